package de.brisavan.towerdefense;

import java.awt.Graphics;
import java.awt.geom.Point2D;

/**
 * Base for moving and turning game objects. Angles are in degrees with 0 pointing right and 270
 * up; speeds are pixels per second.
 */
public abstract class Entity {
	
	private Point2D.Float position_;			// Current position of the entity
	private float speed;						// Current speed of the entity in pixels per second
	private float speedMax;						// Maximum speed of the entity in pixels per second. 0 = entity was not required to move
	private float speedAcceleration;			// Speed acceleration rate in pixel per second
	private float angel;						// Angel of the current face to the target in degree. 0 = right, 270 = up
	private float angelMax;						// Rotate angle per second
	private float angelRotationLast_;			// Last rotation angle
	private Point2D.Float target_;				// Target position
	private int targetStatus;					// Targeting status. 0=off, no target, 1=on, on target, 2=target hit, target destroyed
	private float targetDistance;				// Current pixel distance from position to target
	private float angelDiff_;					// Current difference of angle from current view direction to target. 0 = aligned
	
	public Entity() {
		position_ = new Point2D.Float(0, 0);
		speed = 0;
		speedMax = 120.0f;
		speedAcceleration = 1;
		angel = 0;
		angelMax = 90;
		angelRotationLast_ = 0;
		target_ = new Point2D.Float(0, 0);
		targetStatus = 0;
		// -1 marks a distance not yet measured; calculate sets it on the first call that targets
		// or moves.
		targetDistance = -1;
		angelDiff_ = 0;	
	}
	
	public abstract void paint(Graphics g);
	
	public void calculate(long timeMillis) {
		// Elapsed milliseconds as seconds, so 100 ms gives 0.1 and every per-second rate below is
		// scaled by it.
		float calcStep = (float) timeMillis / 1000;
		
		// Nothing changes while the entity has no target and stands still.
		if(targetStatus == 1 || speed > 0) {
			// calculate difference
			float diff_x = target_.x - position_.x;
			float diff_y = target_.y - position_.y;
			// distance to target
			targetDistance = (float) Math.sqrt(diff_x * diff_x + diff_y * diff_y);
			// angel to target in degree. 0 = right, 270 = up
			float target_a = (float) (Math.atan2(diff_y, diff_x) * 180 / Math.PI);
			// calculate difference angel
			float diff_a = target_a - angel;
			
			// Turning only happens with an active target; a zero angelMax, as on bullets, keeps
			// the heading fixed.
			if(angelMax > 0 && targetStatus == 1) {
				// Correct angle to limit in the range of -180 < diff_a <= 180
				if(diff_a < -180) diff_a += 360;
				// The target angle lies in -180..180 and angel in -360..360, so a single 360 step
				// brings the difference into -180..180.
				if(diff_a >  180) diff_a -= 360;
				
				// limit turning
				if(diff_a >  angelMax*calcStep) diff_a =  angelMax*calcStep;
				// At angelMax 90 and a 100 ms step the turn is capped at 9 degrees either way.
				if(diff_a < angelMax*calcStep*-1) diff_a = angelMax*calcStep*-1;
								
				// save the last rotation angle
				angelRotationLast_ = diff_a;
				
				// turning
				angel += diff_a;
				
				// Angle boundary to the range -360 < angel_ <= 360
				if(angel >  360) angel = angel-360;
				// Keeps angel within -360..360, which keeps the next difference within one wrap
				// step.
				if(angel < -360) angel = angel+360;
				
				// save the difference of angle
				angelDiff_ = target_a - angel;
				// Normalised to -180 < diff <= 180 so launchers can compare its magnitude with
				// their aiming tolerance.
				while(angelDiff_ > 180) {
					angelDiff_ -= 360;
				}
				while(angelDiff_ <= -180) {
					angelDiff_ += 360;
				}
				
			} else {
				angelRotationLast_ = 0;
				angelDiff_ = 0;
			}
			
			// calculate movement
			if(speedMax > 0) {
				// Acceleration also continues after a hit (status 2) and is capped to speedMax
				// below.
				if(speed < speedMax && targetStatus >= 1) {
					speed += (speedAcceleration * calcStep);
				}
				if(speed > 0 && targetStatus == 0) {
					// Without a target the speed decays by 1/30 of itself per second, e.g. 250
					// px/s loses about 8.3 px/s in one second.
					speed -= (speed / 30) * calcStep;
				}
				if(speed > speedMax) speed = speedMax;
				if(speed < 0) speed = 0;
				
				// Movement follows the current heading, not the direct line to the target, so
				// turning entities travel in arcs.
				float add_x = (float) (Math.cos((angel/180)*Math.PI) * speed * calcStep);
				float add_y = (float) (Math.sin((angel/180)*Math.PI) * speed * calcStep);
			
				// overlap compensation
				if(targetDistance < speed*calcStep && targetStatus == 1) {
					// If this step would pass the target, land exactly on it and mark it hit
					// instead of overshooting.
					add_x = diff_x;
					add_y = diff_y;
					targetStatus = 2;
				}
				
				position_.x += add_x;
				position_.y += add_y;
			}			
		}		
	}
	
	public void setPosition(int x, int y) {
		position_.x = x;
		position_.y = y;
	}
	
	public void setPosition(float x, float y) {
		position_.x = x;
		position_.y = y;
	}
	
	/**
	 * Copies the coordinates; later changes to the argument do not move the entity.
	 */
	public void setPosition(Point2D.Float position) {
		position_.x = position.x;
		position_.y = position.y;
	}
	
	/**
	 * Returns the live point, not a copy: changing it moves the entity.
	 */
	public Point2D.Float getPosition() {
		return position_;
	}
		
	/**
	 * Every setTarget overload re-arms targeting with status 1.
	 */
	public void setTarget(int x, int y) {
		target_.x = x;
		target_.y = y;
		targetStatus = 1;
	}
	
	public void setTarget(float x, float y) {
		target_.x = x;
		target_.y = y;
		targetStatus = 1;
	}

	public void setTarget(Point2D.Float target) {
		target_.x = target.x;
		target_.y = target.y;
		targetStatus = 1;
	}
	
	public Point2D.Float getTarget() {
		return target_;
	}
	
	public float getDistance(int x, int y) {
		float diff_x = x - position_.x;
		float diff_y = y - position_.y;
		return (float) Math.sqrt(diff_x * diff_x + diff_y * diff_y);
	}
	
	public float getDistance(float x, float y) {
		float diff_x = x - position_.x;
		float diff_y = y - position_.y;
		return (float) Math.sqrt(diff_x * diff_x + diff_y * diff_y);
	}
	
	public float getDistance(Point2D.Float referenz) {
		float diff_x = referenz.x - position_.x;
		float diff_y = referenz.y - position_.y;
		return (float) Math.sqrt(diff_x * diff_x + diff_y * diff_y);
	}

	public float getSpeed() {
		return speed;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public float getSpeedMax() {
		return speedMax;
	}

	public void setSpeedMax(float speedMax) {
		this.speedMax = speedMax;
	}
	
	public float getSpeedAcceleration() {
		return speedAcceleration;
	}

	public void setSpeedAcceleration(float speedAcceleration) {
		this.speedAcceleration = speedAcceleration;
	}

	public float getAngel() {
		return angel;
	}

	public void setAngel(float angel) {
		this.angel = angel;
	}

	public float getAngelMax() {
		return angelMax;
	}

	public void setAngelMax(float angelMax) {
		this.angelMax = angelMax;
	}

	public float getAngelDiff() {
		return angelDiff_;
	}

	public void setAngelDiff(float angelDiff) {
		this.angelDiff_ = angelDiff;
	}
	
	public float getAngelLastDiff() {
		return angelRotationLast_;
	}

	public void setAngelLastDiff(float angelLastDiff) {
		this.angelRotationLast_ = angelLastDiff;
	}

	public int getTargetStatus() {
		return targetStatus;
	}

	public void setTargetStatus(int targetStatus) {
		this.targetStatus = targetStatus;
	}

	public float getTargetDistance() {
		return targetDistance;
	}

	public void setTargetDistance(float targetDistance) {
		this.targetDistance = targetDistance;
	}
	
}
