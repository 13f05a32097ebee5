// Stand-in for Google Mobile Ads' status of a session without initialisation.
package c.d.b.a.e.a;

public class eo2 {
    public final do2 settings;

    public eo2(do2 settings) {
        this.settings = settings;
    }
}
