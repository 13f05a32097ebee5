// Stand-in for Facebook Audience Network's InterstitialAdListener.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onInterstitialDismissed(Ad ad);
}
