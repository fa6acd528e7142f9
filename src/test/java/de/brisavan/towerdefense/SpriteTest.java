/*
 * Paints single sprites into a 200x200 image and checks where the top-left colour of their image
 * lands. A laser beam stretched to length 80 and turned for angle 0 must run right of its position
 * only, and the 24x24 target image scaled by 2 must cover about 48 pixels centred on its position.
 */
package de.brisavan.towerdefense;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class SpriteTest {

	private final BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);

	private void paint(Sprite sprite) {
		Graphics g = image.createGraphics();
		sprite.paint(g);
		g.dispose();
	}

	@Test
	void laserBeamRunsFromTheTowerToItsTarget() {
		// as EntityLaser turns it for a tower facing right (angle 0)
		SpriteAtlasScale beam = new SpriteAtlasScale(ImageCache.getInstance().getImageResource("Laser"), 1, 2, 0);
		beam.setPosition(100, 100);
		beam.setScaleY(80);
		// With rotation -90 the beam points along +x, so 170,100 lies on it while 30,100 to the
		// left and 100,170 below do not.
		beam.rotation = 0 - 90;
		paint(beam);

		int laser = ImageCache.getInstance().getImageResource("Laser").getRGB(0, 0);
		assertEquals(laser, image.getRGB(170, 100));
		assertNotEquals(laser, image.getRGB(30, 100));
		assertNotEquals(laser, image.getRGB(100, 170));
	}

	@Test
	void scaleGrowsTheSpriteAroundItsPosition() {
		SpriteImage target = new SpriteImage(ImageCache.getInstance().getImageResource("target"));
		target.setPosition(50, 50);
		target.setScale(2);
		paint(target);

		int color = ImageCache.getInstance().getImageResource("target").getRGB(0, 0);
		// 24x24 doubled: from 26 to 73
		assertEquals(color, image.getRGB(28, 28));
		assertEquals(color, image.getRGB(71, 71));
		assertNotEquals(color, image.getRGB(76, 50));
	}
}
