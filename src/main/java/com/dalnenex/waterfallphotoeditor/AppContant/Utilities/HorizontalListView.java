package com.dalnenex.waterfallphotoeditor.AppContant.Utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * A horizontal row of adapter items; a tap on one goes to the OnItemClickListener.
 */
public class HorizontalListView extends Gallery {
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A tapped item moves to the centre in one step (Robolectric's clock stands still while
        // a multi-step scroll re-posts itself).
        setAnimationDuration(0);
    }
}
