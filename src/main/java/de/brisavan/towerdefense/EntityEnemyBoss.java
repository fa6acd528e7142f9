package de.brisavan.towerdefense;

public class EntityEnemyBoss extends EntityEnemy {

	/**
	 * Health is the base enemy health plus 300 for each boss kill so far plus one, e.g. 100 base
	 * and no kills gives 400.
	 */
	public EntityEnemyBoss() {
	
		// extra health grows with every boss kill
		setHealthMax(getHealth() + (GameCore.getInstance().getEnemyBossKills()+1)*300);
		setHealth(getHealthMax());
		// big asteroid
		setScale(2.5f);
		// place init and target
		setPosition(300, -30);
		// Replaces the random lane of the base constructor with the centre column.
		setTarget(300, 600);
	}

	@Override
	public void hit(int damage) {
		setHealth(getHealth() - damage);
		// Unlike the base class, this does not call enemyKilled; it counts a boss kill and spawns
		// enemies in its place.
		if(getHealth() <= 0) {
			setTargetStatus(0);
			GameCore.getInstance().enemyBossKilled();
			GameCore.getInstance().removeEntityEnemy(this);
			// big destroyed explosion
			GameCore.getInstance().addEntity(new EntityExplosion(getPosition(), 200, 150, getAngel()));
			// spawn new enemies at the boss position
			GameCore.getInstance().spawnEnemy(getPosition());
		}
	}
}
