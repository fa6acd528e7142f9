/*
 * Pauses and resumes the game three ways, in turn: a typed 'p', the menu entry at 650,140 and the
 * middle button in the field. Fast-forward is held from the start, so any game time leaking
 * through a pause would show up as a spawned asteroid; none may appear until after the last
 * resume.
 */
package de.brisavan.towerdefense;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class PauseTest {

	@Test
	void pKeyMenuEntryAndMiddleButtonStopAndStartTheGame() {
		Play play = new Play();
		GameCore core = play.core;
		play.paint();
		play.tab(true);

		play.typeP();
		assertFalse(core.isRunning());
		// paused long enough for 16 s of fast game time: none of it may pass
		play.paintFor(500);
		// Yellow pixels in this band near the field's centre show that the paused state is drawn.
		assertTrue(play.count(Color.yellow, 200, 280, 200, 40) > 0);
		play.typeP();
		assertTrue(core.isRunning());
		play.paint();
		assertEquals(0, core.getEnemySpawned());

		play.click(650, 140, MouseEvent.BUTTON1);
		assertFalse(core.isRunning());
		play.click(650, 140, MouseEvent.BUTTON1);
		assertTrue(core.isRunning());

		play.click(300, 300, MouseEvent.BUTTON2);
		assertFalse(core.isRunning());
		play.click(300, 300, MouseEvent.BUTTON2);
		assertTrue(core.isRunning());

		// and the game goes on
		assertTrue(play.until(() -> core.getEnemySpawned() > 0, 5000));
	}
}
