/*
 * Base for drawable objects: subclasses draw around the origin, and paint places that drawing at
 * position, rotated by rotation degrees and scaled uniformly, on a copy of the graphics context.
 */
package de.brisavan.towerdefense;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

//---------------------------------------------------------------------------

public abstract class Sprite
{
	// constructor...

	public Sprite()
	{
		this(new Dimension());
	}

	public Sprite(Dimension size)
	{
		this.size = size;

		position = new Point2D.Float(0, 0);
		scale = 1f;
		rotation = 0f;
	}

	// fields...

	public Point2D.Float position;
	public Dimension size;
	public float scale;
	public float rotation; // degree, clockwise on screen...

	//-----------------------------------------------------------------------
	// methods...

	// draws the sprite around (0,0)...
	public abstract void draw(Graphics2D g2d);

	public void paint(Graphics g)
	{
		// Draws on a copy so that the transforms and dispose leave the caller's context untouched.
		Graphics2D g2d = (Graphics2D)g.create();

		// Translating first makes rotation and scaling pivot on the sprite's position, not the
		// screen origin.
		g2d.translate(position.x, position.y);
		g2d.rotate(Math.toRadians(rotation));
		g2d.scale(scale, scale);

		draw(g2d);
		g2d.dispose();
	}

	//-----------------------------------------------------------------------

	public void setPosition(float x, float y)
	{
		// Changes the existing point in place, so anyone holding position sees the change.
		position.x = x;
		position.y = y;
	}

	public void setPosition(Point2D.Float p)
	{
		setPosition(p.x, p.y);
	}

	// below the given point, e.g. a text under an entity...
	public void setPosition(Point2D.Float p, int height)
	{
		// Screen y grows downward, so p=(10,20) with height 15 gives (10,35).
		setPosition(p.x, p.y + height);
	}

	public void setScale(float scale)
	{
		this.scale = scale;
	}

	public void setRotation(float rotation)
	{
		this.rotation = rotation;
	}
}

//---------------------------------------------------------------------------
