/*
 * Sprite that draws an outlined ellipse in its colour, dark gray by default.
 */
package de.brisavan.towerdefense;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

public class SpriteArc extends Sprite{
	public Color color;
	
	public SpriteArc() {
		super();
		this.color = Color.darkGray;
	} 
	
	public SpriteArc(Dimension size) {
		super(size);
		this.color = Color.darkGray;
	}
	
	@Override
	public void draw(Graphics2D g2d){
		g2d.setColor(this.color);
		// Bounds are offset by half the size so the ellipse is centred on the origin.
		g2d.drawArc(-size.width/2, -size.height/2, size.width, size.height, 0, 360);
	}
}
