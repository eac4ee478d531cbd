import java.util.ArrayList;

public class ThreeParModel {
    private ArrayList dataOne = new ArrayList();
    private ArrayList dataFive = new ArrayList();
    private ArrayList dataTen = new ArrayList();
    private ArrayList dataThirty = new ArrayList();
    private ArrayList dataSixty = new ArrayList();
    private ArrayList dataHeighty = new ArrayList();
    private ArrayList dataThreehsixty = new ArrayList();
    private ArrayList dataSevenhtwenty = new ArrayList();
    private ArrayList dataTfourhforty = new ArrayList();
    private ArrayList dataRang = new ArrayList(); //Data for rang
    private ArrayList dataTcalif = new ArrayList(); //Data for Tcalif
    private ArrayList dataMedian = new ArrayList(); //Data for median
    private LogfileReader reader; //Instans af LogfileReader
    private int test = 0;
    private int regioTest = 0; //Sættes fra regionalfilen; er den 1, læses ingen data i findIndex.
    private int tooShort = 0; //Sættes til 1 hvis en af serierne har mellem 1 og 3 datapunkter.
    private int place = -1; //Index for den serie der er for kort.
    private int hentRegioFil;
    private String svkName;
    
    
    /**
     * Constructor for klassen ThreePar.
     * 
     * @param filename String der udgøres af filens fulde sti e. g. "C:/BLURP/BLURP.txt".
     * 
     * @param indlaes int der indikerer om q-værdierne skal hentes fra Svk
     *                   (indlaes = 0) eller læses fra en fil (indlaes = 1)
     * 
     * @param svk String der udgøres af filens fulde sti
     *  */
    public ThreeParModel(String filename, int indlaes, String svk) {
        this.hentRegioFil = indlaes;
        this.reader = new LogfileReader(filename);//Der konstrukteres en instans af LogFileReader med det givne filnavn som parameter.
        this.svkName = svk;
    }

    
    /**
     * Metoden getQ returnerer et array med q-værdierne, enten fra Svk eller læst fra regionalfilen svkName.
     * */  
    public double[] getQ(){
        double[] z = new double[9];
        // indlaes 0 takes the nine q values from Svk, and 1 reads them from the file svkName.
        if (hentRegioFil == 0){
            Svk svk = new Svk();
            z = svk.getZ();            
        }else if (hentRegioFil == 1){
            SvkFileReader readerSvk = new SvkFileReader(svkName);
            int i = 0;
            try{
                while (readerSvk.hasMoreEntries()){
                    LogEntryTwo entry = readerSvk.nextEntry();
                    // regioTest keeps the value from the last entry read. With more than nine
                    // entries, the tenth entry sets regioTest before z[9] throws.
                    regioTest = entry.getTest();
                    z[i] = entry.getZ();
                    i++;
                }
            }catch (ArrayIndexOutOfBoundsException e){
                //Har filen flere end ni indgange, indlæses kun de første ni.
            }
        }
        return z;
    }
    
    
    /**
     * Metoden findIndex finder for hver serie antallet af læste værdier, til og med den første værdi der er mindre end eller lig 
     * med tærsklen q. De læste værdier gemmes i seriens ArrayList.
     * 
     * @return An int[] array consisting of the index for each series where q is jumped over. 
     */
    public int[] findIndex(){ 
        double[] q = getQ();
        int[] i = new int[9]; //First entry is index for the One data, second is index for the Five data...
        boolean stop = true; //Boolean to use in loops over values
        // Each call reads the series anew, so the lists are emptied first.
        dataOne.clear();
        dataFive.clear();
        dataTen.clear();
        dataThirty.clear();
        dataSixty.clear();
        dataHeighty.clear();
        dataThreehsixty.clear();
        dataSevenhtwenty.clear();
        dataTfourhforty.clear();
        // getQ must run first because it sets regioTest. When regioTest is 1, no series is read
        // and every count is 0.
        if (regioTest == 1) {
            return i;
        }
        int a = 0; //Index of where q is jumped over for the One data series
        while (stop && reader.hasMoreEntries()) {
            LogEntry entry = reader.nextEntry();
            // test is taken only from the One series, from the last row that loop read.
            test = entry.getTest();
            double x = entry.getOne();
            dataOne.add(entry.getOne()); //The values from this line are added to the ArrayList dataOne
            // The count includes the first value at or below q, so the count minus one is the
            // number of values above q. For example, with q=5 and values 9, 7, 3, a becomes 3 and
            // two values lie above q. If no value reaches q, the count is the number of rows in
            // the file.
            if (x <= q[0]) {
                stop = false; 
            }
            a++; //addition to the index
        }
        i[0] = a; //The index is saved in the first entry of the array i
        // Every series loop reads the log file from its first row, so the reader has to be rewound
        // between them.
        reader.reset(); //Starts reading the log file from the beginning
        stop = true;
        int b = 0; //Index of where q is jumped over for the Five data series
        while (stop && reader.hasMoreEntries()) {
            LogEntry entry = reader.nextEntry();
            double x = entry.getFive();
            dataFive.add(entry.getFive()); //The values from this line are added to the ArrayList dataFive
            if (x <= q[1]) {
                stop = false; 
            }
            b++; //addition to the index
        }
        i[1] = b; //The index is saved in the second entry of the array i
        reader.reset();
        stop = true;
        int c = 0; //Index of where q is jumped over for the Ten data series
        while (stop && reader.hasMoreEntries()) {
            LogEntry entry = reader.nextEntry();
            double x = entry.getTen();
            dataTen.add(entry.getTen());
            if (x <= q[2]) {
                stop = false;
            }
            c++;
        }
        i[2] = c;
        reader.reset();
        stop = true;
        int d = 0; //Index of where q is jumped over for the Thirty data series
        while (stop && reader.hasMoreEntries()) {
            LogEntry entry = reader.nextEntry();
            double x = entry.getThirty();
            dataThirty.add(entry.getThirty());
            if (x <= q[3]) {
                stop = false;
            }
            d++;
        }
        i[3] = d;
        reader.reset();
        stop = true;
        int e = 0; //Index of where q is jumped over for the Sixty data series
        while (stop && reader.hasMoreEntries()) {
            LogEntry entry = reader.nextEntry();
            double x = entry.getSixty();
            dataSixty.add(entry.getSixty());
            if (x <= q[4]) {
                stop = false;
            }
            e++;
        }
        i[4] = e;
        reader.reset();
        stop = true;
        int f = 0; //Index of where q is jumped over for the Heighty data series
        while (stop && reader.hasMoreEntries()) {
            LogEntry entry = reader.nextEntry();
            double x = entry.getHeighty();
            dataHeighty.add(entry.getHeighty());
            if (x <= q[5]) {
                stop = false;
            }
            f++;
        }
        i[5] = f;
        reader.reset();
        stop = true;
        int g = 0; //Index of where q is jumped over for the Threehsixty data series
        while (stop && reader.hasMoreEntries()) {
            LogEntry entry = reader.nextEntry();
            double x = entry.getThreehsixty();
            dataThreehsixty.add(entry.getThreehsixty());
            if (x <= q[6]) {
                stop = false;
            }
            g++;
        }
        i[6] = g;
        reader.reset();
        stop = true;
        int h = 0; //Index of where q is jumped over for the Sevenhtwenty data series
        while (stop && reader.hasMoreEntries()) {
            LogEntry entry = reader.nextEntry();
            double x = entry.getSevenhtwenty();
            dataSevenhtwenty.add(entry.getSevenhtwenty());
            if (x <= q[7]) {
                stop = false;
            }
            h++;
        }
        i[7] = h;
        reader.reset();
        stop = true;
        int k = 0; //Index of where q is jumped over for the Tfourhforty data series
        while (stop && reader.hasMoreEntries()) {
            LogEntry entry = reader.nextEntry();
            double x = entry.getTfourhforty();
            dataTfourhforty.add(entry.getTfourhforty());
            if (x <= q[8]) {
                stop = false;
            }
            k++;
        }
        i[8] = k;
        reader.reset();
        return i;
    }
    
    /**
     * This returns 0 until findIndex has run. After cutData it can be 15.
     */
    public int getTest(){
        return test;
    }
    
    public int getTooShort(){
        // Each call reruns findIndex through cutData, which reads the series lists anew.
        cutData();
        return tooShort;
    }
    
    public int getPlace(){
       cutData();
       return place;
    }
    
    /**
     * Metoden cutData læser Tcalif, median og rang fra logfilen for så mange rækker som den længste serie fra findIndex kræver.
     * Samtidig sættes tooShort og place, hvis en serie er for kort.
     * 
     * @return An int holding the smallest index minus one over all series.
     */
    public int cutData(){
        int[] index = findIndex(); //Defines index as the array returned from the method findIndex
        int i = 0; //Sets i equal to zero
        // This is a starting value that any count read from the file will lie below.
        int min = 1000000;
        boolean stop = true; //Defines stop as true
        int ii = 0; //Defines ii as zero
        for (int j = 0; j < index.length; j++){ //Finds the largest and smallest value 
            // t is the number of values above q in series j. If regioTest was 1, t is -1 for every
            // series, so min can be -1.
            int t = index[j]-1;
            if (t > i){ //If t is larger than i
                i = t; //... set i equal to t
            }
            if (t < min){
                min = t;
            }
            // A series with 1 to 3 values above q sets tooShort. place ends up as the last such
            // series. Neither field is reset by a later call.
            if (t < 4 && t >0){
                tooShort = 1;
                place = j;
            }
        }
        dataTcalif.clear();
        dataMedian.clear();
        dataRang.clear();
        while (stop && reader.hasMoreEntries()){ //Same procedure as the one in findIndex, now used to eliminate the data that
                                                              // are not necessary to us
            LogEntry entry = reader.nextEntry();
            dataTcalif.add(entry.getTcalif()); //Add the current Tcalif to the ArrayList
            dataMedian.add(entry.getTmedian());//Add the current Median to the ArrayList
            dataRang.add(entry.getRang()); //Add the current rang to the ArrayList
            // The loop stops on the row where ii equals i+1, so it reads i+2 rows. For example, if
            // the longest series has 5 values above q, it reads 7 rows. That covers
            // dataRang.get(index[k]) in calcB, where index[k] is at most i+1. It reads fewer rows
            // if the file ends first; the rang of a missing row is filled in as NaN below.
            if (ii == i+1){ //When ii is equal to the largest value plus one the loop is broken. This will thus fill
                                         //the ArrayList only with needed data
                stop = false;
            }
            ii++; //Increases ii by one for each iteration
        }
        // A series that never reaches q counts every row, so calcB needs the rang of a row past
        // the end of the file. NaN there makes b, and so that series' model, NaN instead of a crash.
        while (dataRang.size() < i+2){
            dataRang.add(Double.NaN);
        }
        int tjek = dataTcalif.size(); //Finds the number of elements in the ArrayList dataTcalif
        if (tjek!= 0){ //If any Tcalif values were read
            Double T = (Double)dataTcalif.get(0); //Get the first value in the ArrayList
            // test becomes 15 only if nothing set it while reading the One series.
            if (T < 1 && test == 0){ //Marks test as 15 if the first Tcalif is below one
                test = 15;
            }
        }
        // The reader is rewound so the next findIndex starts from the first row.
        reader.reset(); //Start reading the LogFile again
        return min; 
    }
    
    /**
     * Metoden getRawData returnerer via metoden cutData et ArrayList med de indlæste datasæt.
     * @return A ArrayList with the all the data needed ordered in the following sequence 1 Tcalif, 2 Median, 3 Initial values, 
     * 4 Rang
     */
    public ArrayList getRawData(){
        cutData();
        // The list positions are 0 Tcalif, 1 Median, 2 to 10 the nine series from One to
        // Tfourhforty, and 11 Rang.
        ArrayList samlet = new ArrayList(); //New temporary ArrayList
        samlet.add(dataTcalif);  //Add dataTcalif to samlet
        samlet.add(dataMedian); //Add dataMedian to samlet
        samlet.add(dataOne);  //Add dataOne to samlet
        samlet.add(dataFive);//Add dataFive to samlet
        samlet.add(dataTen); //Add dataTen to samlet
        samlet.add(dataThirty); //Add dataThirty to samlet
        samlet.add(dataSixty); //Add dataSixty to samlet
        samlet.add(dataHeighty); //Add dataHeighty to samlet
        samlet.add(dataThreehsixty);  //Add dataThreehsixty to samlet
        samlet.add(dataSevenhtwenty);//Add dataSevenhtwenty to samlet
        samlet.add(dataTfourhforty); //Add dataTfourhforty to samlet
        samlet.add(dataRang);  //Add dataRang to samlet
        return samlet;
    }
    
    /**
     * The method calcLambda calculates lambda, the number of values above q divided by the first Tcalif.
     * @return A double[] array consisting of lambda for each series, or null if the data is missing.
     */
    public double[] calcLambda(){
        try{
            cutData(); //Ensures that we have the correct index
            int[] i = findIndex();
            double[] lambda = new double[9]; //Creates a new array to hold the values of lambda for each array
            for (int j =0; j < 9; j++){ //One iteration pr. array
                Double y = (Double)dataTcalif.get(0);//Returns the first Tcalif
                int x = i[j]-1; //The index found in the method findIndex, minus one 
                // The int count divided by a Double gives a double. For example, 4 values above q
                // with a first Tcalif of 2.0 gives 2.0.
                lambda[j] = x/y; //Lambda = the index divided by Tcalif
            }
            return lambda;
        }catch (IndexOutOfBoundsException e){
            return null;
        }
    }
    
    /**
     * The method calcMean calculates the arithmetic mean of the values minus q for each series.
     * @return A double[] array with the mean for each series.
     */
    public double[] calcMean(){
        double[] mean = new double[9]; //Defines a new empty array called mean that can hold nine doubles 
        double[] q = getQ(); 
        double sumOne = 0; //Holds the total sum for the One series
        double sumFive = 0; //Holds the total sum for the Five series
        double sumTen = 0; //Holds the total sum for the Ten series
        double sumThirty = 0; //Holds the total sum for the Thirty series
        double sumSixty = 0; //Holds the total sum for the Sixty series
        double sumHeighty = 0;
        double sumThreehsixty = 0;
        double sumSevenhtwenty = 0;
        double sumTfourhforty = 0;
        int[] index = findIndex();
        // Only values strictly before the stopping value are summed.
        for (int j = 0; j < (index[0]-1); j++){ //Iterates through the values one by one
            double oneNy = (Double)dataOne.get(j)-q[0]; //The current value minus q... 
            sumOne += oneNy; //Adds the current value to the total sum for that particular series, by each iteration
        }
        for (int j = 0; j < (index[1]-1); j++){ //Iterates through the values one by one
            double fiveNy = (Double)dataFive.get(j)-q[1]; //The current value minus q... 
            sumFive += fiveNy; //Adds the current value to the total sum for that particular series, by each iteration
        }
        for (int j = 0; j < (index[2]-1); j++){ //Iterates through the values one by one
            double tenNy = (Double)dataTen.get(j)-q[2]; //The current value minus q... 
            sumTen += tenNy; //Adds the current value to the total sum for that particular series, by each iteration
        }
        for (int j = 0; j < (index[3]-1); j++){ //Iterates through the values one by one
            double thirtyNy = (Double)dataThirty.get(j)-q[3]; //The current value minus q... 
            sumThirty += thirtyNy; //Adds the current value to the total sum for that particular series, by each iteration
        }
        for (int j = 0; j < (index[4]-1); j++){ //Iterates through the values one by one
            double sixtyNy = (Double)dataSixty.get(j)-q[4]; //The current value minus q... 
            sumSixty += sixtyNy; //Adds the current value to the total sum for that particular series, by each iteration
        }
        for (int j = 0; j < (index[5]-1); j++){ //Iterates through the values one by one
            double heightyNy = (Double)dataHeighty.get(j)-q[5]; //The current value minus q... 
            sumHeighty += heightyNy; //Adds the current value to the total sum for that particular series, by each iteration
        }
        for (int j = 0; j < (index[6]-1); j++){ //Iterates through the values one by one
            double threehsixtyNy = (Double)dataThreehsixty.get(j)-q[6]; //The current value minus q... 
            sumThreehsixty += threehsixtyNy; //Adds the current value to the total sum for that particular series, by each iteration
        }
        for (int j = 0; j < (index[7]-1); j++){ //Iterates through the values one by one
            double sevenhtwentyNy = (Double)dataSevenhtwenty.get(j)-q[7]; //The current value minus q... 
            sumSevenhtwenty += sevenhtwentyNy; //Adds the current value to the total sum for that particular series, by each iteration
        }
        for (int j = 0; j < (index[8]-1); j++){ //Iterates through the values one by one
            double tfourhfortyNy = (Double)dataTfourhforty.get(j)-q[8]; //The current value minus q... 
            sumTfourhforty += tfourhfortyNy; //Adds the current value to the total sum for that particular series, by each iteration
        }
        // Example: q=5 and values 9, 7, 3 give a sum of 4+2=6 over 2 values, so the mean is 3. If
        // the first value is already at or below q, this is 0.0/0 and gives NaN.
        mean[0] = sumOne/(index[0]-1); //...Divide the sum with i minus 1, because we have one additional element
        mean[1] = sumFive/(index[1]-1);
        mean[2] = sumTen/(index[2]-1);
        mean[3] = sumThirty/(index[3]-1);
        mean[4] = sumSixty/(index[4]-1);
        mean[5] = sumHeighty/(index[5]-1);
        mean[6] = sumThreehsixty/(index[6]-1);
        mean[7] = sumSevenhtwenty/(index[7]-1);
        mean[8] = sumTfourhforty/(index[8]-1);
        return mean; //Returns the array mean that now holds all the values for the current iteration
    }
    
    /**
     * The method calcB calculates the sum b.
     * @return A double[] array with b for each series.
     */
    public double[] calcB(){//Som calcMean, men hver værdi minus q vægtes med (rang-2)/((rang ved index-2)*(rang ved index-3))
        double[] b = new double[9];
        double[] q = getQ();
        int[] index = findIndex();
        // cutData comes after findIndex here so that dataRang holds the rows up to index[k].
        cutData();
        double sumOne = 0;
        double sumFive = 0;
        double sumTen = 0;
        double sumThirty = 0;
        double sumSixty = 0;
        double sumHeighty = 0;
        double sumThreehsixty = 0;
        double sumSevenhtwenty = 0;
        double sumTfourhforty = 0;
        for (int j = 1; j < index[0]; j++){
            // Each excess over q is weighted by (rang[index-j]-2) /
            // ((rang[index]-2)*(rang[index]-3)), with the rang positions reversed. For j=1 the
            // first value is paired with rang at index-1. For example, if rang at index is 5, the
            // denominator is 3*2 = 6.
            double oneNy = ((((Double)dataRang.get(index[0]-j)-2)/(((Double)dataRang.get(index[0])-2)*((Double)dataRang.get(index[0])-3))))*((Double)dataOne.get(j-1)-q[0]);
            sumOne += oneNy;
        }
        for (int j = 1; j < index[1]; j++){
            double fiveNy = ((((Double)dataRang.get(index[1]-j)-2)/(((Double)dataRang.get(index[1])-2)*((Double)dataRang.get(index[1])-3))))*((Double)dataFive.get(j-1)-q[1]);
            sumFive += fiveNy;
        }
        for (int j = 1; j < index[2]; j++){
            double tenNy = ((((Double)dataRang.get(index[2]-j)-2)/(((Double)dataRang.get(index[2])-2)*((Double)dataRang.get(index[2])-3))))*((Double)dataTen.get(j-1)-q[2]);
            sumTen += tenNy;
        }
        for (int j = 1; j < index[3]; j++){
            double thirtyNy = ((((Double)dataRang.get(index[3]-j)-2)/(((Double)dataRang.get(index[3])-2)*((Double)dataRang.get(index[3])-3))))*((Double)dataThirty.get(j-1)-q[3]);
            sumThirty += thirtyNy;
        }
        for (int j = 1; j < index[4]; j++){
            double sixtyNy = ((((Double)dataRang.get(index[4]-j)-2)/(((Double)dataRang.get(index[4])-2)*((Double)dataRang.get(index[4])-3))))*((Double)dataSixty.get(j-1)-q[4]);
            sumSixty += sixtyNy;
        }
        for (int j = 1; j < index[5]; j++){
            double heightyNy = ((((Double)dataRang.get(index[5]-j)-2)/(((Double)dataRang.get(index[5])-2)*((Double)dataRang.get(index[5])-3))))*((Double)dataHeighty.get(j-1)-q[5]);
            sumHeighty += heightyNy;
        }
        for (int j = 1; j < index[6]; j++){
            double threehsixtyNy = ((((Double)dataRang.get(index[6]-j)-2)/(((Double)dataRang.get(index[6])-2)*((Double)dataRang.get(index[6])-3))))*((Double)dataThreehsixty.get(j-1)-q[6]);
            sumThreehsixty += threehsixtyNy;
        }
        for (int j = 1; j < index[7]; j++){
            double sevenhtwentyNy = ((((Double)dataRang.get(index[7]-j)-2)/(((Double)dataRang.get(index[7])-2)*((Double)dataRang.get(index[7])-3))))*((Double)dataSevenhtwenty.get(j-1)-q[7]);
            sumSevenhtwenty += sevenhtwentyNy;
        }
        for (int j = 1; j < index[8]; j++){
            double tfourhfortyNy = ((((Double)dataRang.get(index[8]-j)-2)/(((Double)dataRang.get(index[8])-2)*((Double)dataRang.get(index[8])-3))))*((Double)dataTfourhforty.get(j-1)-q[8]);
            sumTfourhforty += tfourhfortyNy;
        }
        b[0] = sumOne;
        b[1] = sumFive;
        b[2] = sumTen;
        b[3] = sumThirty;
        b[4] = sumSixty;
        b[5] = sumHeighty;
        b[6] = sumThreehsixty;
        b[7] = sumSevenhtwenty;
        b[8] = sumTfourhforty;
        return b; //Returns the array b that now holds all the sums
    }
    
    /**
     * The method calcAlpha calculates alpha for each series.
     * @return A double[] array with alpha for each series. 
     */
    public double[] calcAlpha(){
        double[] mean = calcMean(); //Calls the method calcMean and stores the returned array in a new temporary array called mean
        double[] b = calcB(); //Calls the method calcB
        double[] alpha = new double[9]; //Defines a new empty array that can hold nine elements of type double
        for (int i = 0; i < 9; i++){ //Iterates through the numbers zero to eight
            // This equals mean*(kappa+1), with kappa as in calcKappa. For example, mean 3 and b
            // 2.5 give 3/(5-3) = 1.5, so alpha = 1.5.
            alpha[i] = mean[i]*((mean[i]/(2*b[i]-mean[i]))-1);
        }
        return alpha; //Returns the array alpha that now holds all the values for the current iteration
    }
    
    /**
     * The method calcKappa calculates kappa for each series.
     * @return A double[] array with kappa for each series. 
     */
    public double[] calcKappa(){
        double[] mean = calcMean(); //Calls the method calcMean and stores the returned array in a new temporary array called mean
        double[] b = calcB(); //Calls the method calcB
        double[] kappa = new double[9];//Creates an array to hold the values of kappa
        for (int i = 0; i < 9; i++){ //Iterates through the numbers zero to eight
            // For the same example, mean 3 and b 2.5 give 1.5 - 2 = -0.5. If 2*b equals mean, the
            // ratio is infinite.
            kappa[i] = (mean[i]/(2*b[i]-mean[i]))-2;
        }
        return kappa;
    }
    
    /**
     * The method calcZt calculates Z for given return periods
     * @param t An array of given return periods.
     * @return A list with an array of Z values fitted to t for each series, or null if lambda could not be calculated.
     */
    public ArrayList calcZt(double[] t){
        double[] lambda = calcLambda();
        if (lambda != null){
            double[] q = getQ();
            double[] alpha = calcAlpha();
            double[] kappa = calcKappa();
            double[] modelResOne = new double[t.length];
            double[] modelResFive = new double[t.length];
            double[] modelResTen = new double[t.length];
            double[] modelResThirty = new double[t.length];
            double[] modelResSixty = new double[t.length];
            double[] modelResHeighty = new double[t.length];
            double[] modelResThreehsixty = new double[t.length];
            double[] modelResSevenhtwenty = new double[t.length];
            double[] modelResTfourhforty = new double[t.length];
                for (int j = 0; j < t.length; j++){
                    double tNy = t[j];
                    // z(T) = q + alpha/kappa * (1 - (1/(lambda*T))^kappa). For example, q=5,
                    // alpha=1.5, kappa=-0.5, lambda=2 and T=2 give 0.25^-0.5 = 2, then -3*(1-2) =
                    // 3, so z = 8. A kappa of 0 gives NaN.
                    modelResOne[j] = q[0] + ((alpha[0]/kappa[0])*(1-Math.pow(1/(lambda[0]*tNy), kappa[0]))); //Fit zt to T
                    modelResFive[j] = q[1] + ((alpha[1]/kappa[1])*(1-Math.pow(1/(lambda[1]*tNy), kappa[1]))); 
                    modelResTen[j] = q[2] + ((alpha[2]/kappa[2])*(1-Math.pow(1/(lambda[2]*tNy), kappa[2]))); 
                    modelResThirty[j] = q[3] + ((alpha[3]/kappa[3])*(1-Math.pow(1/(lambda[3]*tNy), kappa[3]))); 
                    modelResSixty[j] = q[4] + ((alpha[4]/kappa[4])*(1-Math.pow(1/(lambda[4]*tNy), kappa[4]))); 
                    modelResHeighty[j] = q[5] + ((alpha[5]/kappa[5])*(1-Math.pow(1/(lambda[5]*tNy), kappa[5]))); 
                    modelResThreehsixty[j] = q[6] + ((alpha[6]/kappa[6])*(1-Math.pow(1/(lambda[6]*tNy), kappa[6]))); 
                    modelResSevenhtwenty[j] = q[7] + ((alpha[7]/kappa[7])*(1-Math.pow(1/(lambda[7]*tNy), kappa[7]))); 
                    modelResTfourhforty[j] = q[8] + ((alpha[8]/kappa[8])*(1-Math.pow(1/(lambda[8]*tNy), kappa[8]))); 
                }
            // The arrays are added in the same series order as q, from One to Tfourhforty.
            ArrayList samlet = new ArrayList();
            samlet.add(modelResOne);
            samlet.add(modelResFive);
            samlet.add(modelResTen);
            samlet.add(modelResThirty);
            samlet.add(modelResSixty);
            samlet.add(modelResHeighty);
            samlet.add(modelResThreehsixty);
            samlet.add(modelResSevenhtwenty);
            samlet.add(modelResTfourhforty);
            return samlet;
        }else {
            return null;
        }
    }
}
