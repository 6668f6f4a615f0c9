import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class Enter extends JPanel 
								 implements KeyListener, ActionListener {
	
	JTextField typingArea;
	
	// Constructor
	public Enter() {
		super(new BorderLayout());
		
		typingArea = new JTextField(10);
		typingArea.addKeyListener(this);
		typingArea.addActionListener(this);
		typingArea.setFont(new Font("Helvetica", Font.BOLD, 60));
		//add the components to this panel
		add(typingArea, BorderLayout.PAGE_START);
		
		// show the first question number
        typingArea.setText("" + count + " ");
	}
	
	/**
	 * These fields are initialised before the constructor body runs, so the first text shown is "1
	 * " even though they are declared after it.
	 */
	int count = 1; // the question number
	boolean counted = false; 
	// it is for the case when you enter two answers for one question
	int entered = 0;
	// keeps track of how many additional keys we had since last space
	
	public void keyTyped(KeyEvent e) {
        if (e.getID() == KeyEvent.KEY_TYPED) {
            char c = e.getKeyChar();
            // Only typed characters reach this listener; a space moves on to the next question.
            if (c == KeyEvent.VK_SPACE) {
            	//print to console
            	if (!counted) {
            		System.out.print(count);
            	}
            	// No answer key came since the last space, so the question is logged as skipped.
            	// Typing "c", space, space gives "1c2-".
            	if (entered==0) {
            		System.out.print("-");
            	}
            	
            	count++; // next question
            	typingArea.setText("" + count + " ");
            	entered = 0; //resets key counter
            	counted = false; // resets boolean for next question
            	
            } else if (c == KeyEvent.VK_ENTER) {
                System.out.println(); // move to next line
                // Enter ends the program at once, so the console line must be finished first.
                System.exit(0); // end program
            } else {
            	
            	//print to console
            	if (!counted) {
            		System.out.print(count);
            	}
            	// This makes an answer of several keys print its question number only once, as in
            	// "2ab".
            	counted = true;
            	entered++;
            	System.out.print(c);
                
            }
        }
    }
	
	public void actionPerformed(ActionEvent e) {
        //Clear any old text
        typingArea.setText("");
        //Make sure the user can continue typing
        typingArea.requestFocusInWindow();

    }
	
	//THESE DO NOTHING
	// Necessary because class is implementing KeyListener
	public void keyPressed(KeyEvent e) {}
	public void keyReleased(KeyEvent e) {}

    /**
     * Create the GUI and show it. For thread safety,
     * this method should be invoked from the
     * event-dispatching thread.
     */
    private static void createAndShowGUI() {
        //Create and set up the window.
        JFrame frame = new JFrame("Multiple Choice Tool");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        //Create and set up the content pane.
        JComponent newContentPane = new Enter();
        newContentPane.setOpaque(true); //content panes must be opaque
        frame.setContentPane(newContentPane);
        
        //Display the window.
        frame.pack();
        frame.setVisible(true);
        
    }

    public static void main(String[] args) {
    	// This needs at least two arguments, which start the console line before any answers.
    	System.out.print(args[0] + " " + args[1] + " ");
        //Schedule a job for the event-dispatching thread:
        //creating and showing this application's GUI.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                createAndShowGUI();
            }
        });
    }
}
