// Stand-in for Flutter's MethodChannel (the Flutter engine is not served here): registers a handler on
// the messenger under the channel's name. Result keeps the answer, so the Dart side (the example, the
// tests) can read it.
package io.flutter.plugin.common;

public final class MethodChannel {
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public static final class Result {
        public boolean answered;
        public boolean notImplemented;
        public Object value;
        public String errorCode;
        public String errorMessage;

        public void success(Object value) {
            answered = true;
            this.value = value;
        }

        public void error(String code, String message, Object details) {
            answered = true;
            errorCode = code;
            errorMessage = message;
        }

        public void notImplemented() {
            answered = true;
            notImplemented = true;
        }

        @Override
        public String toString() {
            if (!answered) return "no answer yet";
            if (notImplemented) return "not implemented";
            return errorCode != null ? "error " + errorCode + ": " + errorMessage : "success: " + value;
        }
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setHandler(name, handler);
    }
}
