/*
 * Loads PNGs by name from the classpath folder /images/ on first request and caches them in a
 * synchronized Hashtable for later calls.
 */
package de.brisavan.towerdefense;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Hashtable;

import javax.imageio.ImageIO;

public class ImageCache {
	
	private static ImageCache instance;
	
	private Hashtable<String, BufferedImage> images = new Hashtable<String, BufferedImage>();

	private ImageCache() { 
	
	}
	
	public static synchronized ImageCache getInstance(){
	    if (instance == null) {
	        instance = new ImageCache();
	    }
	    return instance;
	}
	
	public BufferedImage getImageResource(String resourceName){
		BufferedImage img = images.get(resourceName);
		if(img == null){
			try {
		        img = ImageIO.read(getClass().getResource("/images/" + resourceName + ".png"));
		    } catch (IOException e) {
		        e.printStackTrace();
		    }
			// A Hashtable rejects null values, so an image that failed to load makes this put
			// throw instead of caching null.
			images.put(resourceName, img);
		}
	    return img;
	}

}
