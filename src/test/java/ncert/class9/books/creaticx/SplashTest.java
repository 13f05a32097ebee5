/*
 * Runs SplashActivity under Robolectric through its startup paths: no network, where a
 * non-cancelable dialog's positive button retries; a config fetch whose values land in shared
 * preferences; a Wi-Fi-only device; a fetch that fails and sends the app home; and a malformed
 * config array handed straight to ConfigListener. network() fakes each connection type through the
 * shadow ConnectivityManager. Each test sets the network before setup(), because the dialog or
 * fetch is expected as soon as setup() returns.
 */
package ncert.class9.books.creaticx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

public class SplashTest extends AppTest {

    /**
     * Type 0 is ConnectivityManager.TYPE_MOBILE and 1 is TYPE_WIFI. The detailed state is chosen
     * to match the coarse state, so code reading either one sees the same answer.
     */
    static void network(int type, NetworkInfo.State state) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.DetailedState detail = state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        // Subtype 0, and the network is reported as available even when disconnected.
        shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(detail, type, 0, true, state));
    }

    @Test
    public void offlineShowsTheDialogAndTryAgainFetches() throws Exception {
        startServer();
        network(0, NetworkInfo.State.DISCONNECTED);
        network(1, NetworkInfo.State.DISCONNECTED);
        Robolectric.buildActivity(SplashActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet Connection", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // Gives any fetch time to finish and runs posted main-thread work, so a missing channel
        // shows that nothing was stored while offline.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(prefs().getString("channel", null));

        // Wi-Fi comes up before the click, so the retry's check finds a connection.
        network(1, NetworkInfo.State.CONNECTED);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> prefs().contains("channel"));
    }

    @Test
    public void configLandsInPrefs() throws Exception {
        startServer();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The prefs are read once opId is non-null, so these asserts assume the whole config is
        // stored by then.
        until(() -> SplashActivity.opId != null);
        assertEquals("test-admob-app", prefs().getString("aapp", null));
        assertEquals("test-facebook-native", prefs().getString("fnativebanner", null));
        assertEquals("admob", prefs().getString("type", null));
        assertEquals("1.4.CXEdu", prefs().getString("newversion", null));
        assertEquals(3, prefs().getInt("adcounter", 0));
        assertEquals("", prefs().getString("pdfpassword", null));
        assertEquals("classninebooks", prefs().getString("channel", null));
        // An extra or missing key fails here even if the named ones match.
        assertEquals(13, prefs().getAll().size());
        assertEquals("test-admob-app-open", SplashActivity.opId);
    }

    @Test
    public void aWifiOnlyDeviceFetchesTheConfig() throws Exception {
        startServer();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no mobile NetworkInfo at all, the activity has to cope with a null entry and still
        // fetch over Wi-Fi.
        shadowOf(cm).setNetworkInfo(0, null);
        network(1, NetworkInfo.State.CONNECTED);
        Robolectric.buildActivity(SplashActivity.class).setup();
        until(() -> prefs().contains("channel"));
    }

    @Test
    public void aFailedConfigFetchGoesHome() {
        // No server is started, so the config request is expected to fail.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        until(() -> splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBadArraySavesNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Neither object carries the expected keys, so nothing may be saved.
        new ConfigListener(splash).a("[{\"aapp\":\"x\"},{\"banner\":\"y\"}]");
        assertTrue(prefs().getAll().isEmpty());
        assertNull(SplashActivity.opId);
    }
}
