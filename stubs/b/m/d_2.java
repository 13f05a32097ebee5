// Stand-in for androidx's GeneratedAdapter: passes lifecycle events to one observer.
package b.m;

public interface d_2 {
    void a(i owner, e.a_2 event, boolean onAny, m logger);
}
