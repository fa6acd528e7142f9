package de.brisavan.towerdefense;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class WavesTest {

	@Test
	void asteroidsComeAndOneReachingTheBottomEndsTheGame() {
		Play play = new Play();
		GameCore core = play.core;

		// the first asteroid comes after 10 s of game time
		play.paintFor(1000);
		// 1 s of wall time at normal speed is well short of 10 s.
		assertEquals(0, core.getEnemySpawned());

		play.tab(true);
		assertTrue(play.until(() -> core.getEnemySpawned() >= 2, 10000));
		// each one tougher than the last
		assertEquals(100 + 13 * core.getEnemySpawned(), new EntityEnemy().getHealthMax());

		// With no towers, asteroids fall unhindered to the bottom.
		assertTrue(play.until(core::isOver, 20000));
		assertFalse(core.isRunning());
		// "Game Over!" in yellow over the field
		assertTrue(play.count(Color.yellow, 150, 270, 300, 60) > 100);

		// no time passes any more, and neither 'p' nor the menu starts it again
		int spawned = core.getEnemySpawned();
		play.typeP();
		// Menu row 140 is the Pause entry.
		play.click(650, 140, MouseEvent.BUTTON1);
		play.paintFor(500);
		assertTrue(core.isOver());
		assertEquals(spawned, core.getEnemySpawned());

		// no tower is placed after game over
		play.click(650, 300, MouseEvent.BUTTON1);
		// Gatling picked, then a click in the open field.
		play.click(100, 300, MouseEvent.BUTTON1);
		// No tower cost was taken: credits come only from the start and kills.
		assertEquals(100 + core.getEnemyKills(), core.getGameCredits());
	}
}
