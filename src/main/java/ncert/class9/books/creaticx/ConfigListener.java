/*
 * Handles a successful config response requested by SplashActivity. It parses a JSON array and
 * copies ad unit ids, the ad type, the newest version, an ad counter, a policy link, the PDF
 * password and a channel into the splash activity's preferences editor, and it puts the "opid"
 * value in a static field. Only after every entry parses does it apply the edits, create the
 * app-open ad manager and start loading both ad networks.
 */
package ncert.class9.books.creaticx;

import c.a.b.p;

import app.ads.open.listener.OpenAdListener;
import app.admanager.AdManager;

import ncert.class9.books.creaticx.Ads.AppApplicationClass;
import ncert.class9.books.creaticx.Ads.AppOpenManager;

import org.json.JSONArray;
import org.json.JSONException;

public class ConfigListener implements p.b_2 {

    public final SplashActivity activity;

    @Override
    public void a(Object result) {
        // The cast expects the request to deliver the body as a String.
        String response = (String) result;
        try {
            // the config is an array of single-key objects in fixed order
            JSONArray arr = new JSONArray(response);
            // Each index must hold an object with the matching key. A shorter array or a missing
            // key throws JSONException, apply() is then never reached, and none of these edits are
            // written.
            activity.prefsEditor.putString("aapp",arr.getJSONObject(0).getString("aapp"));
            activity.prefsEditor.putString("abanner",arr.getJSONObject(1).getString("abanner"));
            activity.prefsEditor.putString("ainterstial",arr.getJSONObject(2).getString("ainterstial"));
            activity.prefsEditor.putString("anative",arr.getJSONObject(3).getString("anative"));
            activity.prefsEditor.putString("fbanner",arr.getJSONObject(4).getString("fbanner"));
            activity.prefsEditor.putString("finterstial",arr.getJSONObject(5).getString("finterstial"));
            activity.prefsEditor.putString("fnativebanner",arr.getJSONObject(6).getString("fnativebanner"));
            activity.prefsEditor.putString("type",arr.getJSONObject(7).getString("type"));
            activity.prefsEditor.putString("newversion",arr.getJSONObject(8).getString("newversion"));

            // adcounter is the only entry read as an int rather than a string.
            activity.prefsEditor.putInt("adcounter",arr.getJSONObject(9).getInt("adcounter"));

            activity.prefsEditor.putString("policy",arr.getJSONObject(10).getString("policy"));
            activity.prefsEditor.putString("pdfpassword",arr.getJSONObject(11).getString("pdfpassword"));
            activity.prefsEditor.putString("channel",arr.getJSONObject(12).getString("channel"));
            // opid goes to a static field of SplashActivity, not to preferences, so it lasts only
            // as long as the process.
            SplashActivity.opId=arr.getJSONObject(13).getString("opid");

            activity.prefsEditor.apply();
            // Created only after apply(). The new manager is not kept here, and its listener wraps
            // this callback.
            new AppOpenManager(AppApplicationClass.getInstance(), new OpenAdListener(this));

            AdManager.loadAdmobAds("splashpref");
            AdManager.loadFacebookAds("splashpref");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ConfigListener( SplashActivity splashActivity) {
        activity = splashActivity;
    }
}
