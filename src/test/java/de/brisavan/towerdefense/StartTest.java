/*
 * Paints one frame of a fresh game and samples pixels against known colours: the background, the
 * skyline and mothership near the bottom, the grey menu, its icons in a column at x 630 every 40
 * px from y 140, the yellow title and the green text. It then checks that the game starts running
 * with 100 credits and no kills.
 */
package de.brisavan.towerdefense;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class StartTest {

	/**
	 * Uses the top-left pixel of the named image as its marker colour, so each check expects that
	 * pixel to land on the sampled point unchanged.
	 */
	private static int color(String image) {
		return ImageCache.getInstance().getImageResource(image).getRGB(0, 0);
	}

	@Test
	void gameGraphShowsTheFieldTheMothershipAndTheMenu() {
		Play play = new Play();
		BufferedImage shot = play.paint();

		assertEquals(Play.BACKGROUND.getRGB(), shot.getRGB(100, 100));
		assertEquals(color("skyline"), shot.getRGB(100, 590));
		assertEquals(color("Ship4a"), shot.getRGB(300, 610));
		assertEquals(Color.gray.getRGB(), shot.getRGB(600, 300));
		// menu icons: Pause, Manual Target, Rocket, Laser, Gatling
		assertEquals(color("target"), shot.getRGB(630, 140));
		assertEquals(color("target"), shot.getRGB(630, 180));
		assertEquals(color("Ship3"), shot.getRGB(630, 220));
		assertEquals(color("Ship2"), shot.getRGB(630, 260));
		assertEquals(color("Ship1"), shot.getRGB(630, 300));
		// title in yellow, "XP: 0" and "Level: 1" in green beside the mothership
		assertTrue(play.count(Color.yellow, 610, 5, 130, 30) > 0);
		assertTrue(play.count(Color.green, 330, 585, 50, 30) > 0);

		assertTrue(play.core.isRunning());
		assertEquals(100, play.core.getGameCredits());
		assertEquals(0, play.core.getEnemyKills());
	}
}
