/*
 * Switches the text editor to the style tab. It hides the keyboard, resets the tab icons and tints
 * the style tab with the primary color. If the style panel was hidden, it shows that panel and its
 * list and hides the five other panels.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;

import com.dalnenex.waterfallphotoeditor.R;

class ShowStylePanelClickListener implements View.OnClickListener {
    final AddTextActivity activity;

    ShowStylePanelClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AddTextActivity.hideKeyboard(activity);
        activity.resetTabIcons();
        activity.styleTabIcon.setColorFilter(activity.getResources().getColor(R.color.colorPrimary));
        // When the style panel is already visible nothing changes, so a second tap leaves it open.
        if (activity.stylePanel.getVisibility() == View.GONE) {
            // The style list is set to GONE and then at once to VISIBLE, so it ends visible
            // whatever state it had.
            activity.styleList.setVisibility(View.GONE);
            activity.styleList.setVisibility(View.VISIBLE);
            activity.stylePanel.setVisibility(View.VISIBLE);
            activity.colorPanel.setVisibility(View.GONE);
            activity.backgroundPanel.setVisibility(View.GONE);
            activity.extraPanel.setVisibility(View.GONE);
            activity.opacityPanel.setVisibility(View.GONE);
            activity.sizePanel.setVisibility(View.GONE);
        }
    }
}
