package de.brisavan.towerdefense;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

//---------------------------------------------------------------------------

public class SpriteAtlasScale extends SpriteAtlas
{
	// constructor...
	public SpriteAtlasScale(BufferedImage image, int parts_x, int parts_y, int fps)
	{
		super(image, parts_x, parts_y, fps);
	}

	// fields...

	protected int scaleY = 1;

	//-----------------------------------------------------------------------

	// methods...

	public int getScaleY() { return scaleY; }

	public void setScaleY(int scaleY)
	{
		this.scaleY = scaleY;
	}

	@Override
    public void draw(Graphics2D g2d)
    {
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		
		// check timing to show correct frame...
		
		if(frameTime > 0f)
		{
			int frameNew = (int)Math.round((System.currentTimeMillis() - frameLast) / frameTime);
			
			if(frameNew > 0)
				setFrame(frameCur + frameNew);
		}
		
		// frames past the last one are not drawn...

		if(frameCur<frameMax)
		{
			// this is for animation...
			
			int frame_x = frameCur % tile.x;
    		int frame_y = (int) Math.floor(frameCur / tile.x);

    		// target height runs from scaleY up to the anchor line...
    		g2d.drawImage(image, -size.width/2, scaleY, size.width/2-1, 0, frame_x * size.width, frame_y * size.height, (frame_x+1) * size.width-1, (frame_y+1) * size.height-1, null);
		}
	}
}

//---------------------------------------------------------------------------
