/*
 * Checks the home screen's subject and tool grids, its permission request, its update dialog, its
 * policy and tool links and the interstitial pacing on subject taps. Each test first discards the
 * intent started during setup, so the next read belongs to the click under test.
 */
package ncert.class9.books.creaticx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.admanager.AdManager;

public class HomeScreenTest extends AppTest {

    static String nextUrl(MainActivity home) {
        // Idling first runs any start that was posted to the main looper. The read then consumes
        // the intent, so calls must follow the clicks in order.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity().getDataString();
    }

    @Test
    public void showsSubjectAndToolCardsAsksForStorageAndOffersTheUpdate() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] subjects = home.getResources().getStringArray(R.array.subjects);
        assertEquals(8, home.mainRecycler.getChildCount());
        for (int i = 0; i < 8; i++) {
            ViewGroup card = (ViewGroup) home.mainRecycler.getChildAt(i);
            assertEquals(subjects[i], ((TextView) card.findViewById(R.id.subjectname)).getText().toString());
            // Each card's name comes from R.array.subjects and its icon from mainIcons, both by
            // position.
            assertEquals(home.mainIcons[i], shadowOf(((ImageView) card.findViewById(R.id.subjectimage)).getDrawable()).getCreatedFromResId());
        }
        assertEquals(4, home.toolsRecycler.getChildCount());
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // Storage is asked for with request code 100, read permission first.
        assertEquals(100, asked.requestCode);
        assertEquals(android.Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);

        // The dialog appears because no "newversion" is stored; the next test stores the running
        // version and gets none. It cannot be dismissed by cancelling.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update Available!!", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        shadowOf(home).getNextStartedActivity();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=ncert.class9.books.creaticx", nextUrl(home));

        home.policyButton.performClick();
        // With no "policy" preference, the button opens a built-in page; the next test shows a
        // stored value taking its place.
        assertEquals("https://policy.example/home", nextUrl(home));
    }

    @Test
    public void theCurrentVersionGetsNoUpdateDialogAndThePolicyComesFromPrefs() {
        prefs().edit().putString("newversion", "1.4.CXEdu").putString("policy", "http://localhost:8080/policy").commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(home).getNextStartedActivity();
        home.policyButton.performClick();
        assertEquals("http://localhost:8080/policy", nextUrl(home));
    }

    @Test
    public void toolCardsOpenTelegramShareStoreAndDeveloperPage() {
        prefs().edit().putString("channel", "booksclass9").commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).getNextStartedActivity();
        home.toolsRecycler.getChildAt(0).performClick();
        // The "channel" preference fills the Telegram link.
        assertEquals("https://t.me/booksclass9", nextUrl(home));
        home.toolsRecycler.getChildAt(1).performClick();
        // Card 1 shares through a chooser that wraps an ACTION_SEND whose text contains the store
        // link, and card 2 uses the market scheme.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(true, share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=ncert.class9.books.creaticx"));
        home.toolsRecycler.getChildAt(2).performClick();
        assertEquals("market://details?id=ncert.class9.books.creaticx", nextUrl(home));
        home.toolsRecycler.getChildAt(3).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", nextUrl(home));
    }

    @Test
    public void withoutAStoreAppRateUsOpensTheStorePageOnTheWeb() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).getNextStartedActivity();
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for intents that
        // nothing resolves. Only the web store intent is made resolvable, so the market intent
        // fails and the web page opens instead.
        shadowOf(home.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ncert.class9.books.creaticx"));
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        home.toolsRecycler.getChildAt(2).performClick();
        assertEquals(web.getDataString(), nextUrl(home));
    }

    @Test
    public void aSubjectOpensItsBooksWithAnInterstitialEveryAdcounterTaps() {
        prefs().edit().putInt("adcounter", 2).putString("ainterstial", "test-unit").commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).getNextStartedActivity();
        // This is the interstitial loaded during setup, kept to compare identity later.
        c.d.b.a.a.i interstitial = AdManager.admobInterstitial;

        // With adcounter 2, the first tap makes mainpref 1, and 1 % 2 is not 0, so the screen
        // opens directly and the interstitial is unchanged.
        home.mainRecycler.getChildAt(0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("science", open.getStringExtra("subject"));
        assertSame(interstitial, AdManager.admobInterstitial);

        // The second tap makes mainpref 2, and 2 % 2 is 0, so showInterstitial runs. The sanskrit
        // screen still opens, the subject is saved, and the interstitial is replaced by a reload.
        home.mainRecycler.getChildAt(5).performClick();
        assertEquals("sanskrit", shadowOf(home).getNextStartedActivity().getStringExtra("subject"));
        assertEquals("sanskrit", prefs().getString("subject", null));
        assertEquals(2, prefs().getInt("mainpref", 0));
        assertNotSame(interstitial, AdManager.admobInterstitial);
    }

    @Test
    public void aFacebookInterstitialComesBeforeTheAction() {
        // With adcounter 1 every tap goes through the facebook interstitial, which is already
        // loaded after setup.
        prefs().edit().putString("type", "facebook").putString("finterstial", "test-unit").putInt("adcounter", 1).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).getNextStartedActivity();
        com.facebook.ads.InterstitialAd interstitial = AdManager.facebookInterstitial;
        assertEquals(true, interstitial.isAdLoaded());

        home.mainRecycler.getChildAt(1).performClick();
        assertEquals("english", shadowOf(home).getNextStartedActivity().getStringExtra("subject"));
        // The english screen opens after the ad, and a new interstitial object has been loaded in
        // its place.
        assertNotSame(interstitial, AdManager.facebookInterstitial);
    }
}
