/*
 * Builds the sidebar to the right of x = 600 once in the constructor and redraws it every frame.
 * It shows a divider line and a status banner only while the game is not running. Kill and credit
 * counters are re-read from GameCore on each paint, followed by the title texts. Five entries sit
 * 40 px apart from y = 140, so each falls inside one of the 40 px click bands the mouse listener
 * checks, starting with pause at 120 to 160. The prices in the launcher labels are the amounts the
 * listener charges.
 */
package de.brisavan.towerdefense;

import java.awt.Color;
import java.awt.Graphics;

public class GameMenu {

	private SpriteText textGameStatus;
	private SpriteText textGameKills;
	private SpriteText textGameCredits;
	private SpriteText textTitle;
	private SpriteText textVersion;
	private SpriteAtlas imgLRocket;
	private SpriteText textLRocket;
	private SpriteAtlas imgLLaser;
	private SpriteText textLLaser;
	private SpriteAtlas imgLGun;
	private SpriteText textLGun;
	private SpriteAtlas imgTarget;
	private SpriteText textTarget;
	private SpriteAtlas imgPause;
	private SpriteText textPause;

	public GameMenu() {

		textGameStatus = new SpriteText("Pause");
		// Placed at the middle of the 600-wide playfield, scaled up three times.
		textGameStatus.setPosition(300, 300);
		textGameStatus.align = 2;
		textGameStatus.color = Color.yellow;
		textGameStatus.setScale(3);
		
		textTitle = new SpriteText("Tower Defense");
		textTitle.setPosition(675, 15);
		textTitle.align = 2;
		textTitle.color = Color.yellow;
		
		textVersion = new SpriteText("Version 2.0 beta RC 2");
		textVersion.setPosition(675, 30);
		textVersion.align = 2;
		textVersion.color = Color.yellow;
		
		// The starting text is overwritten on every paint with the asteroid kill count.
		textGameKills = new SpriteText("Credits: 0");
		textGameKills.setPosition(610, 60);
		textGameKills.align = 0;
		textGameKills.color = Color.white;
		
		textGameCredits = new SpriteText("Credits: 0");
		textGameCredits.setPosition(610, 80);
		textGameCredits.align = 0;
		textGameCredits.color = Color.white;
		
		// Each following entry moves down 40 px, in step with the mouse listener's bands: pause,
		// manual target, rocket, laser, gatling.
		int entryY = 140;
		// The pause entry reuses the "target" image as its icon.
		imgPause = new SpriteAtlas(ImageCache.getInstance().getImageResource("target"), 1, 1, 0);
		imgPause.setPosition(630, entryY);
		imgPause.setScale(0.8f);
		textPause = new SpriteText("Pause (p)");
		textPause.setPosition(655, entryY);
		textPause.align = 0;
		textPause.color = Color.white;
		
		entryY += 40;
		imgTarget = new SpriteAtlas(ImageCache.getInstance().getImageResource("target"), 1, 1, 0);
		imgTarget.setPosition(630, entryY);
		imgTarget.setScale(0.8f);
		textTarget = new SpriteText("Manual Target");
		textTarget.setPosition(655, entryY);
		textTarget.align = 0;
		textTarget.color = Color.white;
		
		entryY += 40;
		imgLRocket = new SpriteAtlas(ImageCache.getInstance().getImageResource("Ship3"), 1, 1, 0);
		imgLRocket.setPosition(630, entryY);
		textLRocket = new SpriteText("Rocket (20)");
		textLRocket.setPosition(655, entryY);
		textLRocket.align = 0;
		textLRocket.color = Color.white;
		
		entryY += 40;
		imgLLaser = new SpriteAtlas(ImageCache.getInstance().getImageResource("Ship2"), 1, 1, 0);
		imgLLaser.setPosition(630, entryY);
		imgLLaser.setScale(1);
		textLLaser = new SpriteText("Laser (15)");
		textLLaser.setPosition(655, entryY);
		textLLaser.align = 0;
		textLLaser.color = Color.white;
		
		entryY += 40;
		imgLGun = new SpriteAtlas(ImageCache.getInstance().getImageResource("Ship1"), 1, 1, 0);
		imgLGun.setPosition(630, entryY);
		textLGun = new SpriteText("Gatling (10)");
		textLGun.setPosition(655, entryY);
		textLGun.align = 0;
		textLGun.color = Color.white;

	}

	public void paint(Graphics g) {
		g.setColor(Color.gray);
		g.drawLine(600, 0, 600, 630);
		
		// When the game is not running, the banner reads "Game Over!" if gameMode is over, and
		// "Pause" otherwise.
		if (!GameCore.getInstance().isRunning()) {
			if(GameCore.getInstance().isOver()){
				textGameStatus.text = "Game Over!";
			}else{
				textGameStatus.text = "Pause";
			}	
			textGameStatus.paint(g);
		}
		// Refreshed from the singleton on each paint, so no other code has to push counter updates
		// here.
		textGameKills.text = String.format("Asteroids: %d",GameCore.getInstance().getEnemyKills());
		textGameKills.paint(g);
		textGameCredits.text = String.format("Credits: %d",GameCore.getInstance().getGameCredits());
		textGameCredits.paint(g);
		
		textTitle.paint(g);
		textVersion.paint(g);
		
		imgLRocket.paint(g);
		textLRocket.paint(g);
		imgLLaser.paint(g);
		textLLaser.paint(g);
		imgLGun.paint(g);
		textLGun.paint(g);
		imgTarget.paint(g);
		textTarget.paint(g);
		imgPause.paint(g);
		textPause.paint(g);
	}

}
