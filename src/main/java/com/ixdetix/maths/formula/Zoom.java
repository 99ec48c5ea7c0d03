/*
 * Draws one drawable centered in the view and lets the D-pad up and down keys enlarge or shrink
 * it. zoomControler is half the side of the square the drawable is fitted into. onKeyDown changes
 * it and calls invalidate, which leads to onDraw redrawing with the new bounds.
 */
package com.ixdetix.maths.formula;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

public class Zoom extends View {
private Drawable image;
private int zoomControler=20;

        ImageButton img;
        ImageButton img1;

public Zoom(Context context) {
        super(context);
        image = context.getResources().getDrawable(R.drawable.ic_search_black_24dp);

        // The view must be focusable to receive the key events handled in onKeyDown.
        setFocusable(true);
        }
@Override
protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        image.setBounds((this.getWidth()/2)-zoomControler,
        (this.getHeight()/2)-zoomControler,
        (this.getWidth()/2)+zoomControler,
        (this.getHeight()/2)+zoomControler);
        image.draw(canvas);
        }
@Override
public boolean onKeyDown(int keyCode, KeyEvent event)
{
        if (keyCode==KeyEvent.KEYCODE_DPAD_UP){
        zoomControler +=10;

        }
        if(keyCode==KeyEvent.KEYCODE_DPAD_DOWN) {
        zoomControler -=10;
        }
        // Keeps the half-size at 10 or more. Pressing down twice from 20 gives 0, which is raised
        // back to 10.
        if(zoomControler <10)
        {
        zoomControler=10;
        }

        invalidate();
        // Returns true for every key, so this view consumes all key presses, not just up and down.
        return true;
        }

        }
