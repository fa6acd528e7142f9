/*
 * Draws a horizontal line of adjustable length from the origin along the x axis: lengths above 10
 * get an orange border one pixel above and below a red core, while shorter ones get a single
 * yellow line.
 */
package de.brisavan.towerdefense;

import java.awt.Color;
import java.awt.Graphics2D;

//---------------------------------------------------------------------------

public class SpriteLine extends Sprite
{
	// constructor...

	public SpriteLine(float length)
	{
		length_ = length;
	}

	//-----------------------------------------------------------------------
	// fields...

	private float length_;

	//-----------------------------------------------------------------------
	// methods...
	
	@Override
	public void draw(Graphics2D g2d)
    {
		if(length_ > 10f)
		{
			g2d.setColor(Color.orange);
			// Length is truncated to whole pixels, so 12.7 draws to x 12.
			g2d.drawLine(0, 1, (int)length_, 1);
			g2d.drawLine(0, -1, (int)length_, -1);
			g2d.setColor(Color.red);
		}
		else
		{
			g2d.setColor(Color.yellow);
		}

		g2d.drawLine(0, 0, (int)length_, 0);
    }

	//-----------------------------------------------------------------------

	public float getLength() { return length_; }

	public void setLength(float length)
	{
		// Takes effect on the next draw.
		length_ = length;
	}
}

//---------------------------------------------------------------------------
