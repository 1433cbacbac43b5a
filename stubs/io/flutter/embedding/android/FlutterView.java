// Stand-in for Flutter's FlutterView (nothing is rendered here): a plain FrameLayout.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

public class FlutterView extends FrameLayout {
    public FlutterView(Context context) {
        super(context);
    }
}
