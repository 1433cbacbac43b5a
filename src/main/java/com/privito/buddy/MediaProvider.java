/*
 * Maps a content URI onto a file in the app cache's buddy_media directory, named by the URI's last
 * path segment, and opens it for other apps in whatever mode they ask for. The camera app writes
 * the photo through it, and share targets read exports through it. The type is guessed from the
 * URI's extension, and no row operations are supported.
 */
package com.privito.buddy;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Serves cache/buddy_media/&lt;last path segment&gt; under getPackageName() + ".privito.media": the
 * camera app writes the photo through it and the chosen share target reads the export.
 */
public final class MediaProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(new File(getContext().getCacheDir(), "buddy_media"), uri.getLastPathSegment());
        // parseMode turns strings such as "r" or "w" into open flags; opening a file that cannot
        // be opened throws FileNotFoundException to the caller.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // The extension is taken from the whole URI string; a name with no known extension yields
        // a null type.
        return MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
    }

    /**
     * Rows, inserts, deletes and updates are not supported, so these four methods answer null or
     * zero.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
