package com.privito.buddy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.flutter.plugin.common.MethodChannel;

/** Starts MainActivity as the app does and plays the Dart side of its channels. */
@RunWith(RobolectricTestRunner.class)
public abstract class ActivityHarness {
    MainActivity activity;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Sends a call with alternating argument names and values. */
    MethodChannel.Result send(String channel, String method, Object... namesAndValues) {
        Map<String, Object> arguments = new HashMap<>();
        for (int index = 0; index < namesAndValues.length; index += 2) {
            arguments.put((String) namesAndValues[index], namesAndValues[index + 1]);
        }
        return activity.getFlutterEngine().getDartExecutor().getBinaryMessenger()
                .send("com.privito.buddy/" + channel, method, arguments);
    }

    MethodChannel.Result media(String method, Object... namesAndValues) {
        return send("media_picker", method, namesAndValues);
    }

    /** The intent inside the chooser that was started last. */
    Intent sharedIntent() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    File mediaDir() {
        return new File(activity.getCacheDir(), "buddy_media");
    }
}
