/*
 * Base for stationary turrets. Each tick it asks GameCore for an enemy in shot range and aims at
 * it through the base rotation step, which never moves it because the speed limit is zero. It then
 * counts down the reload timer. It calls the subclass's shoot once the timer is zero and the
 * remaining angle to the target is under the shot angle. Painting draws the rotated image and,
 * while reloading, the seconds left.
 */
package de.brisavan.towerdefense;

import java.awt.Graphics;

public abstract class EntityLauncher extends Entity {

	private SpriteAtlas launcherImage_;
	private SpriteText statusText_;
	private int shotRange_;
	private int shotAngel_;
	private long shotNext_;
	private long shotReloadTime_;
	
	public EntityLauncher(int x, int y, SpriteAtlas launcherImage) {
		setSpeedMax(0.0f);
		setAngel(-90);
		setAngelMax(90);
		shotRange_ = 150;
		shotAngel_ = 25;
		shotNext_ = 0;
		shotReloadTime_ = 3000;
		launcherImage_ = launcherImage;
		statusText_ = new SpriteText();
		setPosition(x, y);
	}

	@Override
	public void calculate(long timeMillis) {
		// get new enemy target
		EntityEnemy newTarget = GameCore.getInstance().getEnemyInRange(getPosition(), shotRange_, 0);
		if(newTarget != null) {
			setTarget(newTarget.getPosition());
		} else {
			// Clearing the status keeps the base step from turning toward a stale target while
			// nothing is in range.
			setTargetStatus(0);
		}
		// calculate enemy rotation
		super.calculate(timeMillis);
		
		// decrease the shot timer
		if(shotNext_ > 0) {
			shotNext_ -= timeMillis;
			// Clamping at zero keeps the exact zero test in the fire condition reachable, since
			// the countdown steps by whole frame times.
			if(shotNext_ < 0) shotNext_ = 0;
		}
		// evaluates the time and whether the enemy is aimed at
		if(newTarget != null && shotNext_ == 0 && Math.abs(getAngelDiff()) < shotAngel_) {
			// reset the timer
			shotNext_ = shotReloadTime_;
			shoot(newTarget);
		}
	}

	@Override
	public void paint(Graphics g) {
		launcherImage_.setPosition(getPosition());
		// set and compensate image rotation
		launcherImage_.setRotation(getAngel()+90);
		launcherImage_.paint(g);
		
		// display shoot time
		if(shotNext_ > 0 && shotReloadTime_ > 200) {
			statusText_.setPosition(getPosition(), launcherImage_.size.height);
			// 2400 ms left shows as 2.4; the text appears only when the reload time is above 200
			// ms.
			statusText_.text = String.format("%.1f", (float) shotNext_/1000);
			statusText_.paint(g);
		}
	}

	public abstract void shoot(EntityEnemy target);
	
	public int getShotRange() {
		return shotRange_;
	}

	public void setShotRange(int shotRange) {
		shotRange_ = shotRange;
	}

	public int getShotAngel() {
		return shotAngel_;
	}

	public void setShotAngel(int shotAngel) {
		shotAngel_ = shotAngel;
	}

	public long getShotReloadTime() {
		return shotReloadTime_;
	}

	public void setShotReloadTime(long shotReloadTime) {
		shotReloadTime_ = shotReloadTime;
	}
	
	public void setScale(float scale) {
		launcherImage_.scale = scale;
	}

}
