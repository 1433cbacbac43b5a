// Stand-in for Flutter's FlutterEngine (the engine is not served here and not rebuilt): it only holds
// the Dart executor, whose messenger carries the method channels.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

public final class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
