package com.ss.FlowCube;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Draws three N×N faces of a cube from a 2N×2N square array and lets the player paint paths
 * between same-colored ends by touch.
 */
public class CubeView extends View {

	/**
	 * Faces are drawn this many pixels down; the top half of this strip shows the picked color,
	 * and touch Y is shifted back by the same amount.
	 */
	float TOPOFFSET = 20;
	
	float width;
	float height;
	Bitmap m_backgroundImage;
	Canvas m_currentCanvas;
	LevelDescription Level;
	ArrayList<SquareColor> m_connectedEnds;
	SquareColor m_currentEnd;
	Sounds Sounds;
	
	public GamePage GameActivity;
	
	boolean m_isDisappearing;
	
	public CubeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// initialize stuff here
		m_backgroundImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.background);
		
		// Reads Settings.SelectedLevel when the view is inflated, so it must be set before the
		// layout holding this view is inflated.
		Level = Levels.GetLevel(Settings.SelectedLevel);
		
		m_connectedEnds = new ArrayList<SquareColor>();
		m_currentEnd = SquareColor.None;
		
		Sounds = new Sounds(context);
	}
	
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// DrawPolygon draws onto this canvas, so it may only be called from within onDraw. All
		// geometry scales with width alone, and touch handling reuses the last drawn width.
		m_currentCanvas = canvas;
		width = canvas.getWidth();
		height = canvas.getHeight();
		
		// Clear
		canvas.drawBitmap(m_backgroundImage, null, new Rect(0, 0, (int)width, (int)height), null);
		
		// Prepaint
		Paint paint = new Paint( );
		paint.setAntiAlias(true);
		paint.setStrokeWidth(1);

		int N = Level.N;
		
		// Points
		Pointf TopPoint = new Pointf(width / 2, 0f);
		// Corner order is Top, Left, Bottom, Right as GetCoordinate expects; here Left lies at x =
		// width and Right at x = 0.
		Pointf LeftPoint = new Pointf(width, width / 4.8f);
		Pointf BottomPoint = new Pointf(width / 2, width / 2);
		Pointf RightPoint = new Pointf(0, width / 4.8f);
		
		// Each pass draws one face; later passes overwrite three corners and keep BottomPoint
		// (width/2, width/2), the point all three faces share.
		for (int face = 0; face < 3; face++)
		{
			if (face == 1) {
				TopPoint = new Pointf(width * 0.90f, width / 1.33f);
				LeftPoint = new Pointf(width / 2, width * 1.04f);
				RightPoint = new Pointf(width, width / 4.8f);
			}
			else if (face == 2) {
				TopPoint = new Pointf(width * 0.10f, width / 1.33f);
				LeftPoint = new Pointf(0, width / 4.8f);
				RightPoint = new Pointf(width / 2, width * 1.04f);				
			}
			
			
			for (int r = 0; r < N; r++)
			{
				for (int c = 0; c < N; c++)
				{
					// Calculate where we should be
					int index = 0;
					
					// Face 0 fills rows 0..N-1, cols 0..N-1; face 2 fills rows N..2N-1, cols
					// 0..N-1 with row from reversed c and column from r; face 1 fills rows and
					// cols N..2N-1, both reversed. Example N=3: face 0 (1,2) → 8, face 2 (0,0) →
					// 30, face 1 (0,0) → 35. Rows 0..N-1, cols N..2N-1 are never drawn.
					if (face == 0)
						index = r * N * 2 + c;
					else if (face == 2)
						index = ((N * 2) - c - 1) * N * 2 + r;
					else if (face == 1)
						index = (N * 2 - r - 1) * N * 2 - c + ((N * 2) - 1);
					
					// Calculate where on the coordinate it belongs
					float x = c / (float)N;
					float y = r / (float)N;
					
					// Calculate the block sizes
					float size = 1.0f / N;
					// Inset of 1% of a side keeps neighbours apart; ends use 15 times this for
					// their inner shape. Example N=5: size 0.2, margin 0.002, inner inset 0.03.
					float margin = size / 100.0f;
					
					// Grab the square
					Square square = Level.Cube[index];
					paint.setStyle(Style.FILL);
					
					// Black and empty squares are filled plainly, even if flagged as ends.
					if (square.Color == SquareColor.Black || square.Color == SquareColor.None)
					{
						// Simple!
						paint.setColor(GetColor(square.Color));
						DrawPolygon(paint, x, y, size, margin, TopPoint, LeftPoint, BottomPoint, RightPoint);
					}
					else if (square.IsEnd)
					{
						// A connected end is filled with its color and outlined black inside; an
						// unconnected end is black with a smaller colored center.
						if (m_connectedEnds.contains(square.Color))
						{
							// Border is colored here
							paint.setColor(GetColor(square.Color));
							DrawPolygon(paint, x, y, size, margin, TopPoint, LeftPoint, BottomPoint, RightPoint);

							paint.setStyle(Style.STROKE);
							paint.setColor(Color.BLACK);
							DrawPolygon(paint, x, y, size, margin * 15, TopPoint, LeftPoint, BottomPoint, RightPoint);
						}
						else
						{
							// Border is black here
							paint.setColor(Color.BLACK);
							DrawPolygon(paint, x, y, size, margin, TopPoint, LeftPoint, BottomPoint, RightPoint);
							
							
							paint.setColor(GetColor(square.Color));
							DrawPolygon(paint, x, y, size, margin * 15, TopPoint, LeftPoint, BottomPoint, RightPoint);
						}
					}
					else
					{
						// Painted non-end squares use the translucent variant, so they stand apart
						// from ends.
						paint.setColor(GetAlphaColor(square.Color));
						DrawPolygon(paint, x, y, size, margin, TopPoint, LeftPoint, BottomPoint, RightPoint);
					}
					
					// Every square gets the same thin gray outline last, on top of its fill.
					paint.setStyle(Style.STROKE);
					paint.setColor(Color.GRAY);
					paint.setStrokeWidth(1);
					DrawPolygon(paint, x, y, size, margin, TopPoint, LeftPoint, BottomPoint, RightPoint);
					
				}
			}
		
		} // end for 0,3
		
		// Draw the color
		if (m_currentEnd != SquareColor.None) {
			paint.setStyle(Style.FILL);
			paint.setColor(GetColor(m_currentEnd));
			m_currentCanvas.drawRect(0, 0, width, TOPOFFSET/2, paint);			
		}
	}
	
	private int GetAlphaColor(SquareColor square) {
		// Keeps only the top two bits of alpha: an opaque color (0xFF) becomes alpha 0xC0, about
		// 75%.
		return GetColor(square) & 0xc0FFFFFF;
	}

	private int GetColor(SquareColor square) {
		switch (square) {
		case Red:
			return Color.RED;
		case Blue:
			return Color.BLUE;
		case Purple:
			return Color.MAGENTA;
		case Green:
			return Color.GREEN;
		case Yellow:
			return Color.YELLOW;
		case Black:
			return Color.BLACK;
		case Gray:
			return Color.LTGRAY;
		case Brown:
			return Color.argb(255, 139, 69, 19);
		case None:
		default:
			// Empty squares and unlisted colors are translucent dark gray (alpha 128).
			return Color.argb(128, 32, 32, 32);
		}
		
		
	}

	/**
	 * Draws one grid square with unit-space top-left (x, y), inset by margin on each side, mapped
	 * onto the face quad and shifted down by TOPOFFSET.
	 */
	public void DrawPolygon(Paint paint, float x, float y, float size, float margin, Pointf TopPoint, Pointf LeftPoint, Pointf BottomPoint, Pointf RightPoint) {

		Path path = new Path();
		
		// TOPLEFT
		Pointf point = GetCoordinate(x + margin, y + margin, TopPoint, LeftPoint, BottomPoint, RightPoint);
		path.moveTo(point.X, point.Y);
		
		// TOPRIGHT
		point = GetCoordinate(x + size - margin, y + margin, TopPoint, LeftPoint, BottomPoint, RightPoint);
		path.lineTo(point.X, point.Y);	
		
		// BOTTOMRIGHT
		point = GetCoordinate(x + size - margin, y - margin + size, TopPoint, LeftPoint, BottomPoint, RightPoint);
		path.lineTo(point.X, point.Y);
		
		point = GetCoordinate(x + margin, y + size - margin, TopPoint, LeftPoint, BottomPoint, RightPoint);
		path.lineTo(point.X, point.Y);
		
		path.close();
		
		path.offset(0, TOPOFFSET);
		
		m_currentCanvas.drawPath(path, paint);
	}

	/**
	 * (0,0) maps to TopPoint, (1,0) to LeftPoint, (0,1) to RightPoint, (1,1) to BottomPoint; x
	 * blends along the Top–Left and Right–Bottom edges, y between those two results.
	 */
	private Pointf GetCoordinate(float x, float y, Pointf TopPoint, Pointf LeftPoint, Pointf BottomPoint, Pointf RightPoint) {
		// Bilinear interpolation: map (x, y) in the unit square onto the quad given by the four corners.
		
		Pointf a, b;
		
		a = TopPoint.Add(LeftPoint.Subtract(TopPoint).Multiply(x));

		b = RightPoint.Add(BottomPoint.Subtract(RightPoint).Multiply(x));

		return a.Add(b.Subtract(a).Multiply(y));
	}

	
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Down and move are handled alike, so dragging paints every square passed over.
		switch(event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				
				/*
				* We decided that if a touch point is "Above" both lines, it is inside the flowcube.
				*/
				Pointf s0p0 = new Pointf(width / 2, 0f);
				Pointf s0p1 = new Pointf(width, width / 4.8f);
				Pointf s0p2 = new Pointf(width / 2, width / 2);
				Pointf s0p3 = new Pointf(0, width / 4.8f);
								
				// Undo the TOPOFFSET shift applied when drawing.
				Pointf p = new Pointf(event.getX(), event.getY() - TOPOFFSET);
				
				float s = 1.0f / Level.N;
				
				if (!isAbove(p, s0p0, s0p1) && !isAbove(p, s0p0, s0p3) && isAbove(p, s0p3, s0p2) && isAbove(p, s0p1, s0p2))
				{
					int R = Level.N - 1;
					int C = Level.N - 1;
					// The row is the first boundary line, at y = (r+1)/N, that the point lies
					// above; if none, the last row. Example N=3: boundaries at 1/3 and 2/3; a
					// point below both gets R = 2.
					for (int r = 0; r < Level.N - 1; r++)
					{						
						Pointf a = GetCoordinate(0, (r + 1) * s, s0p0, s0p1, s0p2, s0p3);
						Pointf b = GetCoordinate(1, (r + 1) * s, s0p0, s0p1, s0p2, s0p3);
						
						if (isAbove(p, a, b))
						{
							R = r;
							break;
						}
					}
					
					// Same search over column boundaries at x = (c+1)/N.
					for (int c = 0; c < Level.N - 1; c++)
					{
						Pointf a = GetCoordinate((c + 1) * s, 0, s0p0, s0p1, s0p2, s0p3);
						Pointf b = GetCoordinate((c + 1) * s, 1, s0p0, s0p1, s0p2, s0p3);
						
						if (isAbove(p, a, b))
						{
							C = c;
							break;
						}
					}
					
					// We know which we touched
					int index = GetIndex(R, C);
					Visited(index);
					break;
				}
				
				/*
				* We decided that if a touch point is "Above" both lines, it is inside the flowcube.
				*/
				Pointf s1p0 = new Pointf(width * 0.90f, width / 1.33f);
				Pointf s1p1 = new Pointf(width / 2, width * 1.04f);
				Pointf s1p2 = new Pointf(width, width / 4.8f);
				// The x test against BottomPoint keeps face 1 to its right and face 2 to its left.
				if (isAbove(p, s1p0, s1p1) && isAbove(p, s1p0, s1p2) && !isAbove(p, s1p2, s0p2) && p.X > s0p2.X)
				{
					int R = Level.N - 1;
					int C = Level.N - 1;
					for (int r = 0; r < Level.N - 1; r++)
					{						
						Pointf a = GetCoordinate(0, (r + 1) * s, s0p2, s1p2, s1p0, s1p1);
						Pointf b = GetCoordinate(1, (r + 1) * s, s0p2, s1p2, s1p0, s1p1);
						
						if (isAbove(p, a, b))
						{
							R = r;
							break;
						}
					}
					
					for (int c = 0; c < Level.N - 1; c++)
					{
						Pointf a = GetCoordinate((c + 1) * s, 0, s0p2, s1p2, s1p0, s1p1);
						Pointf b = GetCoordinate((c + 1) * s, 1, s0p2, s1p2, s1p0, s1p1);
						
						if (isAbove(p, a, b))
						{
							C = c;
							break;
						}
					}
					
					// Face 1 touches map to rows and cols N..2N-1; face 2 touches below map to
					// rows N..2N-1, cols 0..N-1.
					int index = GetIndex(Level.N + R, Level.N + C);
					Visited(index);
					break;
				}
				
				Pointf s2p0 = new Pointf(width * 0.10f, width / 1.33f);
				Pointf s2p1 = new Pointf(0, width / 4.8f);
				Pointf s2p2 = new Pointf(width / 2, width * 1.04f);
				if (isAbove(p, s2p0, s2p1) && isAbove(p, s2p0, s2p2) && !isAbove(p, s2p1, s0p2) && p.X < s0p2.X)
				{
					int R = Level.N - 1;
					int C = Level.N - 1;
					for (int r = 0; r < Level.N - 1; r++)
					{						
						Pointf a = GetCoordinate(0, (r + 1) * s, s2p1, s0p2, s2p2, s2p0);
						Pointf b = GetCoordinate(1, (r + 1) * s, s2p1, s0p2, s2p2, s2p0);
						
						if (isAbove(p, a, b))
						{
							R = r;
							break;
						}
					}
					
					for (int c = 0; c < Level.N - 1; c++)
					{
						Pointf a = GetCoordinate((c + 1) * s, 0, s2p1, s0p2, s2p2, s2p0);
						Pointf b = GetCoordinate((c + 1) * s, 1, s2p1, s0p2, s2p2, s2p0);
						
						if (!isAbove(p, a, b))
						{
							C = c;
							break;
						}
					}
					
					// We know which we touched
					int index = GetIndex(Level.N + R, C);
					Visited(index);
					break;					
				}
				
				// Touches outside all three faces are ignored.
				break;
		}
		
		// Always consumes the event, so move events keep arriving after the down.
		return true;
	}
	
	/**
	 * Slides p parallel to the line until its x equals l0.X and compares y there with l0.Y: true
	 * when p is on the smaller-y side. Swapping l0 and l1 gives the same answer; equal X values
	 * divide by zero.
	 */
	private boolean isAbove(Pointf p, Pointf l0, Pointf l1) {
		
		Pointf diff = l1.Subtract(l0);
		float ratio = (l0.X - p.X) / diff.X;
		Pointf resultPoint = p.Add(diff.Multiply(ratio));
		return resultPoint.Y < l0.Y;
	}

	/**
	 * Tapping an end picks its color; tapping another non-black square while a color is picked
	 * paints it. Ends are never repainted, and a square already that color returns early so
	 * dragging over it does not replay the pop sound.
	 */
	private void Visited(int index) {
		// 1st check if we are currently disappearing
		if (m_isDisappearing)
			return;
		
		// Now see if it is an end
		Square square = Level.Cube[index];
		if (square.IsEnd)
		{
			// Redraws only when the selection changes, since move events repeat.
			if (m_currentEnd != square.Color)
			{
				m_currentEnd = square.Color;
				invalidate();
			}
		}
		else if (m_currentEnd != SquareColor.None && square.Color != SquareColor.Black)
		{
			// Now just make sure we aren't setting the same color
			if (Level.Cube[index].Color == m_currentEnd)
				return;
			
			// Play the tap sound
			Sounds.PlayPop();
			
			// Set the appropriate color
			Level.Cube[index].Color = m_currentEnd;
			
			// Recalculate everything
			RecalculateEnds();
			
			// redraw since something chnaged
			invalidate();
		}
	}

	/**
	 * Pairs each end with another same-colored end reached through same-colored squares; the level
	 * is won only when every end is paired, one pair per color. Otherwise plays at most one break
	 * and one connect sound by comparing with the previous paired colors.
	 */
	private void RecalculateEnds() {

		ArrayList<SquareColor> visitedEndColors = new ArrayList<SquareColor>();
		ArrayList<Integer> visitedEndIndexes = new ArrayList<Integer>();
		boolean win = true;
		
		ArrayList<SquareColor> newConnections = new ArrayList<SquareColor>();
		
		for (int i = 0; i < Level.Cube.length; i++)
		{
			Square s = Level.Cube[i];
			if (!s.IsEnd) continue; // If it is not an end, we don't want to mess with it
			if (visitedEndIndexes.contains(i)) continue; // Done
			
			  
			// Win condition is that we visit all the ends once
			if (visitedEndColors.contains(s.Color))
			{
				// If we have already visited this end, then we have one already unused.
				// This means we can't win
				win = false;
			}
			else
			{
				// Its a new end, which is good but we should try to complete its type
				// A recursive search should do the trick
				int connectedIndex = GetConnectedIndex(new ArrayList<Integer>(), i, s.Color);

				
				if (connectedIndex >= 0)
				{
					newConnections.add(s.Color);
					
					// Recording the partner skips it later, so it is not counted as unpaired.
					visitedEndIndexes.add(connectedIndex);
				}
				
				else
				{
					// We didn't connect. 
					win = false;
				}
			}
			
			// Mark this end as visited
			visitedEndColors.add(s.Color);
			visitedEndIndexes.add(i);
		} // endfor
		
		if (!win)
		{
			for(SquareColor s : m_connectedEnds)
			{
				if (!newConnections.contains(s))
				{
					// Something is breaking!
					Sounds.PlayBreak();
					break;
				}
			}

			
			for(SquareColor s : newConnections)
			{
				if (!m_connectedEnds.contains(s))
				{
					// Something is connecting
					Sounds.PlayConnect();
					break;
				}
			}
			
			// We just have to keep these connected ends. The rest are undone.
			m_connectedEnds = newConnections;
			
			return;
		}

		Victory();
		return;
	}

	/**
	 * Depth-first search through squares of color findColor from i; returns the first other end
	 * reached, or -1. The start end is never returned because visitedNodes is still empty there.
	 */
	private int GetConnectedIndex(ArrayList<Integer> visitedNodes, int i, SquareColor findColor) {
		// See if it is even valid
		if (i == -1) return -1;
		if (visitedNodes.contains(i)) return -1;
		
		// Now see if its the same color
		Square currentSquare = Level.Cube[i];
		if (currentSquare.Color != findColor) return -1;
		
		// Now make sure we don't connect to an end immediately. This would defeat the purpose (i.e. you must go "through" the other end)
		if (visitedNodes.size() != 0 && currentSquare.IsEnd && currentSquare.Color == findColor) return i;
		
		// Add it to self
		visitedNodes.add(i);
		
		// Calculate our neighbors
		int R = i / (Level.N * 2);
		int C = i % (Level.N * 2);
		
		// So, go calculate the top, left, and rights
		int topIndex = GetIndex(R-1, C);
		// Seam between face 0's right column and face 1's top row: (N, C) for C ≥ N lies below
		// (2N-C-1, N-1); the right-neighbour rule below is its inverse. Example N=3: (3,4) ↔
		// (1,2). Both redirects keep the search out of rows 0..N-1, cols N..2N-1.
		if (R == Level.N && C >= Level.N) topIndex = GetIndex((Level.N * 2) - C - 1, Level.N-1); //Math
		
		// Plain grid steps; out-of-range ones come back as -1 and end that branch.
		int bottomIndex = GetIndex(R+1,C);
		int leftIndex = GetIndex(R,C-1);
		int rightIndex = GetIndex(R,C+1);
		if (C + 1 == Level.N && R < Level.N) rightIndex = GetIndex(Level.N, (Level.N * 2) - 1 - R); // Math
		
		
		// And now we find if any of them connect.
		
		// First top
		int recursiveIndex = GetConnectedIndex(visitedNodes, topIndex, findColor);
		if (recursiveIndex >= 0) return recursiveIndex;
		// then bottom, then left, then right
		recursiveIndex = GetConnectedIndex(visitedNodes, bottomIndex, findColor);
		if (recursiveIndex >= 0) return recursiveIndex;
		recursiveIndex = GetConnectedIndex(visitedNodes, leftIndex, findColor);
		if (recursiveIndex >= 0) return recursiveIndex;
		recursiveIndex = GetConnectedIndex(visitedNodes, rightIndex, findColor);
		if (recursiveIndex >= 0) return recursiveIndex;
		
		// Didn't find anything
		return -1;		
	}

	/**
	 * Returns -1 outside the 2N×2N array.
	 */
	private int GetIndex(int R,int C)
	{
		if (R < 0 || C < 0 || C >= (Level.N * 2) || R >= (Level.N * 2))
			return -1;
		else
			return (R * Level.N * 2 + C);
	}
	
	
	// VICTORY!
	private void Victory()
	{
		Sounds.PlayWin();
		
		Settings.Completed[Settings.SelectedLevel] = true;
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		// MaxLevel matches the 10×6 level grid in LevelPage; the last level closes the activity.
		if (Settings.SelectedLevel + 1 == Settings.MaxLevel)
		{
			builder.setMessage("Game Complete!")
			.setCancelable(false)
			.setPositiveButton("RETURN", new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int id) {

					// Assumes the view's context is the hosting Activity.
					Activity activity = (Activity)getContext();
					activity.finish();
				}
			});				
		}
		else
		{
			// Not cancelable, so the next level loads only through the button.
			builder.setMessage("Level Complete")
			.setCancelable(false)
			.setPositiveButton("NEXT LEVEL", new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int id) {
					VictoryDialogDismissed();
				}
			});		
		}
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	private void VictoryDialogDismissed()
	{
		// Selection and connections belong to the old grid, so they are cleared first.
		m_connectedEnds.clear();
		m_currentEnd = SquareColor.None;
		Settings.SelectedLevel++;
		Level = Levels.GetLevel(Settings.SelectedLevel);
		
		// Set by GamePage.onCreate; refreshes the shown level number.
		GameActivity.Update();
		
		invalidate();
	}
	
	
	/**
	 * Painted squares return to None; black squares and ends keep their colors.
	 */
	public void Reset()
	{
		Sounds.PlayBreak();
		
		m_connectedEnds.clear();
		m_currentEnd = SquareColor.None;
		for (int i = 0; i < Level.Cube.length; i++) {
			Square s = Level.Cube[i];
			
			if (s.Color == SquareColor.Black || s.IsEnd)
				continue;
			
			Level.Cube[i].Color = SquareColor.None;
		}
		
		invalidate();
	}
}
