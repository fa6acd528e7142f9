package de.brisavan.towerdefense;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

class ExplosionTest {

	@Test
	void aKillInAnExplosionSetsOffAnotherThatDamagesTheRest() {
		GameCore core = GameCore.getInstance();
		Point2D.Float p = new Point2D.Float(300, 200);
		// four asteroids at one point: 100, 113, 126 and 139 health
		core.spawnEnemy(p);

		// 90 stays under the weakest asteroid's 100, so nothing dies yet.
		new EntityExplosion(p, 90, 50, 0);
		assertEquals(0, core.getEnemyKills());

		// kills the toughest; its own explosion (75) kills the three others
		new EntityExplosion(p, 60, 50, 0);
		// Kills from the chained explosion count toward the same total.
		assertEquals(4, core.getEnemyKills());
	}
}
