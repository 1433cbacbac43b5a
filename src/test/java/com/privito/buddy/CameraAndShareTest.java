/*
 * Drives takePhoto and the share methods of the media_picker channel, playing both the camera and
 * the share target. For a photo, a fake camera entry is registered and the started capture intent
 * is read. The test writes bytes through that intent's EXTRA_OUTPUT URI as a camera would, then
 * delivers the activity result. A takePhoto Result stays unanswered until that result arrives.
 * Share tests write a file into the cache, then check the inner intent of the last started chooser
 * and read its stream back through the provider.
 */
package com.privito.buddy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Test;

import io.flutter.plugin.common.MethodChannel;

public class CameraAndShareTest extends ActivityHarness {
    /**
     * Four bytes serve as photo and poster content, compared byte for byte after the round trip.
     */
    private static final byte[] BYTES = {1, 2, 3, 4};

    /**
     * Without this entry, nothing resolves the image capture action, which the error test relies
     * on to get camera_unavailable.
     */
    private void installCamera() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.camera";
        camera.activityInfo.name = "Capture";
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent("android.media.action.IMAGE_CAPTURE"), camera);
    }

    private Intent startedCapture() {
        // Each call pops the next recorded start, so each call consumes one capture.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private void answer(Intent started, int resultCode) {
        // The result reaches the activity's onActivityResult under the request code it was started
        // with, and it carries no data intent.
        shadowOf(activity).receiveResult(started, resultCode, null);
    }

    @Test
    public void takePhotoAnswersThePathTheCameraWroteThroughTheProvider() throws Exception {
        installCamera();
        MethodChannel.Result result = media("takePhoto");
        Intent capture = startedCapture();
        // The photo's destination is a provider URI, not a file path, so the camera never needs
        // access to the app's cache.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        // Opening for output goes through the content resolver to MediaProvider.openFile in a
        // write mode.
        try (OutputStream stream = activity.getContentResolver().openOutputStream(output)) {
            stream.write(BYTES);
        }
        answer(capture, Activity.RESULT_OK);
        File photo = new File((String) result.value);
        assertEquals(mediaDir(), photo.getParentFile());
        assertArrayEquals(BYTES, Files.readAllBytes(photo.toPath()));
    }

    @Test
    public void takePhotoErrors() {
        // The test expects the media directory to exist and stay empty after this error; File.list
        // returns null for a missing directory.
        assertEquals("camera_unavailable", media("takePhoto").errorCode);
        assertEquals(0, mediaDir().list().length);

        installCamera();
        MethodChannel.Result cancelled = media("takePhoto");
        // While the first capture is pending, a second call is refused with media_busy.
        assertEquals("media_busy", media("takePhoto").errorCode);
        // A cancelled capture answers success with null and leaves no file behind.
        answer(startedCapture(), Activity.RESULT_CANCELED);
        assertTrue(cancelled.answered);
        assertNull(cancelled.value);
        assertNull(cancelled.errorCode);
        assertEquals(0, mediaDir().list().length);

        MethodChannel.Result empty = media("takePhoto");
        // The camera reports OK but never wrote through the URI, which is reported as
        // camera_empty.
        answer(startedCapture(), Activity.RESULT_OK);
        assertEquals("camera_empty", empty.errorCode);
    }

    /**
     * The file goes in the cache root, not in buddy_media, so sharing has to copy it.
     */
    private File cacheFile(String name, byte[] bytes) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    @Test
    public void sharePosterHandsTheCopyToTheChooserThroughTheProvider() throws Exception {
        String poster = cacheFile("poster.png", BYTES).getPath();
        // The arguments alternate names and values: filePath, text and subject.
        MethodChannel.Result result = media("sharePoster", "filePath", poster, "text", "Come", "subject", "Party");
        assertEquals(true, result.value);
        Intent send = sharedIntent();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Come", send.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // The authority is the package name plus ".privito.media", so the reader goes through
        // MediaProvider.
        assertEquals("com.privito.buddy.privito.media", stream.getAuthority());
        try (InputStream input = activity.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(BYTES, input.readAllBytes());
        }

        media("sharePoster", "filePath", poster);
        // After two shares, exactly one privito_share_ copy remains in the media directory.
        assertEquals(1, mediaDir().list((dir, name) -> name.startsWith("privito_share_")).length);
    }

    @Test
    public void aFileWithoutExtensionIsSharedWithTheFallbackType() throws Exception {
        // A name without an extension gets application/octet-stream as the document fallback type.
        media("shareDocument", "filePath", cacheFile("notes", BYTES).getPath());
        assertEquals("application/octet-stream", sharedIntent().getType());
        assertEquals(0, mediaDir().list((dir, name) -> name.endsWith(".png")).length);
        media("shareMedia", "filePath", cacheFile("clip", BYTES).getPath());
        assertEquals("video/*", sharedIntent().getType());
    }

    @Test
    public void shareFileErrors() throws Exception {
        // A blank path counts as missing.
        assertEquals("share_file_missing", media("shareDocument", "filePath", "  ").errorCode);
        // A file outside the cache directory is rejected as invalid.
        File outside = new File(activity.getFilesDir(), "doc.pdf");
        Files.write(outside.toPath(), BYTES);
        assertEquals("share_file_invalid", media("shareDocument", "filePath", outside.getPath()).errorCode);
        // An empty file is rejected as invalid, even inside the cache.
        String empty = cacheFile("empty.mp4", new byte[0]).getPath();
        assertEquals("share_file_invalid", media("shareMedia", "filePath", empty).errorCode);
    }
}
