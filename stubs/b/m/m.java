// Stand-in for androidx's MethodCallsLogger: tells whether a method was already called for an event type.
package b.m;

import java.util.HashMap;
import java.util.Map;

public class m {
    public final Map<String, Integer> calls = new HashMap<>();

    public boolean a(String name, int type) {
        Integer seen = calls.get(name);
        int mask = seen == null ? 0 : seen;
        calls.put(name, mask | type);
        return (mask & type) == 0;
    }
}
