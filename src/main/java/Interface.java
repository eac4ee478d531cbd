/*
 * Builds and runs a Swing window that collects an input data file, a result file name, a region
 * choice, an annual precipitation value and an optional regional model file, then hands them to
 * Uvaerdi for calculation. setupFlade creates every control and wires listeners that write the
 * shared fields hentTextFile, region and place. The OK handler reads those fields when it builds
 * the Uvaerdi call. That handler first checks the number itself, then maps its own codes 4 and 5,
 * or the status from Uvaerdi.writeResults, to one of several dialog windows opened at the frame's
 * location.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class Interface extends JFrame {

  private static final int PREFERRED_WIDTH  = 500;
  private static final int PREFERRED_HEIGHT = 340;
  private static final Dimension PREFERRED_SIZE = new Dimension(PREFERRED_WIDTH, PREFERRED_HEIGHT);
  /**
   * Flag passed to Uvaerdi: 1 while the check box is selected, 0 otherwise; it starts at 0 to
   * match the check box's initial unselected state.
   */
  private int hentTextFile = 0;
  /**
   * Region code: 1 for the west button, 2 for the east button; it starts at 2 because east starts
   * selected.
   */
  private int region = 2;
  /**
   * Read from Uvaerdi after each calculation and passed only to the dialog for status 13; it is -1
   * until a calculation has run.
   */
  private int place = -1;

  public Interface() {

    setTitle ("U værdi beregning");
    setLocation ( 500, 250);

    // Closing ends the application, as the Exit button does; a hidden frame could not be reached.
    addWindowListener(new WindowAdapter () {
        public void windowClosing (WindowEvent ev) {
          System.exit(0);
        }
      } );

    Container contentPane = getContentPane();

    contentPane.add(setupFlade());

    setForeground(Color.gray);
    // setSize uses the same dimension object that getPreferredSize returns, so the frame opens at
    // 500 by 340.
    setSize(PREFERRED_SIZE);
  }

  /**
   * This method free the end-user to determining when the application
   * will actually appear on the screen.
   */

  public void showWindow () {
    setVisible(true);
  }

  public static void main (String[] args) {
    new Interface().showWindow();
  }

  public Dimension getPreferredSize () { return PREFERRED_SIZE; }

  private JPanel setupFlade () {

    String inputString = "Angiv datafilens navn. Noter venligst at datafilen skal være en tekstfil";
    String inputStringTwo = "med gentagelsesperioder for maksimale intensiteter lavet af Winregn";
    String outputString = "Angiv det ønskede navn på resultatfilen ";
    String regiontekst = "Vælg region: ";
    String aarstekst = "Årlig middel nedbør [mm]: ";

    JLabel inputLabel = new JLabel(inputString);
    JLabel inputLabelTwo = new JLabel(inputStringTwo);
    JLabel outputLabel = new JLabel(outputString);
    JLabel regionLabel = new JLabel(regiontekst);
    JLabel aarsLabel = new JLabel(aarstekst);


    final JTextField navnInputFile = new JTextField(35);
    final JTextField navnOutputFile = new JTextField(40);
    // Default result file name, which the user may overwrite before pressing OK.
    navnOutputFile.setText("results.txt");

    final JTextField amp = new JTextField(6);

    final JTextField navnSvk = new JTextField(8);
    navnSvk.setText("svk28.txt");
    // Read-only until the check box is selected; its text is still passed to Uvaerdi on every OK,
    // even when the flag is 0.
    navnSvk.setEditable(false);

    final JCheckBox checkSvk = new JCheckBox("Indlæs en tekstfil med en regional model forskellig fra SVK28");
    checkSvk.setSelected(false);
    checkSvk.addItemListener( new ItemListener() {

        public void itemStateChanged(ItemEvent e) {

          if (e.getStateChange() == ItemEvent.SELECTED)  {
            hentTextFile = 1;
            navnSvk.setEditable(true);
          }

          else if (e.getStateChange() == ItemEvent.DESELECTED) {
            hentTextFile = 0;
            navnSvk.setEditable(false);
          }
        }
      } );

    final JRadioButton east = new JRadioButton("Øst");
    east.setSelected(true);
    final JRadioButton west = new JRadioButton("Vest");
    west.setSelected(false);

    // The two buttons are not in a ButtonGroup, so each listener clears the other button itself
    // and sets region to match.
    east.addActionListener( new ActionListener () {
        public void actionPerformed (ActionEvent ev) {
          region = 2;
          west.setSelected(false);
        }
      }
      );

    west.addActionListener( new ActionListener () {
        public void actionPerformed (ActionEvent ev) {
          region = 1;
          east.setSelected(false);
        }
      }
      );

    final JFileChooser fc = new JFileChooser();

    final JButton browseKnap = new JButton("...");
    final JButton okKnap = new JButton("OK");
    final JButton helpKnap = new JButton("Hjælp");
    final JButton exitKnap = new JButton("Exit");

    browseKnap.addActionListener( new ActionListener () {

        public void actionPerformed (ActionEvent ev) {

          // With a null parent the dialog is not tied to this frame; cancelling or an error leaves
          // the input field as it was.
          int returnVal = fc.showOpenDialog(null);

          if (returnVal == JFileChooser.APPROVE_OPTION) {

            String navn = fc.getSelectedFile().getPath();
            navnInputFile.setText(navn);
          }

        }
      }
      );

    /**
     * In this part, an evaluation is made to see which occurrence a result
     * has. The result is used to activate one of the subsequent classes,
     * would may have been generated according to the outcome of the
     * calculation.
     */

    okKnap.addActionListener( new ActionListener () {

        public void actionPerformed (ActionEvent ev) {

          int test = 0;
          String hentInput = navnInputFile.getText();
          String hentOutput = navnOutputFile.getText();
          String svk = navnSvk.getText();

          Double ampTal = 0.0;

          try {
            String ampTekst = amp.getText();
            // Empty or non-numeric text throws NumberFormatException, which becomes status 4
            // instead of stopping the handler.
            ampTal = new Double(ampTekst);
          }

          catch (NumberFormatException e) {
            test = 4;
          }

          if (test != 4) {

            double min = 400.0;
            double max = 700.0;

            // The accepted range is 400 to 700 for east and 400 to 1000 for west; for example 850
            // gives status 5 when east is chosen but passes when west is.
            if (region == 1) max = 1000.0;

            if (ampTal > max || ampTal < min) test = 5;

          }

          // The calculation runs only when the number parsed and lies in range; otherwise test
          // stays 4 or 5 and this handler writes no files.
          if (test != 4 && test != 5) {

            Uvaerdi udregning = new Uvaerdi (hentInput, hentTextFile, svk, ampTal, region);
            test = udregning.writeResults(hentOutput);
            // place is read right after writeResults, so the status 13 dialog gets the value from
            // this run.
            place = udregning.getPlace();

            // Parameters are written only when writeResults returned 0.
            if (test == 0) udregning.writeParameters();
          }

          // Every dialog is given the frame's current location, so it follows the window if the
          // user has moved it.
          Point location = getLocation();

          if (test == 0)

            {
              CommandSuccess success = new CommandSuccess(location);
              success.showWindow();
            }

          else if (test == 1)

            {
              CommandFailureOne failure = new CommandFailureOne (location);
              failure.showWindow();
            }

          else if (test == 2)

            {
              CommandFailureTwo failure = new CommandFailureTwo (location);
              failure.showWindow();
            }

          else if (test == 4)

            {
              CommandFailureAmp failure = new CommandFailureAmp (location);
              failure.showWindow();
            }

          else if (test == 5)

            {
              CommandFailureAmpTwo failure = new CommandFailureAmpTwo (location);
              failure.showWindow();
            }

          else if (test == 13)

            {
              CommandFailureShort failure = new CommandFailureShort (location, place);
              failure.showWindow();
            }

          else if (test == 15)

            {
              CommandFailureT failure = new CommandFailureT (location);
              failure.showWindow();
            }

          else if (test == 18)

            {
              CommandFailureSvk failure = new CommandFailureSvk (location);
              failure.showWindow();
            }

          else {

            // Any status not matched above, such as 3, falls through to this generic failure
            // dialog.
            CommandFailure failure = new CommandFailure (location);
            failure.showWindow();
          }

        }
      }
      );

    exitKnap.addActionListener( new ActionListener () {
        public void actionPerformed (ActionEvent ev) {
			    System.exit(0);
        }
      }
      );

    helpKnap.addActionListener( new ActionListener () {
        public void actionPerformed (ActionEvent ev) {
          Point location = getLocation();
          Help help = new Help(location);
          help.showWindow();
        }
      }
      );

    Box space = Box.createHorizontalBox();
    // A box as wide as the frame takes a row of its own in the panel's flow layout, so it acts as
    // a 15 pixel high line break.
    space.add(Box.createRigidArea (new Dimension (PREFERRED_WIDTH, 15)));

    Box spaceTwo = Box.createHorizontalBox();
    spaceTwo.add(Box.createRigidArea (new Dimension (PREFERRED_WIDTH, 15)));

    Box boksNy = Box.createHorizontalBox();
    boksNy.add(navnInputFile);
    boksNy.add(browseKnap);

    Box boks = Box.createHorizontalBox();
    boks.add(regionLabel);
    boks.add(west);
    boks.add(east);
    boks.add(Box.createHorizontalStrut(275));

    Box boksTwo = Box.createHorizontalBox();
    boksTwo.add(aarsLabel);
    boksTwo.add(amp);
    boksTwo.add(Box.createHorizontalStrut(225));

    Box boksThree = Box.createHorizontalBox();
    boksThree.add(checkSvk);
    boksThree.add(navnSvk);

    // JPanel uses FlowLayout by default, so the components added below are placed left to right in
    // this order and wrap at the frame's width.
    JPanel flade = new JPanel();

    flade.add(inputLabel);
    flade.add(inputLabelTwo);
    flade.add(boksNy);
    flade.add(outputLabel);
    flade.add(navnOutputFile);
    flade.add(space);
    flade.add(boks);
    flade.add(boksTwo);
    flade.add(boksThree);
    flade.add(spaceTwo);
    flade.add(okKnap);
    flade.add(helpKnap);
    flade.add(exitKnap);

    return flade;
  }
}
