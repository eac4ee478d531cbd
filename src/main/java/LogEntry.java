/**
 * Holds one parsed line of numbers. The constructor lets LoglineTokenizer fill a 16-slot array
 * from the text and keeps the tokenizer's status in test. The getters read single slots through
 * the named index constants. toString and compareTo both walk all 16 slots in index order.
 */
public class LogEntry  {

  private double[] dataValues;
  private int test;

  private final int RANG = 0;
  private final int TCALIF = 1;
  private final int TMEDIAN = 2;
  private final int THAZEN = 3;
  private final int ONE = 4;
  private final int FIVE = 5;
  private final int TEN = 6;
  private final int TWENTY = 7;
  private final int THIRTY = 8;
  private final int SIXTY = 9;
  private final int HEIGHTY = 10;
  private final int THREEHSIXTY = 11;
  private final int SEVENHTWENTY = 12;
  private final int TFOURHFORTY = 13;
  private final int VARIGHED = 14;
  private final int VOLUMEN = 15;

  public LogEntry(String logline) {

    // Any slot the tokenizer leaves unset keeps Java's default of 0.0.
    dataValues = new double[16];

    LoglineTokenizer tokenizer = new LoglineTokenizer();

    tokenizer.tokenize(logline,dataValues);

    test = tokenizer.getTest();

  }

  public int getTest () {
    return test;
  }

  public double getRang() {
    return dataValues[RANG];
  }

  public double getTcalif() {
    return dataValues[TCALIF];
  }

  public double getTmedian() {
    return dataValues[TMEDIAN];
  }

  public double getOne() {
    return dataValues[ONE];
  }

  public double getFive() {
    return dataValues[FIVE];
  }

  public double getTen() {
    return dataValues[TEN];
  }

  public double getTwenty() {
    return dataValues[TWENTY];
  }

  public double getThirty() {
    return dataValues[THIRTY];
  }

  public double getSixty() {
    return dataValues[SIXTY];
  }

  public double getHeighty() {
    return dataValues[HEIGHTY];
  }

  public double getThreehsixty() {
    return dataValues[THREEHSIXTY];
  }

  public double getSevenhtwenty() {
    return dataValues[SEVENHTWENTY];
  }

  public double getTfourhforty() {
    return dataValues[TFOURHFORTY];
  }

  public String toString () {

    StringBuffer buffer = new StringBuffer();
    for (int i=0 ; i<dataValues.length ; i++) {
      double value = dataValues[i];
      // Values under 10 get a leading 0, so 5.0 prints as 05.0 while 12.5 prints as 12.5; trim
      // then drops the final space.
      if (value < 10) buffer.append('0');
      buffer.append(value);
      buffer.append(' ');
    }
    return buffer.toString().trim();
  }

  /**
   * Returns the first nonzero slot difference in index order, so slots 1, 2 against 1, 5 give -3.
   * The class does not implement Comparable, and an argument that is not a LogEntry throws
   * ClassCastException.
   */
  public double compareTo(Object other) {

    if (other == this)  return 0;
    LogEntry otherEntry = (LogEntry) other;

    for (int i=0 ; i<dataValues.length ; i++) {
      double difference = dataValues[i] - otherEntry.dataValues[i];

      if (difference != 0)  return difference;
    }

    return 0;
  }
}
