/*
 * Shows the level-select screen. Each onResume rebuilds a table of 10 rows by 6 columns, with one
 * button per level index from 0 to 59, and tags each button with its index. A completed level
 * shows a star. An unfinished level gets an accent background and counts as skipped. Once more
 * than five levels are skipped, each later button is locked, with no listener and no text. Tapping
 * an open button stores its tag in Settings.SelectedLevel and starts GamePage.
 */
package com.ss.FlowCube;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;

public class LevelPage extends Activity implements OnClickListener {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Settings.Load(this);
		
		setContentView(R.layout.level);
	}
	
	public void onClick(View v) {
		// Only open buttons have this listener, and each of them got an Integer tag from
		// setTag(level).
		Settings.SelectedLevel = (Integer)v.getTag();
		
		Intent myIntent = new Intent(this, GamePage.class);
		
		startActivity(myIntent);
	}
	

	private void reinitializeView()
	{		
		// Example: if levels 1–3 are complete, indices 3–8 open, then index 9 onward locks, even
		// completed ones.
		int skippedLevels = 0;
		
		TableLayout tableLayout = findViewById(R.id.tableLayout1);
		for (int rowIndex = 0; rowIndex < 10; rowIndex++)
		{
			TableRow row = (TableRow)tableLayout.getChildAt(rowIndex);
			// The rows are cleared because this runs on every resume and would otherwise add
			// duplicate buttons.
			row.removeAllViews();
			for (int columnIndex = 0; columnIndex < 6; columnIndex++)
			{
				int level = rowIndex * 6 + columnIndex;
				String buttonTitle = Integer.toString(level + 1);
				
				Button b = new Button(this);
				
				b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
				b.setPadding(0,8,0,8);
				TableRow.LayoutParams params = new TableRow.LayoutParams();
				params.setMargins(2,2,2,2);
				b.setLayoutParams(params);
				b.setTag(level);
				b.setTextColor(getResources().getColor(R.color.foreground));
				
				if (skippedLevels > 5)
				{
					b.setBackgroundDrawable(getResources().getDrawable(R.drawable.lock));
				}
				else
				{
					b.setOnClickListener(this);
					
					if (Settings.Completed[level])
					{
						b.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullstar));
					}
					else
					{
						skippedLevels++;
						b.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonaccent));
					}
					
					b.setText(buttonTitle);
				}
				row.addView(b);

			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// The table is rebuilt on return from GamePage so that stars and locks show newly
		// completed levels.
		reinitializeView();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		Settings.Save();
	}

}
