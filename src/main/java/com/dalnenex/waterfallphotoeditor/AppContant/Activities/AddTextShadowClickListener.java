/*
 * Toggles a drop shadow on previewText from a tool tap, after the same clearSelection, refresh and
 * highlight steps as the other text tools. The activity's shadowEnabled field holds the toggle
 * state between taps.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.graphics.Color;
import android.view.View;

import com.dalnenex.waterfallphotoeditor.R;

class AddTextShadowClickListener implements View.OnClickListener{
    final AddTextActivity activity;

    AddTextShadowClickListener(AddTextActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        AddTextActivity.clearSelection(activity);
        activity.refreshTextView();
        activity.shadowButton.setColorFilter(activity.getResources().getColor(R.color.text_highlight));
        // When shadowEnabled is true, the shadow is applied and the flag is cleared. The other
        // branch uses radius 0, which draws no shadow. Each tap flips the flag.
        if(activity.shadowEnabled){
            activity.previewText.setShadowLayer(5, -1, 1, Color.BLACK);
            activity.shadowButton.setImageResource(R.drawable.shadow_on);
            activity.shadowEnabled =false;
        }else{
            activity.shadowButton.setImageResource(R.drawable.shadow_off);
            activity.previewText.setShadowLayer(0, 0, 0, Color.WHITE);
            activity.shadowEnabled =true;
        }
    }
}
