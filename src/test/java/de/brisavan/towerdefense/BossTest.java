package de.brisavan.towerdefense;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

class BossTest {

	@Test
	void theHundredthAsteroidBringsABossThatSplitsWhenKilled() {
		Play play = new Play();
		GameCore core = play.core;
		// 100 asteroids far above the field
		for (int i = 0; i < 25; i++) {
			// Each call adds four asteroids, so 25 calls make the 100 that bring the boss.
			core.spawnEnemy(new Point2D.Float(300, -3000));
		}
		assertEquals(100, core.getEnemySpawned());

		// after the lull the boss comes down the centre, into the mothership's fire
		play.move(300, 300);
		play.mouse(MouseEvent.MOUSE_PRESSED, 300, 300, MouseEvent.BUTTON1);
		// Tab is held so the lull and the boss's descent pass at fast speed.
		play.tab(true);
		assertTrue(play.until(() -> core.getEnemyBossKills() == 1, 20000));

		// boss, then four asteroids from it
		assertTrue(core.getEnemySpawned() >= 105);
		// Starting 100, plus 10 for the boss, plus one credit per asteroid kill.
		assertEquals(100 + 10 + core.getEnemyKills(), core.getGameCredits());
		// Boss health grows by 13 per spawned enemy, plus a fixed 600.
		assertEquals(100 + 13 * core.getEnemySpawned() + 2 * 300, new EntityEnemyBoss().getHealthMax());
	}
}
