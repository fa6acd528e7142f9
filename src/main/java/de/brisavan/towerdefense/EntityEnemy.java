/*
 * Drives one asteroid enemy that starts above the field in a random column and heads down to a
 * random point at y 600, speeding up slowly and turning at most 20 degrees per second. Each tick
 * it moves and re-checks its health through a zero-damage hit. It ends the game if it reaches its
 * target alive. A hit that takes health to zero or below reports the kill, removes the enemy and
 * spawns a large explosion.
 */
package de.brisavan.towerdefense;

import java.awt.Graphics;
import java.util.Random;

public class EntityEnemy extends Entity {
	
	private SpriteAtlas entityImage_;
	private SpriteText statusText_;
	private int health_;
	private int healthMax_;

	public EntityEnemy() {
		setSpeed(10);
		setSpeedMax(20);
		setAngel(90);
		setAngelMax(20);
		// Health grows with the number of enemies spawned so far: after 10 spawns it is 100 +
		// 10*13 = 230.
		health_ = healthMax_ = 100 + GameCore.getInstance().getEnemySpawned()*13;
		
		Random random = new Random();
		// nextInt(20) gives 0 to 19, so columns run from 50 to 525 in steps of 25.
		setPosition(random.nextInt(20)*25+50, -30);
		setTarget(random.nextInt(20)*25+50, 600);
		entityImage_ = new SpriteAtlas(ImageCache.getInstance().getImageResource("TheAsteroid"), 5, 5, 5);
		statusText_ = new SpriteText();
	}

	@Override
	public void calculate(long timeMillis) {
		super.calculate(timeMillis);
		// check whether the enemy is destroyed
		hit(0);
		// game over
		if(getTargetStatus() == 2 && health_ > 0) {
			GameCore.getInstance().gameEnd();
		}
	}

	@Override
	public void paint(Graphics g) {
		entityImage_.setPosition(getPosition());
		// set and compensate image rotation
		entityImage_.setRotation(getAngel()-45);
		// set frame time to speed
		entityImage_.frameTime = 1000.0 / (getSpeed()/2);
		// draw
		entityImage_.paint(g);
		
		// display life indicator
		if(health_ < healthMax_) {
			statusText_.setPosition(getPosition(), entityImage_.size.height);
			// The percentage is rounded up, so 1 health out of 230 still shows 1%.
			statusText_.text = String.format("%d%%", (int) Math.ceil(health_*100.0/healthMax_));
			statusText_.paint(g);
		}
	}
	
	public void hit(int damage) {
		health_ -= damage;
		if(health_ <= 0) {
			GameCore.getInstance().enemyKilled();
			setTargetStatus(0);
			GameCore.getInstance().removeEntityEnemy(this);
			// big explosion
			GameCore.getInstance().addEntity(new EntityExplosion(getPosition(), 75, 75, getAngel()));
			
		}
	}

	public void setScale(float scale) {
		entityImage_.scale = scale;
	}
	
	public int getHealth() {
		return health_;
	}

	public void setHealth(int health) {
		health_ = health;
	}

	public int getHealthMax() {
		return healthMax_;
	}

	public void setHealthMax(int healthMax) {
		healthMax_ = healthMax;
	}

}
