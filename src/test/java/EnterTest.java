/*
 * JUnit tests for Enter, a Swing typing field that writes answers to standard output. Before each
 * test, System.out is swapped for an in-memory buffer. After each test, the real stream is
 * restored and every open frame is disposed, so neither output nor windows carry over between
 * tests. Keys reach the field by calling its key listeners directly. The exit path runs in a child
 * JVM because Enter ends the process.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.ProcessBuilder.Redirect;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EnterTest {

	ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Holds the real standard output so restoreConsole can put it back.
	 */
	PrintStream console = System.out;

	@Before
	public void captureConsole() {
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restoreConsole() {
		System.setOut(console);
		for (Frame frame : Frame.getFrames()) {
			frame.dispose();
		}
	}

	// Sends each key as a KEY_TYPED event through the key listeners of the field.
	static void type(Enter enter, String keys) {
		for (char c : keys.toCharArray()) {
			KeyEvent e = new KeyEvent(enter.typingArea, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c);
			for (KeyListener listener : enter.typingArea.getKeyListeners()) {
				listener.keyTyped(e);
			}
		}
	}

	@Test
	public void startPrintsTheWordsAndShowsTheFirstQuestion() throws Exception {
		Enter.main(new String[] {"Ann", "7B"});
		// Runs an empty task on the event thread and waits, so events queued before it, such as
		// any work main scheduled there, have run before the checks.
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals("Ann 7B ", out.toString());
		JFrame frame = (JFrame) Arrays.stream(Frame.getFrames()).filter(Frame::isVisible).findFirst().get();
		assertEquals("Multiple Choice Tool", frame.getTitle());
		assertEquals("1 ", ((Enter) frame.getContentPane()).typingArea.getText());
	}

	@Test
	public void keysAreLoggedAfterTheQuestionNumberAndASkippedQuestionGetsADash() {
		Enter enter = new Enter();
		// "a" and "b" answer question 1. The first space moves to 2, and the second space moves to
		// 3 with nothing typed for 2, so 2 is logged with a dash. Then "c" answers 3.
		type(enter, "ab  c");
		assertEquals("1ab2-3c", out.toString());
		assertEquals("3 ", enter.typingArea.getText());
	}

	@Test
	public void theFieldsActionClearsIt() {
		Enter enter = new Enter();
		type(enter, "a");
		enter.typingArea.postActionEvent();
		assertEquals("", enter.typingArea.getText());
	}

	// Types "a" and Enter into a real Enter: run in a child JVM, since Enter exits it.
	public static class Finish {
		public static void main(String[] args) {
			type(new Enter(), "a\n");
		}
	}

	@Test
	public void enterEndsTheLineAndExitsWithZero() throws Exception {
		// The child runs headless so it needs no display, and it shares this JVM's classpath so it
		// can load Finish and Enter. Its error stream is inherited so failures show up here.
		Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true",
				"-cp", System.getProperty("java.class.path"), Finish.class.getName()).redirectError(Redirect.INHERIT).start();
		// The newline ends the line with a line separator instead of being logged as an answer.
		assertEquals("1a" + System.lineSeparator(), new String(child.getInputStream().readAllBytes()));
		assertEquals(0, child.waitFor());
	}
}
