/*
 * Wraps a BufferedImage as a sprite whose size is read from the image once, at construction, and
 * draws it centered on the graphics origin with antialiasing switched on.
 */
package de.brisavan.towerdefense;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

//---------------------------------------------------------------------------

public class SpriteImage extends Sprite
{
	// constructor...

	public SpriteImage(BufferedImage image)
	{
		this.image = image;

		// Size is copied only here, so assigning a different image later leaves the old dimensions
		// in place.
		size.width  = this.image.getWidth();
		size.height = this.image.getHeight();
	}

	// fields...

	protected BufferedImage image;

	//-----------------------------------------------------------------------

	@Override
    public void draw(Graphics2D g2d)
    {
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.drawImage(image, -size.width/2, -size.height/2, null);
	}
}

//---------------------------------------------------------------------------
