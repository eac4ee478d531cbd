/*
 * Builds a small error frame saying the loaded rain series is too short, with fewer than four
 * extreme events for one duration chosen by an index. The constructor stores that index before
 * building the panel, because setupFlade reads it to pick the second label's text. It then places,
 * fills and sizes the frame. Callers then call showWindow to show it, and the OK button or the
 * title-bar close disposes it.
 */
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

public class CommandFailureShort extends JFrame
	   {
		private static final int PREFERRED_WIDTH  = 320;
 		private static final int PREFERRED_HEIGHT = 124;
 		
 		private static final Dimension PREFERRED_SIZE 
 		 			= new Dimension(PREFERRED_WIDTH,PREFERRED_HEIGHT);
 		
 		/**
 		 * Duration index given to the constructor; only setupFlade reads it.
 		 */
 		private int place;
 	    
 		///////////////////////////////////////////////////////////////////////////
 		//Vinduet oprettes
 		///////////////////////////////////////////////////////////////////////////
 	    public CommandFailureShort(Point position, int varighed) 
	           {
 	    	// This must come before setupFlade runs below: assigned later, place would still be 0
 	    	// and every window would show the 1 min text.
 	    	place = varighed;
 		    
 	    	// Opsætning af vindue
	        setTitle("Fejl");
	        
	        // The window is offset from the given point. A point at (100, 50) places it at (190,
	        // 158), and the cast drops any fraction.
	        // Placering af vindue
	        setLocation((int) (position.getX()+90), (int) (position.getY()+108)); 
	        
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
	                
	        // The size is fixed at 320 by 124 whatever the label text, matching what
	        // getPreferredSize returns.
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
 	           return PREFERRED_SIZE;
 	           }

 		///////////////////////////////////////////////////////////////////////////
 	    //Metode der opretter fladen
 		///////////////////////////////////////////////////////////////////////////
 	   private JPanel setupFlade()
 	           {
 		   
		    // Only the first half of the message; the duration text in the second label completes
		    // the sentence.
		    String labelString = "Den indlæste regn serie er for kort. Der er mindre "; 
			JLabel label = new JLabel(labelString);
			
			String labelPlace = ""; 
		    
		    // Indices 0 to 8 map in order from 1 min up to 24 timer, so varighed 4 gives the 1
		    // time text. Any other value, such as 9 or -1, matches no branch, and the second label
		    // stays empty.
		    if (place == 0)
		    {labelPlace = "end 4 ekstreme hændelser for varigheden 1 min ";}
		    
		    else if (place == 1)
		    {labelPlace = "end 4 ekstreme hændelser for varigheden 5 min ";}
		    
		    else if (place == 2)
		    { labelPlace = "end 4 ekstreme hændelser for varigheden 10 min ";}
		    
		    else if (place == 3)
		    { labelPlace = "end 4 ekstreme hændelser for varigheden 30 min ";}
			
		    else if (place == 4)
		    { labelPlace = "end 4 ekstreme hændelser for varigheden 1 time ";}
			
		    else if (place == 5)
		    {labelPlace = "end 4 ekstreme hændelser for varigheden 3 timer ";}
			
		    else if (place == 6)
		    {labelPlace = "end 4 ekstreme hændelser for varigheden 6 timer ";}
			
		    else if (place == 7)
		    {labelPlace = "end 4 ekstreme hændelser for varigheden 12 timer ";}
			
		    else if (place == 8)
		    {labelPlace = "end 4 ekstreme hændelser for varigheden 24 timer ";}
			
			JLabel labelTwo = new JLabel(labelPlace);
			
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
			
			// A JPanel lays out with FlowLayout by default, so the two labels and the button
			// appear in the order added, wrapping to new rows when the 320-pixel width runs out.
			JPanel flade = new JPanel();
			flade.add(label);
			flade.add(labelTwo);
			flade.add(okKnap);
			return flade;
 	           }
	   }// Afslutning på klassen fejlvindue
