/*
 * Plays one round of jan-ken-pon in a window: a timer task fires every second, draws the next call
 * through a double-buffered strategy, and on the third tick adds a random hand and cancels itself.
 */
import java.awt.Graphics;
import java.awt.image.BufferStrategy;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JFrame;

public class Jankenpon{

	int frame_width = 400;
	int frame_height = 300;
	
	String hands[]={"グー","チョキ","パー"};
	
	JFrame frame1 = new JFrame();
	BufferStrategy bstrategy;
	
	int timing = 0;
	
	Graphics g;

	Jankenpon(){
		frame1.setTitle("じゃんけんポン");
		frame1.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame1.setSize(frame_width, frame_height);
		frame1.setVisible(true);

		frame1.setIgnoreRepaint(true);
		// Requires a frame that is already displayable, hence setVisible first.
		frame1.createBufferStrategy(2);
		bstrategy = frame1.getBufferStrategy();
		
		Timer t =new Timer();
		t.schedule(new RoundTimerTask(),10,1000);
	}
	public static void main(String[] args){
		new Jankenpon();
	}
	int JyankenEngine(){
		Random rand =new Random();
		return rand.nextInt(3);
	}
	class RoundTimerTask extends TimerTask {
		public void run(){
			g = bstrategy.getDrawGraphics();
			// If the contents were lost, timing stays put and the same call is retried on the next
			// tick.
			if (!bstrategy.contentsLost()){
				g.clearRect(0, 0, frame_width, frame_height);
				// one call per tick: "jan", "ken", then "pon" with a random hand
				switch(timing){
				case 0:
						g.drawString("じゃん",frame_width/2,frame_height/2);
						timing++;
						break;
				case 1:
						g.drawString("けん", frame_width/2,frame_height/2);
						timing++;
						break;
				case 2:
						g.drawString("ポン！", frame_width/2,frame_height/2);
						// The hand index comes from JyankenEngine, 0 to 2, and is drawn 50 pixels
						// lower, at (200, 200) for the 400x300 frame.
						g.drawString(hands[JyankenEngine()],frame_width/2,frame_height/2+50);
						timing++;
						break;
				default:
						break;
				}	
			}
			bstrategy.show();
			g.dispose();
			
			if (timing==3){
				cancel();
			}
		}
	}
}
