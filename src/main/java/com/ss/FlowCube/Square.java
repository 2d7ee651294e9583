/*
 * Pairs a grid cell's SquareColor with its IsEnd flag.
 */
package com.ss.FlowCube;

public class Square
{
	public SquareColor Color;
	public boolean IsEnd;
	
	public Square(SquareColor color, boolean isEnd)
	{
		this.Color = color;
		this.IsEnd = isEnd;
	}
}
