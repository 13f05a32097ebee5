/*
 * Starts from the launcher intent and builds each screen the app goes on to start, feeding every
 * started intent back into Robolectric until MainActivity appears. It then prints each card's
 * title from both grids. Nothing is asserted, so the test fails only on a timeout or an exception.
 */
package ncert.class9.books.creaticx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The phone's part of the start: launches the app from its launcher entry against the server
 * stand-in and opens each screen that the app starts, until the home screen shows.
 */
public class Phone extends AppTest {

    static Activity open(Intent intent) throws ClassNotFoundException {
        // The class is resolved from the intent's component name, so any screen the app starts can
        // be built.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        return screen;
    }

    @Test
    public void start() throws Exception {
        startServer();
        Application app = RuntimeEnvironment.getApplication();
        // The array gives the lambda below a slot it can assign. Each step waits up to ten seconds
        // for the next started intent.
        Intent[] next = {app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())};
        Activity screen = open(next[0]);
        while (!(screen instanceof MainActivity)) {
            until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
            screen = open(next[0]);
        }
        for (int list : new int[]{R.id.mainrecycler, R.id.toolsrecycle}) {
            GridView cards = screen.findViewById(list);
            for (int i = 0; i < cards.getChildCount(); i++) {
                // Subject cards keep their title in subjectname and tool cards in octitle.
                TextView name = cards.getChildAt(i).findViewById(list == R.id.mainrecycler ? R.id.subjectname : R.id.octitle);
                System.out.println("card: " + name.getText());
            }
        }
    }
}
