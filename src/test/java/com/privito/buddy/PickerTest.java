/*
 * Tests the pick methods of media_picker against a fake documents provider at authority "docs".
 * pick sends the method, keeps the started intent in picker for assertPicker, and answers
 * RESULT_OK with the given data, or RESULT_CANCELED when the data is null. copies checks that each
 * answered path lies in buddy_media and holds its source URI's path bytes, which ties each copy to
 * its item in order.
 */
package com.privito.buddy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import io.flutter.plugin.common.MethodChannel;

public class PickerTest extends ActivityHarness {
    /** A documents app: each item's bytes are its path; its name and type come from the query. */
    public static final class Documents extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // There is a single DISPLAY_NAME row; an item built without a name yields a null cell.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getQueryParameter("name")});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The type is whatever the item's type query parameter says.
            return uri.getQueryParameter("type");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                File file = File.createTempFile("picked", null, getContext().getFilesDir());
                Files.write(file.toPath(), uri.getPath().getBytes(StandardCharsets.UTF_8));
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception ex) {
                // openFile here declares no checked exceptions, so I/O failures are wrapped.
                throw new IllegalStateException(ex);
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void installDocuments() {
        Robolectric.setupContentProvider(Documents.class, "docs");
    }

    private static Uri item(String path, String name, String type) {
        Uri.Builder builder = Uri.parse("content://docs/" + path).buildUpon();
        if (name != null) builder.appendQueryParameter("name", name);
        return builder.appendQueryParameter("type", type).build();
    }

    /**
     * This is set by pick and read by assertPicker, so pick must run first.
     */
    private Intent picker;

    private MethodChannel.Result pick(String method, Intent data, Object... namesAndValues) {
        MethodChannel.Result result = media(method, namesAndValues);
        picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        return result;
    }

    private static Intent picked(Uri... items) {
        // Multi-select results arrive as ClipData; the first item makes the clip, and at least one
        // item is required.
        ClipData clip = ClipData.newRawUri(null, items[0]);
        for (int index = 1; index < items.length; index++) clip.addItem(new ClipData.Item(items[index]));
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    private List<String> copies(MethodChannel.Result result, String... paths) throws Exception {
        @SuppressWarnings("unchecked")
        List<String> copies = (List<String>) result.value;
        assertEquals(paths.length, copies.size());
        for (int index = 0; index < paths.length; index++) {
            File copy = new File(copies.get(index));
            assertEquals(mediaDir(), copy.getParentFile());
            assertArrayEquals(paths[index].getBytes(StandardCharsets.UTF_8), Files.readAllBytes(copy.toPath()));
        }
        return copies;
    }

    private void assertPicker(String type, boolean multiple, String... mimeTypes) {
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals(type, picker.getType());
        // The default is the opposite of the expected value, so a missing extra fails the check.
        assertEquals(multiple, picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, !multiple));
        // No expected types means the intent must carry no EXTRA_MIME_TYPES at all.
        assertArrayEquals(mimeTypes.length == 0 ? null : mimeTypes, picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
    }

    @Test
    public void chooseOutletMediaKeepsThreeOfFour() throws Exception {
        // Of four picked items, only the first three are copied, in order.
        MethodChannel.Result result = pick("chooseOutletMedia", picked(item("1", "a.jpg", "image/jpeg"),
                item("2", "b.mp4", "video/mp4"), item("3", "c.jpg", "image/jpeg"), item("4", "d.jpg", "image/jpeg")));
        assertPicker("*/*", true, "image/*", "video/*");
        copies(result, "/1", "/2", "/3");
    }

    @Test
    public void choosePhotosCopiesEachPhoto() throws Exception {
        MethodChannel.Result result = pick("choosePhotos", picked(item("1", "a.jpg", "image/jpeg"), item("2", "b.png", "image/png")));
        assertPicker("image/*", true);
        copies(result, "/1", "/2");
    }

    @Test
    public void chooseVideoCopiesTheSingleItem() throws Exception {
        // A single pick arrives as the data URI, not as ClipData.
        MethodChannel.Result result = pick("chooseVideo", new Intent().setData(item("v", "clip.mp4", "video/mp4")));
        assertPicker("video/*", false);
        copies(result, "/v");
    }

    @Test
    public void chooseFilesWidensCsv() throws Exception {
        // ".csv" widens to four MIME types, so documents apps that label CSV differently still
        // match.
        MethodChannel.Result result = pick("chooseFiles", picked(item("t", "t.csv", "text/csv")), "types", List.of(".csv"), "multiple", true);
        assertPicker("*/*", true, "text/csv", "text/comma-separated-values", "text/plain", "application/octet-stream");
        copies(result, "/t");
    }

    @Test
    public void chooseFilesTypeRules() {
        // Entries are split at commas and lower-cased, and a non-Boolean "yes" leaves multiple
        // selection off.
        pick("chooseFiles", null, "types", List.of("IMAGE/PNG, .CSV"), "multiple", "yes");
        assertPicker("*/*", false, "image/png", "text/csv", "text/comma-separated-values", "text/plain",
                "application/octet-stream");
        // "pdf" has neither a dot nor a slash and is dropped; a lone remaining type becomes the
        // intent's type too.
        pick("chooseFiles", null, "types", List.of("image/png", "pdf"));
        assertPicker("image/png", false, "image/png");
        pick("chooseFiles", null);
        assertPicker("*/*", false);
    }

    @Test
    public void copyNamesAreMadeSafe() throws Exception {
        List<String> copies = copies(pick("choosePhotos", picked(item("1", "My Photo (1).JPG", "image/jpeg"),
                item("2", "scan.$$", "image/png"), item("3", null, "application/x-unknown"), item("4", null, "video/x-unknown"))),
                "/1", "/2", "/3", "/4");
        // "My Photo (1).JPG" becomes buddy_My_Photo__1__<digits>.jpg: spaces and brackets turn
        // into underscores and the extension is lower-cased.
        assertTrue(new File(copies.get(0)).getName().matches("buddy_My_Photo__1__\\d+\\.jpg"));
        // "$$" is not kept as an extension, so .png comes from the image/png type.
        assertTrue(new File(copies.get(1)).getName().matches("buddy_scan_\\d+\\.png"));
        // With no name, "upload" is used; an unknown application type gets .bin, while an unknown
        // video type gets .mp4.
        assertTrue(new File(copies.get(2)).getName().matches("buddy_upload_\\d+\\.bin"));
        assertTrue(new File(copies.get(3)).getName().matches("buddy_upload_\\d+\\.mp4"));
    }

    @Test
    public void cancelledPickAnswersAnEmptyListAndFreesThePicker() {
        MethodChannel.Result result = pick("choosePhotos", null);
        // A cancelled pick answers an empty list rather than null or an error.
        assertEquals(List.of(), result.value);
        // A following pick is accepted, so the cancelled one no longer holds the picker.
        assertNull(media("chooseVideo").errorCode);
    }
}
