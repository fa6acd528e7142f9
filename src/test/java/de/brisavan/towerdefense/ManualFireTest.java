/*
 * Checks that the mothership fires only while the left button is held in the field with no tower
 * picked: a press over the menu, or one while a tower is chosen, leaves it idle, a field press
 * starts it and the release stops it. The wait for kills paints through Play, and the credits must
 * equal the starting 100 plus one per kill.
 */
package de.brisavan.towerdefense;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

class ManualFireTest {

	@Test
	void holdingTheButtonFiresWhereTheMousePoints() {
		Play play = new Play();
		GameCore core = play.core;
		play.paint();

		// a press in the menu, or while a tower is picked, does not fire
		play.mouse(MouseEvent.MOUSE_PRESSED, 650, 400, MouseEvent.BUTTON1);
		assertFalse(core.motherShip.isShoting());
		play.click(650, 220, MouseEvent.BUTTON1);
		play.mouse(MouseEvent.MOUSE_PRESSED, 300, 100, MouseEvent.BUTTON1);
		assertFalse(core.motherShip.isShoting());
		// The entry at y 180 drops the picked tower again, so the next press in the field can
		// fire.
		play.click(650, 180, MouseEvent.BUTTON1);

		core.spawnEnemy(new Point2D.Float(300, 450));
		// The pointer is moved to the aim point before the press, so the shot goes where the press
		// is.
		play.move(300, 100);
		play.mouse(MouseEvent.MOUSE_PRESSED, 300, 100, MouseEvent.BUTTON1);
		assertTrue(core.motherShip.isShoting());

		assertTrue(play.until(() -> core.getEnemyKills() >= 2, 10000));
		assertEquals(100 + core.getEnemyKills(), core.getGameCredits());

		play.mouse(MouseEvent.MOUSE_RELEASED, 300, 100, MouseEvent.BUTTON1);
		assertFalse(core.motherShip.isShoting());
	}
}
