/*
 * An explosion effect that places a rotated, radius-scaled animated sprite and deals area damage
 * once, when it is created; painting advances the animation until it ends.
 */
package de.brisavan.towerdefense;

import java.awt.Graphics;
import java.awt.geom.Point2D;

public class EntityExplosion extends Entity {

	private SpriteAtlas explosionImage_;
	
	public EntityExplosion(Point2D.Float position, int damage, float radius, float angel) {
		setSpeedMax(0);
		setAngelMax(0);
		setAngel(angel);
		setPosition(position);
		explosionImage_ = new SpriteAtlas(ImageCache.getInstance().getImageResource("TheExplosion"), 6, 3, -20);
		explosionImage_.setPosition(getPosition());
		explosionImage_.setRotation(getAngel()+90);
		// Radius above 50 scales to 2.2, below 10 to 0.2, and 10 to 50 to 0.8.
		if(radius > 50) explosionImage_.scale = 2.2f;
		else if(radius < 10) explosionImage_.scale = 0.2f;
		else explosionImage_.scale = 0.8f;
		// A radius of exactly 10 still gets the 0.8 sprite but deals no damage.
		if(radius > 10) GameCore.getInstance().damageEnemy(getPosition(), damage, radius);
	}

	@Override
	public void paint(Graphics g) {
		explosionImage_.paint(g);
		// Removes itself after the last frame, so each explosion is drawn only once.
		if(explosionImage_.frameCur >= explosionImage_.frameMax) {
			GameCore.getInstance().removeEntity(this);
		}
	}

}
