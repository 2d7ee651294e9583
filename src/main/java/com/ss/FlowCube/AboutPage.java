/*
 * Activity that only shows the about layout; MainMenu's about button opens it.
 */
package com.ss.FlowCube;

import android.app.Activity;
import android.os.Bundle;

public class AboutPage extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
