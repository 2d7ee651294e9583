/*
 * Drives GamePage under Robolectric by sending touches at the on-screen centres of cube squares,
 * then checks the level model, the rendered pixels, the sounds created and the saved settings.
 * Each test calls start first, which saves a level to shared preferences and builds the activity.
 * point maps a square index to its centre on one of the three drawn faces, and drag turns a list
 * of indices into one gesture. Settings fields are static, so setUp resets them before each test;
 * it also records every created MediaPlayer in played.
 */
package com.ss.FlowCube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The game screen: GamePage and CubeView driven by touches on the squares they draw. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GamePageTest {

	/**
	 * Every MediaPlayer the game creates, in creation order; lastSound reads the newest one.
	 */
	private final List<ShadowMediaPlayer> played = new ArrayList<ShadowMediaPlayer>();
	private ActivityController<GamePage> controller;
	private CubeView cube;
	/**
	 * Last rendering of the cube view; draw must be called again after any change before pixels
	 * are read.
	 */
	private Bitmap drawn;

	@Before
	public void setUp() {
		clearSettings();
		// Gives every media source a 100 ms length and no preparation delay, so the players the
		// game creates for its sounds can be prepared.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> played.add(shadow));
	}

	/**
	 * Settings is static and so outlives a test; this resets the completed flags, the level and
	 * the volume that the next test would otherwise inherit.
	 */
	private static void clearSettings() {
		Settings.Completed = new boolean[Settings.MaxLevel];
		Settings.SelectedLevel = 0;
		Settings.SoundsVolume = Settings.Volume.High;
	}

	/** Opens GamePage on a level as LevelPage leaves it: saved as the selected level. */
	private GamePage start(int level) {
		// GamePage takes its level from this key in this preferences file, so the level must be
		// written before the activity is built.
		RuntimeEnvironment.getApplication().getSharedPreferences("SILVERSPRINGS", Context.MODE_PRIVATE)
				.edit().putInt("SelectedLevelKey", level).commit();
		// setup runs create, start and resume, so the cube view holds the level before it is drawn
		// below.
		controller = Robolectric.buildActivity(GamePage.class).setup();
		cube = controller.get().findViewById(R.id.cubeView);
		draw();
		return controller.get();
	}

	private void draw() {
		drawn = Bitmap.createBitmap(cube.getWidth(), cube.getHeight(), Bitmap.Config.ARGB_8888);
		cube.draw(new Canvas(drawn));
	}

	/** Centre of a square on screen, from the face corners that CubeView.onDraw uses. */
	private float[] point(int index) {
		// The four corners of each face are linear in the view width. For example, with w = 480,
		// face 0 has Top (240, 0), Left (480, 100), Bottom (240, 240) and Right (0, 100).
		float w = cube.width;
		int n = cube.Level.N;
		float[][][] faces = { // Top, Left, Bottom, Right corners of faces 0, 1 and 2
				{ { w / 2, 0 }, { w, w / 4.8f }, { w / 2, w / 2 }, { 0, w / 4.8f } },
				{ { w * 0.90f, w / 1.33f }, { w / 2, w * 1.04f }, { w / 2, w / 2 }, { w, w / 4.8f } },
				{ { w * 0.10f, w / 1.33f }, { 0, w / 4.8f }, { w / 2, w / 2 }, { w / 2, w * 1.04f } } };
		for (int face = 0; face < 3; face++)
			for (int r = 0; r < n; r++)
				for (int c = 0; c < n; c++) {
					// The level stores a 2n-by-2n array: face 0 is the top-left quadrant read as
					// is, face 1 the bottom-right quadrant turned half a turn, and face 2 the
					// bottom-left quadrant transposed and flipped. The top-right quadrant matches
					// no face. With n = 3, square 35 is face 1 at r 0, c 0, and square 18 is face
					// 2 at r 0, c 2.
					int i = face == 0 ? r * 2 * n + c
							: face == 1 ? (2 * n - r - 1) * 2 * n + 2 * n - 1 - c : (2 * n - c - 1) * 2 * n + r;
					if (i != index)
						continue;
					// Normalised cell centre inside the face, running from 0 to 1 along its
					// columns (x) and rows (y).
					float x = (c + 0.5f) / n, y = (r + 0.5f) / n;
					float[] t = faces[face][0], l = faces[face][1], b = faces[face][2], rt = faces[face][3];
					float[] p = new float[2];
					for (int k = 0; k < 2; k++) {
						// Blends along the Top-to-Left and Right-to-Bottom edges by x, then
						// between those two points by y. For square 0 with n = 3 and w = 480: x =
						// y = 1/6, top = (280, 16.7), bottom = (40, 123.3), p = (240, 34.4),
						// before TOPOFFSET is added.
						float top = t[k] + (l[k] - t[k]) * x, bottom = rt[k] + (b[k] - rt[k]) * x;
						p[k] = top + (bottom - top) * y;
					}
					p[1] += cube.TOPOFFSET;
					return p;
				}
		// Indices in the top-right quadrant, or outside the array, end up here.
		throw new IllegalArgumentException("square " + index + " is not drawn");
	}

	/** Touches down on the first square and drags over the rest. */
	private void drag(int... squares) {
		for (int k = 0; k < squares.length; k++) {
			float[] p = point(squares[k]);
			// Only the first point is ACTION_DOWN and no ACTION_UP is sent, so each call starts a
			// fresh gesture. The event time k keeps the moves in order.
			MotionEvent e = MotionEvent.obtain(0, k, k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, p[0], p[1], 0);
			cube.dispatchTouchEvent(e);
			e.recycle();
		}
	}

	private SquareColor color(int index) {
		return cube.Level.Cube[index].Color;
	}

	private int lastSound() {
		// This is the player created most recently, not necessarily the one that started last. It
		// throws if no sound has been created yet.
		return played.get(played.size() - 1).getSourceResId();
	}

	private String levelText() {
		return ((TextView) controller.get().findViewById(R.id.levelNumberText)).getText().toString();
	}

	private void clickDialogButton(String message) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog's button posts its work, such as loading the next level or finishing the
		// activity, so the main looper must run before the caller asserts anything.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pickingAnEndAndDraggingPaintsAndLinksThePair() {
		start(0);
		assertEquals("1", levelText());
		// Bottom-left corner pixel, taken as the background outside the cube.
		int background = drawn.getPixel(2, drawn.getHeight() - 2);
		for (int square : new int[] { 0, 35, 18 }) { // an end on face 0, an end on face 1, black on face 2
			float[] p = point(square);
			assertNotEquals(background, drawn.getPixel((int) p[0], (int) p[1]));
		}

		SquareColor end = color(0);
		drag(0);
		assertEquals(end, cube.m_currentEnd);
		draw();
		float[] centre = point(0);
		// After an end is picked, the strip at the top of the view takes that end's colour.
		assertEquals("strip above the cube", drawn.getPixel((int) centre[0], (int) centre[1]), drawn.getPixel(1, 3));

		drag(0, 1, 2, 23);
		assertEquals(R.raw.pop, lastSound());
		// Square 29 is face 1 at r 1, c 0, the tip of the path just painted. A new gesture that
		// starts there carries the path on to the matching end 35.
		drag(29, 35);
		assertEquals(R.raw.connect, lastSound());
		for (int square : new int[] { 1, 2, 23, 29 })
			assertEquals(end, color(square));
		assertTrue(cube.m_connectedEnds.contains(end));
	}

	@Test
	public void touchesOnEachFaceReachTheSquareUnderThem() {
		start(59);
		// On the last level n is 6, so the array is 12 by 12.
		SquareColor end = color(25);
		drag(25);
		int painted = 0, n = cube.Level.N;
		for (int i = 0; i < cube.Level.Cube.length; i++) {
			Square square = cube.Level.Cube[i];
			// Skips ends, black squares and the undrawn top-right quadrant. Every remaining square
			// is tapped once, on its own, while the end stays selected from the earlier gesture.
			if (square.IsEnd || square.Color == SquareColor.Black || (i / (2 * n) < n && i % (2 * n) >= n))
				continue;
			drag(i);
			assertEquals("square " + i, end, color(i));
			painted++;
		}
		int count = 0;
		for (Square square : cube.Level.Cube)
			if (!square.IsEnd && square.Color == end)
				count++;
		// The count must equal the taps, so each touch painted exactly the square under it and no
		// other.
		assertEquals(painted, count);
	}

	@Test
	public void pathsLinkAcrossEachSeamBetweenFaces() {
		start(1);
		SquareColor first = color(23), second = color(0);
		// From face 1 over its top edge to face 0, down to face 2 and across to face 1 again.
		drag(23, 22, 8, 14, 20, 21, 27, 33, 34, 35);
		assertTrue(cube.m_connectedEnds.contains(first));
		drag(0, 6, 12, 18, 24, 30); // face 0 down to face 2
		// Painting the second pair must leave the first pair linked.
		assertTrue(cube.m_connectedEnds.contains(first));
		assertTrue(cube.m_connectedEnds.contains(second));
	}

	@Test
	public void paintingOverALinkedPathBreaksIt() {
		start(0);
		SquareColor linked = color(0);
		drag(0, 1, 2, 23, 29, 35);
		assertTrue(cube.m_connectedEnds.contains(linked));
		// Starts at another end and drags into square 2 of the linked path, so square 2 takes the
		// new colour.
		drag(12, 13, 14, 2);
		assertEquals(color(12), color(2));
		assertFalse(cube.m_connectedEnds.contains(linked));
		assertEquals(R.raw.gameover, lastSound());
	}

	@Test
	public void linkingEveryPairWinsAndNextLevelLoads() {
		start(0);
		drag(0, 1, 2, 23, 29, 35);
		drag(12, 13, 14, 21, 27, 33);
		drag(24, 25, 31);
		// The completed flag is already set when the last pair links, before any dialog button is
		// pressed.
		assertTrue(Settings.Completed[0]);
		assertEquals(R.raw.elevating2, lastSound());

		clickDialogButton("Level Complete");
		assertEquals(1, Settings.SelectedLevel);
		assertEquals("2", levelText());
		// The next level is loaded into the same cube view rather than a new activity.
		assertEquals(Levels.GetLevel(1).N, cube.Level.N);
		assertEquals(SquareColor.None, cube.m_currentEnd);
		assertTrue(cube.m_connectedEnds.isEmpty());
	}

	@Test
	public void winningTheLastLevelCompletesTheGameAndReturns() {
		start(59);
		// Level 59 is the last index of the 60 levels. These seven gestures link every pair on it.
		drag(138, 137, 136, 135, 134, 133, 132, 120, 108, 96, 84, 85, 73, 61, 62, 63, 64, 76, 88, 89, 90, 91,
				92, 93, 81, 29, 28, 27, 39, 38, 37, 36, 24, 12, 0, 1, 2, 3, 4, 5, 83, 95, 107, 119);
		drag(77, 78, 79, 80, 41, 40);
		drag(25, 26, 14, 15, 16, 17, 82, 94, 106, 118, 130, 142, 143);
		drag(72, 60, 48, 49, 50, 51, 52, 53, 65);
		drag(86, 98, 97, 109, 121, 122, 123, 124, 125, 126, 127, 139, 140, 141, 129, 117, 105);
		drag(110, 111, 112, 113, 114, 115, 116, 128);
		drag(74, 75, 87, 99, 100, 101, 102, 103, 104);
		assertTrue(Settings.Completed[59]);

		clickDialogButton("Game Complete!");
		assertTrue(controller.get().isFinishing());
		// There is no level after the last one, so the selection stays at 59 and the activity
		// finishes.
		assertEquals(59, Settings.SelectedLevel);
	}

	@Test
	public void resetClearsPaintedSquaresOnly() {
		start(0);
		drag(0, 1, 2, 23);
		SquareColor end = color(0);
		controller.get().findViewById(R.id.resetButton).performClick();
		for (int square : new int[] { 1, 2, 23 })
			assertEquals(SquareColor.None, color(square));
		assertEquals(end, color(0));
		// Square 6 is black on level 0 and must survive the reset, just as the ends do.
		assertEquals(SquareColor.Black, color(6));
		assertEquals(SquareColor.None, cube.m_currentEnd);
	}

	@Test
	public void volumeButtonCyclesImageAndLoudness() {
		GamePage game = start(0);
		Button volume = game.findViewById(R.id.volumeButton);
		int[] images = { R.drawable.volumehigh, R.drawable.volumelow, R.drawable.volumeoff, R.drawable.volumehigh };
		// -1 marks the off setting, where no player may be created at all.
		float[] loudness = { 1.0f, 0.5f, -1, 1.0f };
		// Each step taps a fresh square with the end from drag(0) still selected, so each tap
		// paints a square and would make a sound.
		int[] squares = { 1, 2, 13, 14 };
		drag(0);
		for (int k = 0; k < 4; k++) {
			assertEquals(images[k], shadowOf(volume.getCompoundDrawables()[0]).getCreatedFromResId());
			int before = played.size();
			drag(squares[k]);
			// With the volume off, the count of players must not grow.
			if (loudness[k] < 0)
				assertEquals(before, played.size());
			else
				assertEquals(loudness[k], played.get(before).getLeftVolume(), 0);
			volume.performClick();
		}
	}

	@Test
	public void progressIsSavedOnPauseAndLoadedOnTheNextStart() {
		GamePage game = start(4);
		game.findViewById(R.id.volumeButton).performClick();
		Settings.Completed[2] = true;
		// Pausing saves the settings; clearSettings below then wipes the statics, so everything
		// checked next must come from the saved preferences.
		controller.pause();

		clearSettings();
		controller = Robolectric.buildActivity(GamePage.class).setup();
		assertEquals("5", levelText());
		assertTrue(Settings.Completed[2]);
		assertEquals(Settings.Volume.Low, Settings.SoundsVolume);
	}
}
