/*
 * A short-range, slow-reloading launcher that shows a laser effect and applies damage directly.
 */
package de.brisavan.towerdefense;

public class EntityLauncherLasers extends EntityLauncher {

	public EntityLauncherLasers(int x, int y) {
		super(x, y, new SpriteAtlas(ImageCache.getInstance().getImageResource("Ship2"), 1, 1, 0));
		setShotAngel(10);
		setShotRange(100);
		setShotReloadTime(1500);
		setAngelMax(120);
		setScale(1);
	}

	@Override
	public void shoot(EntityEnemy target) {
		GameCore.getInstance().addEntity(new EntityLaser(getPosition(), this));
		// Damage lands on the target at once, whatever the laser effect does.
		target.hit(150);
	}

}
