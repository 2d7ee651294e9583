/*
 * Fixed set of colours a Square can take, None included.
 */
package com.ss.FlowCube;

public enum SquareColor
{ 
	None, Black, Red, Gray, Blue, Green, Purple, Yellow, Brown;
}
