/*
 * A launcher that fires bullets along its current angle in bursts, ignoring the target's position.
 */
package de.brisavan.towerdefense;

public class EntityLauncherGun extends EntityLauncher {

	private int cooldown;
	
	public EntityLauncherGun(int x, int y) {
		super(x, y, new SpriteAtlas(ImageCache.getInstance().getImageResource("Ship1"), 1, 1, 0));
		setShotAngel(10);
		setShotRange(200);
		setShotReloadTime(100);
		setAngelMax(75);
		cooldown = 10;
	}

	@Override
	public void shoot(EntityEnemy target) {
		// Starting at 10, calls 1–9 fire (cooldown 9 down to 1). Calls 10–13 are silent, and the
		// 13th resets it to 10.
		cooldown--;
		if(cooldown > 0) GameCore.getInstance().addEntity(new EntityBullet(getPosition(), getAngel(), 5, null));
		if(cooldown < -2) cooldown = 10;
	}

}
