// Stand-in for Flutter's FlutterView (nothing is rendered here): a plain FrameLayout.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

public class c0_2 extends FrameLayout {
    public c0_2(Context context) {
        super(context);
    }
}
