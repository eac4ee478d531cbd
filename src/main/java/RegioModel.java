/*
 * Turns nine cases of regional extreme-rainfall coefficients into curves of Z(t), and their
 * variances, for one annual mean precipitation and one region. getModelKoeff loads the
 * coefficients either from a file, through SvkFileReader and LogEntryTwo, or from the built-in Svk
 * table, and packs them by name into a HashMap of nine-slot double arrays. calcParameters adds
 * lambda, kappa and their variances to that map, and calcZt and calcZtVar evaluate every case at
 * each requested t. Each calculation starts again from getModelKoeff, so nothing is cached and a
 * file is read anew on every call. Results come back as an ArrayList of nine arrays, with list
 * position k holding case k.
 */
import java.util.ArrayList;
import java.util.HashMap;

/** class der beskriver en Regio-model og metoder til estimering af parameteren i en given model og
 *  udregning af de bagvedliggende tætheder for alle 9 tilfælde i data.
 */
public class RegioModel {

    private int hentTekstFil;  // 1 = Hent fil og 0 = manual/hardcoded
    private String filename;  // hvis hentTekstFil == 1 --> angiv filnavn til brug
    private double amp;  // årlig middel nedbør [mm]
    private int region;  // regionen der regnes parametre for
    /**
     * Holds getTest of the last file entry read by getModelKoeff; it stays 0 when the built-in
     * table is used or the file has no entries.
     */
    private int test;

    /** Konstruktør for egne data/model
     * @param indlaes 1 = hent fil, ellers hardcoded data
     * @param name filnavn
     * @param ampNy årlig middel nedbør [mm]
     * @param reg region
     */
    public RegioModel(int indlaes, String name, double ampNy, int reg) {
        hentTekstFil = indlaes;
        filename = name;
        amp = ampNy;
        region = reg;
        test = 0;

    }

    /**
     * Only changes after getModelKoeff, directly or through calcParameters, calcZt or calcZtVar,
     * has run with hentTekstFil equal to 1.
     */
    public int getTest() {
        return test;
    }

    /** Udtræk modelkoefficienterne z, ß0, ß1, 'var(ß0)', 'var(ß1)', covß0ß1, 'var(sigma)', mu1, 'var(mu1)', 'var(mu2)', kappa og 'var(kappa)' fra EVA-analysen
     * opsat i en HashMap
     * */
    public HashMap getModelKoeff() {
        // Every array has nine slots, one per case. Slots the file does not fill stay 0.0, and for
        // a region other than 1 or 2, mu and muVar stay all zeros on both load paths.
        double[] z, bZero, bOne, bZeroVar, bOneVar, cov, sVar, mu, muVar, t, tVar;
        z = new double[9];
        bZero = new double[9];
        bOne = new double[9];
        bZeroVar = new double[9];
        bOneVar = new double[9];
        cov = new double[9];
        sVar = new double[9];
        mu = new double[9];
        muVar = new double[9];
        t = new double[9];
        tVar = new double[9];
        HashMap samlet;  // samles arrays i et HashMap
        samlet = new HashMap();
        // The reader is built before the branch, so the file named by filename is opened even on
        // the built-in path; an unreadable file just leaves the reader without entries.
        SvkFileReader reader = new SvkFileReader(filename);

        // Only the value 1 selects the file; any other value uses the Svk table.
        if (hentTekstFil == 1) {
            try {
                // i counts entries; at the tenth entry the write to z[9] throws, and the catch
                // ends reading, so only the first nine lines are used.
                int i = 0;
                while (reader.hasMoreEntries()) {
                    LogEntryTwo entry = reader.nextEntry();
                // This is set before the array writes, so with more than nine lines test ends with
                // the tenth entry's value.
                test = entry.getTest();
                z[i] = entry.getZ();
                bZero[i] = entry.getB0();
                bOne[i] = entry.getB1();
                bZeroVar[i] = entry.getVarB0();
                bOneVar[i] = entry.getVarB1();
                cov[i] = entry.getCov();
                sVar[i] = entry.getVarS();
                t[i] = entry.getT();
                tVar[i] = entry.getVarT();

                // Region 1 takes the M1 columns and region 2 the M2 columns; every other
                // coefficient is shared by both regions.
                if (region == 1) {
                    mu[i] = entry.getM1();
                    muVar[i] = entry.getVarM1();
                } else if (region == 2) {
                    mu[i] = entry.getM2();
                    muVar[i] = entry.getVarM2();
                }
                i = i+1;
                }

            } catch (ArrayIndexOutOfBoundsException e){
                // flere end 9 linjer ignoreres
            }
        } else {
            // A fresh Svk is made on each call, and its arrays replace the local ones, so the map
            // holds that object's own arrays.
            Svk svk = new Svk();
            z = svk.getZ();
            bZero = svk.getB0();
            bOne = svk.getB1();
            bZeroVar = svk.getVarB0();
            bOneVar = svk.getVarB1();
            cov = svk.getCov();
            sVar = svk.getVarS();
            t = svk.getT();
            tVar = svk.getVarT();

            if (region==1) {
                mu = svk.getM1();
                muVar = svk.getVarM1();
            } else if (region==2) {
                mu = svk.getM2();
                muVar = svk.getVarM2();
            }
        }

        // Later methods read these exact keys; a key missing here makes get return null, and the
        // first use of that array throws a NullPointerException.
        samlet.put("z", z);
        samlet.put("bZero", bZero);
        samlet.put("bOne",bOne);
        samlet.put("bZeroVar",bZeroVar);
        samlet.put("bOneVar",bOneVar);
        samlet.put("cov",cov);
        samlet.put("mu", mu);
        samlet.put("muVar", muVar);
        samlet.put("t",t);
        samlet.put("tVar", tVar);
        samlet.put("sVar",sVar);

        // Reset so the data can be read again properly.
        reader.reset();

        return samlet;
    }
    /** Uddrager/udregner modellens parametre kappa, lambda og eksceedenceniveauet mu
     * */
    public HashMap calcParameters() {
        double [] lambda;
        double [] kappa;
        double [] bZero, bOne, bZeroVar, bOneVar,cov, sVar, t, tVar, lambdaVar, kappaVar;
        // The coefficient map is rebuilt on each call, and four keys are added to it, so the
        // returned map holds 15 keys.
        HashMap samlet = getModelKoeff();

        bZero = (double[])samlet.get("bZero");
        bOne = (double[])samlet.get("bOne");
        bZeroVar = (double[])samlet.get("bZeroVar");
        bOneVar = (double[])samlet.get("bOneVar");
        cov = (double[])samlet.get("cov");
        sVar = (double[])samlet.get("sVar");
        t = (double[])samlet.get("t");
        tVar = (double[])samlet.get("tVar");

        // The result arrays follow the length of bZero, which is nine on both load paths.
        lambda = new double[bZero.length];
        lambdaVar = new double[bZero.length];
        kappa = new double[bZero.length];
        kappaVar = new double[bZero.length];

        for(int i=0;i<bZero.length;i++){
            // lambda is linear in the annual mean precipitation. Built-in case 0 with amp 100 gives
            // -0.5229 + 100*0.006528 = 0.1299.
            lambda[i] = bZero[i]+amp*bOne[i];
            // This is the variance of b0 + amp*b1 from the coefficient variances and covariance,
            // plus the residual variance sVar. For built-in case 0 with amp 100: 0.6092 +
            // 2*100*(-0.0008788) + 10000*0.000001356 + 0.2507 = 0.6977.
            lambdaVar[i] = bZeroVar[i]+2*amp*cov[i]+Math.pow(amp,2)*bOneVar[i]+sVar[i];
            // For case 0, t = 0.541 gives 1.8484 - 2 = -0.1516. A t left at 0.0 by a short file
            // makes kappa infinite.
            kappa[i] = 1.0/t[i]-2;
            // (1/t)^4 is the square of the derivative of 1/t, scaled by var(t). For case 0:
            // 1.8484^4 * 0.0009195 = 0.01073.
            kappaVar[i] = Math.pow((1.0/t[i]),4)*tVar[i];
        }

        samlet.put("lambda",lambda);
        samlet.put("lambdaVar",lambdaVar);
        samlet.put("kappa",kappa);
        samlet.put("kappaVar",kappaVar);

        return samlet;
    }

    /** Udregner tæthederne Z(t) mod 't' ved at indsætte værierne i GEV-fordelingsfunktionerne
     * @param t double[]
     * @return ArrayList som indeholder 9 double arrays med tæthederne for de 9 forskellige tilfælde
     *
     */
    public ArrayList calcZt(double[] t){
        // All parameters are recomputed per call; q is the z array and alpha is the region's mu
        // array.
        HashMap samlet = calcParameters();
        double [] lambda, kappa, q,alpha;
        double modelResTfourhforty, modelResTen, modelResThirty, modelResOne,
                modelResFive, modelResSixty,modelResHeighty,modelResThreehsixty,modelResSevenhtwenty;
        double[] modelResTfourhfortyAr, modelResTenAr, modelResThirtyAr, modelResOneAr,
                modelResFiveAr, modelResSixtyAr,modelResHeightyAr,modelResThreehsixtyAr,modelResSevenhtwentyAr;

        q = (double[])samlet.get("z");
        alpha = (double[])samlet.get("mu");
        kappa = (double[])samlet.get("kappa");
        lambda = (double[])samlet.get("lambda");

        modelResOneAr = new double[t.length];
        modelResFiveAr = new double[t.length];
        modelResTenAr = new double[t.length];
        modelResThirtyAr = new double[t.length];
        modelResSixtyAr = new double[t.length];
        modelResHeightyAr = new double[t.length];
        modelResThreehsixtyAr = new double[t.length];
        modelResSevenhtwentyAr = new double[t.length];
        modelResTfourhfortyAr = new double[t.length];

        // There is one pass per requested t; an empty t gives nine empty arrays.
        for (int j=0; j<t.length; j++){
            // Each case k computes z + mu*(1+kappa)/kappa * (1 - (1/(lambda*t))^kappa). For case
            // 0, region 1, amp 100, t = 10: lambda*t = 1.299, (1/1.299)^-0.1516 = 1.0405, and
            // -33.43 * (-0.0405) added to 15.8 gives about 17.15.
            double tNy = t[j]; // ny t hentes

            // beregner tæthedsfunktionerne
            modelResOne = q[0]+(alpha[0]*(1+kappa[0])/kappa[0]) * (1-Math.pow(1/(lambda[0]*tNy),kappa[0])  );
            // A kappa of 0 divides by zero. A negative lambda*t gives NaN from Math.pow with a
            // non-integer exponent, and case 0's lambda is negative for amp below about 80.
            modelResFive = q[1]+(alpha[1]*(1+kappa[1])/kappa[1]) * (1-Math.pow(1/(lambda[1]*tNy),kappa[1])  );
            modelResTen = q[2]+(alpha[2]*(1+kappa[2])/kappa[2]) * (1-Math.pow(1/(lambda[2]*tNy),kappa[2])  );
            modelResThirty = q[3]+(alpha[3]*(1+kappa[3])/kappa[3]) * (1-Math.pow(1/(lambda[3]*tNy),kappa[3])  );
            modelResSixty = q[4]+(alpha[4]*(1+kappa[4])/kappa[4]) * (1-Math.pow(1/(lambda[4]*tNy),kappa[4])  );
            modelResHeighty = q[5]+(alpha[5]*(1+kappa[5])/kappa[5]) * (1-Math.pow(1/(lambda[5]*tNy),kappa[5])  );
            modelResThreehsixty = q[6]+(alpha[6]*(1+kappa[6])/kappa[6]) * (1-Math.pow(1/(lambda[6]*tNy),kappa[6])  );
            modelResSevenhtwenty = q[7]+(alpha[7]*(1+kappa[7])/kappa[7]) * (1-Math.pow(1/(lambda[7]*tNy),kappa[7])  );
            modelResTfourhforty = q[8]+(alpha[8]*(1+kappa[8])/kappa[8]) * (1-Math.pow(1/(lambda[8]*tNy),kappa[8])  );

            // tæthedsfunktionerne stoppes i arrayet
            modelResOneAr[j] = modelResOne;
            modelResFiveAr[j] = modelResFive;
            modelResTenAr[j] = modelResTen;
            modelResThirtyAr[j] = modelResThirty;
            modelResSixtyAr[j] = modelResSixty;
            modelResHeightyAr[j] = modelResHeighty;
            modelResThreehsixtyAr[j] = modelResThreehsixty;
            modelResSevenhtwentyAr[j] = modelResSevenhtwenty;
            modelResTfourhfortyAr[j] = modelResTfourhforty;
        }

        // beregnede data stoppes i én arraylist
        ArrayList res = new ArrayList(); // opretter en matrix med resultater der sammenfatter tætheden for alle 9 tilfælde af data,
        // Position k holds case k, matching the index of the coefficient arrays, so the lists from
        // calcZt and calcZtVar line up entry by entry.
        res.add(modelResOneAr);
        res.add(modelResFiveAr);
        res.add(modelResTenAr);
        res.add(modelResThirtyAr);
        res.add(modelResSixtyAr);
        res.add(modelResHeightyAr);
        res.add(modelResThreehsixtyAr);
        res.add(modelResSevenhtwentyAr);
        res.add(modelResTfourhfortyAr);


        return res;
    }

    /** Udregner variansen af tæthederne Z(t) mod 't' ved at indsætte værierne i GEV-fordelingsfunktionerne
     * @param t double[]
     * @return ArrayList som indeholder 9 double arrays med varianserne for tæthederne, for de 9 forskellig tilfælde
     *
     */
    public ArrayList calcZtVar(double[] t){
        // Parameters are rebuilt per call, as in calcZt; the mu key here is the same array that
        // calcZt reads as alpha.
        HashMap samlet = calcParameters();

        double [] mu, muVar, lambda, lambdaVar, kappaVar, kappa;
        double modelResTfourhforty, modelResTen, modelResThirty, modelResOne,
                modelResFive, modelResSixty,modelResHeighty,modelResThreehsixty,modelResSevenhtwenty;
        double[] modelResTfourhfortyAr, modelResTenAr, modelResThirtyAr, modelResOneAr,
                modelResFiveAr, modelResSixtyAr,modelResHeightyAr,modelResThreehsixtyAr,modelResSevenhtwentyAr;

        mu = (double[])samlet.get("mu");
        muVar = (double[])samlet.get("muVar");
        kappa = (double[])samlet.get("kappa");
        kappaVar = (double[])samlet.get("kappaVar");
        lambda = (double[])samlet.get("lambda");
        lambdaVar = (double[])samlet.get("lambdaVar");

        modelResOneAr = new double[t.length];
        modelResFiveAr = new double[t.length];
        modelResTenAr = new double[t.length];
        modelResThirtyAr = new double[t.length];
        modelResSixtyAr = new double[t.length];
        modelResHeightyAr = new double[t.length];
        modelResThreehsixtyAr = new double[t.length];
        modelResSevenhtwentyAr = new double[t.length];
        modelResTfourhfortyAr = new double[t.length];

        // For each t the variance sums three terms, each a squared factor times the variance of
        // lambda, mu or kappa. No covariance terms and no variance of z enter.
        for (int j=0; j<t.length; j++){
            // The lambda and mu factors are the partial derivatives of the calcZt expression with
            // respect to lambda and mu. For case 0 at t = 10 (region 1, amp 100), the mu factor is
            // -5.598 * (-0.0405) = 0.2264, so the mu term is 0.2264^2 * 0.1354, about 0.00694.
            // Math.log(lambda*t) in the kappa term needs lambda*t above 0 for a finite result.
            double tNy = t[j];  // Ny t hentes

            // beregner variansen af tæthedsfunktionerne
            modelResOne = Math.pow((mu[0]*(1+kappa[0])*tNy*Math.pow((lambda[0]*tNy),(-kappa[0]-1)) ),2)*lambdaVar[0]+
                    Math.pow((1+kappa[0])/kappa[0]*(1-Math.pow(lambda[0]*tNy,-kappa[0])),2)*muVar[0]+
                    Math.pow( mu[0]*(1+kappa[0])*(
                            1/kappa[0]*Math.pow(lambda[0]*tNy,-kappa[0])* Math.log(lambda[0]*tNy)-
                                    (1/Math.pow(kappa[0],2))*(1-Math.pow(lambda[0]*tNy,-kappa[0])) ),2)*kappaVar[0];
            modelResFive = Math.pow((mu[1]*(1+kappa[1])*tNy*Math.pow((lambda[1]*tNy),(-kappa[1]-1)) ),2)*lambdaVar[1]+
                    Math.pow((1+kappa[1])/kappa[1]*(1-Math.pow(lambda[1]*tNy,-kappa[1])),2)*muVar[1]+
                    Math.pow( mu[1]*(1+kappa[1])*(
                            1/kappa[1]*Math.pow(lambda[1]*tNy,-kappa[1])* Math.log(lambda[1]*tNy)-
                                    (1/Math.pow(kappa[1],2))*(1-Math.pow(lambda[1]*tNy,-kappa[1])) ),2)*kappaVar[1];
            modelResTen = Math.pow((mu[2]*(1+kappa[2])*tNy*Math.pow((lambda[2]*tNy),(-kappa[2]-1)) ),2)*lambdaVar[2]+
                    Math.pow((1+kappa[2])/kappa[2]*(1-Math.pow(lambda[2]*tNy,-kappa[2])),2)*muVar[2]+
                    Math.pow( mu[2]*(1+kappa[2])*(
                            1/kappa[2]*Math.pow(lambda[2]*tNy,-kappa[2])* Math.log(lambda[2]*tNy)-
                                    (1/Math.pow(kappa[2],2))*(1-Math.pow(lambda[2]*tNy,-kappa[2])) ),2)*kappaVar[2];
            modelResThirty = Math.pow((mu[3]*(1+kappa[3])*tNy*Math.pow((lambda[3]*tNy),(-kappa[3]-1)) ),2)*lambdaVar[3]+
                    Math.pow((1+kappa[3])/kappa[3]*(1-Math.pow(lambda[3]*tNy,-kappa[3])),2)*muVar[3]+
                    Math.pow( mu[3]*(1+kappa[3])*(
                            1/kappa[3]*Math.pow(lambda[3]*tNy,-kappa[3])* Math.log(lambda[3]*tNy)-
                                    (1/Math.pow(kappa[3],2))*(1-Math.pow(lambda[3]*tNy,-kappa[3])) ),2)*kappaVar[3];
            modelResSixty = Math.pow((mu[4]*(1+kappa[4])*tNy*Math.pow((lambda[4]*tNy),(-kappa[4]-1)) ),2)*lambdaVar[4]+
                    Math.pow((1+kappa[4])/kappa[4]*(1-Math.pow(lambda[4]*tNy,-kappa[4])),2)*muVar[4]+
                    Math.pow( mu[4]*(1+kappa[4])*(
                            1/kappa[4]*Math.pow(lambda[4]*tNy,-kappa[4])* Math.log(lambda[4]*tNy)-
                                    (1/Math.pow(kappa[4],2))*(1-Math.pow(lambda[4]*tNy,-kappa[4])) ),2)*kappaVar[4];
            modelResHeighty = Math.pow((mu[5]*(1+kappa[5])*tNy*Math.pow((lambda[5]*tNy),(-kappa[5]-1)) ),2)*lambdaVar[5]+
                    Math.pow((1+kappa[5])/kappa[5]*(1-Math.pow(lambda[5]*tNy,-kappa[5])),2)*muVar[5]+
                    Math.pow( mu[5]*(1+kappa[5])*(
                            1/kappa[5]*Math.pow(lambda[5]*tNy,-kappa[5])* Math.log(lambda[5]*tNy)-
                                    (1/Math.pow(kappa[5],2))*(1-Math.pow(lambda[5]*tNy,-kappa[5])) ),2)*kappaVar[5];
            modelResThreehsixty = Math.pow((mu[6]*(1+kappa[6])*tNy*Math.pow((lambda[6]*tNy),(-kappa[6]-1)) ),2)*lambdaVar[6]+
                    Math.pow((1+kappa[6])/kappa[6]*(1-Math.pow(lambda[6]*tNy,-kappa[6])),2)*muVar[6]+
                    Math.pow( mu[6]*(1+kappa[6])*(
                            1/kappa[6]*Math.pow(lambda[6]*tNy,-kappa[6])* Math.log(lambda[6]*tNy)-
                                    (1/Math.pow(kappa[6],2))*(1-Math.pow(lambda[6]*tNy,-kappa[6])) ),2)*kappaVar[6];
            modelResSevenhtwenty = Math.pow((mu[7]*(1+kappa[7])*tNy*Math.pow((lambda[7]*tNy),(-kappa[7]-1)) ),2)*lambdaVar[7]+
                    Math.pow((1+kappa[7])/kappa[7]*(1-Math.pow(lambda[7]*tNy,-kappa[7])),2)*muVar[7]+
                    Math.pow( mu[7]*(1+kappa[7])*(
                            1/kappa[7]*Math.pow(lambda[7]*tNy,-kappa[7])* Math.log(lambda[7]*tNy)-
                                    (1/Math.pow(kappa[7],2))*(1-Math.pow(lambda[7]*tNy,-kappa[7])) ),2)*kappaVar[7];
            modelResTfourhforty = Math.pow((mu[8]*(1+kappa[8])*tNy*Math.pow((lambda[8]*tNy),(-kappa[8]-1)) ),2)*lambdaVar[8]+
                    Math.pow((1+kappa[8])/kappa[8]*(1-Math.pow(lambda[8]*tNy,-kappa[8])),2)*muVar[8]+
                    Math.pow( mu[8]*(1+kappa[8])*(
                            1/kappa[8]*Math.pow(lambda[8]*tNy,-kappa[8])* Math.log(lambda[8]*tNy)-
                                    (1/Math.pow(kappa[8],2))*(1-Math.pow(lambda[8]*tNy,-kappa[8])) ),2)*kappaVar[8];

            // varianserne stoppes i arrayet
            modelResOneAr[j] = modelResOne;
            modelResFiveAr[j] = modelResFive;
            modelResTenAr[j] = modelResTen;
            modelResThirtyAr[j] = modelResThirty;
            modelResSixtyAr[j] = modelResSixty;
            modelResHeightyAr[j] = modelResHeighty;
            modelResThreehsixtyAr[j] = modelResThreehsixty;
            modelResSevenhtwentyAr[j] = modelResSevenhtwenty;
            modelResTfourhfortyAr[j] = modelResTfourhforty;
        }

        // beregnede data stoppes i én arraylist
        ArrayList res = new ArrayList(); // opretter en matrix med resultater der sammenfatter variansen for alle 9 tilfælde af data,
        // The case order is the same as in calcZt, so position k in both lists refers to the same
        // case.
        res.add(modelResOneAr);
        res.add(modelResFiveAr);
        res.add(modelResTenAr);
        res.add(modelResThirtyAr);
        res.add(modelResSixtyAr);
        res.add(modelResHeightyAr);
        res.add(modelResThreehsixtyAr);
        res.add(modelResSevenhtwentyAr);
        res.add(modelResTfourhfortyAr);


        return res;
    }


}
