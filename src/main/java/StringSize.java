//Denne klasse forlænger strenge der er kortere end k tegn ved at sætte mellemrum foran
public class StringSize {

    private String tekst;

    public StringSize(String input){
        tekst = input;
    }

    public String newString(int k){

        int size = tekst.length();

        if (size<k){
            int mangler = k-size;
            String ekstra = "";

            // Strings already k or more characters long come back unchanged; shorter ones get
            // spaces in front.
            for (int i=1; i<mangler+1; i++){
                ekstra = ekstra.concat(" ");
            }
            tekst = ekstra.concat(tekst);
        }



        return tekst;
    }
}
