/*
 * Reacts to the ads SDK's interstitial events. Once the ad loads, the activity's loading dialog is
 * dismissed and the ad is shown; after a load error, the dialog is dismissed two seconds later.
 * Displayed, dismissed, click and impression events are ignored.
 */
package com.dalnenex.waterfallphotoeditor.AppContant.Activities;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialAdCallback implements InterstitialAdListener {
    final ImageEditingActivity activity;

    InterstitialAdCallback(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        // The error code and message are logged first. DismissDialogDelayedTask then performs the
        // delayed dismissal on this thread's looper.
        new Handler().postDelayed(new DismissDialogDelayedTask(this), 2000);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The null and isAdLoaded checks keep show from running unless the activity's ad object
        // reports a loaded ad.
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            activity.loadingDialog.dismiss();
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }


    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
