/*
 * Shows the main menu layout and, when the matching button handler runs, opens the level, help or
 * about screen as a new activity.
 */
package com.ss.FlowCube;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MainMenu extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start, help and about buttons in R.layout.main call the handlers below.
        setContentView(R.layout.main);
    }
	
    /**
     * The new activity starts on top of this one, so Back returns to the menu.
     */
    public void handleStartClick(View v) {  
		Intent intent = new Intent(this, LevelPage.class);
		startActivity(intent);
	}
	
	public void handleHelpClick(View v) {
		Intent intent = new Intent(this, HelpPage.class);
		startActivity(intent);
	}
	
	public void handleAboutClick(View v) {
		Intent intent = new Intent(this, AboutPage.class);
		startActivity(intent);
	}


}
