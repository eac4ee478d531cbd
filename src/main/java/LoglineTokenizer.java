import java.util.StringTokenizer;

/**
 * Splits one line of a log file on white space and parses the values, in order, into an array of
 * doubles.
 */
public class LoglineTokenizer {

  /**
   * 0 when the line held exactly as many numbers as the array has slots, 1 when a value is not a
   * number and 2 when the line holds more or fewer values than the array has slots.
   */
  private int test = 0;

  public void tokenize(String logline, double[] dataValues) {

    StringTokenizer tokenizer = new StringTokenizer(logline);
    int i = 0;
    while (tokenizer.hasMoreTokens()) {
      String value = tokenizer.nextToken();
      if (i < dataValues.length) {
        try {
          dataValues[i] = Double.parseDouble(value);
        }
        catch (NumberFormatException e) {
          // The slot keeps its 0.
          test = 1;
        }
      }
      i++;
    }
    if (i != dataValues.length) test = 2;
  }

  public int getTest () {
    return test;
  }
}
