/*
 * Drives GameGraph without a window: it builds AWT key and mouse events with the graph as source
 * and paints the graph into an off-screen image. Tests send input through tab, typeP, move, click
 * or mouse, let time pass with paint, until or paintFor, and then read pixels with count or the
 * game state from core.
 */
package de.brisavan.towerdefense;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.util.function.BooleanSupplier;

// Plays the game as GameGraph joins it: its own listeners get real AWT events,
// and painting into an image lets game time pass (GameCore computes in its paint).
class Play {

	static final Color BACKGROUND = new Color(0x101840);

	final GameGraph graph = new GameGraph();
	final GameCore core = GameCore.getInstance();
	/**
	 * Same size as the component, so painted coordinates map one to one onto image pixels; count
	 * throws ArrayIndexOutOfBoundsException for any area reaching beyond 750x630.
	 */
	final BufferedImage image = new BufferedImage(750, 630, BufferedImage.TYPE_INT_RGB);

	Play() {
		graph.setSize(750, 630);
	}

	BufferedImage paint() {
		Graphics g = image.createGraphics();
		graph.paint(g);
		g.dispose();
		return image;
	}

	// paints until the condition holds, at most for the given wall time
	boolean until(BooleanSupplier condition, long millis) {
		// The condition is checked after each paint, so the loop paints at least once even when
		// millis is 0, and it sleeps 5 ms between frames.
		long end = System.currentTimeMillis() + millis;
		do {
			paint();
			if (condition.getAsBoolean()) {
				return true;
			}
			sleep();
		} while (System.currentTimeMillis() < end);
		return false;
	}

	void paintFor(long millis) {
		until(() -> false, millis);
	}

	int count(Color color, int x, int y, int width, int height) {
		int n = 0;
		for (int i = x; i < x + width; i++) {
			for (int j = y; j < y + height; j++) {
				// Only exact matches count, with alpha included: both TYPE_INT_RGB pixels and an
				// opaque Color report alpha 0xFF, while blended edge pixels never match.
				if (image.getRGB(i, j) == color.getRGB()) {
					n++;
				}
			}
		}
		return n;
	}

	void key(int id, int keyCode, char keyChar) {
		KeyEvent e = new KeyEvent(graph, id, System.currentTimeMillis(), 0, keyCode, keyChar);
		// Listeners are called directly on the test thread rather than through the event queue, so
		// every handler has finished when this returns.
		for (KeyListener l : graph.getKeyListeners()) {
			if (id == KeyEvent.KEY_PRESSED) {
				l.keyPressed(e);
			} else if (id == KeyEvent.KEY_RELEASED) {
				l.keyReleased(e);
			} else {
				l.keyTyped(e);
			}
		}
	}

	void tab(boolean held) {
		key(held ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, KeyEvent.VK_TAB, KeyEvent.CHAR_UNDEFINED);
	}

	void typeP() {
		key(KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, 'p');
	}

	void mouse(int id, int x, int y, int button) {
		MouseEvent e = new MouseEvent(graph, id, System.currentTimeMillis(), 0, x, y, 1, false, button);
		for (MouseListener l : graph.getMouseListeners()) {
			// Press and release reach only the mouse listeners and moves only the motion
			// listeners; any other id, such as a click or drag, reaches neither.
			if (id == MouseEvent.MOUSE_PRESSED) {
				l.mousePressed(e);
			} else if (id == MouseEvent.MOUSE_RELEASED) {
				l.mouseReleased(e);
			}
		}
		for (MouseMotionListener l : graph.getMouseMotionListeners()) {
			if (id == MouseEvent.MOUSE_MOVED) {
				l.mouseMoved(e);
			}
		}
	}

	void move(int x, int y) {
		mouse(MouseEvent.MOUSE_MOVED, x, y, MouseEvent.NOBUTTON);
	}

	void click(int x, int y, int button) {
		move(x, y);
		mouse(MouseEvent.MOUSE_PRESSED, x, y, button);
		mouse(MouseEvent.MOUSE_RELEASED, x, y, button);
	}

	private static void sleep() {
		try {
			Thread.sleep(5);
		} catch (InterruptedException e) {
			// With the flag set again, later sleeps throw at once, so until keeps painting without
			// pausing until its time runs out.
			Thread.currentThread().interrupt();
		}
	}
}
