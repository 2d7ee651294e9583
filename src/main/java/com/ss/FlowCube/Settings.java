/*
 * Keeps the game's persistent state in static fields shared across the program: the selected
 * level, the sound volume, and a completed flag for each of the 60 levels. Load must run first,
 * because it binds the private preferences store that Save writes back to; until then Save does
 * nothing.
 */
package com.ss.FlowCube;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class Settings
{	
	public static int SoundsVolume = Volume.High;
	public static int SelectedLevel = 0;
	public static boolean [] Completed = new boolean [Settings.MaxLevel];
	
	public static final int MaxLevel = 60;

	private static final String SoundsVolumeKey = "SoundsVolumeKey";
	private static final String SelectedLevelKey = "SelectedLevelKey";
	private static final String CompletedKey = "CompletedKey";
	
	private static SharedPreferences m_prefs = null;
	
	public static void Load(Activity activity)
	{
		m_prefs = activity.getSharedPreferences("SILVERSPRINGS", Context.MODE_PRIVATE);
		
		SelectedLevel = m_prefs.getInt(Settings.SelectedLevelKey, 0);
		SoundsVolume = m_prefs.getInt(Settings.SoundsVolumeKey, Volume.High);
			
		// Completion is stored as one character per level, so "TF..." marks level 0 done and level
		// 1 not. A string of any length other than MaxLevel is ignored, and every flag stays as it
		// was.
		String stored = m_prefs.getString(Settings.CompletedKey, null);
		
		if (stored != null)
		{
			char [] arr = stored.toCharArray();
			
			if (arr.length == Settings.MaxLevel)
			{
				for (int i = 0; i < Settings.MaxLevel; ++i)
				{
					Completed[i] = (arr[i] == 'T');
				}
			}
		}
	}
	
	public static void Save() 
	{
		if (m_prefs != null)
		{
			String completed = "";
			
			for (int i = 0; i < Completed.length; ++i)
			{
				completed += Completed[i] ? 'T' : 'F';
			}
			
			SharedPreferences.Editor e = m_prefs.edit();
			
			e.putInt(Settings.SelectedLevelKey, SelectedLevel);
			e.putInt(Settings.SoundsVolumeKey, SoundsVolume);
			e.putString(Settings.CompletedKey, completed);
			
			// commit writes synchronously and returns only once the values are stored.
			e.commit();
		}
	}
	
	public class Volume
	{
		public static final int High = 0;
		public static final int Low = 1;
		public static final int Off = 2;
	}
}
