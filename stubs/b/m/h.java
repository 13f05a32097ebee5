// Stand-in for androidx's LifecycleObserver: a marker.
package b.m;

public interface h {
}
