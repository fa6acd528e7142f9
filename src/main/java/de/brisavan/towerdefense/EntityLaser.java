package de.brisavan.towerdefense;

import java.awt.Graphics;
import java.awt.geom.Point2D;

public class EntityLaser extends Entity {

	private SpriteAtlasScale laserImage_;
	private long displayTime; 
	private EntityLauncherLasers source_;
	
	public EntityLaser(Point2D.Float position, EntityLauncherLasers source) {
		// get source and rotation
		source_ = source;
		setPosition(position);
		setSpeedMax(0.0f);
		setAngel(source_.getAngel());
		setAngelMax(0);
		// set display time in ms
		displayTime = 120;
		// laser image
		laserImage_ = new SpriteAtlasScale(ImageCache.getInstance().getImageResource("Laser"), 1, 2, 30);
		laserImage_.setPosition(position);
		laserImage_.rotation = getAngel();
	}

	@Override
	public void calculate(long timeMillis) {
		// decrease display time
		displayTime -= timeMillis;
		// if counter done, remove laser
		if(displayTime <= 0) {
			GameCore.getInstance().removeEntity(this);
		}
	}

	@Override
	public void paint(Graphics g) {
		// to scale, set the maximum distance into y
		laserImage_.setScaleY((int) source_.getTargetDistance());
		// set rotation
		laserImage_.rotation = source_.getAngel()-90;
		// draw
		laserImage_.paint(g);
	}

}
