/**
 * Uses the same scheme as LogEntry for a second kind of line: LoglineTokenizer fills a 14-slot
 * array and reports a status, the index constants name the slots, and the getters read them.
 */
public class LogEntryTwo {

  private double[] dataValues;
  private int test;

  private final int I = 0;
  private final int Z0 = 1;
  private final int B0 = 2;
  private final int B1 = 3;
  private final int VARB0 = 4;
  private final int COV = 5;
  private final int VARB1 = 6;
  private final int VARS = 7;
  private final int M1 = 8;
  private final int VARM1 = 9;
  private final int M2 = 10;
  private final int VARM2 = 11;
  private final int T = 12;
  private final int VART = 13;

  public LogEntryTwo(String logline) {

    dataValues = new double[14];

    LoglineTokenizer tokenizer = new LoglineTokenizer();
    tokenizer.tokenize(logline,dataValues);

    test = tokenizer.getTest();
  }

  public int getTest () {
    return test;
  }

  public double getZ()
  {return dataValues[Z0];}

  public double getB0()
  {return dataValues[B0];}

  public double getVarB0()
  {return dataValues[VARB0];}

  public double getB1()
  {return dataValues[B1];}

  public double getVarB1()
  {return dataValues[VARB1];}

  public double getCov()
  {return dataValues[COV];}

  public double getVarS()
  {return dataValues[VARS];}

  public double getM1()
  {return dataValues[M1];}

  public double getVarM1()
  {return dataValues[VARM1];}

  public double getM2()
  {return dataValues[M2];}

  public double getVarM2()
  {return dataValues[VARM2];}

  public double getT()
  {return dataValues[T];}

  public double getVarT()
  {return dataValues[VART];}

  public String toString () {

    StringBuffer buffer = new StringBuffer();
    for (int i=0 ; i<dataValues.length ; i++) {
      double value = dataValues[i];
      // Values under 10 get a leading 0, so 3.25 prints as 03.25; values are separated by single
      // spaces, and trim removes the last one.
      if (value < 10) buffer.append('0');
      buffer.append(value);
      buffer.append(' ');
    }
    return buffer.toString().trim();
  }

  /**
   * Compares slot by slot and returns the first nonzero difference, whose sign gives the order;
   * equal arrays and the same object both give 0.
   */
  public double compareTo(Object other) {

    if (other == this)  return 0;
    LogEntryTwo otherEntry = (LogEntryTwo) other;

    for (int i=0 ; i<dataValues.length ; i++) {
      double difference = dataValues[i] - otherEntry.dataValues[i];

      if (difference != 0)  return difference;
    }

    return 0;
  }
}
