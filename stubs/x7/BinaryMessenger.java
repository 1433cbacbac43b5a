// Stand-in for Flutter's binary messenger (the Flutter engine is not served here): keeps each channel's
// handler and lets the Dart side (the example, the tests) send a call to a channel. No byte codec.
package x7;

import java.util.HashMap;
import java.util.Map;

public final class BinaryMessenger {
    private final Map<String, k_2.MethodCallHandler> handlers = new HashMap<>();

    void setHandler(String channel, k_2.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    /** Sends a call; the returned result is filled when the handler answers. */
    public k_2.d_2 send(String channel, String method, Map<String, ?> arguments) {
        k_2.d_2 result = new k_2.d_2();
        k_2.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.c();
        } else {
            handler.onMethodCall(new j_2(method, arguments), result);
        }
        return result;
    }
}
