// Stand-in for Facebook Audience Network's InterstitialAd: loads for any placement id; showing dismisses it at once.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public final String placementId;
    public boolean loaded;
    public InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = !placementId.isEmpty();
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        loaded = false;
        // Dismissed at once, where the real ad waits for the user to close it.
        listener.onInterstitialDismissed(this);
        return true;
    }
}
