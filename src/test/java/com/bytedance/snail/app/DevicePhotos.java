package com.bytedance.snail.app;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The start command's device media store (authority "media"): Robolectric has no MediaProvider, so
 * this holds the one photo that the run names (-Dstart.photo), copied to the device's Pictures
 * folder, as MediaStore's images collection (id 1), and reads it back for a content URI.
 */
public final class DevicePhotos extends ContentProvider {

    private static File photo;

    /** Puts the file where the device keeps photos; returns its content URI. */
    public static Uri add(File file) throws IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        photo = new File(pictures, file.getName());
        Files.copy(file.toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Robolectric.setupContentProvider(DevicePhotos.class, MediaStore.AUTHORITY);
        return uri();
    }

    static Uri uri() {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
    }

    static File file() {
        return photo;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        MatrixCursor cursor = new MatrixCursor(projection);
        boolean images = uri.getPathSegments().contains("images");
        int offset = args == null ? 0 : args.getInt(ContentResolver.QUERY_ARG_OFFSET);
        if (photo == null || !images || offset > 0 || args != null && args.containsKey(ContentResolver.QUERY_ARG_LIMIT)
                && args.getInt(ContentResolver.QUERY_ARG_LIMIT) == 0) {
            return cursor;
        }
        BitmapFactory.Options bounds = bounds();
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            switch (projection[i]) {
                case MediaStore.MediaColumns._ID: row[i] = 1L; break;
                case MediaStore.MediaColumns.DATA: row[i] = photo.getPath(); break;
                case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = photo.getName(); break;
                case MediaStore.MediaColumns.MIME_TYPE: row[i] = bounds.outMimeType; break;
                case MediaStore.MediaColumns.SIZE: row[i] = photo.length(); break;
                case MediaStore.MediaColumns.WIDTH: row[i] = bounds.outWidth; break;
                case MediaStore.MediaColumns.HEIGHT: row[i] = bounds.outHeight; break;
                case MediaStore.MediaColumns.DATE_MODIFIED: row[i] = photo.lastModified() / 1000; break;
                case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: row[i] = Environment.DIRECTORY_PICTURES; break;
                default: row[i] = null;
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query(uri, projection, (Bundle) null, null);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // A query such as requireOriginal=1 (MediaStore.setRequireOriginal) asks for the same file.
        if (photo == null || !uri.buildUpon().clearQuery().build().equals(uri())) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return photo != null && uri.equals(uri()) ? bounds().outMimeType : null;
    }

    private static BitmapFactory.Options bounds() {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), bounds);
        return bounds;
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
