/*
 * Moves a bullet along a fixed heading, damages an enemy that GameCore reports in range, gives
 * kill experience to the firing ship, spawns an explosion, and removes itself after a hit or once
 * it has slowed too far.
 */
package de.brisavan.towerdefense;

import java.awt.Graphics;
import java.awt.geom.Point2D;

public class EntityBullet extends Entity {

	private SpriteAtlas bullet;
	private EntityMothership source_;
	private int damage;
	
	public EntityBullet(Point2D.Float position, float angel, int damage, EntityMothership source) {
		setPosition(position);
		setSpeed(250.0f);
		setSpeedMax(250.0f);
		setAngel(angel);
		// A zero turn limit skips the base turning step, so the heading never changes after
		// firing.
		setAngelMax(0);
		bullet = new SpriteAtlas(ImageCache.getInstance().getImageResource("Bullet"), 1, 1, 0);
		bullet.rotation = angel-90;
		
		source_ = source;
		this.damage = damage;
	}

	@Override
	public void calculate(long timeMillis) {
		// Take a free target
		EntityEnemy newTarget = GameCore.getInstance().getEnemyInRange(getPosition(), 25, 25);
		if(newTarget != null) {
			setTargetStatus(2);
		}
		// Calculate movement
		super.calculate(timeMillis);
		
		// Evaluates whether the decay is too low
		if(getTargetStatus() == 2 || getSpeed() < getSpeedMax() *3/4) {
			// Without a target, the base step sheds a thirtieth of the speed per second, so from
			// 250 the speed falls under 187.5 after about 8.6 seconds.
			GameCore.getInstance().removeEntity(this);
			if(getTargetStatus() == 2) {
				newTarget.hit(damage);
				if(newTarget.getHealth() <= 0 && source_ != null) {
					// get xp
					source_.addXP(newTarget.getHealthMax() / 100);
				}
				GameCore.getInstance().addEntity(new EntityExplosion(getPosition(), 5, 5, getAngel()));
			}
		}
	}

	@Override
	public void paint(Graphics g) {
		bullet.setPosition(getPosition());
		bullet.paint(g);
	}

}
