package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.view.View;
import android.widget.ImageView;

import com.dalnenex.waterfallphotoeditor.R;

/**
 * A tab of the text screen that opens its own panel: fonts, background colours, opacity or size.
 */
class ShowPanelTabClickListener implements View.OnClickListener {
    final AddTextActivity activity;
    final ImageView tabIcon;
    final View panel;

    ShowPanelTabClickListener(AddTextActivity activity, ImageView tabIcon, View panel) {
        this.activity = activity;
        this.tabIcon = tabIcon;
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        AddTextActivity.hideKeyboard(activity);
        activity.resetTabIcons();
        tabIcon.setColorFilter(activity.getResources().getColor(R.color.colorPrimary));
        // Like the colour and style tabs: a tap on the open tab changes nothing.
        if (panel.getVisibility() == View.GONE) {
            for (View other : activity.panels) {
                other.setVisibility(View.GONE);
            }
            panel.setVisibility(View.VISIBLE);
        }
    }
}
