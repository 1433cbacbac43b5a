/*
 * Connects Flutter to the Android camera, document picker, share sheet and theme switching over
 * two method channels. Camera and picker requests share one pending-result slot: the handler
 * stores the Flutter result and launches an activity, and the matching launcher callback later
 * completes it, so only one such request can be open at a time. Captured photos are written to a
 * temp file in the buddy_media cache directory, and picked documents are copied there so Flutter
 * receives local paths. Share calls copy an existing cache file to a fresh export and offer it
 * through a chooser by content URI. After each resume, focus highlights are switched off on the
 * Flutter view and the content view.
 */
package com.privito.buddy;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class MainActivity extends FlutterFragmentActivity {
    /**
     * Both launchers are registered in onCreate and deliver their results to finishCameraCapture
     * and finishGalleryPick through the static bridges at the bottom.
     */
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> galleryLauncher;
    /**
     * While this is non-null, every call on the media channel is refused with media_busy,
     * including share calls. Each finish method and failure path sets it back to null before
     * completing the stored result.
     */
    private MethodChannel.Result pendingResult;
    /**
     * This is the output file of the camera request in progress. It is kept across activity
     * recreation through the saved-state bundle.
     */
    private File cameraFile;
    /**
     * This URI received the grants in openCamera. clearCameraState revokes it, and it is not saved
     * across recreation.
     */
    private Uri cameraUri;
    /**
     * This caps how many picked items are copied. openGallery sets it per request, and it returns
     * to 6 once a pick finishes or fails to open.
     */
    private int maxSelection = 6;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // Appearance calls go to a static handler that receives this activity explicitly.
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.privito.buddy/appearance")
                .setMethodCallHandler((call, result) -> handleAppearanceCall(this, call, result));
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.privito.buddy/media_picker")
                .setMethodCallHandler(this::onMediaPickerCall);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera app may run long enough for this activity to be recreated, so the output path
        // comes back from the bundle. pendingResult is not restored, so a result arriving after
        // recreation stops at the null check in finishCameraCapture.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("buddy_camera_path");
            if (path != null) {
                cameraFile = new File(path);
            }
        }
        // Android requires launchers to be registered before the activity is started, which is why
        // they are created in onCreate rather than when a request is made.
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                activityResult -> onCameraResult(this, activityResult));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                activityResult -> onGalleryResult(this, activityResult));
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // setDefaultFocusHighlightEnabled exists only from API 26. Posting the walk to the decor
        // view runs it after the current resume work has finished.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().getDecorView().post(() -> disableFocusHighlightsOnDecor(this));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the path is saved, so it can be rebuilt as a File in onCreate.
        if (cameraFile != null) {
            outState.putString("buddy_camera_path", cameraFile.getAbsolutePath());
        }
        super.onSaveInstanceState(outState);
    }

    private void onMediaPickerCall(MethodCall call, MethodChannel.Result result) {
        // The busy check runs before the method name is examined, so even unknown methods get
        // media_busy while a request is open.
        if (pendingResult != null) {
            result.error(
                    "media_busy",
                    "A camera or photo selection is already open.",
                    null
            );
            return;
        }
        if (call.method == null) {
            result.notImplemented();
            return;
        }
        switch (call.method) {
            case "takePhoto" -> openCamera(result);
            // The intent type is kept generic, and EXTRA_MIME_TYPES narrows the picker to images
            // and videos. At most 3 items are kept.
            case "chooseOutletMedia" -> openGallery(result, "*/*", true, 3, new String[]{
                    "image/*",
                    "video/*"
            });
            case "choosePhotos" -> openGallery(result, "image/*", true, 6, null);
            case "chooseVideo" -> openGallery(result, "video/*", false, 1, null);
            case "chooseFiles" -> {
                // Each types entry may hold several comma-separated values. For example,
                // ["image/png, .CSV"] becomes the entries "image/png" and ".csv" after splitting,
                // trimming and lowercasing.
                List<String> rawTypes = call.argument("types");
                if (rawTypes == null) {
                    rawTypes = CollectionsKt.emptyList();
                }
                ArrayList<String> typeValues = new ArrayList<>();
                for (String value : rawTypes) {
                    CollectionsKt.addAll(typeValues, StringsKt.split(value, new char[]{','}, false, 0));
                }
                ArrayList<String> typeEntries = new ArrayList<>();
                for (String value : typeValues) {
                    String entry = StringsKt.trim(value).toString();
                    typeEntries.add(entry.toLowerCase(Locale.ROOT));
                }
                // Any of three spellings, including the bare extension ".csv", turns on CSV
                // handling.
                boolean asksForCsv = false;
                if (!typeEntries.isEmpty()) {
                    for (String entryValue : typeEntries) {
                        if (".csv".equals(entryValue) || "text/csv".equals(entryValue) || "text/comma-separated-values".equals(entryValue)) {
                            asksForCsv = true;
                            break;
                        }
                    }
                }
                // When CSV is requested, four MIME types are added so the picker also offers files
                // typed as plain text or generic binary.
                List<String> extraMimeTypes = asksForCsv
                        ? CollectionsKt.listOf("text/csv", "text/comma-separated-values", "text/plain", "application/octet-stream")
                        : CollectionsKt.emptyList();
                // Only entries containing a slash count as MIME types. Extension-style entries
                // such as ".csv" are dropped here and only affect the CSV flag above.
                ArrayList<String> mimeEntries = new ArrayList<>();
                for (String value : typeEntries) {
                    if (StringsKt.contains(value, "/", false) && !StringsKt.isBlank(value)) {
                        mimeEntries.add(value);
                    }
                }
                // Duplicates are removed after merging. For example, types ["text/csv"] gives
                // text/csv plus the four extras, which collapses to 4 distinct types.
                List<String> mimeTypesList = CollectionsKt.distinct(CollectionsKt.plus(mimeEntries, extraMimeTypes));
                String[] mimeTypes = mimeTypesList.toArray(new String[0]);
                boolean multi = Boolean.TRUE.equals(call.argument("multiple"));
                openGallery(
                        result,
                        mimeTypes.length == 1 ? mimeTypes[0] : "*/*",
                        multi,
                        multi ? 20 : 1,
                        mimeTypes.length == 0 ? null : mimeTypes
                );
            }
            case "shareDocument" -> shareFile(call, result, "application/octet-stream", "Save or share file", "Lumo file");
            case "shareMedia" -> shareVideo(call, result);
            case "sharePoster" -> sharePoster(call, result);
            case "shareText" -> {
                String text = call.argument("text");
                // A missing text becomes an empty string, and longer text is cut to its first 4000
                // characters.
                String shareText = StringsKt.take(text == null ? "" : text, 4000);
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, shareText);
                    startActivity(Intent.createChooser(intent, "Share Lumo invitation"));
                    // Success is reported once the chooser starts, not once the user finishes
                    // sharing. Any exception while starting it is reported as share_unavailable.
                    result.success(null);
                } catch (Exception ex) {
                    result.error("share_unavailable", "No sharing application is available.", null);
                }
            }
            default -> result.notImplemented();
        }
    }

    private void openCamera(MethodChannel.Result result) {
        try {
            File directory = new File(getCacheDir(), "buddy_media");
            directory.mkdirs();
            // createTempFile adds a unique number to the name, so earlier captures in the same
            // directory are not overwritten.
            File file = File.createTempFile("buddy_camera_", ".jpg", directory);
            // The URI carries only the file name under an authority built from the package name,
            // so this file and copies from copyUriToCache and shareFile all sit in the same
            // buddy_media directory.
            Uri uri = new Uri.Builder()
                    .scheme("content")
                    .authority(getPackageName() + ".privito.media")
                    .appendPath(file.getName())
                    .build();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Setting ClipData lets the grant flags on the intent cover the output URI when the
            // camera activity is started.
            intent.setClipData(ClipData.newRawUri("Lumo Helper product photo", uri));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            List<ResolveInfo> targets =
                    getPackageManager().queryIntentActivities(intent, 0);
            // With no camera app, the empty temp file is deleted and pendingResult is left
            // untouched, so the channel stays free.
            if (targets.isEmpty()) {
                file.delete();
                result.error("camera_unavailable", "No camera app is available on this phone.", null);
                return;
            }
            // Every camera app that may handle the intent needs access to the output file.
            for (ResolveInfo target : targets) {
                grantUriPermission(
                        target.activityInfo.packageName,
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                );
            }
            // State is stored only after every check has passed and just before launching, because
            // the launcher callback reads all three fields.
            pendingResult = result;
            cameraFile = file;
            cameraUri = uri;
            cameraLauncher.launch(intent);
        } catch (Exception ex) {
            // failPending also deletes the new file and revokes the grants, because the state was
            // already set if launch itself threw.
            String message = ex.getMessage();
            failPending(
                    result,
                    "camera_open_failed",
                    message == null ? "The camera could not be opened." : message
            );
        }
    }

    private void openGallery(
            MethodChannel.Result result,
            String mimeType,
            boolean allowMultiple,
            int limit,
            String[] mimeTypes
    ) {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(mimeType);
            // The picker may return more items than the limit. The limit is applied afterwards, in
            // finishGalleryPick.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
            if (mimeTypes != null) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            pendingResult = result;
            maxSelection = limit;
            galleryLauncher.launch(intent);
        } catch (Exception ex) {
            // If the launch fails, the slot and the cap are reset so the next call is not refused
            // as busy.
            pendingResult = null;
            maxSelection = 6;
            String message = ex.getMessage();
            result.error(
                    "gallery_open_failed",
                    message == null ? "Media could not be opened." : message,
                    null
            );
        }
    }

    private void finishCameraCapture(int resultCode) {
        MethodChannel.Result result = pendingResult;
        // There is nothing to complete when no request is pending, for example after the activity
        // was recreated.
        if (result == null) return;
        // The slot is cleared before the result is sent, so Dart can start a new request from its
        // callback.
        pendingResult = null;
        if (resultCode != android.app.Activity.RESULT_OK) {
            File file = cameraFile;
            if (file != null) file.delete();
            clearCameraState();
            // On cancel or failure, the file is deleted and a null path tells Flutter no photo was
            // taken.
            result.success(null);
            return;
        }
        try {
            File file = cameraFile;
            // A camera may report RESULT_OK without writing anything, so a file that is missing or
            // zero-length is treated as no photo. On success, the file is kept and its path is
            // returned.
            if (file != null && file.exists() && file.length() != 0) {
                result.success(file.getAbsolutePath());
            } else {
                result.error("camera_empty", "The camera did not return a photo.", null);
            }
        } catch (Exception ex) {
            File file = cameraFile;
            if (file != null) file.delete();
            String message = ex.getMessage();
            result.error(
                    "media_read_failed",
                    message == null ? "The selected photo could not be read." : message,
                    null
            );
        } finally {
            // This runs on both the success and error paths, so the camera grants are revoked in
            // every case.
            clearCameraState();
        }
    }

    private void finishGalleryPick(int resultCode, Intent data) {
        MethodChannel.Result result = pendingResult;
        if (result == null) return;
        // The cap is read before it is reset to 6 for the next request.
        int limit = maxSelection;
        pendingResult = null;
        maxSelection = 6;
        if (resultCode != android.app.Activity.RESULT_OK) {
            // A cancelled pick returns an empty list rather than an error.
            result.success(CollectionsKt.emptyList());
            return;
        }
        try {
            ArrayList<Uri> sources = new ArrayList<>();
            ClipData clipData = data == null ? null : data.getClipData();
            if (clipData != null) {
                // Multi-selection results arrive as ClipData. Only the first limit items are read,
                // for example 3 out of 5 for outlet media.
                int count = Math.min(clipData.getItemCount(), limit);
                for (int index = 0; index < count; index++) {
                    sources.add(clipData.getItemAt(index).getUri());
                }
            }
            // A single selection arrives as the intent data instead of clip data.
            if (sources.isEmpty() && data != null) {
                Uri single = data.getData();
                if (single != null) sources.add(single);
            }
            // The second cap also covers the single-URI path. Every limit used here is at least 1,
            // so one item always fits.
            List<Uri> selectedSources = CollectionsKt.take(sources, limit);
            ArrayList<String> paths = new ArrayList<>(selectedSources.size());
            for (Uri source : selectedSources) {
                // If one copy fails, the whole pick is reported as media_read_failed. Files
                // already copied stay in the cache.
                paths.add(copyUriToCache(source));
            }
            result.success(paths);
        } catch (Exception ex) {
            String message = ex.getMessage();
            result.error(
                    "media_read_failed",
                    message == null ? "The selected media could not be read." : message,
                    null
            );
        }
    }

    private String copyUriToCache(Uri source) throws IOException {
        // The type may be null. It is used only when the display name gives no usable extension.
        String mime = getContentResolver().getType(source);
        String originalName = null;
        // A failing or empty name query is ignored, and the file is then named from the fallbacks
        // below.
        try (Cursor cursor = getContentResolver().query(
                source,
                new String[]{OpenableColumns.DISPLAY_NAME},
                null,
                null,
                null
        )) {
            if (cursor != null && cursor.moveToFirst()) {
                originalName = cursor.getString(0);
            }
        } catch (Exception ignored) {
            originalName = null;
        }
        String extension = null;
        if (originalName != null) {
            // This takes the text after the last dot, or "" if there is no dot. For example,
            // "Clip.MOV" gives "mov".
            String originalExtension = StringsKt.substringAfterLast(originalName, '.', "");
            if (originalExtension != null) {
                extension = originalExtension.toLowerCase(Locale.ROOT);
            }
            // Only 1 to 10 lowercase letters or digits are accepted. An empty extension or one
            // with symbols falls through to the MIME lookup.
            if (extension == null || !new Regex("[a-z0-9]{1,10}").matches(extension)) {
                extension = null;
            }
        }
        if (extension == null) {
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            if (extension == null) {
                boolean videoMime = mime != null && StringsKt.startsWith(mime, "video/", false);
                // Without a known extension, video types get mp4 and everything else gets bin.
                extension = videoMime ? "mp4" : "bin";
            }
        }
        File directory = new File(getCacheDir(), "buddy_media");
        directory.mkdirs();
        String safeBase = "upload";
        if (originalName != null) {
            // The name without its extension is kept, or the whole name if there is no dot.
            String baseName = StringsKt.substringBeforeLast(originalName, '.', originalName);
            if (baseName != null) {
                // Characters other than letters, digits, underscore and hyphen are replaced, and
                // the result is cut to 40 characters. For example, "My photo (1).JPG" becomes base
                // "My_photo__1_" and extension "jpg".
                String safe = new Regex("[^a-zA-Z0-9_-]").replace(baseName, "_");
                if (safe != null) {
                    String truncated = StringsKt.take(safe, 40);
                    if (truncated != null && !StringsKt.isBlank(truncated)) {
                        safeBase = truncated;
                    }
                }
            }
        }
        // The fixed "buddy_" prefix keeps the prefix over the three characters createTempFile
        // requires, and a unique number follows the base name.
        File output = File.createTempFile("buddy_" + safeBase + "_", "." + extension, directory);
        try (InputStream input = getContentResolver().openInputStream(source);
             FileOutputStream stream = new FileOutputStream(output)) {
            // openInputStream can return null. That is turned into an exception so the pick fails
            // instead of returning an empty file.
            if (input == null) {
                throw new IllegalArgumentException("Android could not open the selected media.");
            }
            ByteStreamsKt.copyTo(input, stream, ConstantsKt.DEFAULT_BUFFER_SIZE);
        }
        return output.getAbsolutePath();
    }

    /**
     * This is the camera failure path. It frees the slot, removes the output file and revokes the
     * grants before reporting the error.
     */
    private void failPending(MethodChannel.Result result, String code, String message) {
        pendingResult = null;
        File file = cameraFile;
        if (file != null) file.delete();
        clearCameraState();
        result.error(code, message, null);
    }

    private void clearCameraState() {
        Uri uri = cameraUri;
        if (uri != null) {
            try {
                // Revocation errors are swallowed so cleanup always reaches the field resets
                // below.
                revokeUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                );
            } catch (Exception ignored) {}
        }
        cameraUri = null;
        cameraFile = null;
    }

    private void shareFile(
            MethodCall call,
            MethodChannel.Result result,
            String fallbackMimeType,
            String chooserTitle,
            String fallbackClipLabel
    ) {
        try {
            String rawPath = call.argument("filePath");
            // The path is trimmed, and a missing path counts as empty.
            String path = rawPath == null ? "" : StringsKt.trim(rawPath).toString();
            if (path.length() == 0) {
                result.error("share_file_missing", "The media file is missing.", null);
                return;
            }
            // Only non-empty files inside the app cache may be shared.
            File cacheRoot = getCacheDir().getCanonicalFile();
            // Canonical forms resolve ".." segments and symbolic links before the prefix test.
            // Adding the separator to the root means a sibling such as "cache2/x" and the cache
            // directory itself both fail the test.
            File source = new File(path).getCanonicalFile();
            String sourcePath = source.getPath();
            String rootPath = cacheRoot.getPath() + File.separator;
            boolean underCache = StringsKt.startsWith(sourcePath, rootPath, false);
            if (!source.exists() || !source.isFile() || source.length() == 0 || !underCache) {
                result.error("share_file_invalid", "The downloaded media is unavailable.", null);
                return;
            }
            File directory = new File(getCacheDir(), "buddy_media");
            directory.mkdirs();
            // Earlier exports are deleted first, so at most one privito_share_ copy exists after
            // each call.
            File[] oldExports = directory.listFiles();
            if (oldExports != null) {
                ArrayList<File> oldFiles = new ArrayList<>();
                for (File oldFile : oldExports) {
                    if (StringsKt.startsWith(oldFile.getName(), "privito_share_", false)) oldFiles.add(oldFile);
                }
                for (File oldFile : oldFiles) oldFile.delete();
            }
            // A file without an extension gets "png" only for image shares. For example, a poster
            // file with no extension is sent as ".png", while a document with no extension keeps
            // none.
            String sourceExtension = FilesKt.getExtension(source);
            String extension =
                    (StringsKt.isBlank(sourceExtension) && fallbackMimeType.startsWith("image/")
                            ? "png" : sourceExtension)
                            .toLowerCase(Locale.ROOT);
            File output = File.createTempFile(
                    "privito_share_", extension.length() == 0 ? "" : "." + extension, directory);
            FilesKt.copyTo(source, output, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
            Uri sharedUri = new Uri.Builder()
                    .scheme("content")
                    .authority(getPackageName() + ".privito.media")
                    .appendPath(output.getName())
                    .build();
            String mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension);
            if (mimeType == null) mimeType = fallbackMimeType;
            String textValue = call.argument("text");
            // Text and subject are trimmed, and blank values are left out of the intent.
            String shareText = textValue != null ? StringsKt.trim(textValue).toString() : "";
            String subjectValue = call.argument("subject");
            String shareSubject = subjectValue != null ? StringsKt.trim(subjectValue).toString() : "";
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(mimeType);
            intent.putExtra(Intent.EXTRA_STREAM, sharedUri);
            if (shareText.length() > 0) intent.putExtra(Intent.EXTRA_TEXT, shareText);
            if (shareSubject.length() > 0) intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
            // The subject doubles as the clip label. Without one, the caller's fallback label is
            // used.
            intent.setClipData(ClipData.newRawUri(
                    shareSubject.length() == 0 ? fallbackClipLabel : shareSubject,
                    sharedUri
            ));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, chooserTitle));
            // The result is true once the chooser opens, whatever the user then does.
            result.success(true);
        } catch (Exception ex) {
            String message = ex.getMessage();
            result.error(
                    "share_open_failed",
                    message == null ? "Android could not open the sharing panel." : message,
                    null
            );
        }
    }

    /**
     * Same as shareDocument but with a video fallback type, chooser title and label.
     */
    private void shareVideo(MethodCall call, MethodChannel.Result result) {
        shareFile(call, result, "video/*", "Share Lumo video", "Lumo video");
    }

    /**
     * The image fallback type also triggers the png extension rule in shareFile.
     */
    private void sharePoster(MethodCall call, MethodChannel.Result result) {
        shareFile(call, result, "image/*", "Share Lumo poster", "Lumo poster");
    }

    private static void handleAppearanceCall(
            MainActivity activity,
            MethodCall call,
            MethodChannel.Result result
    ) {
        // Only "apply" is handled, and any other method is reported as not implemented.
        if (!"apply".equals(call.method)) {
            result.notImplemented();
            return;
        }
        String themeName = call.argument("theme");
        String theme = themeName != null ? themeName : "system";
        // A missing or unknown theme name gives systemTheme. Both "light" and "light-gold" select
        // lightGoldTheme.
        int resourceId = switch (theme) {
            case "beige" -> R.style.beigeTheme;
            case "blue" -> R.style.blueTheme;
            case "grey" -> R.style.greyTheme;
            case "light" -> R.style.lightGoldTheme;
            case "light-beige" -> R.style.lightBeigeTheme;
            case "light-blue" -> R.style.lightBlueTheme;
            case "light-grey" -> R.style.lightGreyTheme;
            case "light-maroon" -> R.style.lightMaroonTheme;
            case "light-gold" -> R.style.lightGoldTheme;
            case "light-teal" -> R.style.lightTealTheme;
            case "maroon" -> R.style.maroonTheme;
            case "teal" -> R.style.tealTheme;
            default -> R.style.systemTheme;
        };
        // The chosen style is layered onto the activity's current theme, and force=true lets it
        // override attributes that are already set.
        activity.getTheme().applyStyle(resourceId, true);
        result.success(null);
    }

    /**
     * Static bridges receive the activity explicitly and pass only what each finish method needs.
     */
    private static void onCameraResult(MainActivity activity, ActivityResult activityResult) {
        activity.finishCameraCapture(activityResult.getResultCode());
    }

    private static void onGalleryResult(MainActivity activity, ActivityResult activityResult) {
        activity.finishGalleryPick(activityResult.getResultCode(), activityResult.getData());
    }

    private static void disableFocusHighlightsOnDecor(MainActivity activity) {
        // Starts the walk at the window's decor view so the whole hierarchy is covered.
        disableFocusHighlights(activity.getWindow().getDecorView());
    }

    /**
     * Walks the whole view tree recursively. Only FlutterView views and the android.R.id.content view
     * lose the default focus highlight.
     */
    private static void disableFocusHighlights(View view) {
        if (view instanceof FlutterView || view.getId() == android.R.id.content) {
            // This needs API 26 or later, which is only met through the version check in
            // onPostResume.
            view.setDefaultFocusHighlightEnabled(false);
        }
        // Recursion depth equals the depth of the view tree, and views outside the two matched
        // kinds are only walked through.
        if (view instanceof ViewGroup group) {
            for (int index = 0; index < group.getChildCount(); index++) {
                disableFocusHighlights(group.getChildAt(index));
            }
        }
    }

}
