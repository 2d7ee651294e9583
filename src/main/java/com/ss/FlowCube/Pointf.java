/*
 * Holds a 2D float point whose arithmetic returns new instances and leaves both operands
 * unchanged.
 */
package com.ss.FlowCube;

public class Pointf 
{
	public float X;
	public float Y;
	
	public Pointf(float x, float y)
	{
		X = x;
		Y = y;
	}
	
	public Pointf Add(Pointf p)
	{
		return new Pointf(this.X + p.X, this.Y + p.Y);
	}
	
	public Pointf Subtract(Pointf p)
	{
		return new Pointf(this.X - p.X, this.Y - p.Y);
	}
	
	public Pointf Multiply(float factor)
	{
		return new Pointf(this.X * factor, this.Y * factor);
	}
}
