/*
 * Keeps the preferences, the application context and both networks' interstitials in static
 * fields, so one construction serves every static call after it. The preference "type" picks the
 * network; admob is the default, and any other value means facebook. showAdThen counts taps per
 * key and sends every adcounter-th tap through showInterstitial. That method shows whatever is
 * loaded, runs the follow-up on dismissal and always loads a replacement.
 */
package app.admanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.RelativeLayout;

import c.d.b.a.a.e;
import c.d.b.a.a.h;
import c.d.b.a.a.i;
import c.d.b.a.a.l;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Loads and shows the interstitials and banners of the network that prefs "type" names, with the
 * unit ids that ConfigListener saved, and counts taps between interstitials.
 */
public class AdManager {

    public static SharedPreferences pref;
    public static SharedPreferences.Editor editor;
    public static Context context;
    public static i admobInterstitial;
    public static InterstitialAd facebookInterstitial;

    /**
     * This must run before any static method, because until then pref and context are null and
     * every call throws NullPointerException. The application context is stored, not the activity.
     */
    public AdManager(Activity activity) {
        context = activity.getApplicationContext();
        pref = activity.getSharedPreferences("mysession", Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * The placement is only logged. Each call replaces the previous interstitial with a new object
     * and starts loading it, so a reload shows up as a change of object identity.
     */
    public static void loadAdmobAds(String placement) {
        Log.d("AdManager", "admob interstitial for " + placement);
        admobInterstitial = new i(context, pref.getString("ainterstial", ""));
        admobInterstitial.a(new e.a_2().a());
    }

    public static void loadFacebookAds(String placement) {
        Log.d("AdManager", "facebook interstitial for " + placement);
        facebookInterstitial = new InterstitialAd(context, pref.getString("finterstial", ""));
        facebookInterstitial.loadAd();
    }

    /**
     * Shows the loaded interstitial and runs then, if any, once it is dismissed; with none loaded,
     * then runs at once. Either way the next interstitial is loaded.
     */
    public static void showInterstitial(Activity activity, final Runnable then) {
        // Both networks finish through this one callback; with a null then, dismissal does
        // nothing.
        final l dismissed = new l() {
            @Override
            public void a() {
                if (then != null) {
                    then.run();
                }
            }
        };
        boolean admob = pref.getString("type", "admob").equals("admob");
        if (admob && admobInterstitial != null && admobInterstitial.loaded) {
            admobInterstitial.b(activity, dismissed);
        } else if (!admob && facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            // The dismissal listener is attached only here, just before show.
            facebookInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    dismissed.a();
                }
            });
            facebookInterstitial.show();
        } else {
            // When nothing is loaded, then runs synchronously, before the reload below begins.
            dismissed.a();
        }
        // The reload runs even when nothing was shown, so the field is replaced after every call.
        if (admob) {
            loadAdmobAds("next");
        } else {
            loadFacebookAds("next");
        }
    }

    /**
     * Counts a tap under key; every "adcounter" taps the interstitial comes before action.
     */
    public static void showAdThen(Activity activity, Runnable action, String key) {
        // The count is kept per key in preferences and persists across app restarts. With
        // adcounter 3, taps 1 and 2 run action at once and tap 3 shows the interstitial first. A
        // stored adcounter of 0 would make the modulo throw ArithmeticException.
        int taps = pref.getInt(key, 0) + 1;
        editor.putInt(key, taps).apply();
        if (taps % pref.getInt("adcounter", 3) == 0) {
            showInterstitial(activity, action);
        } else {
            action.run();
        }
    }

    /**
     * The banner is added to layout before it starts loading. The unit id comes from "abanner",
     * and the facebook variant below reads "fbanner" instead.
     */
    public static void showAdmobBanner(Activity activity, RelativeLayout layout) {
        h banner = new h(activity, pref.getString("abanner", ""));
        layout.addView(banner);
        banner.a(new e.a_2().a());
    }

    public static void showFacebookBanner(Activity activity, RelativeLayout layout) {
        AdView banner = new AdView(activity, pref.getString("fbanner", ""));
        layout.addView(banner);
        banner.loadAd();
    }
}
