/*
 * Checks LevelPage's grid of level buttons against progress saved in shared preferences, and
 * checks that tapping a level selects it and starts GamePage. storeCompleted writes the completed
 * flags before the page is built, and button finds a level's button by its row and column. In the
 * grid, completed levels show a star, the first six unsolved levels show a number and take clicks,
 * and every later level shows a lock, even when it is completed.
 */
package com.ss.FlowCube;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The level grid: 60 buttons, locks, stars and the tap that opens a level. */
@RunWith(RobolectricTestRunner.class)
public class LevelPageTest {

	/**
	 * Settings is static, so each test starts from no progress.
	 */
	@Before
	public void clearProgress() {
		Settings.Completed = new boolean[Settings.MaxLevel];
		Settings.SelectedLevel = 0;
	}

	/** Stores progress as a previous run's Settings.Save would, with these levels completed. */
	private static void storeCompleted(int... levels) {
		// One character per level, 'T' for completed and 'F' otherwise, indexed from 0.
		char[] completed = new char[Settings.MaxLevel];
		java.util.Arrays.fill(completed, 'F');
		for (int level : levels)
			completed[level] = 'T';
		RuntimeEnvironment.getApplication().getSharedPreferences("SILVERSPRINGS", Context.MODE_PRIVATE)
				.edit().putString("CompletedKey", new String(completed)).commit();
	}

	private static Button button(LevelPage page, int level) {
		TableLayout table = page.findViewById(R.id.tableLayout1);
		// Six buttons per row: level 7 is row 1, column 1.
		return (Button) ((TableRow) table.getChildAt(level / 6)).getChildAt(level % 6);
	}

	/**
	 * An open level shows its 1-based number and has a click listener. A locked level shows no
	 * text and has no listener.
	 */
	private static void assertShows(LevelPage page, int level, int drawable, boolean open) {
		Button b = button(page, level);
		assertEquals("level " + (level + 1), drawable, shadowOf(b.getBackground()).getCreatedFromResId());
		assertEquals(open ? String.valueOf(level + 1) : "", b.getText().toString());
		assertEquals(open, b.hasOnClickListeners());
	}

	@Test
	public void gridShowsSavedStarsAndOpensATappedLevel() {
		storeCompleted(0);
		ActivityController<LevelPage> controller = Robolectric.buildActivity(LevelPage.class).setup();
		LevelPage page = controller.get();

		TableLayout table = page.findViewById(R.id.tableLayout1);
		assertEquals(10, table.getChildCount());
		for (int row = 0; row < 10; row++)
			assertEquals(6, ((TableRow) table.getChildAt(row)).getChildCount());
		assertShows(page, 0, R.drawable.fullstar, true);
		// With only level 0 solved, levels 1 to 6 are the six open unsolved ones, so level 6 is
		// open and level 7 is locked.
		assertShows(page, 6, R.drawable.buttonaccent, true);
		assertShows(page, 7, R.drawable.lock, false);

		button(page, 2).performClick();
		assertEquals(2, Settings.SelectedLevel);
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(GamePage.class.getName(), intent.getComponent().getClassName());

		// The real lifecycle pauses the grid, which saves the selection, before the game loads it.
		controller.pause();
		// Zeroing the static proves that the game reads the saved selection, which must give level
		// text 3.
		Settings.SelectedLevel = 0;
		GamePage game = Robolectric.buildActivity(GamePage.class, intent).setup().get();
		assertEquals("3", ((TextView) game.findViewById(R.id.levelNumberText)).getText().toString());
	}

	@Test
	public void sixUnsolvedLevelsOpenAndLaterOnesLockEvenIfSolved() {
		storeCompleted(0, 1, 2, 20);
		LevelPage page = Robolectric.buildActivity(LevelPage.class).setup().get();

		for (int level = 0; level < 3; level++)
			assertShows(page, level, R.drawable.fullstar, true);
		// Levels 3 to 8 are the six unsolved ones that open, so level 9 is locked.
		for (int level = 3; level < 9; level++)
			assertShows(page, level, R.drawable.buttonaccent, true);
		assertShows(page, 9, R.drawable.lock, false);
		// Level 20 is completed but lies past the open run, so it stays locked.
		assertShows(page, 20, R.drawable.lock, false);
		assertShows(page, 59, R.drawable.lock, false);
	}
}
