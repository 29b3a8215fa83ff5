/*
 * Ends the current tool selection on any touch through the static toolController. It returns false
 * so the touch still reaches other handlers.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.MotionEvent;
import android.view.View;

class EditTouchListener implements View.OnTouchListener{
	
       final ImageEditingActivity activity;
	
	EditTouchListener( ImageEditingActivity activity){
	    this.activity=activity;   
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		 ImageEditingActivity.toolController.deselect();
		
		return false;
	}
}
