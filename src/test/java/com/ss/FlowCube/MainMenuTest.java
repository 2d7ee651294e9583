/*
 * Starts MainMenu, clicks each of its buttons and checks which activity the resulting intent
 * names. For the help and about pages it also builds the page from that intent and reads the first
 * text shown. click returns the intent recorded by the shadow, and shownText opens that page and
 * digs out its text view.
 */
package com.ss.FlowCube;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: MainMenu, the launcher activity, and the three pages its buttons open. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	private static Intent click(Activity menu, int buttonId) {
		menu.findViewById(buttonId).performClick();
		// The button starts the activity only in the shadow's record, so the page is never created
		// here.
		return shadowOf(menu).getNextStartedActivity();
	}

	/** Opens the page the intent names and returns the first TextView of its content. */
	private static TextView shownText(Class<? extends Activity> page, Intent intent) {
		assertEquals(page.getName(), intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(page, intent).setup().get();
		// The content frame's first child is the root of the layout the page inflated.
		ViewGroup content = activity.findViewById(android.R.id.content);
		View root = content.getChildAt(0);
		// Uses the root itself when the layout is a single TextView, and otherwise its first
		// child.
		return (TextView) (root instanceof TextView ? root : ((ViewGroup) root).getChildAt(0));
	}

	@Test
	public void menuButtonsOpenTheirPages() {
		Activity menu = Robolectric.buildActivity(MainMenu.class).setup().get();

		assertEquals(LevelPage.class.getName(), click(menu, R.id.startButton).getComponent().getClassName());
		// The help page must show the same string resource that the menu activity resolves.
		assertEquals(menu.getString(R.string.help), shownText(HelpPage.class, click(menu, R.id.helpButton)).getText().toString());
		assertEquals("FlowCube", shownText(AboutPage.class, click(menu, R.id.aboutButton)).getText().toString());
	}
}
