/*
 * Builds puzzle levels on demand from hard-coded layouts. GetLevel turns an overall level position
 * into a (set, number) pair through the map table and hands the number to one of two switch-based
 * builders. Each builder sizes a board with Initialize, marks black squares with AddBlack and
 * places colored end pairs with AddEnds. These helpers share only the LevelDescription passed to
 * them, so Initialize has to run first to create the squares and the used-color map the others
 * write into. End colors are drawn at random, so building the same level twice can color its pairs
 * differently.
 */
package com.ss.FlowCube;

import java.util.ArrayList;
import java.util.HashMap;

public class Levels {

	// Pairs of (level set, level number within that set), indexed by overall level order
	private static int[] map = new int[] { 
		1, 1, 2, 1, 1, 2, 2, 2, 1, 3, 2, 3, 1, 4, 2, 4, 1, 5, 1, 6, 1, 7, 2, 5, 2, 6, 
		1, 8, 1, 9, 1, 10, 2, 7, 2, 8, 2, 9, 1, 11, 1, 12, 1, 13, 1, 14, 2, 10, 2, 11,
		1, 15, 1, 16, 1, 17, 1, 18, 1, 19, 1, 20, 2, 12, 2, 13, 2, 14, 2, 15, 2, 16, 2, 17, 2, 18,
		1, 21, 1, 22, 1, 23, 1, 24, 1, 25, 1, 26, 2, 19, 2, 20, 2, 21, 2, 22, 2, 23, 2, 24,
		2, 25, 2, 26, 1, 27, 1, 28, 1, 29, 1, 30, 2, 27, 2, 28, 2, 29, 2, 30
	};

	/**
	 * Accepts overall positions 0 to 59, because map holds 60 pairs. Thirty positions refer to set
	 * 1 and thirty to set 2, and each set's numbers 1 to 30 appear once. A position outside that
	 * range reads past the array and throws ArrayIndexOutOfBoundsException.
	 */
	public static LevelDescription GetLevel(int levelIndex)
	{
		// Position p reads its set from map[2p] and its number from map[2p+1]. For example,
		// position 2 reads map[4] = 1 and map[5] = 2, so it builds level 2 of set 1, while
		// position 1 reads 2 and 1 and builds level 1 of set 2.
		int levelSet = map[levelIndex * 2];
		int numberInSet = map[levelIndex * 2 + 1];
		// Any set value other than 1 goes to GetLevel2; map only contains the values 1 and 2 in
		// its set slots.
		return levelSet == 1 ? GetLevel1(numberInSet) : GetLevel2(numberInSet);
	}

	/**
	 * Builds set 2 level number levelIndex, which here is a number from 1 to 30 taken from map,
	 * not the overall position. Every case calls Initialize first, then AddBlack where the layout
	 * has black squares, then one AddEnds per color pair.
	 */
	private static LevelDescription GetLevel2(int levelIndex) 
	{
		LevelDescription l = new LevelDescription();		
		// Only numbers 1 to 30 have a case, and map supplies nothing else for this set.
		switch (levelIndex)
		{
			// Worked example: N = 3 gives 36 squares with indices 0 to 35. Six of them turn black,
			// and three pairs (0 and 30, 2 and 32, 23 and 35) each get a different random color.
			case 1:
				Initialize(l, 3);
				AddBlack(l, 1, 7, 19, 25, 28, 29);
				AddEnds(l, 0, 30);
				AddEnds(l, 2, 32);
				AddEnds(l, 23, 35);
				break;
			case 2:
				Initialize(l, 3);
				AddBlack(l, 28, 29);
				AddEnds(l, 12, 35);
				AddEnds(l, 8, 25);
				AddEnds(l, 7, 32);
				break;
			case 3:
				Initialize(l, 3);
				AddEnds(l, 7, 19);
				AddEnds(l, 6, 21);
				AddEnds(l, 13, 28);
				AddEnds(l, 29, 30);
				break;
			case 4:
				Initialize(l, 3);
				AddEnds(l, 12, 26);
				AddEnds(l, 7, 25);
				AddEnds(l, 24, 28);
				AddEnds(l, 27, 35);
				break;
			case 5:
				// From case 5 the board grows to N = 4, giving 64 squares (indices 0 to 63). Later
				// cases use N = 5 (100 squares) from case 10 and N = 6 (144 squares) from case 22.
				Initialize(l, 4);
				AddBlack(l, 0, 19, 35, 50, 39, 45, 54, 61);
				AddEnds(l, 3, 37);
				AddEnds(l, 26, 51);
				AddEnds(l, 41, 62);
				break;
			case 6:
				Initialize(l, 4);
				AddBlack(l, 45);
				AddEnds(l, 48, 44);
				AddEnds(l, 10, 56);
				AddEnds(l, 18, 47);
				AddEnds(l, 11, 54);
				break;
			case 7:
				Initialize(l, 4);
				AddEnds(l, 8, 60);
				AddEnds(l, 9, 43);
				AddEnds(l, 27, 59);
				AddEnds(l, 35, 56);
				AddEnds(l, 34, 54);
				break;
			case 8:
				Initialize(l, 4);
				AddEnds(l, 0, 50);
				AddEnds(l, 1, 45);
				AddEnds(l, 27, 56);
				AddEnds(l, 34, 60);
				AddEnds(l, 42, 54);
				break;
			case 9:
				Initialize(l, 4);
				AddBlack(l, 46);
				AddEnds(l, 9, 45);
				AddEnds(l, 24, 51);
				AddEnds(l, 37, 52);
				AddEnds(l, 3, 34);
				AddEnds(l, 56, 63);
				AddEnds(l, 25, 19);
				break;
			case 10:
				Initialize(l, 5);
				AddBlack(l, 31, 32, 33, 84, 94, 67, 77); 
				AddEnds(l, 0, 4);
				AddEnds(l, 12, 63);
				AddEnds(l, 57, 72);
				AddEnds(l, 82, 3);
				break;
			case 11:
				Initialize(l, 5);
				AddBlack(l, 11, 12, 44, 88, 77);
				AddEnds(l, 74, 97);
				AddEnds(l, 43, 57);
				AddEnds(l, 13, 84);
				AddEnds(l, 62, 90);
				AddEnds(l, 52, 34);
				AddEnds(l, 58, 96);
				break;
			case 12:
				Initialize(l, 5);
				AddBlack(l, 12, 30, 31, 32, 33, 51, 63, 55);
				AddEnds(l, 13, 72);
				AddEnds(l, 0, 68);
				AddEnds(l, 1, 44);
				break;
			case 13:
				Initialize(l, 5);
				AddBlack(l, 0, 44, 99, 90);
				AddEnds(l, 10, 98);
				AddEnds(l, 51, 76);
				AddEnds(l, 71, 34);
				AddEnds(l, 23, 82);
				AddEnds(l, 61, 89);
				break;
			case 14:
				Initialize(l, 5);
				AddBlack(l, 0, 4, 59, 99);
				AddEnds(l, 69, 63);
				AddEnds(l, 44, 90);
				AddEnds(l, 3, 76);
				AddEnds(l, 33, 75);
				AddEnds(l, 12, 82);
				AddEnds(l, 41, 72);
				break;
			case 15:
				Initialize(l, 5);
				AddBlack(l, 44);
				AddEnds(l, 22, 65);
				AddEnds(l, 12, 78);
				AddEnds(l, 0, 68);
				AddEnds(l, 21, 64);
				AddEnds(l, 41, 84);
				AddEnds(l, 13, 72);
				AddEnds(l, 24, 76);
				break;
			case 16:
				Initialize(l, 5);
				AddBlack(l, 77, 78);
				AddEnds(l, 31, 94);
				AddEnds(l, 0, 74);
				AddEnds(l, 10, 82);
				AddEnds(l, 43, 99);
				AddEnds(l, 55, 90);
				break;
			case 17:
				Initialize(l, 5);
				AddBlack(l, 0, 90);
				AddEnds(l, 32, 81);
				AddEnds(l, 34, 76);
				AddEnds(l, 63, 66);
				AddEnds(l, 10, 88);
				AddEnds(l, 55, 83);
				AddEnds(l, 51, 87);
				break;
			case 18:
				Initialize(l, 5);
				AddBlack(l, 0, 59, 50);
				AddEnds(l, 54, 87);
				AddEnds(l, 90, 62);
				AddEnds(l, 41, 43);
				AddEnds(l, 34, 81);
				AddEnds(l, 31, 67);
				AddEnds(l, 44, 88);
				break;
			case 19:
				Initialize(l, 5);
				// With no indexes the varargs array is empty, so this call leaves every square as
				// Initialize made it.
				AddBlack(l);
				AddEnds(l, 54, 85);
				AddEnds(l, 24, 72);
				AddEnds(l, 0, 63);
				AddEnds(l, 21, 75);
				AddEnds(l, 44, 78);
				AddEnds(l, 2, 55);
				break;
			case 20:
				Initialize(l, 5);
				AddBlack(l, 14, 58, 63);
				AddEnds(l, 21, 85);
				AddEnds(l, 13, 87);
				AddEnds(l, 55, 95);
				AddEnds(l, 33, 72);
				AddEnds(l, 44, 51);
				AddEnds(l, 81, 66);
				break;
			case 21:
				Initialize(l, 5);
				AddBlack(l);
				AddEnds(l, 82, 89);
				AddEnds(l, 56, 99);
				AddEnds(l, 58, 62);
				AddEnds(l, 12, 81);
				AddEnds(l, 32, 54);
				AddEnds(l, 34, 74);
				break;
			case 22:
				Initialize(l, 6);
				// With N = 6 the board has 144 squares, so 143 is the highest index a case can use
				// here.
				AddBlack(l, 0, 5, 60, 65, 72, 77, 132, 137, 78, 83, 143, 138, 104);
				AddEnds(l, 15, 98);
				AddEnds(l, 62, 81);
				AddEnds(l, 74, 128);
				AddEnds(l, 105, 100);
				AddEnds(l, 118, 39);
				AddEnds(l, 97, 90);
				break;
			case 23:
				Initialize(l, 6);
				AddBlack(l, 78);
				AddEnds(l, 49, 94);
				AddEnds(l, 26, 117);
				AddEnds(l, 28, 65);
				AddEnds(l, 84, 134);
				AddEnds(l, 108, 102);
				AddEnds(l, 87, 103);
				break;
			case 24:
				Initialize(l, 6);
				AddBlack(l, 49, 39, 29, 63, 75, 84, 112, 78, 90, 80, 81, 115, 139, 118, 130);
				AddEnds(l, 41, 120);
				AddEnds(l, 65, 122);
				AddEnds(l, 100, 114);
				AddEnds(l, 98, 117);
				AddEnds(l, 37, 136);
				break;
			case 25:
				Initialize(l, 6);
				AddBlack(l, 1, 3, 5, 26, 28, 49, 51, 53, 74, 76, 97, 99, 101, 122, 124, 91, 93, 95, 116, 118, 139, 141, 143);
				AddEnds(l, 50, 111);
				AddEnds(l, 65, 115);
				AddEnds(l, 2, 117);
				AddEnds(l, 38, 89);
				AddEnds(l, 29, 102);
				break;
			case 26:
				Initialize(l, 6);
				AddBlack(l, 0, 1, 12, 53, 65, 64, 76, 77, 89, 78, 79, 90, 60, 72, 137, 138, 131, 143, 142, 120, 132, 133);
				AddEnds(l, 28, 124);
				AddEnds(l, 50, 100);
				AddEnds(l, 86, 128);
				AddEnds(l, 26, 104);
				AddEnds(l, 94, 109);
				break;
			case 27:
				Initialize(l, 6);
				AddBlack(l, 49, 61, 73, 85, 16, 17, 82, 94, 65, 77, 78, 124, 125, 126, 127);
				AddEnds(l, 25, 118);
				AddEnds(l, 91, 97);
				AddEnds(l, 88, 104);
				AddEnds(l, 41, 110);
				AddEnds(l, 1, 112);
				AddEnds(l, 74, 129);
				break;
			case 28:
				Initialize(l, 6);
				AddBlack(l, 29, 81, 74, 113, 114, 99);
				AddEnds(l, 63, 101);
				AddEnds(l, 77, 110);
				AddEnds(l, 78, 118);
				AddEnds(l, 65, 14);
				AddEnds(l, 26, 105);
				AddEnds(l, 1, 49);
				AddEnds(l, 75, 102);
				break;
			case 29:
				Initialize(l, 6);
				AddBlack(l);
				AddEnds(l, 62, 114);
				AddEnds(l, 122, 91);
				AddEnds(l, 39, 129);
				AddEnds(l, 118, 100);
				AddEnds(l, 95, 124);
				AddEnds(l, 86, 115);
				AddEnds(l, 65, 81);
				break;
			case 30:
				Initialize(l, 6);
				AddBlack(l, 13);
				AddEnds(l, 138, 119);
				AddEnds(l, 77, 40);
				AddEnds(l, 25, 143);
				AddEnds(l, 72, 65);
				AddEnds(l, 86, 105);
				AddEnds(l, 110, 128);
				AddEnds(l, 74, 104);
				break;
		}

		return l;
	}

	/**
	 * Builds set 1 levels the same way as GetLevel2. The board size is 3 for numbers 1 to 6, 4 for
	 * 7 to 14, 5 for 15 to 26 and 6 for 27 to 30.
	 */
	private static LevelDescription GetLevel1(int levelIndex) 
	{
		LevelDescription l = new LevelDescription();		
		switch (levelIndex)
		{
			case 1:
				Initialize(l, 3);
				AddBlack(l, 6, 7, 8, 22, 28, 34, 18, 19, 20, 26, 32, 30);
				AddEnds(l, 0, 35);
				AddEnds(l, 12, 33);
				AddEnds(l, 24, 31);
				break;
			case 2:
				Initialize(l, 3);
				AddBlack(l, 1, 2, 12, 13, 14, 24, 26, 18, 30, 32, 34);
				AddEnds(l, 0, 8);
				AddEnds(l, 35, 22);
				AddEnds(l, 33, 20);
				AddEnds(l, 18, 31);
				break;
			case 3:
				Initialize(l, 3);
				AddBlack(l, 0, 14, 20, 21);
				AddEnds(l, 1, 6);
				AddEnds(l, 7, 27);
				AddEnds(l, 13, 26);
				break;
			case 4:
				Initialize(l, 3);
				AddBlack(l, 7, 8, 22);
				AddEnds(l, 14, 28);
				AddEnds(l, 21, 35);
				AddEnds(l, 20, 25);
				AddEnds(l, 19, 32);
				break;
			case 5:
				Initialize(l, 3);
				AddBlack(l, 23, 22, 30);
				AddEnds(l, 0, 29);
				AddEnds(l, 6, 31);
				AddEnds(l, 2, 28);
				break;
			case 6:
				Initialize(l, 3);
				AddBlack(l, 12, 13, 14);
				AddEnds(l, 0, 21);
				AddEnds(l, 6, 25);
				break;
			case 7:
				Initialize(l, 4);
				AddBlack(l, 27, 35, 43, 51, 59, 62, 63);
				AddEnds(l, 36, 60);
				AddEnds(l, 52, 49);
				break;
			case 8:
				Initialize(l, 4);
				AddBlack(l, 11, 19, 27, 35, 36, 37, 38, 55, 54);
				AddEnds(l, 9, 51);
				AddEnds(l, 10, 63);
				AddEnds(l, 60, 45);
				break;
			case 9:
				Initialize(l, 4);
				AddBlack(l, 42);
				AddEnds(l, 2, 36);
				AddEnds(l, 3, 35);
				AddEnds(l, 9, 53);
				AddEnds(l, 10, 54);
				AddEnds(l, 34, 51);
				AddEnds(l, 32, 59);
				break;
			case 10:
				Initialize(l, 4);
				AddBlack(l, 39, 47, 48, 49);
				AddEnds(l, 9, 59);
				AddEnds(l, 40, 42);
				AddEnds(l, 3, 55);
				AddEnds(l, 63, 56);
				break;
			case 11:
				Initialize(l, 4);
				AddBlack(l, 32);
				AddEnds(l, 9, 61);
				AddEnds(l, 3, 63);
				AddEnds(l, 62, 56);
				AddEnds(l, 33, 49);
				AddEnds(l, 42, 48);
				break;
			case 12:
				Initialize(l, 4);
				AddBlack(l, 35, 42);
				AddEnds(l, 17, 54);
				AddEnds(l, 9, 46);
				AddEnds(l, 18, 49);
				AddEnds(l, 41, 50);
				break;
			case 13:
				Initialize(l, 4);
				AddBlack(l, 17, 25, 33, 41);
				AddEnds(l, 9, 35);
				AddEnds(l, 18, 36);
				AddEnds(l, 45, 60);
				AddEnds(l, 61, 55);
				AddEnds(l, 47, 49);
				break;
			case 14:
				Initialize(l, 4);
				AddBlack(l, 3, 27, 63, 62, 61, 60);
				AddEnds(l, 9, 54);
				AddEnds(l, 32, 35);
				AddEnds(l, 36, 39);
				AddEnds(l, 47, 49);
				break;
			case 15:
				Initialize(l, 5);
				AddBlack(l, 0, 10, 1, 44, 55, 56, 57, 54, 53, 52, 51, 64, 74, 75, 65, 99, 98, 89);
				AddEnds(l, 20, 72);
				AddEnds(l, 21, 63);
				AddEnds(l, 34, 70);
				break;
			case 16:
				Initialize(l, 5);
				AddBlack(l);
				AddEnds(l, 0, 93);
				AddEnds(l, 22, 56);
				AddEnds(l, 32, 67);
				AddEnds(l, 14, 75);
				AddEnds(l, 73, 87);
				AddEnds(l, 81, 58);
				break;
			case 17:
				Initialize(l, 5);
				AddBlack(l);
				AddEnds(l, 11, 65);
				AddEnds(l, 44, 62);
				AddEnds(l, 33, 52);
				AddEnds(l, 43, 86);
				AddEnds(l, 97, 57);
				AddEnds(l, 88, 95);
				break;
			case 18:
				Initialize(l, 5);
				AddBlack(l, 4, 14, 24, 34, 89, 88, 87, 86, 85, 80, 81, 82);
				AddEnds(l, 11, 99);
				AddEnds(l, 30, 90);
				AddEnds(l, 44, 51);
				AddEnds(l, 61, 68);
				break;
			case 19:
				Initialize(l, 5);
				AddBlack(l);
				AddEnds(l, 4, 64);
				AddEnds(l, 3, 77);
				AddEnds(l, 58, 22);
				AddEnds(l, 23, 55);
				AddEnds(l, 56, 32);
				break;
			case 20:
				Initialize(l, 5);
				AddBlack(l, 3, 13, 14, 58, 57, 41, 42, 44, 54, 55, 84, 74);
				AddEnds(l, 4, 73);
				AddEnds(l, 82, 88);
				AddEnds(l, 77, 72);
				AddEnds(l, 11, 81);
				break;
			case 21:
				Initialize(l, 5);
				AddBlack(l);
				AddEnds(l, 10, 88);
				AddEnds(l, 20, 67);
				AddEnds(l, 30, 96);
				AddEnds(l, 40, 44);
				AddEnds(l, 2, 72);
				AddEnds(l, 55, 95);
				break;
			case 22:
				Initialize(l, 5);
				AddBlack(l);
				AddEnds(l, 50, 54);
				AddEnds(l, 11, 64);
				AddEnds(l, 12, 72);
				AddEnds(l, 44, 70);
				AddEnds(l, 55, 68);
				AddEnds(l, 58, 76);
				break;
			case 23:
				Initialize(l, 5);
				AddBlack(l);
				AddEnds(l, 11, 74);
				AddEnds(l, 58, 63);
				AddEnds(l, 3, 55);
				AddEnds(l, 54, 88);
				AddEnds(l, 73, 56);
				break;
			case 24:
				Initialize(l, 5);
				// Index 64 appears twice. The second write just replaces one black square with
				// another black one.
				AddBlack(l, 40, 50, 43, 44, 54, 64, 64, 55, 56, 34, 4, 59, 94, 95, 53, 65);
				AddEnds(l, 0, 30);
				AddEnds(l, 3, 60);
				AddEnds(l, 66, 90);
				AddEnds(l, 33, 93);
				AddEnds(l, 96, 63);
				break;
			case 25:
				Initialize(l, 5);
				AddBlack(l, 0, 1, 2, 3, 10, 20, 30, 40, 60, 70, 80, 90, 91, 92, 93, 94, 96, 97, 98, 99, 89, 79, 69);
				AddEnds(l, 22, 66);
				AddEnds(l, 50, 54);
				AddEnds(l, 44, 59);
				AddEnds(l, 55, 95);
				AddEnds(l, 61, 77);
				break;
			case 26:
				Initialize(l, 5);
				AddBlack(l);
				AddEnds(l, 12, 79);
				AddEnds(l, 14, 54);
				AddEnds(l, 11, 89);
				AddEnds(l, 13, 69);
				AddEnds(l, 55, 99);
				break;
			case 27:
				Initialize(l, 6);
				AddBlack(l, 49, 50, 51, 52, 53, 79, 91, 103, 115, 127, 128, 129, 130, 131);
				AddEnds(l, 77, 110);
				AddEnds(l, 26, 92);
				AddEnds(l, 61, 126);
				AddEnds(l, 84, 100);
				AddEnds(l, 116, 24);
				AddEnds(l, 143, 104);
				break;
			case 28:
				Initialize(l, 6);
				AddBlack(l);
				AddEnds(l, 95, 89);
				AddEnds(l, 15, 101);
				AddEnds(l, 65, 126);
				AddEnds(l, 114, 107);
				AddEnds(l, 41, 135);
				AddEnds(l, 53, 118);
				break;
			case 29:
				Initialize(l, 6);
				AddBlack(l, 93, 94, 105, 106, 117, 118, 129, 130);
				AddEnds(l, 92, 138);
				AddEnds(l, 63, 89);
				AddEnds(l, 65, 125);
				AddEnds(l, 126, 122);
				AddEnds(l, 121, 128);
				AddEnds(l, 26, 90);
				break;
			case 30:
				Initialize(l, 6);
				AddBlack(l, 41, 65, 77, 78, 96, 121, 99);
				AddEnds(l, 13, 143);
				AddEnds(l, 24, 141);
				AddEnds(l, 38, 128);
				AddEnds(l, 3, 106);
				AddEnds(l, 27, 73);
				AddEnds(l, 61, 114);
				break;
		}

		return l;
	}

	/**
	 * Sets the board size N and fills every slot with a None-colored Square whose flag is false,
	 * the flag AddEnds sets to true. Slots that AddBlack or AddEnds never touch therefore stay in
	 * this empty state. It also replaces the used-color map, which is why it must run before the
	 * other helpers.
	 */
	private static void Initialize(LevelDescription l, int N)
	{
		l.N = N;
		// The array holds 4·N·N squares. For example, N = 3 allocates 36 slots (indices 0 to 35)
		// and N = 6 allocates 144 (indices 0 to 143).
		l.Cube = new Square[l.N * l.N * 4];
		for (int i = 0; i < l.Cube.length; i++)
		{
			// Each slot gets its own new Square, so no slot is left null and no two slots share an
			// instance.
			l.Cube[i] = new Square(SquareColor.None, false);
		}
		// A fresh map for each level keeps colors from a previously built level from being
		// excluded here.
		l.UsedColors = new HashMap<SquareColor, Boolean>();
	}

	// Places a pair of end squares in a random color not yet used in this level
	private static void AddEnds(LevelDescription l, int end1, int end2)
	{
		// Starts from seven candidate colors and removes those already in UsedColors, so the pairs
		// within one level get distinct colors. No case adds more than seven pairs, so a color is
		// left for every call.
		ArrayList<SquareColor> freeColors = new ArrayList<SquareColor>();
		freeColors.add(SquareColor.Red);
		freeColors.add(SquareColor.Gray); 
		freeColors.add(SquareColor.Blue);
		freeColors.add(SquareColor.Green);
		freeColors.add(SquareColor.Purple); 
		freeColors.add(SquareColor.Yellow); 
		freeColors.add(SquareColor.Brown);

		// Only the keys matter here; the values stored in UsedColors are always true.
		for (SquareColor s : l.UsedColors.keySet())
		{
			freeColors.remove(s);
		}

		// The remaining count is the bound for the random index, so only unused colors can be
		// picked. For example, after three pairs four colors remain.
		SquareColor color = freeColors.get(Utilities.Rand.nextInt(freeColors.size()));
		// Recording the color here keeps later AddEnds calls on the same level from choosing it
		// again.
		l.UsedColors.put(color, true);
		// Both ends get a Square of the same color with flag true. The write replaces whatever was
		// at that index, and AddEnds runs after AddBlack in every case, so an end placed on a
		// black index would replace the black square.
		l.Cube[end1] = new Square(color, true);
		l.Cube[end2] = new Square(color, true);
	}

	/**
	 * Marks each listed index black with flag false. An empty argument list changes nothing, and a
	 * repeated index is simply written again.
	 */
	private static void AddBlack(LevelDescription l, int... indexes)
	{
		for (int i : indexes)
		{
			l.Cube[i] = new Square(SquareColor.Black, false);
		}
	}
}
