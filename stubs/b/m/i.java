// Stand-in for androidx's LifecycleOwner: a marker.
package b.m;

public interface i {
}
