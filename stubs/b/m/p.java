// Stand-in for androidx's OnLifecycleEvent: marks an observer's method with the event it handles.
package b.m;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface p {
    e.a_2 value();
}
