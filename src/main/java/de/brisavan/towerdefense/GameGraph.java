/*
 * Swing panel that hosts the game view. It wires up keyboard and mouse listeners, loads two
 * background sprites and a scaled laser sprite from the image cache, and starts a Swing timer that
 * repaints roughly every 33 ms. Each paint draws both backgrounds first and then hands the same
 * Graphics to GameCore, so game content lands on top.
 */
package de.brisavan.towerdefense;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.Timer;

public class GameGraph extends JPanel implements ActionListener {

	private static final long serialVersionUID = 1L;
	
	private SpriteImage backGround;
	private SpriteImage backSky;
	
	private Timer gameTimer;
	
	private SpriteAtlasScale test;
	

	public GameGraph() {
		super();
		setBackground(Color.black);

		setPreferredSize(new Dimension(750, 630));

		setFocusable(true);
		// Tab would otherwise move focus away; disabling traversal keys lets it reach
		// GameKeyListener.
		setFocusTraversalKeysEnabled(false);

		addKeyListener(new GameKeyListener());
		addMouseListener(new GameMouseEvent());
		addMouseMotionListener(new GameMouseEvent());
		
		test = new SpriteAtlasScale(ImageCache.getInstance().getImageResource("Laser"), 1, 2, 10);
		test.setPosition(100, 100);
		test.setScaleY(100);
		
		backGround = new SpriteImage(ImageCache.getInstance().getImageResource("background"));
		backGround.setPosition(300, 400);
		
		backSky = new SpriteImage(ImageCache.getInstance().getImageResource("skyline"));
		backSky.setPosition(300, 600);
		
		gameTimer = new Timer(33, this);
		gameTimer.start();
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		repaint();
	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);
		backGround.paint(g);
		backSky.paint(g);
		
		GameCore.getInstance().paint(g);
	}

}
