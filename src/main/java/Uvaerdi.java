import java.math.BigDecimal;
import java.util.ArrayList;

public class Uvaerdi {

  private ThreeParModel model;
  private RegioModel regioModel;
	private double[] t; //antal år
	private int tooShort; //Angiver om data er for kort
  private int place;
  private boolean middelNaN;
  
  /**
   * Konstruktør
   *
   * @param data Indlæsningsfilens navn
   * @param indlaes Indlæsnings instruks
   * @param svk Svk-filens navn
   * @param amp Årlig middel nedbør [mm]
   * @param region Regionen som den regionale estimation skal foretages i.
   */
  public Uvaerdi(String data, int indlaes, String svk, double amp, 
                                                              int region)
  {
    model = new ThreeParModel(data, indlaes, svk);
    tooShort = model.getTooShort();
    place = model.getPlace();
    middelNaN = false;
     
    regioModel = new RegioModel(indlaes, svk, amp, region); 
    
	  // The eight return periods in years. writeResults labels its table rows 0.5 to 100 in this
	  // same order, so changing the grid means changing those labels too.
	  t = new double[8];
    t[0] = 0.5;
    t[1] = 1.0;
    t[2] = 2.0;
    t[3] = 5.0;
    t[4] = 10.0;
    t[5] = 20.0;
    t[6] = 50.0;
    t[7] = 100.0;
  }
  
  /**
   * View method that returns the place value reported by the local model.
   */
  public int getPlace()
  {
    return place;  
  }

  /**
   * Metode, der udregner U, altså forholdet mellem den lokale model og den
   * regionale model, uden hensyn til de ekstreme hændelser. Modellerne
   * anvendes til at beregne nedbørsdybden for den givne gentagelsesperiode.
   *
   * @return De udregnede U-værdier for de ekstensive data
   */
  public ArrayList calcU()
  {
    ArrayList ztData = model.calcZt(t);
    ArrayList ztRegio = regioModel.calcZt(t);
    ArrayList ztRegioVar = regioModel.calcZtVar(t);
    ArrayList samlet = new ArrayList();
    
    // When the local model returns null, the result is an empty list, and repMeanU then ends in
    // its catch on the first get.
    if(ztData != null) {
      int j;
      // Expects nine duration lists from both models, one per duration column (1 to 1440 in
      // writeModel's header).
      for(j = 0; j < 9; j++)
      {
        double[] resData = (double[]) ztData.get(j);
        double[] resRegio = (double[]) ztRegio.get(j);
        double[] resRegioVar = (double[]) ztRegioVar.get(j);
        
        double[] U = new double[t.length];
        int i;
        // U is the local estimate minus the regional one in units of the regional standard
        // deviation. For example, local 10, regional 8 and variance 4 give U = 1. A variance of 0
        // gives infinity or NaN.
        for(i = 0; i < t.length; i++)
          U[i] = (resData[i] - resRegio[i])/Math.sqrt(resRegioVar[i]);
        
        samlet.add(U);
        }
    }
    
    return samlet;
  }

  /**
   * Metode, der udregner repræsentative værdier af U-værdierne, altså middel,
   * minimum og maksimum af U-værdierne.
   *
   * @return De repræsentative U-værdier for de ekstensive data
   */
  public double[] repMeanU()
  {
    ArrayList u = calcU();
    double[] samlet = new double[4];
    double mean = 0;
    // Sentinel starts. If the first get throws because calcU returned an empty list, these come
    // back unchanged with mean 0 and a range of -200.
    double min = 100;
    double max = -100;
    try {
      int i;
      // Uses lists 2 to 5 and return periods at indices 2 to 4 (T = 2, 5 and 10 years). That is 4
      // × 3 = 12 values, hence the division by 12 below.
      for (i = 2; i < 6; i++) {
        double[] data = (double[]) u.get(i);
        int j;
        for (j = 2; j < 5; j++) {
          mean += data[j];
          if (data[j] < min)
            min = data[j];
          if (data[j] > max)
            max = data[j];
        }
      }
    }
    catch (java.lang.IndexOutOfBoundsException e) {
    }
    // Any NaN among the twelve values makes the sum NaN. The flag is kept in middelNaN and read
    // by writeResults after its call to this method.
    middelNaN = Double.isNaN(mean);

    samlet[0] = mean / 12;
    samlet[1] = min;
    samlet[2] = max;
    samlet[3] = max - min;

    return samlet;
  }

  
  /**
   * Metode, der udregner F, altså forholdet mellem den observerede
   * nedbørsdybde og den regionale model.
   *
   * @return De udregnede F-værdier for de ekstensive data
   */
  public ArrayList calcF()
  {
    // Resets the field to the constructor's grid, so the F rows line up with the same T labels as
    // the U rows.
    t[0] = 0.5;
    t[1] = 1.0;
    t[2] = 2.0;
    t[3] = 5.0;
    t[4] = 10.0;
    t[5] = 20.0;
    t[6] = 50.0;
    t[7] = 100.0;
    ArrayList ztData = model.calcZt(t); //Den lokale model
    ArrayList ztRegio = regioModel.calcZt(t); //Den regionale model
    ArrayList ztRegioVar = regioModel.calcZtVar(t); //Den regionale model
    ArrayList samlet = new ArrayList();

    if(ztData != null) {
        int j;
      for(j = 0; j < 9; j++)
      {
        double[] resData = (double[]) ztData.get(j);
        double[] resRegio = (double[]) ztRegio.get(j);
        double[] resRegioVar = (double[]) ztRegioVar.get(j);
        double[] F = new double[t.length];
        int i;
        for(i = 0; i < t.length; i++)
        {
          // Algebraically the ratio regional/local. For example, regional 12 and local 10 give 0.2
          // + 1 = 1.2. A local value of 0 gives infinity or NaN.
          F[i] = (resRegio[i] - resData[i])/resData[i] + 1;
        }
        samlet.add(F);
      }
    }
    
    return samlet;
  }
  
  /**
   * Metode, der udregner repræsentative værdier af F-værdierne, altså middel,
   * minimum og maksimum af F-værdierne.
   *
   * @return De repræsentative F-værdier for de ekstensive data
   */
  public double[] repMeanF()
  {
    ArrayList f = calcF();
    double[] samlet = new double[4];
    double mean = 0;
	  // Wider sentinels than in repMeanU. Unlike repMeanU, this method does not update middelNaN.
	  double min = 10000;
	  double max = -10000;
    try{
    int i;
    for(i = 2; i < 6; i++)
    {
      double[] data = (double[]) f.get(i);
      int j;
      for(j = 2; j < 5; j++) {
        mean += data[j];
        if(data[j] < min) min = data[j];
        if(data[j] > max) max = data[j];
      }
    }
  }
  catch (java.lang.IndexOutOfBoundsException e)
  {
  }  
  
  // Same 12-value window as repMeanU: lists 2 to 5, indices 2 to 4.
  samlet[0] = mean/12;
  samlet[1] = min;
  samlet[2] = max;
  samlet[3] = max - min;
  
  return samlet;
  }
  
  /**
	* Metode, der udregner U, altså forholdet mellem den lokale model og den
	* regionale model kun de ekstreme hændelser. Modellerne anvendes til at
	* beregne nedbørsdybden for den givne gentagelsesperiode.
   *
   * @return De udregnede U-værdier for de ekstreme hændelser
   */
  public ArrayList calcRangU()
  {
      
    //Find indekset for de største
    int[] index = model.findIndex();
    //Find mindst betydende hændelse
    int mi = 1000000;
    int j;
    for(j = 0; j < index.length; j++)
    {
      // mi ends as the smallest findIndex entry minus one, and that many events are evaluated. For
      // example, entries 7 and 4 give mi = 3. It is -1 when findIndex read no series, as after a
      // non-number in the regional file's last line, and then no events are evaluated.
      int t = (index[j]-1);
      if(t < mi) mi = t;
    }  
    
    // cutData runs before getRawData, so the lists read below come from the cut data.
    model.cutData();  
    ArrayList rawData = model.getRawData();
    // List 1 of the raw data is Tmedian, following writeModel's column order: Tcalif, Tmedian,
    // then the nine duration columns. The regional model is evaluated at each of these return
    // periods.
    ArrayList tmedian = (ArrayList) rawData.get(1);
    ArrayList samlet = new ArrayList();
    //Hvis der er mindst en værdi der skal findes
    if(tmedian.size() != 0 && mi >= 0)
    {
      // This local t shadows the field, so the field grid is left unchanged.
      double[] t = new double[mi];
      int i;
      for(i = 0; i < mi; i++)
        t[i] = ((Double)tmedian.get(i)).doubleValue();
        
      ArrayList ztRegio = regioModel.calcZt(t);
      ArrayList ztRegioVar = regioModel.calcZtVar(t);
      
      for(j = 0; j < 9; j++)
      {
        // Raw lists 2 to 10 are the nine observed duration columns, paired with regional list j.
        ArrayList resData = (ArrayList) rawData.get(j+2);
        double[] resRegio = (double[]) ztRegio.get(j);
        double[] resRegioVar = (double[]) ztRegioVar.get(j);
        
        //Find de ekstreme hændelser
        double[] U = new double[t.length];
        // Same U formula as calcU, with the observed value in place of the local model estimate.
        for(i = 0; i < t.length; i++)
        {
          U[i] = (((Double)resData.get(i)).doubleValue() - resRegio[i])/
                                                  Math.sqrt(resRegioVar[i]);
        }
        
        samlet.add(U);
      }
    }
      
    return samlet;
  }
  
  /**
   * Metode, der udregner F, altså forholdet mellem den observerede
   * nedbørsdybde og den regionale model kun de ekstreme hændelser. Modellerne
   * anvendes til at beregne nedbørsdybden for den givne gentagelsesperiode.
   *
   * @return De udregnede F-værdier for de ekstreme hændelser
   */
   public ArrayList calcRangF()
  {
    //Find indekset for de største
    int[] index = model.findIndex();
    //Find mindst betydende hændelse
    int mi = 1000000;
    int j;
    for(j = 0; j < index.length; j++)
    {
      int t = (index[j]-1);
      if(t < mi) mi = t;
    } 
    
    model.cutData();  
    ArrayList rawData = model.getRawData();
    ArrayList tmedian = (ArrayList) rawData.get(1);
    ArrayList samlet = new ArrayList();
    //Hvis der er mindst en værdi der skal findes
    if(tmedian.size() != 0 && mi >= 0)
    {
      double[] t = new double[mi];
      int i;
      for(i = 0; i < mi; i++)
        t[i] = ((Double)tmedian.get(i)).doubleValue();
        
      ArrayList ztRegio = regioModel.calcZt(t);
      ArrayList ztRegioVar = regioModel.calcZtVar(t);
      
      for(j = 0; j < 9; j++)
      {
        ArrayList resData = (ArrayList) rawData.get(j+2);
        double[] resRegio = (double[]) ztRegio.get(j);
        double[] resRegioVar = (double[]) ztRegioVar.get(j);
        
        //Find de ekstreme hændelser
        double[] F = new double[t.length];
        // F is regional/observed, as in calcF.
        for(i = 0; i < t.length; i++)
        {
          F[i] = (resRegio[i] - ((Double)resData.get(i)).doubleValue())/
                                                  ((Double)resData.get(i)).doubleValue() + 1;
        }
        
        samlet.add(F);
      }
    }
      
    return samlet;
  }
  
  /**
   * Method that writes the raw data and the estimated results of the model to
   * a file with the name modelresults.txt.
   */
  public void writeModel()
  {
    
		// cutData's return value is used as the number of output rows.
		int stop = model.cutData();
    ArrayList samletRaw = model.getRawData();
		// Here the model is evaluated at Tcalif (list 0), while calcRangU and calcRangF use
		// Tmedian (list 1).
		ArrayList tmedian = (ArrayList) samletRaw.get(0);
		double[] t = new double[tmedian.size()];
    int i;
    for(i = 0; i < tmedian.size(); i++)
    {
      t[i] = ((Double) tmedian.get(i)).doubleValue();
    }
    ArrayList samletThree = model.calcZt(t);
    
    samletRaw = model.getRawData();
		
	//Her skal alle resultaterne skrives ud til en tekstfil
		MakeFile file = new MakeFile("modelresults.txt");
		// 11 raw columns followed by the nine model estimates. The loops below write exactly 11
		// and 9 cells per row to match.
		String format = "     Tcalif    Tmedian          1          5         10         30         60        180        360        720       1440     1_est3     5_est3    10_est3    30_est3    60_est3   180_est3   360_est3   720_est3  1440_est3\n";
		file.writeline(format);
    int j;
    for(j = 0; j < stop; j++)
    {
      String linje = "";
      for(i = 0; i < 11; i ++)
      {
      	try{
        ArrayList regn = (ArrayList) samletRaw.get(i);
        Double tal = (Double) regn.get(j);
        // Rounds the exact binary value half-even. For example, 0.0625 becomes 0.062 rather than
        // 0.063.
        int decimaler = 3;
        BigDecimal bd = new BigDecimal(tal.doubleValue());
        bd = bd.setScale(decimaler,BigDecimal.ROUND_HALF_EVEN);
        tal = bd.doubleValue();
				String tekst = tal.toString();
        StringSize changeSizeTo = new StringSize(tekst);
				String tekstNy = changeSizeTo.newString(11);
    		linje = linje.concat(tekstNy);
        
        }catch(IndexOutOfBoundsException e)
        {
          String tekst = " ";
          StringSize changeSizeTo = new StringSize(tekst);
  				String tekstNy = changeSizeTo.newString(11);
      		linje = linje.concat(tekstNy);
        }
      }
      for(i = 0; i < 9; i++)
      {
      	try{
        double[] regn = (double[]) samletThree.get(i);
        Double tal = regn[j];
        int decimaler = 3;
        if (!tal.isNaN() && !tal.isInfinite()) {
          BigDecimal bd = new BigDecimal(tal.doubleValue());
          bd = bd.setScale(decimaler,BigDecimal.ROUND_HALF_EVEN);
          tal = bd.doubleValue();
        }
				String tekst = tal.toString();
        StringSize changeSizeTo = new StringSize(tekst);
				String tekstNy = changeSizeTo.newString(11);
    		linje = linje.concat(tekstNy);
        }catch(ArrayIndexOutOfBoundsException e)
        {
          // Reached when j is past the end of the model array. A blank cell keeps the following
          // columns aligned.
          String tekst = " ";
          StringSize changeSizeTo = new StringSize(tekst);
  				String tekstNy = changeSizeTo.newString(11);
      		linje = linje.concat(tekstNy);
        }
      }
      linje = linje.concat("\n");
      file.writeline(linje);
    }
    
    file.close();
  }
  
  
  private String intToText(int tal, int antal)
  {
    String s = Integer.toString(tal);
    StringSize changeSizeTo = new StringSize(s);
    String tekstNy = changeSizeTo.newString(antal);
    return tekstNy;
  }
  
  /**
   * Rounds to two decimals half-even, so 0.125 becomes 0.12, before the text is passed to
   * StringSize with antal. NaN and infinity, which BigDecimal cannot hold, are written as they are.
   */
  private String doubleToText(Double tal, int antal)
  {
    int decimaler = 2;
    if (!tal.isNaN() && !tal.isInfinite()) {
      BigDecimal bd = new BigDecimal(tal.doubleValue());
      bd = bd.setScale(decimaler,BigDecimal.ROUND_HALF_EVEN);
      tal = bd.doubleValue();
    }
    String s = tal.toString();
    StringSize changeSizeTo = new StringSize(s);
    String tekstNy = changeSizeTo.newString(antal);
    return tekstNy;
  }
  
  /**
   * Metode, der skriver alle resultater for U- og f-værdierne til en fil der
   * navngives med input navn. Der returneres 0 hvis filen blev skrevet,
   * ellers modellens testkode (1, 2 eller 15), 18 hvis middelværdien ikke er
   * et tal, 13 hvis data er for kort og ellers 3.
   *
   * @param navn Navnet på filen, der skrives til
   */
  public int writeResults(String navn)
  {
    // All results are computed before the status check, so they run even when a non-zero code is
    // returned. repMeanU must run before the check because it sets middelNaN.
    ArrayList rawData = model.getRawData();
    ArrayList u = calcU();
    ArrayList f = calcF();
    ArrayList rangU = calcRangU();
    ArrayList rangF = calcRangF();
    ArrayList ztData = model.calcZt(t);
    int test = model.getTest();
    double[] res = repMeanU();
    double[] resF = repMeanF();

    // The file is written only when all four conditions hold. Otherwise the codes are tried in
    // order 1, 2, 15, then 18 (NaN mean), 13 (too short), and 3 for anything else, such as a null
    // ztData.
    if((test == 0)&&(tooShort == 0)&&(ztData != null)&&(!middelNaN))
    {
      double[] i5m = (double[]) u.get(1);
      double[] i10m = (double[]) u.get(2);
      double[] i30m = (double[]) u.get(3);  
      double[] i60m = (double[]) u.get(4);
      double[] i3h = (double[]) u.get(5);
      double[] i6h = (double[]) u.get(6);
      double[] i12h = (double[]) u.get(7);
      
      // The headline mean is taken from the F values (resF), while the range comes from the U
      // values (res).
      String mean = doubleToText(resF[0], 4);
      String min = doubleToText(res[1], 4);
      String max = doubleToText(res[2], 4);
			
			MakeFile file = new MakeFile(navn);
			// A result file that cannot be opened (a missing folder, no rights) is not written: 3.
			if (!file.isOpen()) return 3;
			file.writeline("Det repr\u00E6sentative gennemsnit af f v\u00E6rdien: " +
                                mean + "\n");
			file.writeline("U-v\u00E6rdierne varierer mellem: " +
               min + " og " + max + "\n");
      file.writeline("\n \n \n");		
      file.writeline("U-v\u00E6rdi \n");
      // Seven columns are written from lists 1 to 7. Lists 0 and 8 are not written.
      String format = "    T     i5m    i10m    i30m    i60m     i3h     i6h    i12h\n";
		  String formatTwo = " Rang     i5m    i10m    i30m    i60m     i3h     i6h    i12h\n";
      file.writeline(format);
      
      ArrayList tekst = new ArrayList();
      tekst.add("  0.5");
      tekst.add("    1");
      tekst.add("    2");
      tekst.add("    5");
      tekst.add("   10");
      tekst.add("   20");
      tekst.add("   50");
      tekst.add("  100");
      
      int j;
			// Eight rows, one per return period in t and per label in tekst.
			for(j = 0; j < t.length; j++)
      {
        String linje = (String) tekst.get(j);
			  String tekstNy = doubleToText(i5m[j], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i10m[j], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i30m[j], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i60m[j], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i3h[j], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i6h[j], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i12h[j], 8);
        linje = linje.concat(tekstNy);
        
				linje = linje.concat("\n");
        file.writeline(linje);
        
			}
       
      file.writeline("\nf-v\u00E6rdi \n");
      file.writeline(format);
      
      i5m = (double[]) f.get(1);
      i10m = (double[]) f.get(2);
      i30m = (double[]) f.get(3);  
      i60m = (double[]) f.get(4);
      i3h = (double[]) f.get(5);
      i6h = (double[]) f.get(6);
      i12h = (double[]) f.get(7);
      
			for(j = 0; j < t.length; j++)
      {
        String linje = (String) tekst.get(j);
			  String tekstNy = doubleToText(i5m[j], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i10m[j], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i30m[j], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i60m[j], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i3h[j], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i6h[j], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i12h[j], 8);
        linje = linje.concat(tekstNy);
        
				linje = linje.concat("\n");
        file.writeline(linje);
			}
      
      file.writeline("\nU-v\u00E6rdier for de ekstreme h\u00E6ndelser \n");
      file.writeline(formatTwo);
      
      // Raw list 11 holds a rank per extreme event, and row i uses rank i.
      ArrayList rang = (ArrayList) rawData.get(11);
      i5m = (double[]) rangU.get(1);
      i10m = (double[]) rangU.get(2);
      i30m = (double[]) rangU.get(3);  
      i60m = (double[]) rangU.get(4);
      i3h = (double[]) rangU.get(5);
      i6h = (double[]) rangU.get(6);
      i12h = (double[]) rangU.get(7);
      
      int i;
      // The row count is the number of events from calcRangU, i.e. mi.
      for(i = 0; i < i5m.length; i++)
      {
        Double r = (Double) rang.get(i);
        int k = r.intValue();
        String linje = intToText(k,5);
        String tekstNy = doubleToText(i5m[i], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i10m[i], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i30m[i], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i60m[i], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i3h[i], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i6h[i], 8);
        linje = linje.concat(tekstNy);
        
        tekstNy = doubleToText(i12h[i], 8);
        linje = linje.concat(tekstNy);
				linje = linje.concat("\n");
        file.writeline(linje);
        
      }
      
      file.writeline("\nf-v\u00E6rdier for de ekstreme h\u00E6ndelser \n");
      file.writeline(formatTwo);
      
      i5m = (double[]) rangF.get(1);
      i10m = (double[]) rangF.get(2);
      i30m = (double[]) rangF.get(3);  
      i60m = (double[]) rangF.get(4);
      i3h = (double[]) rangF.get(5);
      i6h = (double[]) rangF.get(6);
      i12h = (double[]) rangF.get(7);
      
      for(i = 0; i < i5m.length; i++)
      {
        Double r = (Double) rang.get(i);
        int k = r.intValue();
        String linje = intToText(k,5);
        String tekstNy = doubleToText(i5m[i], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i10m[i], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i30m[i], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i60m[i], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i3h[i], 8);
        linje = linje.concat(tekstNy);
        tekstNy = doubleToText(i6h[i], 8);
        linje = linje.concat(tekstNy);
        
        tekstNy = doubleToText(i12h[i], 8);
        linje = linje.concat(tekstNy);
				linje = linje.concat("\n");
        file.writeline(linje);
        
      }
      
      file.close();
      return 0;
    }
    else if(test == 1)return 1;
		else if(test == 2)return 2;
    else if(test == 15) return 15;
		else if(middelNaN)return 18;
    else if(tooShort == 1)return 13;
    return 3;
  }
  
  /**
   * Method that writes the estimated parameters of the model to an file with
   * name parameters.txt.
   */
  public void writeParameters()
  {
    
    // calcZt serves only as a guard here, and no file is written when it returns null.
    ArrayList ztData = model.calcZt(t);
    
    if(ztData != null) {
		  MakeFile file = new MakeFile("parameters.txt");
		  String linjeEt = "Parameterne i den lokale model: \n";
		  file.writeline(linjeEt);
      
			String linje = "Lambda:    ";
      double[] lambda = model.calcLambda();
			int i;
			// Only the inner elements 1 to length-2 are written and the first and last are
			// skipped. The q, alpha and kappa loops below do the same.
			for(i = 1; i < lambda.length -1; i++)
			{
				Double tal = lambda[i];
				int decimaler = 3;
				BigDecimal bd = new BigDecimal(tal.doubleValue());
				bd = bd.setScale(decimaler,BigDecimal.ROUND_HALF_EVEN);
				tal = bd.doubleValue();
				String tekst = tal.toString();
				tekst = tekst.concat("   ");
				linje = linje.concat(tekst);
			}
			
			linje = linje.concat("\n");
			file.writeline(linje);
			
			linje = "q0:    ";
			double[] q = model.getQ();
			for(i = 1; i < q.length - 1; i++)
			{
				Double tal = q[i];
				int decimaler = 3;
				BigDecimal bd = new BigDecimal(tal.doubleValue());
				bd = bd.setScale(decimaler,BigDecimal.ROUND_HALF_EVEN);
				tal = bd.doubleValue();
				String tekst = tal.toString();
				tekst = tekst.concat("   ");
				linje = linje.concat(tekst);
			}
			
			linje = linje.concat("\n");
			file.writeline(linje);
			
			linje = "Alpha:    ";
			double[] alpha = model.calcAlpha();
			for(i = 1; i < alpha.length -1; i++)
			{
				Double tal = alpha[i];
				int decimaler = 3;
				if (!tal.isNaN() && !tal.isInfinite()) {
					BigDecimal bd = new BigDecimal(tal.doubleValue());
					bd = bd.setScale(decimaler,BigDecimal.ROUND_HALF_EVEN);
					tal = bd.doubleValue();
				}
				String tekst = tal.toString();
				tekst = tekst.concat("   ");
				linje = linje.concat(tekst);
			}
			
			linje = linje.concat("\n");
			file.writeline(linje);
			
			linje = "Kappa:    ";
			double[] kappa = model.calcKappa();
			for(i = 1; i < kappa.length -1; i++)
			{
				Double tal = kappa[i];
				int decimaler = 3;
				if (!tal.isNaN() && !tal.isInfinite()) {
					BigDecimal bd = new BigDecimal(tal.doubleValue());
					bd = bd.setScale(decimaler,BigDecimal.ROUND_HALF_EVEN);
					tal = bd.doubleValue();
				}
				String tekst = tal.toString();
				tekst = tekst.concat("   ");
				linje = linje.concat(tekst);
			}
			
			linje = linje.concat("\n");
			file.writeline(linje);
		
		file.close();
    }
  }
}
