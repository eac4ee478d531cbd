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
 * Error window for errors in the regional model file. The constructor leaves it hidden, so the
 * caller must call showWindow to display it.
 */
public class CommandFailureSvk extends JFrame
	   {
		private static final int PREFERRED_WIDTH  = 250;
 		private static final int PREFERRED_HEIGHT = 100;
 		
 		private static final Dimension PREFERRED_SIZE 
 		 			= new Dimension(PREFERRED_WIDTH,PREFERRED_HEIGHT);
 	    
 		///////////////////////////////////////////////////////////////////////////
 		//Vinduet oprettes
 		///////////////////////////////////////////////////////////////////////////
 	    public CommandFailureSvk(Point position) 
	           {
	    	// Opsætning af vindue
	        setTitle("Fejl");
	        
	        // The window is offset from the given point. A point at (100, 50) places it at (225,
	        // 125), and the cast drops any fraction.
	        // Placering af vindue
	        setLocation((int) (position.getX()+125), (int) (position.getY()+75)); 
	        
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
	                
	        // This is the outer frame size, including the title bar and borders. The 250-pixel
	        // width has to hold the longer message text.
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
 		   
		    String labelString = "Der er fejl i filen for den regionale model"; 
			JLabel label = new JLabel(labelString);
			    			   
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
			
			// FlowLayout wraps to a new row when the width runs out, so the width constant decides
			// whether the button fits beside the label.
			JPanel flade = new JPanel();
			flade.add(label);
			flade.add(okKnap);
			return flade;
 	           }
	   }// Afslutning på klassen fejlvindue
