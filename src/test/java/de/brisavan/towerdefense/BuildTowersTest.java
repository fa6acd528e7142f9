package de.brisavan.towerdefense;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class BuildTowersTest {

	private final Play play = new Play();
	private final GameCore core = play.core;

	// red pixels on the range circle, the given radius right of the pointer
	private int redOnCircle(int x, int y, int radius) {
		play.move(x, y);
		play.paint();
		return play.count(Color.red, x + radius - 3, y - 3, 7, 7);
	}

	@Test
	void menuPicksATowerAndAClickInTheFieldPlacesIt() {
		// Menu column x 650, row 220: the Rocket tower, mouse mode 1.
		play.click(650, 220, MouseEvent.BUTTON1);
		assertEquals(1, core.getGameMouseMode());
		assertEquals(0, redOnCircle(100, 400, 150));
		play.click(100, 400, MouseEvent.BUTTON1);
		// Placing the rocket tower costs 20: 100 leaves 80.
		assertEquals(80, core.getGameCredits());
		assertEquals(0, core.getGameMouseMode());

		// within 40 px of another tower: red, and refused
		play.click(650, 220, MouseEvent.BUTTON1);
		// 130 is 30 px from the tower at 100, inside the 40 px limit.
		assertTrue(redOnCircle(130, 400, 150) > 0);
		play.click(130, 400, MouseEvent.BUTTON1);
		assertEquals(80, core.getGameCredits());
		// A refused placement keeps the pick, so the mode stays 1.
		assertEquals(1, core.getGameMouseMode());

		// right click and "Manual Target" drop the choice
		play.click(300, 300, MouseEvent.BUTTON3);
		assertEquals(0, core.getGameMouseMode());
		play.click(650, 260, MouseEvent.BUTTON1);
		play.click(650, 180, MouseEvent.BUTTON1);
		assertEquals(0, core.getGameMouseMode());

		// five lasers leave 5 credits: too few for a gatling
		for (int i = 0; i < 5; i++) {
			// Each laser costs 15: 80 - 5 * 15 = 5.
			play.click(650, 260, MouseEvent.BUTTON1);
			// Towers 60 px apart stay clear of the 40 px limit.
			play.click(200 + i * 60, 200, MouseEvent.BUTTON1);
		}
		assertEquals(5, core.getGameCredits());
		play.click(650, 300, MouseEvent.BUTTON1);
		assertTrue(redOnCircle(300, 450, 200) > 0);
		play.click(300, 450, MouseEvent.BUTTON1);
		assertEquals(5, core.getGameCredits());
		// The gatling pick, mode 3, survives the refused click.
		assertEquals(3, core.getGameMouseMode());
	}
}
