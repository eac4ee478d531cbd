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
 * Error window shown when the data file is not found. The constructor leaves it hidden, so the
 * caller must call showWindow to display it.
 */
public class CommandFailure extends JFrame
	   {
		private static final int PREFERRED_WIDTH  = 150;
 		private static final int PREFERRED_HEIGHT = 100;
 		
 		private static final Dimension PREFERRED_SIZE 
 		 			= new Dimension(PREFERRED_WIDTH,PREFERRED_HEIGHT);
 	    
 		///////////////////////////////////////////////////////////////////////////
 		//Vinduet oprettes
 		///////////////////////////////////////////////////////////////////////////
 	    public CommandFailure(Point position) 
	           {
	    	// Opsætning af vindue
	        setTitle("Fejl");
	        
	        // The window is offset from the given point. A point at (100, 50) places it at (275,
	        // 170), and the cast drops any fraction.
	        // Placering af vindue
	        setLocation((int) (position.getX()+175), (int) (position.getY()+120)); 
	        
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
	                
	        // This is the outer frame size, including the title bar and borders, so the panel
	        // itself gets less than 150 by 100.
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
 		   
		    String labelString = "Data filen findes ikke"; 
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
			
			// A plain JPanel uses a centred FlowLayout, which wraps to a new row when the width
			// runs out. The width constant therefore decides whether the button sits beside the
			// label or below it.
			JPanel flade = new JPanel();
			flade.add(label);
			flade.add(okKnap);
			return flade;
 	           }

	   }// Afslutning på klassen fejlvindue
