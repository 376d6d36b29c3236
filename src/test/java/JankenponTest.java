/*
 * Tests a Swing game through one shared static instance. The first test checks the frame's title,
 * size and close operation, then waits for its timing counter to reach 3 and requires the frame's
 * centre to show more than one colour. The second requires the hand generator to return exactly 0,
 * 1 and 2.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JFrame;

import org.junit.AfterClass;
import org.junit.Test;

public class JankenponTest {

	static Jankenpon game = new Jankenpon();

	@AfterClass
	public static void close() {
		game.frame1.dispose();
	}

	@Test
	public void roundShowsItsThirdStep() throws Exception {
		assertEquals("じゃんけんポン", game.frame1.getTitle());
		assertEquals(new Dimension(400, 300), game.frame1.getSize());
		assertEquals(JFrame.EXIT_ON_CLOSE, game.frame1.getDefaultCloseOperation());
		// Polls up to 50 times at 100 ms each, so it gives up after about five seconds.
		for (int i = 0; i < 50 && game.timing < 3; i++) {
			Thread.sleep(100);
		}
		assertEquals(3, game.timing);
		Robot robot = new Robot();
		robot.delay(500);
		Point at = game.frame1.getLocationOnScreen();
		int w = game.frame_width, h = game.frame_height;
		// If the frame is 400 by 300, this captures a 200 by 150 region starting 100 and 75 pixels
		// in.
		BufferedImage middle = robot.createScreenCapture(new Rectangle(at.x + w / 4, at.y + h / 4, w / 2, h / 2));
		Set<Integer> colours = new HashSet<>();
		for (int x = 0; x < middle.getWidth(); x++) {
			for (int y = 0; y < middle.getHeight(); y++) {
				colours.add(middle.getRGB(x, y));
			}
		}
		// A single distinct colour would mean a flat fill with nothing drawn.
		assertTrue(colours.size() > 1);
	}

	@Test
	public void engineGivesEachHandAndNoOther() {
		Set<Integer> drawn = new HashSet<>();
		// With 300 draws, the chance of never seeing a given value is (2/3)^300, so a false
		// failure is practically impossible.
		for (int i = 0; i < 300; i++) {
			drawn.add(game.JyankenEngine());
		}
		assertEquals(Set.of(0, 1, 2), drawn);
	}
}
