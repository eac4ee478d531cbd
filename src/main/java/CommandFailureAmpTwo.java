import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Error window for an annual mean precipitation outside the expected ranges. The constructor
 * leaves it hidden, so the caller must call showWindow to display it.
 */
public class CommandFailureAmpTwo extends JFrame
	   {
		private static final int PREFERRED_WIDTH  = 310;
 		private static final int PREFERRED_HEIGHT = 140;
 		
 		private static final Dimension PREFERRED_SIZE 
 		 			= new Dimension(PREFERRED_WIDTH,PREFERRED_HEIGHT);
 	    
 		///////////////////////////////////////////////////////////////////////////
 		//Vinduet oprettes
 		///////////////////////////////////////////////////////////////////////////
 	    public CommandFailureAmpTwo(Point position) 
	           {
	    	// Opsætning af vindue
	        setTitle("Fejl");
	        
	        // The window is offset from the given point. A point at (100, 50) places it at (195,
	        // 150), and the cast drops any fraction.
	        // Placering af vindue
	        setLocation((int) (position.getX()+95), (int) (position.getY()+100)); 
	        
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
	                
	        // The 140-pixel height leaves room for the extra rows that FlowLayout creates when the
	        // three labels and the button wrap.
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
 		   
		    String labelString = "Den årlige middel nedbør er unaturlig lav/høj"; 
		    // The ranges here are display text only. Nothing in this class checks a value against
		    // them, so changing a limit elsewhere does not update this text.
		    String labelStringE = "Værdier mellem 400-1000 forventes for region Vest";
		    String labelStringT = "Værdier mellem 400-700 forventes for region Øst";
			JLabel label = new JLabel(labelString);
			JLabel labelOne = new JLabel(labelStringE);
			JLabel labelTwo = new JLabel(labelStringT);
			    			   
			//Knap som skal trykkes for at lukke vinduet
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
			
			// Components appear in the order they are added, wrapping row by row in a centred
			// FlowLayout.
			JPanel flade = new JPanel();
			flade.add(label);
			flade.add(labelOne);
			flade.add(labelTwo);
			flade.add(okKnap);
			return flade;
 	           }
	   }// Afslutning på klassen fejlvindue
