// Stand-in for Flutter's MethodChannel (the Flutter engine is not served here): registers a handler on
// the messenger under the channel's name. d_2 stands in for its Result and keeps the answer, so the
// Dart side (the example, the tests) can read it.
package x7;

public final class k_2 {
    public interface MethodCallHandler {
        void onMethodCall(j_2 call, d_2 result);
    }

    public static final class d_2 {
        public boolean answered;
        public boolean notImplemented;
        public Object value;
        public String errorCode;
        public String errorMessage;

        /** success(value) */
        public void a(Object value) {
            answered = true;
            this.value = value;
        }

        /** error(code, message, details) */
        public void b(String code, String message, Object details) {
            answered = true;
            errorCode = code;
            errorMessage = message;
        }

        /** notImplemented() */
        public void c() {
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

    public k_2(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** setMethodCallHandler(handler) */
    public void e(MethodCallHandler handler) {
        messenger.setHandler(name, handler);
    }
}
