/** Klassen laver et objekt der indeholder modelkoeficienterne beskrevet i Svk-metoden vist
 * i tabel 2 i "A Comparison of the Svk-Estimator and Generalised Extreme Value
 * Distribution-Estimator for Annual Extreme Rainfall Series".
 *
 */
public class Svk {

    /**
     * These are thirteen parallel nine-slot arrays; index k is the same case in every array, and
     * RegioModel reads them by that index.
     */
    private double[] z, bZero, bOne, bZeroVar, bOneVar, cov, sVar,muOne, muTwo, muOneVar, muTwoVar, t, tVar;


    /**
     * Fills every array with fixed table values and reads nothing from outside, so each new Svk
     * holds the same numbers.
     */
    public Svk(){
        z = new double[9];
        bZero = new double[9];
        bOne = new double[9];
        bZeroVar = new double[9];
        bOneVar = new double[9];
        cov = new double[9];
        sVar = new double[9];
        muOne = new double[9];
        muOneVar = new double[9];
        muTwo = new double[9];
        muTwoVar = new double[9];
        t = new double[9];
        tVar = new double[9];

        // z falls from 15.8 in case 0 to 0.26 in case 8; calcZt adds it as the base value of each
        // curve.
        z[0] = 15.8; z[1] = 9.0; z[2] = 6.0; z[3] = 3.2; z[4] = 2.1; z[5] = 1.1;
        z[6] = 0.73; z[7] = 0.45; z[8] = 0.26;

        // Modelkoeficienterne
        bZero[0] = -0.5229; bZero[1] = 0.1941; bZero[2] = 0.561; bZero[3] = 0.7664; bZero[4] =  0.9524;
        bZero[5] = 1.031; bZero[6] =  0.1206; bZero[7]= -0.7122; bZero[8] = -2.113;

        bOne[0]= 0.006528 ; bOne[1] = 0.00508; bOne[2] = 0.005064; bOne[3] = 0.004226; bOne[4]= 0.003853;
        bOne[5] = 0.003471; bOne[6] = 0.004393; bOne[7] = 0.005066; bOne[8] = 0.007478;

        bZeroVar[0] = 0.6092; bZeroVar[1] = 0.5873; bZeroVar[2] = 0.6282; bZeroVar[3] = 0.6348; bZeroVar[4]  = 0.6512;
        bZeroVar[5]= 0.6328; bZeroVar[6] = 0.5496; bZeroVar[7] =  0.5126; bZeroVar[8] = 0.5206;

        // Every cov is negative; it enters lambdaVar as 2*amp*cov, so this term subtracts more as
        // amp grows.
        cov[0] = -0.0008788; cov[1] = -0.0008343 ; cov[2]  = -0.0008861 ; cov[3] = -0.0009023; cov[4] = -0.0009286;
        cov[5] = -0.0009134; cov[6] = -0.0007771; cov[7]  = -0.0007225; cov[8] = -0.0007082;

        bOneVar[0] = 0.000001356; bOneVar[1] = 0.000001284; bOneVar[2] = 0.000001362; bOneVar[3] = 0.000001388; bOneVar[4] = 0.00000143;
        bOneVar[5] = 0.000001409; bOneVar[6] = 0.000001195; bOneVar[7] = 0.00000111; bOneVar[8] = 0.000001081;

        // sVar is added unchanged to lambdaVar, whatever amp is.
        sVar[0] = 0.2507; sVar[1] = 0.2465; sVar[2] = 0.2590; sVar[3] = 0.2746; sVar[4] = 0.2912;
        sVar[5] = 0.2749; sVar[6] = 0.2166; sVar[7] = 0.1895; sVar[8] = 0.2068;

        muOne[0] = 5.973; muOne[1] = 4.713; muOne[2] = 3.450; muOne[3] = 1.739; muOne[4] = 1.033;
        muOne[5] = 0.4655; muOne[6] = 0.2631; muOne[7] = 0.1667; muOne[8] = 0.09209;

        muOneVar[0] =   0.1354; muOneVar[1] =   0.03649; muOneVar[2] =  0.01661; muOneVar[3] = 0.003275; muOneVar[4] = 0.002154;
        muOneVar[5] = 0.0003529; muOneVar[6] = 0.0005961; muOneVar[7] = 0.0004134; muOneVar[8] = 0.00005702;

        // muTwo and muTwoVar equal muOne and muOneVar in cases 0 to 5 and differ only in cases 6
        // to 8. Region 1 and region 2 therefore give the same Z(t) and variance for the first six
        // cases.
        muTwo[0] = 5.973; muTwo[1] = 4.713; muTwo[2] = 3.450; muTwo[3] = 1.739; muTwo[4] = 1.033;
        muTwo[5] = 0.4655; muTwo[6] = 0.2924; muTwo[7] = 0.1829; muTwo[8] = 0.1150;

        muTwoVar[0] =   0.1354; muTwoVar[1] =   0.03649; muTwoVar[2] =  0.01661; muTwoVar[3] = 0.003275; muTwoVar[4] = 0.002154;
        muTwoVar[5] = 0.0003529; muTwoVar[6] = 0.0007802; muTwoVar[7] = 0.0007697; muTwoVar[8] = 0.0002294;

        // Every t lies between 0.52 and 0.5572, so kappa = 1/t - 2 stays between about -0.205 and
        // -0.077, never reaching zero.
        t[0] = 0.541; t[1] = 0.520; t[2] = 0.5307; t[3] = 0.5557; t[4] = 0.5572;
        t[5] = 0.5465; t[6] = 0.5521; t[7] = 0.5391; t[8] = 0.5402;

        tVar[0] = 0.0009195; tVar[1] = 0.00003207; tVar[2] = 0.0001334; tVar[3] = 0.0001168; tVar[4] = 0.0003649;
        tVar[5] = 0.00009865; tVar[6] = 0.0003659; tVar[7] = 0.0003659; tVar[8] = 0.0007604;

    }
    /**
     * The getters return the field arrays themselves, so writing into a returned array changes
     * this Svk. RegioModel builds a new Svk on every getModelKoeff call, so such changes do not
     * carry over between its calls.
     */
    public double[] getZ(){
        return z;
    }
    public double[] getB0(){
        return bZero;
    }
    public double[] getB1(){
        return bOne;
    }

    public double[] getVarB0(){
        return bZeroVar;
    }
    public double[] getVarB1(){
        return bOneVar;
    }
    public double[] getCov(){
        return cov;
    }
    public double[] getVarS(){
        return sVar;
    }
    public double[] getVarT(){
        return tVar;
    }
    public double[] getT(){
        return t;
    }
    public double[] getVarM1(){
        return muOneVar;
    }
    public double[] getM1(){
        return muOne;
    }

    public double[] getVarM2(){
        return muTwoVar;
    }
    public double[] getM2(){
        return muTwo;
    }



}
