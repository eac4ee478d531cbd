import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class MakeFile {

  private File navn;
  private FileWriter tekstfil;

  /**
   * FileWriter truncates an existing file; if opening fails the error is printed, tekstfil stays
   * null and writeline and close do nothing.
   */
  public MakeFile ( String pathAndName ) {

    try {

      navn = new File (pathAndName);
      tekstfil = new FileWriter(navn);

    }

    catch (IOException e) {
      System.out.println ("Error in opening file - MakeFile");
    }

  }

  /**
   * Tells whether the file could be opened, so that the caller can report it.
   */
  public boolean isOpen () {
    return tekstfil != null;
  }

  /**
   * No line separator is added, so the caller must include it; write errors are printed, not
   * thrown.
   */
  public void writeline ( String tekstind ) {

    try {

      if (tekstfil != null) tekstfil.write(tekstind);

    }

    catch (IOException e) {
      System.out.println ("Error in wrinting to file - MakeFile");
    }
  }

  /**
   * This method close the file containing the results from the U-value
   * calculation
   */

  public void close () {

    try {

      if (tekstfil != null) tekstfil.close();

    }

    catch (IOException e) {
    }
  }
}
