// Stand-in for Flutter's binary messenger (the Flutter engine is not served here): keeps each channel's
// handler and lets the Dart side (the example, the tests) send a call to a channel. No byte codec.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public final class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    void setHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    /** Sends a call; the returned result is filled when the handler answers. */
    public MethodChannel.Result send(String channel, String method, Map<String, ?> arguments) {
        MethodChannel.Result result = new MethodChannel.Result();
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(new MethodCall(method, arguments), result);
        }
        return result;
    }
}
