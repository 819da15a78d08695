/*
 * Turns a picked image into a square avatar bitmap and prepares it for upload. cropAvatar resolves
 * the URI, then decodes a downsampled bitmap with its EXIF rotation through decodeWithRotation and
 * decodeSampledBitmap, falling back to BitmapUtils.decodeFile. It cuts the largest centred square,
 * rotates it and saves it to a fixed crop file. createUploadPart later reads that same file and
 * wraps it as a multipart part named "file". The object is a field-less singleton; the crop file
 * path is the only thing the two public entry points share.
 */
package avatar.picker;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.util3.BitmapUtils;

import storage.ConfigInitializer;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.net.URI;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.util3.UiUtils;

import urihelper.StorageSizeProvider;
import urihelper.UriUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class AvatarCropper {
    public static final AvatarCropper INSTANCE = new AvatarCropper();

    private AvatarCropper() {
    }

    /**
     * Returns null for a null URI or when no bitmap can be decoded; otherwise the returned square
     * is also written to the crop file before returning.
     */
    public final Bitmap cropAvatar(Uri originPath, Context context) {
        Object createBitmap;
        if (originPath == null) {
            return null;
        }
        String resolvePath = resolvePath(originPath);
        // The decode target edge is three quarters of the screen width, capped at 1080: a
        // 1080-wide screen gives 810, and a 1600-wide screen gives 1200, which is capped to 1080.
        int coerceAtMost = RangesKt.coerceAtMost((int) (UiUtils.getScreenWidth(context) * 0.75), 1080);
        // Mask 56 sets bits 8, 16 and 32, so the height takes the width, the size limit becomes -1
        // (no limit) and the config stays null.
        Pair access$2000 = access$2000(this, context, originPath, coerceAtMost, 0, 0, null, 56, null);
        // A null pair means there was no context, the URI was not accessible, or an exception
        // occurred; the fallback decodes the resolved path with rotation 0, because no EXIF data
        // is read there.
        if (access$2000 == null) {
            access$2000 = new Pair<>(BitmapUtils.decodeFile(resolvePath, coerceAtMost, coerceAtMost), 0);
        }
        Bitmap first = (Bitmap) access$2000.component1();
        int intValue = ((Number) access$2000.component2()).intValue();
        if (first == null) {
            return null;
        }
        // Takes the largest centred square: for an 800x600 bitmap, min is 600, the x offset is
        // (800-600)/2 = 100 and the y offset is 0.
        int min = Math.min(first.getWidth(), first.getHeight());
        int width = (first.getWidth() - min) / 2;
        int height = (first.getHeight() - min) / 2;
        Matrix matrix = new Matrix();
        // createBitmap applies this rotation with filtering, so the square comes out turned by the
        // EXIF angle.
        matrix.postRotate(intValue);
        try {
            Result.Companion companion = Result.Companion;
            createBitmap = Bitmap.createBitmap(first, width, height, min, min, matrix, true);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            createBitmap = ResultKt.createFailure(th);
        }
        // A failure inside createBitmap becomes a null bitmap instead of propagating.
        if ((createBitmap instanceof Result.Failure)) {
            createBitmap = null;
        }
        Bitmap bitmap = (Bitmap) createBitmap;
        // ensureCropFile creates the folder and the file first, so saveBitmap gets an existing
        // parent and name; the save result is only logged.
        File cropFile = ensureCropFile();
        Log.d("@edit-crop", "saveAvatarFile success:" + BitmapUtils.saveBitmap(bitmap, cropFile.getParent(), cropFile.getName()));
        return bitmap;
    }

    /**
     * Maps the EXIF orientation tag to degrees: 6 gives 90, ROTATE_180 gives 180 and ROTATE_270
     * gives 270. Every other value, a missing tag (read as 1), a null descriptor, API levels below
     * 24 and any thrown error give 0. The API check exists because ExifInterface only accepts a
     * FileDescriptor from API 24.
     */
    private final int readExifRotation(FileDescriptor fd) {
        Object createFailure;
        Integer num;
        try {
            Result.Companion companion = Result.Companion;
            if (Build.VERSION.SDK_INT >= 24) {
                Integer valueOf = fd != null ? Integer.valueOf(new ExifInterface(fd).getAttributeInt("Orientation", 1)) : null;
                if (valueOf != null && valueOf.intValue() == 6) {
                    num = 90;
                } else if (valueOf != null && valueOf.intValue() == ExifInterface.ORIENTATION_ROTATE_180) {
                    num = 180;
                } else if (valueOf != null && valueOf.intValue() == ExifInterface.ORIENTATION_ROTATE_270) {
                    num = 270;
                } else {
                    num = 0;
                }
            } else {
                num = 0;
            }
            createFailure = num;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            createFailure = ResultKt.createFailure(th);
        }
        if ((createFailure instanceof Result.Failure)) {
            createFailure = 0;
        }
        Integer num2 = (Integer) createFailure;
        if (num2 != null) {
            return num2.intValue();
        }
        return 0;
    }

    private final String resolvePath(Uri uri) {
        String uri3 = String.valueOf(uri);
        if (!StringsKt.startsWith(uri3, "file://", false)) {
            return uri3;
        }
        String absolutePath;
        try {
            Result.Companion companion = Result.Companion;
            absolutePath = new File(new URI(String.valueOf(uri))).getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "File(URI(originPath.toString())).absolutePath");
        } catch (Throwable th) {
            absolutePath = uri3;
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        return absolutePath;
    }

    /**
     * Bit 8 copies the width into the height, bit 16 sets the size limit to -1 and bit 32 sets
     * config to null; the last argument is unused.
     */
    static /* synthetic */ Pair access$2000(AvatarCropper avatarCropper, Context context, Uri uri, int i2, int i3, int i4, Bitmap.Config config, int i5, Object obj) {
        if ((i5 & 8) != 0) {
            i3 = i2;
        }
        return avatarCropper.decodeWithRotation(context, uri, i2, i3, (i5 & 16) != 0 ? -1 : i4, (i5 & 32) != 0 ? null : config);
    }

    /**
     * Returns null without a context, for an inaccessible URI, for a file over a positive size
     * limit, or on any exception. Otherwise it pairs the sampled bitmap, which may itself be null,
     * with the EXIF rotation.
     */
    private final Pair<Bitmap, Integer> decodeWithRotation(Context context, Uri uri, int i2, int i3, int i4, Bitmap.Config config) {
        Pair<Bitmap, Integer> pair = null;
        if (context == null) {
            return null;
        }
        AssetFileDescriptor openAssetFileDescriptor = null;
        try {
            boolean isUriAccessible = UriUtils.isUriAccessible(context, uri);
            // The descriptor supplies both the length and the EXIF source; the finally block
            // closes it on every path and swallows close errors.
            openAssetFileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            if (isUriAccessible) {
                long length = openAssetFileDescriptor != null ? openAssetFileDescriptor.getLength() : 0L;
                long j2 = i4;
                // Files larger than the given limit are skipped
                if (!(1 <= j2 && j2 < length)) {
                    int rotation = readExifRotation(openAssetFileDescriptor != null ? openAssetFileDescriptor.getFileDescriptor() : null);
                    pair = new Pair<>(decodeSampledBitmap(context, uri, i2, i3, config), rotation);
                }
            }
        } catch (Exception unused) {
            pair = null;
        } finally {
            try {
                if (openAssetFileDescriptor != null) {
                    openAssetFileDescriptor.close();
                }
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                ResultKt.createFailure(th);
            }
        }
        return pair;
    }

    /**
     * Reads the stream twice: the first pass decodes only the bounds, and the second decodes with
     * a power-of-two sample size. The stream is reopened for the second pass because the first
     * consumed it.
     */
    private final Bitmap decodeSampledBitmap(Context context, Uri uri, int i2, int i3, Bitmap.Config config) {
        if (uri == null || i2 <= 0 || i3 <= 0) {
            return null;
        }
        InputStream inputStream = null;
        try {
            if (!UriUtils.isUriAccessible(context, uri)) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            inputStream = StorageSizeProvider.openStream(context, uri);
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            int i4 = 1;
            int i5 = options.outWidth;
            int i6 = options.outHeight;
            // Halves both edges until neither halved edge reaches its target. A 4000x3000 image
            // with targets of 810 goes to 2000x1500 and then 1000x750, with a sample size of 4,
            // and stops there because 500 and 375 are below 810. If the bounds could not be read,
            // the loop does not run and the sample size stays 1.
            while (i5 / 2 >= i2 || i6 / 2 >= i3) {
                i5 /= 2;
                i6 /= 2;
                i4 *= 2;
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = i4;
            options2.inPurgeable = true;
            if (config != null) {
                options2.inPreferredConfig = config;
            } else {
                // Without a requested config, RGB_565 is used, which stores two bytes per pixel
                // and has no alpha.
                options2.inPreferredConfig = Bitmap.Config.RGB_565;
            }
            inputStream = StorageSizeProvider.openStream(context, uri);
            Bitmap decodeStream = BitmapFactory.decodeStream(inputStream, null, options2);
            inputStream.close();
            return decodeStream;
        } catch (Exception e) {
            Log.e("@edit-crop", "decode image file error: ", e);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e3) {
                    Log.e("@edit-crop", "close file error: ", e3);
                }
            }
            return null;
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e5) {
                    Log.e("@edit-crop", "close file error: ", e5);
                }
            }
            throw th;
        }
    }

    /**
     * Creates the parent directory and an empty file when they are missing, then returns the file;
     * IO failures are rethrown unchecked through sneakyThrow.
     */
    private final File ensureCropFile() {
        try {
            File cropFile = getCropFile();
            File parentFile = cropFile.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            if (!cropFile.exists()) {
                cropFile.createNewFile();
            }
            return cropFile;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private final File getCropFile() {
        // Every call names profileHeaderCrop.png in the profileHeader directory, so cropping and
        // uploading meet on the same file.
        return new File(ConfigInitializer.getDir("profileHeader"), "profileHeaderCrop.png");
    }

    /**
     * Returns null when no crop file exists yet; otherwise the file is sent as multipart/form-data
     * under its own name, and any error is rethrown unchecked.
     */
    public final MultipartBody.Part createUploadPart(Activity activity) {
        try {
            File cropFile = getCropFile();
            if (!cropFile.exists()) {
                Log.e("@edit-crop", "upload avatar fail, crop file dont exit");
                return null;
            }
            Uri fromFile = Uri.fromFile(cropFile);
            String path = fromFile.getPath();
            File file;
            // Paths containing "external" are resolved through the content resolver's _data
            // column; all other paths use the file URI directly.
            if (path != null && StringsKt.contains(path, "external", false)) {
                Intrinsics.checkNotNullExpressionValue(fromFile, "uri");
                file = new File(new URI(String.valueOf(getRealPath(activity, fromFile))));
            } else {
                file = new File(new URI(fromFile.toString()));
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads the _data column of the first row and returns it as a file URI; with no activity,
     * resolver or cursor, it falls back to the crop file.
     */
    private final Uri getRealPath(Activity activity, Uri uri) {
        Cursor cursor;
        String[] strArr = {"_data"};
        ContentResolver contentResolver = null;
        if (!(activity == null || (contentResolver = activity.getContentResolver()) == null)) {
            cursor = contentResolver.query(uri, strArr, null, null, null);
        } else {
            cursor = null;
        }
        if (cursor != null) {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
            cursor.moveToFirst();
            String string = cursor.getString(columnIndexOrThrow);
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(index)");
            File file = new File(string);
            cursor.close();
            return Uri.fromFile(file);
        }
        return Uri.fromFile(getCropFile());
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
