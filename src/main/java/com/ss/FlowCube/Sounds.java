/*
 * Plays one-shot sound effects. Each call creates a new MediaPlayer that frees itself when
 * playback ends, and the loudness comes from the shared Settings volume.
 */
package com.ss.FlowCube;

import android.content.Context;
import android.media.MediaPlayer;

public class Sounds
{
	private Context m_context = null;
	
	public Sounds(Context context)
	{
		m_context = context;
	}
	
	private void PlaySound(int id)
	{
		if (Settings.SoundsVolume != Settings.Volume.Off)
		{
			// High plays at full volume and Low at half. Off never reaches this line.
			final float vol = (Settings.SoundsVolume == Settings.Volume.High) ? 1.0f : 0.5f;
			
			MediaPlayer player = MediaPlayer.create(m_context, id);
			
			// Releasing on completion stops finished players from building up across calls.
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
			{
				@Override
				public void onCompletion(MediaPlayer player)
				{
					player.stop();
					player.release();
				}
			});
			
			player.setVolume(vol, vol);
			player.start();
		}
	}
	
	public void PlayPop()
	{
		PlaySound(R.raw.pop);
	}
	
	public void PlayBreak()
	{
		PlaySound(R.raw.gameover);
	}
	
	public void PlayConnect()
	{
		PlaySound(R.raw.connect);
	}
	
	public void PlayWin()
	{
		PlaySound(R.raw.elevating2);
	}
}
