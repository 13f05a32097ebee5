/*
 * Base for every screen test: it resets static state before each test, stops the local book server
 * afterwards, and offers a polling wait and the app's preferences file. Static fields outlive a
 * single test in the same process, so any flag or map a test asserts on must be cleared here.
 */
package ncert.class9.books.creaticx;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ncert.class9.books.creaticx.Ads.AppOpenManager;
import server.BookServer;

/** Runs a test in the app's host with the process-wide state of the last test cleared. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final File DATA = new File("stubs/data");
    public HttpServer server;

    @Before
    public void clearProcess() {
        // These counters and flags would otherwise carry one test's launches, ads and queued
        // downloads into the next.
        b.m.q.j.startedActivities = 0;
        b.m.q.j.g.started = false;
        b.m.q.j.g.adapters.clear();
        c.d.b.a.a.u.a_2.failShow = false;
        AppOpenManager.current = null;
        SplashActivity.mainStarted = 0;
        SplashActivity.opId = null;
        AppOpenManager.isShowingAd = false;
        c.b.n.b_2.a().a.clear();
    }

    @After
    public void stopServer() {
        if (server != null) {
            // A delay of 0 frees port 8080 at once, so the next test can bind it again.
            server.stop(0);
        }
    }

    /** Starts the server stand-in where MAIN_URL points. */
    public void startServer() throws Exception {
        server = BookServer.start(8080, DATA);
    }

    public static SharedPreferences prefs() {
        // This is the same "mysession" file that AdManager reads; mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("mysession", 0);
    }

    /** Runs the main looper until done holds, for up to ten seconds. */
    public static void until(BooleanSupplier done) {
        // The deadline is ten seconds after the first check. Each pass runs queued main-looper
        // tasks and then yields, so background download threads can progress between checks.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
