// Stand-in for Google Play services' ObjectWrapper: wraps one object.
package c.d.b.a.c;

public class b_2<T> {
    public final T a;

    public b_2(T object) {
        a = object;
    }
}
