/*
 * Activity that only inflates the help layout; MainMenu's help button opens it, and nothing else
 * happens here.
 */
package com.ss.FlowCube;

import android.app.Activity;
import android.os.Bundle;

public class HelpPage extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows R.string.help in a scroll view.
        setContentView(R.layout.help);
    }
}
