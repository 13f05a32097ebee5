// Stand-in for androidx's ProcessLifecycleOwner: started with the first started activity, stopped with the last.
package b.m;

public class q implements i {
    public static final q j = new q();

    public final e g = new e(this);
    public int startedActivities;

    /** Called by the activities' base as each starts (true) or stops (false). */
    public void a(boolean start) {
        startedActivities += start ? 1 : -1;
        if (start && startedActivities == 1) {
            g.b(e.a_2.ON_START);
        } else if (!start && startedActivities == 0) {
            // Sent at once here; ProcessLifecycleOwner waits briefly before ON_STOP.
            g.b(e.a_2.ON_STOP);
        }
    }
}
