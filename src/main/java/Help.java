import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

//////////////////////////////////////////////////////////////////
//
//     Klasse til tilknyttet vindue med
//					   --------------------------------
//					   --- Vejledning / dokumentation ---
//					   --------------------------------
//
//////////////////////////////////////////////////////////////////

public class Help extends JFrame
	   {
		/**
		 * This width is below the 500-pixel spacer rows added in setupFlade, which is what forces
		 * each spacer onto a row of its own.
		 */
		private static final int PREFERRED_WIDTH  = 445;
 		private static final int PREFERRED_HEIGHT = 300;
 		
 		private static final Dimension PREFERRED_SIZE 
 		 			= new Dimension(PREFERRED_WIDTH,PREFERRED_HEIGHT);
 	    
 		///////////////////////////////////////////////////////////////////////////
 		//Vinduet oprettes
 		///////////////////////////////////////////////////////////////////////////
 	    public Help(Point position) 
	           {
 	    	// Opsætning af vindue
	        setTitle("Hjælp");
	        
	        // The half pixel is dropped by the cast. A point at (100, 50) places the window at
	        // (127, 70), not 127.5.
	        // Placering af vindue
	        setLocation((int) (position.getX()+27.5), (int) (position.getY()+20)); 
	        
	        // Evt. tryk på x vil lukke vinduet
	        addWindowListener( new WindowAdapter() 
	        { 
	                public void windowClosing( WindowEvent ev) 
	                { 
	                        // The title-bar close disposes the frame, as the OK button does.
	                        dispose(); 
	                } 
	        } 
	        ); 
         
	        // Vinduets indhold
	        Container contentPane = getContentPane();
	        contentPane.add(setupFlade());
	        setForeground(Color.gray);
	                
	        setSize(PREFERRED_SIZE);
	           }

 		///////////////////////////////////////////////////////////////////////////
 	    // Vinduet vises
 		///////////////////////////////////////////////////////////////////////////
 	    public void showWindow()
 	           {
 	           setVisible(true);
 	           }
 	    
 		///////////////////////////////////////////////////////////////////////////
 	    //Metode til automatisk bestemmelse af vinduets størrelse
 		///////////////////////////////////////////////////////////////////////////
 	    public Dimension getPreferredSize()
 	           {
 	           // Returns the shared static Dimension, so a caller that changes it changes the size
 	           // reported by every instance.
 	           return PREFERRED_SIZE;
 	           }

 		///////////////////////////////////////////////////////////////////////////
 	    //Metode der opretter fladen
 		///////////////////////////////////////////////////////////////////////////
 	   private JPanel setupFlade()
 	           {
 		   
		    // The trailing spaces pad each line to roughly the panel width, so FlowLayout gives
		    // each line its own row. Trimming them can let two short lines share a row.
		    String labelString = "Programmet antager at filen med den regionale model ligger i samme            "; 
		    String labelStringTwo = "bibliotek som programmet selv. Tekstfilen med resultatet af beregningerne  ";
		    String labelStringThree = "gemmes også i dette bibliotek.                                                                                      ";
		    String labelStringFour = "Der gemmes endvidere en fil med parameterestimater for den lokale model";
		    String labelStringFourA = "(parameters.txt).                                                                                                              ";
		    String labelStringFive = "Yderligere information findes i dokumentationen i filen Uvaerdi.pdf.                ";
		    String labelStringSix = "Udviklet af Anna Holm og Peter Lund  ";
		    String labelStringSeven = "Financieret af Nordby Forsyning, Sydby Rensning A/S,  ";
		    String labelStringEight = "Eksempel Rådgivning og Demo Teknik.  ";
		    
			JLabel label = new JLabel(labelString);
			JLabel labelTwo = new JLabel(labelStringTwo);
			JLabel labelThree = new JLabel(labelStringThree);
			JLabel labelFour = new JLabel(labelStringFour);
			JLabel labelFourA = new JLabel(labelStringFourA);
			JLabel labelFive = new JLabel(labelStringFive);
			JLabel labelSix = new JLabel(labelStringSix);
			JLabel labelSeven = new JLabel(labelStringSeven);
			JLabel labelEight = new JLabel(labelStringEight);
			    			   
			/**
			 * Knap som skal trykkes for at lukke vinduet
			 * udføres kommandoen og vinduet lukkes
			 */
			JButton okKnap = new JButton("OK");
			okKnap.addActionListener(
					new ActionListener()
					{
						public void actionPerformed(ActionEvent ev)
						{
							dispose();//Lukker dette vindue
						}
					}
							);
			
		    Box space = Box.createHorizontalBox(); // Horisontal række med komponenter
			// Being 500 pixels wide, more than the 445-pixel frame, this spacer always takes a row
			// of its own. With a height of 5 it works as a small vertical gap between text blocks.
			space.add(Box.createRigidArea(new Dimension(500,5))); // Definerer linjeafstand
			
		    Box spaceA = Box.createHorizontalBox(); // Horisontal række med komponenter
		    spaceA.add(Box.createRigidArea(new Dimension(500,5))); // Definerer linjeafstand
		    
		    Box spaceB = Box.createHorizontalBox(); // Horisontal række med komponenter
		    spaceB.add(Box.createRigidArea(new Dimension(500,5))); // Definerer linjeafstand
		    
		    Box spaceTwo = Box.createHorizontalBox(); // Horisontal række med komponenter
			spaceTwo.add(Box.createRigidArea(new Dimension(500,5))); // Definerer linjeafstand
			
			Box boks = Box.createHorizontalBox(); //horisontal placeret boks
		    boks.add(labelSix);
		    // The 80-pixel strut makes the box wider than the label. Since FlowLayout centres each
		    // row, the label is shown left of centre.
		    boks.add(Box.createHorizontalStrut(80)); // Definerer mellemrummet efter forrige objekt
		    
		    Box boksTwo = Box.createHorizontalBox(); //horisontal placeret boks
		    boksTwo.add(labelEight); // Det første objekt i denne boks tilføjes
		    // The 300-pixel strut pushes this label well left of centre, in the same way as the
		    // strut above.
		    boksTwo.add(Box.createHorizontalStrut(300)); // Definerer mellemrummet efter forrige objekt
		    
			
			// The add order is the on-screen order, filled row by row. Spacers must stay between
			// the text blocks they separate.
			JPanel flade = new JPanel();
			flade.add(label);
			flade.add(labelTwo);
			flade.add(labelThree);
			flade.add(spaceA);
			flade.add(labelFour);
			flade.add(labelFourA);
			flade.add(spaceB);
			flade.add(labelFive);
			flade.add(space);
			flade.add(boks);
			flade.add(labelSeven);
			flade.add(boksTwo);
			flade.add(spaceTwo);
			// The button is in the last row. FlowLayout does not scroll, so extra rows above it
			// can push it below the 300-pixel frame, where it cannot be seen or clicked.
			flade.add(okKnap);
			return flade;
 	           }
	   }// Afslutning på klassen hjælpevindue
