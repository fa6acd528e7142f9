package de.brisavan.towerdefense;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FastForwardTest {

	@Test
	void tabHeldRunsTheGameThirtyTimesFaster() {
		Play play = new Play();
		GameCore core = play.core;
		play.paint();

		// 10 s of game time within a couple of seconds
		play.tab(true);
		// 10 s of game time at 30x is about 333 ms of wall time; 2500 leaves slack.
		assertTrue(play.until(() -> core.getEnemySpawned() > 0, 2500));

		// released: normal speed, the next asteroid is 5 s away
		play.tab(false);
		play.paintFor(1000);
		// Only one spawn: 1 s of wall time at normal speed is short of the 5 s gap.
		assertEquals(1, core.getEnemySpawned());
	}
}
