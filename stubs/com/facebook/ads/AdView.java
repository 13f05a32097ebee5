// Stand-in for Facebook Audience Network's banner AdView: an empty view; nothing is fetched or shown.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public final String placementId;
    public boolean loaded;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        // Only sets a flag, where the real view fetches an ad.
        loaded = !placementId.isEmpty();
    }
}
