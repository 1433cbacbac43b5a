// Stand-in for Flutter's MethodCall (the Flutter engine is not served here): a method name and its
// arguments.
package x7;

import java.util.Map;

public final class j_2 {
    /** The method name. */
    public final String a;
    private final Map<String, ?> arguments;

    public j_2(String method, Map<String, ?> arguments) {
        this.a = method;
        this.arguments = arguments;
    }

    /** argument(key): the named argument, or null. */
    @SuppressWarnings("unchecked")
    public <T> T a(String key) {
        return arguments == null ? null : (T) arguments.get(key);
    }
}
