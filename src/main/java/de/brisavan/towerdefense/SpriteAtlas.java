/*
 * Time-driven animation over a sprite sheet split into a parts_x by parts_y grid: each draw turns
 * elapsed milliseconds into frames, advances through setFrame, then copies the current tile.
 */
package de.brisavan.towerdefense;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

public class SpriteAtlas extends SpriteImage {

	protected Point tile;
	protected int frameCur;
	protected int frameMax;
	protected double frameTime;
	protected long frameLast;
	protected int repeat;
	public SpriteAtlas(BufferedImage image, int parts_x, int parts_y, int fps) {
		super(image);
		tile = new Point(parts_x, parts_y);
		this.frameCur = 0;
		this.frameMax = tile.x * tile.y;
		if(Math.abs(fps) > 0){
			// Milliseconds per frame, e.g. fps 10 gives 100; fps 0 leaves the frame fixed.
			frameTime = 1000.0 / Math.abs(fps);
		}else{
			frameTime = 0;
		}
		this.frameLast = System.currentTimeMillis();
		// a negative fps plays the animation only once
		if(fps < 0){
			repeat = 0;
		}else{
			repeat = 1;
		}
		
		// Size shrinks to one tile, e.g. a 200x100 image with 1x2 parts becomes 200x50.
		size.width /= tile.x;
		size.height /= tile.y;
	}

	public void setFrame(int frame) {
		if (frame < 0) {
			frame = 0;
		}

		// Repeating animations wrap, e.g. frame 5 with frameMax 4 becomes 1; one-shot ones run
		// past the end and then draw nothing.
		while (frame >= frameMax && repeat == 1) {
			frame -= frameMax;
		}
		frameCur = frame;
		this.frameLast = System.currentTimeMillis();
		
		if (repeat == 0 && frameCur > frameMax) {
			frameCur = frameMax;
		}
	}

	@Override
	public void draw(Graphics2D g2d) {
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		if(frameTime > 0){
			// Rounding advances once half an interval has passed; setFrame resets frameLast, so
			// leftover time is dropped.
			int frameNew = (int) Math.round((System.currentTimeMillis() - frameLast) / frameTime);
			if(frameNew > 0){
				setFrame(frameCur + frameNew);
			}
		}
		
		if(frameCur < frameMax){
			int frame_x = frameCur % tile.x;
			int frame_y = (int) Math.floor(frameCur / tile.x);
			g2d.drawImage(image, -size.width / 2, -size.height / 2, size.width / 2 - 1, size.height / 2 - 1, frame_x * size.width, frame_y * size.height, (1 + frame_x) * size.width - 1, (1 + frame_y) * size.height
					- 1, null);
		}
	}
	
}
