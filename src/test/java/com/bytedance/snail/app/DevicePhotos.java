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
import java.util.ArrayList;
import java.util.List;

/**
 * The start command's device media store (authority "media"): Robolectric has no MediaProvider, so
 * this holds the photo that the run names (-Dstart.photo), copied to the device's Pictures folder,
 * as MediaStore's images collection (id 1), and each photo the app saves there (an insert with its
 * relative path and display name, then written through openFile: the next ids), newest first, and
 * reads each back for its content URI.
 */
public final class DevicePhotos extends ContentProvider {

    /** The photos by id: id 1 is the first. */
    private static final List<File> photos = new ArrayList<>();

    /** Puts the file where the device keeps photos; returns its content URI. */
    public static Uri add(File file) throws IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        photos.clear();
        photos.add(new File(pictures, file.getName()));
        Files.copy(file.toPath(), file().toPath(), StandardCopyOption.REPLACE_EXISTING);
        Robolectric.setupContentProvider(DevicePhotos.class, MediaStore.AUTHORITY);
        return uri();
    }

    static Uri uri() {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
    }

    static File file() {
        return photos.isEmpty() ? null : photos.get(0);
    }

    /** The photo of a content URI (a query such as requireOriginal=1 asks for the same), or null. */
    private static File photo(Uri uri) {
        Uri plain = uri.buildUpon().clearQuery().build();
        for (int i = 0; i < photos.size(); i++) {
            if (plain.equals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 1))) {
                return photos.get(i);
            }
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        MatrixCursor cursor = new MatrixCursor(projection);
        boolean images = uri.getPathSegments().contains("images");
        int offset = args == null ? 0 : args.getInt(ContentResolver.QUERY_ARG_OFFSET);
        int limit = args != null && args.containsKey(ContentResolver.QUERY_ARG_LIMIT)
                ? args.getInt(ContentResolver.QUERY_ARG_LIMIT) : photos.size();
        // Newest first: the photos saved last, then the run's photo.
        for (int id = photos.size() - offset; images && id >= 1 && cursor.getCount() < limit; id--) {
            File photo = photos.get(id - 1);
            if (!photo.isFile()) {
                continue;
            }
            BitmapFactory.Options bounds = bounds(photo);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.MediaColumns._ID: row[i] = (long) id; break;
                    case MediaStore.MediaColumns.DATA: row[i] = photo.getPath(); break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = photo.getName(); break;
                    case MediaStore.MediaColumns.MIME_TYPE: row[i] = bounds.outMimeType; break;
                    case MediaStore.MediaColumns.SIZE: row[i] = photo.length(); break;
                    case MediaStore.MediaColumns.WIDTH: row[i] = bounds.outWidth; break;
                    case MediaStore.MediaColumns.HEIGHT: row[i] = bounds.outHeight; break;
                    case MediaStore.MediaColumns.DATE_MODIFIED: row[i] = photo.lastModified() / 1000; break;
                    case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: row[i] = photo.getParentFile().getName(); break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query(uri, projection, (Bundle) null, null);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File photo = photo(uri);
        if (photo == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        File photo = photo(uri);
        return photo != null ? bounds(photo).outMimeType : null;
    }

    private static BitmapFactory.Options bounds(File photo) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), bounds);
        return bounds;
    }

    /** A new image: its file, named by its display name in its relative path (e.g. "Pictures/Album"), is written through openFile. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (!uri.getPathSegments().contains("images") || name == null) {
            return null;
        }
        String relative = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        // The relative path is from the storage that holds the public folders (Pictures, ...).
        File storage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile();
        File folder = new File(storage, relative == null ? Environment.DIRECTORY_PICTURES : relative);
        folder.mkdirs();
        photos.add(new File(folder, name));
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photos.size());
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
