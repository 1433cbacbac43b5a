/*
 * Checks theme switching on the appearance channel, the focus highlight settings after start-up,
 * and the chooser intent built by shareText. Theme checks compare colorAccent resolved from the
 * activity's theme with the accent of a fresh theme carrying only the expected style.
 */
package com.privito.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import io.flutter.embedding.android.FlutterView;

import org.junit.Test;

import io.flutter.plugin.common.MethodChannel;

public class MainActivityTest extends ActivityHarness {
    private static int accent(Resources.Theme theme) {
        TypedValue value = new TypedValue();
        // Passing true resolves references, so value.data holds the final colour, not a resource
        // id.
        theme.resolveAttribute(android.R.attr.colorAccent, value, true);
        return value.data;
    }

    private int accentOf(int style) {
        // A new theme from the same resources gives the style's accent without anything the
        // activity applied on top.
        Resources.Theme theme = activity.getResources().newTheme();
        theme.applyStyle(style, true);
        return accent(theme);
    }

    @Test
    public void applyThemeSetsTheNamedStyle() {
        // "teal" gives the accent 0xFF26A69A.
        assertNull(send("appearance", "apply", "theme", "teal").errorCode);
        assertEquals(0xFF26A69A, accent(activity.getTheme()));

        // With no theme argument, the call is still answered, and the activity falls back to
        // systemTheme.
        assertTrue(send("appearance", "apply").answered);
        assertEquals(accentOf(R.style.systemTheme), accent(activity.getTheme()));

        // Any method other than apply is answered as not implemented.
        assertTrue(send("appearance", "reset", "theme", "teal").notImplemented);
    }

    @Test
    public void focusHighlightsAreOffAfterResume() {
        // This runs everything queued on the main looper first, so the views are checked after
        // start-up work has run.
        shadowOf(Looper.getMainLooper()).idle();
        View content = activity.findViewById(android.R.id.content);
        View flutterView = ((ViewGroup) content).getChildAt(0);
        assertTrue(flutterView instanceof FlutterView);
        assertFalse(flutterView.getDefaultFocusHighlightEnabled());
        assertFalse(content.getDefaultFocusHighlightEnabled());
    }

    @Test
    public void shareTextOpensTheChooserWithTheTextCut() {
        // The text is 4001 characters, one more than the 4000 that shareText keeps.
        String invitation = "a".repeat(4001);
        MethodChannel.Result result = media("shareText", "text", invitation);
        assertTrue(result.answered);
        assertNull(result.errorCode);
        Intent send = sharedIntent();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(invitation.substring(0, 4000), send.getStringExtra(Intent.EXTRA_TEXT));

        // A missing text argument is shared as the empty string.
        media("shareText");
        assertEquals("", sharedIntent().getStringExtra(Intent.EXTRA_TEXT));
    }
}
