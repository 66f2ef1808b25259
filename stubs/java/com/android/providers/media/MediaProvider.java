package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the device's media provider (authority "media"): it serves the files of one folder
 * as video rows of the columns asked for among _ID, DISPLAY_NAME and DATA, the whole table or,
 * for a URI ending in an id, one row.
 */
public class MediaProvider extends ContentProvider {

    /** The folder whose files are served; ids count from 1 in name order. */
    public static File folder;
    static final List<String> COLUMNS = Arrays.asList(MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA);

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Selection and sort order are ignored here, unlike the real provider, so rows always come in
     * name order.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        File[] files = folder.listFiles();
        Arrays.sort(files);
        String id = uri.getLastPathSegment();
        for (int i = 0; i < files.length; i++) {
            if (!TextUtils.isDigitsOnly(id) || id.equals("" + (i + 1))) {
                Object[] values = {i + 1, files[i].getName(), files[i].getAbsolutePath()};
                MatrixCursor.RowBuilder row = cursor.newRow();
                for (String column : cursor.getColumnNames()) {
                    row.add(values[COLUMNS.indexOf(column)]);
                }
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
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
