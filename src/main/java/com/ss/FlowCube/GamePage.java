/*
 * Runs the game screen. It loads the saved settings, inflates the layout and gives CubeView a link
 * back to this activity, so that after a level is won CubeView can call Update. Update refreshes
 * the volume icon and the level label, which shows the 0-based SelectedLevel plus one. The volume
 * button cycles the shared Settings.SoundsVolume, and the reset button hands off to
 * CubeView.Reset.
 */
package com.ss.FlowCube;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class GamePage extends Activity {
	
	private View.OnClickListener mResetButtonClick = new View.OnClickListener() {

		public void onClick(View v) {
			CubeView cubeView = findViewById(R.id.cubeView);
			
			cubeView.Reset();
		}
	};
	
	private View.OnClickListener mVolumeButtonClick = new View.OnClickListener() {

		public void onClick(View v) {
			// Cycles High → Low → Off → High; GetImage shows any other value as off.
			if (Settings.SoundsVolume == Settings.Volume.High)
				Settings.SoundsVolume = Settings.Volume.Low;
			else if (Settings.SoundsVolume == Settings.Volume.Low)
				Settings.SoundsVolume = Settings.Volume.Off;
			else
				Settings.SoundsVolume = Settings.Volume.High;
			
			UpdateVolume();
		}
	};
	Button m_volumeButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Settings.Load(this);
		
		setContentView(R.layout.game);
		
		
        CubeView cubeView = findViewById(R.id.cubeView);
        // Set this before the first win, because CubeView calls Update through this field when the
        // next level loads.
        cubeView.GameActivity = this;
        
        m_volumeButton = findViewById(R.id.volumeButton);
        m_volumeButton.setOnClickListener(mVolumeButtonClick);
        // This call must follow the assignment of m_volumeButton, because UpdateVolume draws the
        // icon onto that button.
        Update();
		
        
		findViewById(R.id.resetButton).setOnClickListener(mResetButtonClick);
	}
	
	public void Update()
	{
		UpdateVolume();
		
		((TextView)findViewById(R.id.levelNumberText)).setText(Integer.toString(Settings.SelectedLevel + 1));
	}
	
	private void UpdateVolume()
	{
		Drawable image = GetImage(Settings.SoundsVolume);
		
		m_volumeButton.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
	}
	
	private Drawable GetImage(int volume) {
		int drawableId;
				
		if (volume == Settings.Volume.High)			
			drawableId = R.drawable.volumehigh;
		else if (volume == Settings.Volume.Low)
			drawableId = R.drawable.volumelow;
		else
			drawableId = R.drawable.volumeoff;
		
		return getResources().getDrawable(drawableId);
	}

	
	@Override
	protected void onPause() {
		super.onPause();
		
		// Saves the shared Settings each time this screen leaves the foreground.
		Settings.Save();
	}
}
