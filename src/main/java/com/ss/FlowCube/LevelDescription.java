/*
 * Holds one level: its size N and its Cube squares, indexed row*2N+column.
 */
package com.ss.FlowCube;

import java.util.HashMap;

public class LevelDescription
{
	public HashMap<SquareColor, Boolean> UsedColors;
	public int N;
	public Square[] Cube;
}
