/*
 * Runs the player's ship, fixed at (300, 600). It turns toward its target at up to 120 degrees per
 * second and never moves. While firing is on, it launches bullets every 150 ms, two side by side
 * from level 10 upward. Bullets report kills through addXP, which raises the level and the damage
 * of later bullets. Painting draws the rotating image first, then the fixed image over it, then
 * the XP and level text.
 */
package de.brisavan.towerdefense;

import java.awt.Graphics;
import java.awt.geom.Point2D;

public class EntityMothership extends Entity {

	private SpriteAtlas imageMothershipA;
	private SpriteAtlas imageMothershipB;
	private SpriteText textXP;
	private SpriteText textLevel;
	private boolean isShoting;
	private long shotNext;
	private long skillXP;
	private int skillLevel;
	private int damage;
	
	public EntityMothership() {
		setPosition(300, 600);
		setSpeedMax(0);
		setAngelMax(120);
		
		imageMothershipA = new SpriteAtlas(ImageCache.getInstance().getImageResource("Ship4a"), 1, 1, 0);
		imageMothershipA.setPosition(300.0f, 600.0f);
		imageMothershipB = new SpriteAtlas(ImageCache.getInstance().getImageResource("Ship4b"), 1, 1, 0);
		imageMothershipB.setPosition(300.0f, 590.0f);
		textXP = new SpriteText("-");
		textXP.setPosition(330.0f, 592.0f);
		textXP.align = 0;
		textLevel = new SpriteText("-");
		textLevel.setPosition(330.0f, 608.0f);
		textLevel.align = 0;
		
		setShoting(false);
		shotNext = 0;
		skillXP = 0;
		skillLevel = 1;
		damage = 23;
	}

	@Override
	public void calculate(long timeMillis) {
		super.calculate(timeMillis);
		// The timer keeps counting down while not firing, so the first shot after shotStart goes
		// out at once.
		shotNext -= timeMillis;
		if(isShoting() && shotNext <= 0) {
			// multi shot
			if(skillLevel > 9) {
				// This is a 12-pixel offset at right angles to the heading; the two bullets start
				// on opposite sides of the ship's position.
				float x = (float) Math.cos(((getAngel()+90)/180.0)*Math.PI) * 12;
				float y = (float) Math.sin(((getAngel()+90)/180.0)*Math.PI) * 12;
				Point2D.Float p1 = new Point2D.Float(getPosition().x+x, getPosition().y+y);
				Point2D.Float p2 = new Point2D.Float(getPosition().x-x, getPosition().y-y);
				GameCore.getInstance().addEntity(new EntityBullet(p1, getAngel(), damage, this));
				GameCore.getInstance().addEntity(new EntityBullet(p2, getAngel(), damage, this));
			} else {
				// single shot
				GameCore.getInstance().addEntity(new EntityBullet(getPosition(), getAngel(), damage, this));
			}
				
			shotNext = 150;
		}
	}

	@Override
	public void paint(Graphics g) {
		imageMothershipB.rotation = getAngel()+90;
		imageMothershipB.paint(g);
		imageMothershipA.paint(g);
		// display xp
		textXP.text = String.format("XP: %d", skillXP);
		textXP.paint(g);
		
		textLevel.text = String.format("Level: %d", skillLevel);
		textLevel.paint(g);
	}

	public void shotStart() {
		setShoting(true);
	}
	
	public void shotStopp() {
		setShoting(false);
	}

	public void setShoting(boolean isShoting) {
		this.isShoting = isShoting;
	}

	public boolean isShoting() {
		return isShoting;
	}
	
	public void addXP(long xp) {
		skillXP += xp;
		// leveling up
		if(skillXP > skillLevel*skillLevel*10) {
			// The level rises at most once per call. At level 1 it needs more than 10 XP, and at
			// level 3 more than 90. Damage then becomes 20 + 3*level, for example 29 at level 3,
			// which matches the starting 23 at level 1.
			skillLevel++;
		}
		// damage increase by level
		damage = 20 + skillLevel*3;
	}

}
