import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

/**
 * Beregningerne gennem Uvaerdi, som Interface bruger den. Testene kører i target/, hvor
 * resultatfilerne skrives; datafilerne ligger i test-classes/.
 */
public class UvaerdiTest {

  static final String DATA = "test-classes/";

  /** Regner som OK: writeResults, og writeParameters når koden er 0. */
  private static int beregn(String data, int hentTextFile, String svk, int region, String navn) {
    Uvaerdi udregning = new Uvaerdi(DATA + data, hentTextFile, DATA + svk, 600, region);
    int test = udregning.writeResults(navn);
    if (test == 0) udregning.writeParameters();
    return test;
  }

  private static List<String> linjer(String navn) throws IOException {
    // MakeFile skriver med platformens tegnsæt.
    return Files.readAllLines(Paths.get(navn), Charset.defaultCharset());
  }

  @Test
  public void beregningMedSvk28SkriverResultatOgParametre() throws IOException {
    assertEquals(0, beregn("regn.txt", 0, "svk28.txt", 2, "oest.txt"));

    List<String> res = linjer("oest.txt");
    assertEquals("Det repræsentative gennemsnit af f værdien: 1.07", res.get(0));
    assertEquals("U-værdi ", res.get(5));
    assertTrue(res.get(7).startsWith("  0.5"));
    assertTrue(res.get(14).startsWith("  100"));
    assertEquals("f-værdi ", res.get(16));
    assertTrue(res.contains("U-værdier for de ekstreme hændelser "));
    assertTrue(res.contains("f-værdier for de ekstreme hændelser "));
    // Seks rækker rang for hver ekstrem tabel: den korteste serie (24 timer) har 6 værdier over q.
    assertTrue(res.get(res.size() - 1).startsWith("    6"));

    List<String> par = linjer("parameters.txt");
    // Lambda er antal værdier over q delt med første Tcalif (3 år): 8/3, 10/3, 9/3 ...
    assertEquals("Lambda:    2.667   3.333   3.0   2.667   3.0   2.333   2.0   ", par.get(1));
    assertEquals("q0:    9.0   6.0   3.2   2.1   1.1   0.73   0.45   ", par.get(2));
    assertTrue(par.get(3).startsWith("Alpha:"));
    assertTrue(par.get(4).startsWith("Kappa:"));

    // Ingen hændelse over q for 6 timer: den kolonne bliver NaN, resten regnes som før.
    List<String> regn = linjer(DATA + "regn.txt");
    for (int r = 1; r < regn.size(); r++) {
      String[] tal = regn.get(r).split(" ");
      tal[11] = "0.5";
      regn.set(r, String.join(" ", tal));
    }
    Files.write(Paths.get("regn_6h.txt"), regn);
    Uvaerdi udregning = new Uvaerdi("regn_6h.txt", 0, DATA + "svk28.txt", 600, 2);
    assertEquals(0, udregning.writeResults("6h.txt"));
    udregning.writeParameters();
    assertEquals(res.get(7).replace("   -0.74", "     NaN"), linjer("6h.txt").get(7));
    assertTrue(linjer("parameters.txt").get(3).contains("NaN"));
  }

  @Test
  public void regionenSkifterKunSeksOgTolvTimer() throws IOException {
    assertEquals(0, beregn("regn.txt", 0, "svk28.txt", 2, "oest.txt"));
    assertEquals(0, beregn("regn.txt", 0, "svk28.txt", 1, "vest.txt"));

    List<String> oest = linjer("oest.txt");
    List<String> vest = linjer("vest.txt");
    assertEquals(oest.size(), vest.size());
    // Kolonnerne T/Rang, i5m, i10m, i30m, i60m og i3h fylder de første 40 tegn.
    for (int i = 0; i < oest.size(); i++) {
      String o = oest.get(i);
      String v = vest.get(i);
      assertEquals(o.substring(0, Math.min(40, o.length())), v.substring(0, Math.min(40, v.length())));
    }
    assertNotEquals(oest, vest);
  }

  @Test
  public void egenRegionalFilMedSvk28GiverSammeResultat() throws IOException {
    for (int region = 1; region <= 2; region++) {
      assertEquals(0, beregn("regn.txt", 0, "svk28.txt", region, "indbygget.txt"));
      assertEquals(0, beregn("regn.txt", 1, "svk28.txt", region, "fil.txt"));
      assertEquals(linjer("indbygget.txt"), linjer("fil.txt"));
    }
  }

  @Test
  public void fejlGiverKodenOgIngenResultatfil() throws IOException {
    new File("fejl.txt").delete();
    assertEquals(1, beregn("regn_fejl.txt", 0, "svk28.txt", 2, "fejl.txt"));
    assertEquals(2, beregn("regn_format.txt", 0, "svk28.txt", 2, "fejl.txt"));
    assertEquals(3, beregn("findesikke.txt", 0, "svk28.txt", 2, "fejl.txt"));
    assertEquals(3, beregn("regn.txt", 0, "svk28.txt", 2, "findesikke/fejl.txt"));
    assertEquals(15, beregn("regn_tcalif.txt", 0, "svk28.txt", 2, "fejl.txt"));
    assertEquals(18, beregn("regn.txt", 1, "findesikke.txt", 2, "fejl.txt"));
    assertEquals(18, beregn("regn.txt", 1, "svk28_fejl.txt", 2, "fejl.txt"));

    // 24 timer har kun 2 værdier over q.
    Uvaerdi kort = new Uvaerdi(DATA + "regn_kort.txt", 0, "svk28.txt", 600, 2);
    assertEquals(13, kort.writeResults("fejl.txt"));
    assertEquals(8, kort.getPlace());

    // 10 og 30 min når aldrig q i de første 9 rækker, så rangen efter filens ende mangler.
    Files.write(Paths.get("regn_aldrig.txt"), linjer(DATA + "regn.txt").subList(0, 10));
    Uvaerdi aldrig = new Uvaerdi("regn_aldrig.txt", 0, "svk28.txt", 600, 2);
    assertEquals(18, aldrig.writeResults("fejl.txt"));
    aldrig.writeModel();
    assertTrue(linjer("modelresults.txt").get(1).contains("NaN"));

    // Et ikke-tal i regionalfilens sidste linje: ingen serie læses.
    List<String> svk = linjer(DATA + "svk28.txt");
    svk.set(9, svk.get(9).replaceAll("\\S+$", "x"));
    Files.write(Paths.get("svk28_slut.txt"), svk);
    assertEquals(18, new Uvaerdi(DATA + "regn.txt", 1, "svk28_slut.txt", 600, 2).writeResults("fejl.txt"));

    assertFalse(new File("fejl.txt").exists());
  }

  @Test
  public void writeModelSkriverObservationerOgModel() throws IOException {
    new Uvaerdi(DATA + "regn.txt", 0, "svk28.txt", 600, 2).writeModel();

    List<String> model = linjer("modelresults.txt");
    assertTrue(model.get(0).trim().startsWith("Tcalif    Tmedian          1"));
    // Én række pr. værdi over q i den korteste serie, med 11 observerede og 9 modelkolonner.
    assertEquals(7, model.size());
    assertTrue(model.get(1).startsWith("        3.0      4.857     32.227     21.266"));
    assertEquals(20, model.get(1).trim().split("\\s+").length);
    // Hver celle fyldes op til præcis det antal tegn, den skal have.
    assertEquals("  0.52", new StringSize("0.52").newString(6));

    // Et nyt kald læser serierne forfra i stedet for at lægge dem til igen.
    ThreeParModel lokal = new ThreeParModel(DATA + "regn.txt", 0, "svk28.txt");
    int raekker = ((List<?>) lokal.getRawData().get(2)).size();
    assertEquals(raekker, ((List<?>) lokal.getRawData().get(2)).size());
  }

  @Test
  public void linjensTalOgTestkode() {
    String seksten = "1 3 4.857 6 32.227 21.266 15.956 11.736 7.983 4.788 2.38 1.444 0.863 0.52 31 5";
    LogEntry entry = new LogEntry(seksten);
    assertEquals(0, entry.getTest());
    assertEquals(32.227, entry.getOne(), 0);
    assertEquals(0.52, entry.getTfourhforty(), 0);

    entry = new LogEntry(seksten.replace("32.227", "x"));
    assertEquals(1, entry.getTest());
    assertEquals(0, entry.getOne(), 0);
    assertEquals(21.266, entry.getFive(), 0);

    assertEquals(2, new LogEntry(seksten + " 7").getTest());
    assertEquals(2, new LogEntry(seksten.substring(0, seksten.lastIndexOf(' '))).getTest());
  }
}
