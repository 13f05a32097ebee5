// Stand-in for Volley's Response: its answer and error listeners.
package c.a.b;

public class p {

    /** Gets the answer. */
    public interface b_2 {
        void a(Object response);
    }

    /** Gets the error. */
    public interface a_2 {
        void a(t error);
    }
}
