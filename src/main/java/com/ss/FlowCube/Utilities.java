/*
 * Holds one Random instance shared by the whole program.
 */
package com.ss.FlowCube;

import java.util.Random;

public class Utilities
{
	public static Random Rand = new Random();
}
