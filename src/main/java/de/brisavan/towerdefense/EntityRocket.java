package de.brisavan.towerdefense;

import java.awt.Graphics;
import java.awt.geom.Point2D;
import java.util.Random;

public class EntityRocket extends Entity {

	private SpriteAtlas rocket;
	private int shotRange;
	private Random smokeRand;
	
	public EntityRocket(Point2D.Float position, float angel) {
		setPosition(position);
		setSpeed(100.0f);
		setSpeedMax(120);
		setAngel(angel);
		setAngelMax(135);
		shotRange = 150;
		rocket = new SpriteAtlas(ImageCache.getInstance().getImageResource("Rocket"), 1, 1, 0);
		rocket.scale = 0.45f;
		smokeRand = new Random();
	}

	@Override
	public void calculate(long timeMillis) {
		// take a new target. When the target destroyed, change the course from any other enemy
		EntityEnemy newTarget = GameCore.getInstance().getEnemyInRange(getPosition(), shotRange, 25);
		if(newTarget != null) {
			if(newTarget.getDistance(getPosition()) < 25) {
				setTargetStatus(2);
			} else {
				setTarget(newTarget.getPosition());
			}
		} else {
			// no target in range, fly on without one
			if(getTargetStatus() != 2) setTargetStatus(0);
		}
		
		// generate some smoke
		SpriteImage newSmoke = new SpriteImage(ImageCache.getInstance().getImageResource("TheSmoke"));
		newSmoke.setPosition(getPosition());
		int r = smokeRand.nextInt(3);
		if(r == 0) r = 2;
		newSmoke.rotation = r;
		GameCore.getInstance().addSmoke(newSmoke);
		
		// calculate movement need before the overlap test
		super.calculate(timeMillis);
		
		// remove on hit or when the speed drops below 3/4 of the maximum
		if(getTargetStatus() == 2 || getSpeed() < getSpeedMax() *3/4) {
			GameCore.getInstance().removeEntity(this);
			if(getTargetStatus() == 2) {
				// direct hit
				newTarget.hit(100);
			}
			// small explosion
			GameCore.getInstance().addEntity(new EntityExplosion(getPosition(), 50, 50, getAngel()));
		}
	}

	@Override
	public void paint(Graphics g) {
		rocket.setPosition(getPosition());
		rocket.setRotation(getAngel()+90);
		
		// select correct rocket flame
		int angelLast = Math.round(getAngelLastDiff());
		if(angelLast > 0) {
			angelLast = (int) Math.ceil(angelLast/2)+1;
			if(angelLast > 5) angelLast = 5;
		} else if(angelLast < 0) {
			angelLast = (int) Math.ceil(Math.abs(angelLast)/2);
			if(angelLast > 4) angelLast = 4;
			angelLast += 6;
		}
		
		// choose frame and draw
		rocket.setFrame(angelLast);
		rocket.paint(g);
	}

}
