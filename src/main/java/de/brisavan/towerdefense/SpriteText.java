/*
 * Draws a text string with a dark gray shadow one pixel down and right, anchored to the left,
 * right or center of the origin according to align. Size is remeasured from the current font on
 * each draw, so it holds the last draw's values.
 */
package de.brisavan.towerdefense;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

//---------------------------------------------------------------------------

public class SpriteText extends Sprite
{
	// constructor...

	public SpriteText()
	{
		this("--==OO==--");
	}

	public SpriteText(String text)
	{
		this.text = text;

		color = Color.green; // default...
		align = 2; // center...
	}

	// fields...

	public String text;
	public Color color;
	/**
	 * 0 anchors left, 1 anchors right, and any other value centers.
	 */
	public int align;

	//-----------------------------------------------------------------------

	@Override
    public void draw(Graphics2D g2d)
    {
		FontMetrics fm = g2d.getFontMetrics();
    	size.width  = fm.stringWidth(text);
    	size.height = fm.getHeight();

    	// shadow first, then the text in its color...

    	g2d.setColor(Color.darkGray);

    	switch(align)
    	{
			case 0: // left...

				// Baseline sits a third of the font height below the origin, so height 15 gives y
				// 5 and the shadow y 6.
				g2d.drawString(text, 1, size.height/3+1);
				g2d.setColor(color);
				g2d.drawString(text, 0, size.height/3);

				break;

			case 1: // right...

				g2d.drawString(text, -size.width+1, size.height/3+1);
				g2d.setColor(color);
				g2d.drawString(text, -size.width, size.height/3);

				break;

			case 2: // center...

			default:

	    		g2d.drawString(text, -size.width/2+1, size.height/3+1);
	    		g2d.setColor(color);
	    		g2d.drawString(text, -size.width/2, size.height/3);

				break;
    	}
    }
}

//---------------------------------------------------------------------------
