/*
 * A runnable test that prints answers instead of asserting them. It applies the theme named by the
 * theme system property, then shares the text property through media_picker. Finally it prints the
 * started chooser and its inner intent as a URI string.
 */
package com.privito.buddy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Starts MainActivity and plays the Dart side:
 * mvn -q test -Dtest=Example -Dtheme=blue -Dtext=hello
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
        // If no property is given, the theme defaults to "system" and the text is empty.
        String theme = System.getProperty("theme", "system");
        String text = System.getProperty("text", "");
        // Each print uses Result.toString, which shows success, the error code and message, "not
        // implemented" or "no answer yet".
        System.out.println("appearance/apply " + theme + ": "
                + messenger.send("com.privito.buddy/appearance", "apply", Map.of("theme", theme)));
        System.out.println("media_picker/shareText: "
                + messenger.send("com.privito.buddy/media_picker", "shareText", Map.of("text", text)));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser is the last started activity, and the intent it offers sits in its
        // EXTRA_INTENT.
        System.out.println("started: " + chooser + " with " + chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).toUri(0));
    }
}
