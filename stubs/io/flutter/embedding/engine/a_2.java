// Stand-in for Flutter's FlutterEngine (the engine is not served here and not rebuilt): it only holds
// the Dart executor, whose messenger carries the method channels.
package io.flutter.embedding.engine;

import x7.BinaryMessenger;

public final class a_2 {
    public static final class DartExecutor {
        private final BinaryMessenger messenger = new BinaryMessenger();

        /** getBinaryMessenger() */
        public BinaryMessenger k() {
            return messenger;
        }
    }

    private final DartExecutor dartExecutor = new DartExecutor();

    /** getDartExecutor() */
    public DartExecutor j() {
        return dartExecutor;
    }
}
