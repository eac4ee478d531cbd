/*
 * Drives the Interface window through its Swing components the way a user would, checking which
 * result window each input opens. Each test starts the program through main, keeps the visible
 * Interface frame, and disposes every frame afterwards. Helpers search components recursively in
 * layout order, fill text fields by position, click buttons on the event thread and pick up
 * whichever other frame OK opened. Closing the window and Exit both end the JVM, so those two
 * paths run in a child JVM that starts this class's own main.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Vinduets job, som en bruger når dem: felterne udfyldes, og knapperne trykkes. Kræver en skærm
 * (xvfb-run -a uden en).
 */
public class InterfaceTest {

  private static final String DATA = UvaerdiTest.DATA;

  private Interface vindue;

  @Before
  public void start() {
    // If no visible Interface frame is found, vindue stays null and every later helper fails with
    // a NullPointerException.
    Interface.main(new String[0]);
    for (Frame f : Frame.getFrames())
      if (f instanceof Interface && f.isVisible()) vindue = (Interface) f;
  }

  @After
  public void luk() {
    // Disposing all frames, result and help windows included, leaves only the next test's window
    // visible when start filters on isVisible.
    for (Frame f : Frame.getFrames()) f.dispose();
  }

  /** Komponenterne af typen under c i vinduets rækkefølge. */
  private static <T> List<T> find(Container c, Class<T> type) {
    // Depth-first, with each parent before its children, so felt can address text fields by a
    // fixed index.
    List<T> fundet = new ArrayList<T>();
    for (Component k : c.getComponents()) {
      if (type.isInstance(k)) fundet.add(type.cast(k));
      // A component that matches the type and is also a Container is both added and searched.
      if (k instanceof Container) fundet.addAll(find((Container) k, type));
    }
    return fundet;
  }

  private static AbstractButton knap(Container c, String tekst) {
    // Matches the exact text; the AssertionError makes a missing button fail the test with its
    // name.
    for (AbstractButton b : find(c, AbstractButton.class))
      if (b.getText().equals(tekst)) return b;
    throw new AssertionError("ingen knap " + tekst);
  }

  /** 0 datafil, 1 resultatfil, 2 årlig middel nedbør, 3 regional model. */
  private JTextField felt(int i) {
    // The list is rebuilt on every call, so the indices shift if a text field is added earlier in
    // the layout.
    return find(vindue.getContentPane(), JTextField.class).get(i);
  }

  private static void klik(AbstractButton b) throws Exception {
    // invokeAndWait returns only after the button's listeners have finished, so any window OK
    // opens already exists when the caller looks for it.
    SwingUtilities.invokeAndWait(b::doClick);
  }

  /** Trykker OK og giver det vindue, der blev åbnet, efter at have lukket det. */
  private Frame ok(String data, String nedboer) throws Exception {
    felt(0).setText(DATA + data);
    felt(2).setText(nedboer);
    klik(knap(vindue, "OK"));
    Frame svar = null;
    // If several other frames are visible, the last one listed wins.
    for (Frame f : Frame.getFrames())
      if (f.isVisible() && f != vindue) svar = f;
    assertNotNull(svar);
    // Disposing here keeps this window from being taken as the answer to a later ok call in the
    // same test.
    svar.dispose();
    return svar;
  }

  @Test
  public void startenViserVinduet() {
    assertEquals("U værdi beregning", vindue.getTitle());
    assertEquals("", felt(0).getText());
    assertEquals("results.txt", felt(1).getText());
    assertEquals("svk28.txt", felt(3).getText());
    assertFalse(felt(3).isEditable());
    assertFalse(find(vindue.getContentPane(), JCheckBox.class).get(0).isSelected());
    assertTrue(knap(vindue, "Øst").isSelected());
    assertFalse(knap(vindue, "Vest").isSelected());
    for (String tekst : new String[] {"...", "OK", "Hjælp", "Exit"}) knap(vindue, tekst);
  }

  /** Trykker "..." og venter på filvælgeren, der er modal. */
  private JFileChooser vaelger() throws Exception {
    // invokeLater, because the chooser is modal and a blocking click would not return until it
    // closed.
    SwingUtilities.invokeLater(knap(vindue, "...")::doClick);
    // Polls up to 100 times with 100 ms sleeps, about ten seconds in all.
    for (int i = 0; i < 100; i++) {
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isVisible() && !find(w, JFileChooser.class).isEmpty())
          return find(w, JFileChooser.class).get(0);
      Thread.sleep(100);
    }
    throw new AssertionError("filvælgeren kom ikke");
  }

  @Test
  public void filvaelgerenUdfylderDatafilen() throws Exception {
    File fil = new File(DATA + "regn.txt").getAbsoluteFile();
    JFileChooser fc = vaelger();
    SwingUtilities.invokeAndWait(() -> { fc.setSelectedFile(fil); fc.approveSelection(); });
    // The empty task returns only after the events queued by approveSelection have run, so the
    // field is read after the chooser's result has been applied.
    SwingUtilities.invokeAndWait(() -> { });
    assertEquals(fil.getPath(), felt(0).getText());

    JFileChooser igen = vaelger();
    SwingUtilities.invokeAndWait(igen::cancelSelection);
    SwingUtilities.invokeAndWait(() -> { });
    // Cancelling must leave the earlier path in place.
    assertEquals(fil.getPath(), felt(0).getText());
  }

  @Test
  public void okBeregnerOgViserSucces() throws Exception {
    // Deleting first means the exists checks below prove that this run wrote the files.
    new File("results.txt").delete();
    new File("parameters.txt").delete();
    assertTrue(ok("regn.txt", "600") instanceof CommandSuccess);
    assertTrue(new File("results.txt").exists());
    assertTrue(new File("parameters.txt").exists());
  }

  @Test
  public void regionenSaetterGraensen() throws Exception {
    klik(knap(vindue, "Vest"));
    assertFalse(knap(vindue, "Øst").isSelected());
    assertTrue(ok("regn.txt", "800") instanceof CommandSuccess);
    klik(knap(vindue, "Øst"));
    assertFalse(knap(vindue, "Vest").isSelected());
    // With 800 the choice of region decides the outcome: Vest succeeds and Øst opens
    // CommandFailureAmpTwo.
    assertTrue(ok("regn.txt", "800") instanceof CommandFailureAmpTwo);
  }

  @Test
  public void egenRegionalModelfil() throws Exception {
    JCheckBox check = find(vindue.getContentPane(), JCheckBox.class).get(0);
    klik(check);
    assertTrue(felt(3).isEditable());
    felt(3).setText(DATA + "findesikke.txt");
    // With the box checked, the missing model file opens CommandFailureSvk; unchecking makes the
    // same input succeed.
    assertTrue(ok("regn.txt", "600") instanceof CommandFailureSvk);
    klik(check);
    assertFalse(felt(3).isEditable());
    assertTrue(ok("regn.txt", "600") instanceof CommandSuccess);
  }

  @Test
  public void nedboerFejl() throws Exception {
    assertTrue(ok("regn.txt", "") instanceof CommandFailureAmp);
    assertTrue(ok("regn.txt", "350") instanceof CommandFailureAmpTwo);
  }

  @Test
  public void datafilFejlAabnerSitVindue() throws Exception {
    assertTrue(ok("findesikke.txt", "600") instanceof CommandFailure);
    assertTrue(ok("regn_fejl.txt", "600") instanceof CommandFailureOne);
    assertTrue(ok("regn_format.txt", "600") instanceof CommandFailureTwo);
    assertTrue(ok("regn_tcalif.txt", "600") instanceof CommandFailureT);

    Frame kort = ok("regn_kort.txt", "600");
    assertTrue(kort instanceof CommandFailureShort);
    boolean varighed = false;
    // Passes if any label on the window mentions 24 timer.
    for (JLabel l : find(kort, JLabel.class)) varighed |= l.getText().contains("24 timer");
    assertTrue(varighed);
  }

  @Test
  public void hjaelpAabnerOgOkLukker() throws Exception {
    klik(knap(vindue, "Hjælp"));
    Help help = null;
    for (Frame f : Frame.getFrames())
      if (f instanceof Help && f.isVisible()) help = (Help) f;
    assertNotNull(help);
    klik(knap(help, "OK"));
    // isDisplayable is false only after dispose, so merely hiding the window would fail this
    // check.
    assertFalse(help.isDisplayable());
  }

  @Test
  public void lukOgExitAfslutter() throws Exception {
    // Begge afslutter hele programmet, så de prøves i en JVM for sig hver (main herunder).
    for (String maade : new String[] {"luk", "Exit"}) {
      // The child uses the same java binary and class path and runs this class's main with the
      // mode as its argument.
      Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
          System.getProperty("java.class.path"), "InterfaceTest", maade).inheritIO().start();
      try {
        // waitFor returns false after 60 seconds; destroyForcibly in finally kills a child that
        // hangs.
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue());
      } finally {
        p.destroyForcibly();
      }
    }
  }

  /** Programmet for lukOgExitAfslutter: startes som README'en siger, lukkes eller trykker Exit. */
  public static void main(String[] args) throws Exception {
    InterfaceTest test = new InterfaceTest();
    // Called directly, without JUnit, to open the window in the child JVM.
    test.start();
    if (args[0].equals("luk"))
      SwingUtilities.invokeAndWait(() ->
          test.vindue.dispatchEvent(new WindowEvent(test.vindue, WindowEvent.WINDOW_CLOSING)));
    else
      klik(knap(test.vindue, "Exit"));
    // Reached only if neither closing nor Exit ended the program, so the parent sees exit code 1
    // instead of 0.
    System.exit(1);
  }
}
