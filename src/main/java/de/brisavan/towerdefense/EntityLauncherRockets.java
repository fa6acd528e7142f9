/*
 * A launcher that fires rockets with a wide shot angle.
 */
package de.brisavan.towerdefense;

public class EntityLauncherRockets extends EntityLauncher {

	public EntityLauncherRockets(int x, int y) {
		super(x, y, new SpriteAtlas(ImageCache.getInstance().getImageResource("Ship3"), 1, 1, 0));
		setShotAngel(50);
	}

	@Override
	public void shoot(EntityEnemy target) {
		// The rocket only gets the launcher's current heading, not the target.
		GameCore.getInstance().addEntity(new EntityRocket(getPosition(), getAngel()));
	}

}
