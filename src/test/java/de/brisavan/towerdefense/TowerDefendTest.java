package de.brisavan.towerdefense;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

// One tower alone in a fresh game (one class each, one JVM each) against asteroids in its range.
abstract class TowerDefendTest {

	/**
	 * Row of the tower's icon in the menu column at x 650.
	 */
	abstract int menuY();

	// what the tower fires: bullet, laser beam or rocket
	abstract String shot();

	@Test
	void towerFiresAtAsteroidsInItsRangeAndKillsThem() {
		Play play = new Play();
		GameCore core = play.core;
		play.click(650, menuY(), MouseEvent.BUTTON1);
		// Tower at 300,400; the asteroid at 300,330 is 70 px above it, inside its range.
		play.click(300, 400, MouseEvent.BUTTON1);
		core.spawnEnemy(new Point2D.Float(300, 330));

		Color shot = new Color(ImageCache.getInstance().getImageResource(shot()).getRGB(0, 0));
		// Any shot pixel in the 100x100 box around tower and asteroid.
		assertTrue(play.until(() -> play.count(shot, 250, 300, 100, 100) > 0, 5000));
		// A kill can take several shots, so the wait is longer.
		assertTrue(play.until(() -> core.getEnemyKills() > 0, 15000));
	}
}

class GatlingDefendTest extends TowerDefendTest {
	int menuY() { return 300; }
	String shot() { return "Bullet"; }
}

class LaserDefendTest extends TowerDefendTest {
	int menuY() { return 260; }
	String shot() { return "Laser"; }
}

class RocketDefendTest extends TowerDefendTest {
	int menuY() { return 220; }
	String shot() { return "Rocket"; }
}

class TowerAimTest {

	@Test
	void aTowerAimingAcrossTheLeftSeesHowNearItsTargetIs() {
		GameCore core = GameCore.getInstance();
		// asteroids at -178 degrees from the tower, which faces 175: 7 degrees apart
		core.spawnEnemy(new Point2D.Float(200, 396.5f));
		// No Play here: the gun works on the GameCore singleton directly.
		EntityLauncherGun gun = new EntityLauncherGun(300, 400);
		gun.setAngel(175);

		// one step turns it 2.5 degrees nearer, inside its shot angle of 10
		gun.calculate(33);
		// The difference is taken across the 180/-180 seam; a plain subtraction would give 353.
		assertEquals(4.5f, gun.getAngelDiff(), 0.1f);
	}
}
