import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class MakeFile {

  private File navn;
  private FileWriter tekstfil;

  /**
   * FileWriter truncates an existing file; if opening fails the exception is ignored and tekstfil
   * stays null.
   */
  public MakeFile ( String pathAndName ) {

    try {

      navn = new File (pathAndName);
      tekstfil = new FileWriter(navn);

    }

    catch (IOException e) {
    }

  }

  /**
   * No line separator is added, so the caller must include it; write errors are printed, not
   * thrown.
   */
  public void writeline ( String tekstind ) {

    try {

      tekstfil.write(tekstind);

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

      tekstfil.close();

    }

    catch (IOException e) {
    }
  }
}
