/*
 * Writes Bitmaps to disk as JPEG or PNG through a temporary ".tmp" file, which is renamed to its
 * final name only after compression succeeds, and reads them back. Each save copies the bitmap
 * into the requested config, compresses the copy and then recycles it, so the caller's bitmap
 * stays usable. saveBitmapToPath takes its folder from a full target path or else from a named
 * child of the storage dirs. saveBitmapToCache writes straight under the storage root, which
 * clearCache deletes recursively. The $default helpers fill omitted arguments from a bit mask.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ss.android.ugc.tools.utils.BitmapCompressor;
import com.ss.android.ugc.tools.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;

import log.Logger;

import kotlin.jvm.internal.Intrinsics;

import storage.StoragePaths;

import kotlin.text.StringsKt;

public final class BitmapFileUtil {
    public static final BitmapFileUtil INSTANCE = new BitmapFileUtil();

    // Bits of the mask mark the arguments that take their default value.
    public static String saveBitmapToPath$default(BitmapFileUtil bitmapFileUtil, Bitmap bitmap, int i, boolean z, Bitmap.Config config, String str, String str2, int i2, Object obj) {
        // Bit 2 gives quality 100, bit 4 JPEG, bit 8 ARGB_8888, bit 16 a null subfolder and bit 32
        // a null target path; for example mask 6 defaults quality and format but keeps the passed
        // config and strings.
        return bitmapFileUtil.saveBitmapToPath(bitmap, (i2 & 2)!= 0? 100: i, (i2 & 4)!= 0? true: z, (i2 & 8)!= 0? Bitmap.Config.ARGB_8888: config, (i2 & 16)!= 0? null: str, (i2 & 32)!= 0? null: str2);
    }

    /**
     * i is compression quality, z picks JPEG when true and PNG when false, str names a subfolder
     * used only when str2 yields no folder, and str2 is a full target path; the result is the
     * final path, or null on failure.
     */
    public final String saveBitmapToPath(Bitmap bitmap, int i, boolean z, Bitmap.Config config, String str, String str2) {
        String str3;
        File file;
        String str4;
        Intrinsics.checkNotNullParameter(config, "config");
        if (bitmap== null || bitmap.isRecycled()) {
            return null;
        }
        // Copying into another config can fail and return null, which ends the save before
        // anything touches disk.
        Bitmap copy= bitmap.copy(config, false);
        if (copy== null) {
            return null;
        }
        // The folder is everything before the last slash, e.g. "/a/b/img.jpg" gives "/a/b"; a bare
        // name like "img.jpg" gives none and falls back below.
        str3= str2 != null && str2.contains("/")? StringsKt.substringBeforeLast(str2, "/", str2): null;
        if (str3== null) {
            str3= StoragePaths.Companion.get().getDirs().child(str);
        }
        if (str2== null) {
            // Without a target path the name comes from nanoTime, and the final name ends in
            // ".jpg" even when z selects PNG.
            file= new File(str3, System.nanoTime()+".jpg.tmp");
        }
        else {
            // The temp name is the part after the last slash plus ".tmp", e.g. "/a/b/img.jpg"
            // becomes "img.jpg.tmp" in "/a/b".
            file= new File(str3, StringsKt.substringAfterLast(str2, "/", str2)+".tmp");
        }
        File file2= file;
        String absolutePath= file2.getAbsolutePath();
        File file3= new File(absolutePath);
        // A leftover temp file is removed; the folder is only ensured when no temp file exists,
        // since an existing file implies its folder exists.
        if (file3.exists()) {
            file3.delete();
        }
        else {
            FileUtils.ensureDir(str3, false);
        }
        boolean z2= BitmapCompressor.compress(copy, file2, i, z ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG);
        // The copy is recycled whether or not compression worked, freeing its pixels at once.
        if (!copy.isRecycled()) {
            copy.recycle();
        }
        if (z2) {
            Intrinsics.checkNotNullExpressionValue(absolutePath, "photoPath");
            // Dropping ".tmp" gives the final path, e.g. ".../img.jpg.tmp" becomes ".../img.jpg";
            // any existing file there is deleted first so the rename has a free target.
            String removeSuffix= StringsKt.removeSuffix(absolutePath, ".tmp");
            File file4= new File(removeSuffix);
            if (file4.exists()) {
                file4.delete();
            }
            file3.renameTo(file4);
            str4= removeSuffix;
            Logger.info("save bitmap success path="+ str4);

        }
        else {
            Logger.info("save bitmap failed");
            // On failure the partial temp file is removed and null returned.
            file3.delete();
            str4= null;
        }
        return str4;
    }

    // Bits of the mask mark the arguments that take their default value.
    public static String saveBitmapToCache$default(BitmapFileUtil bitmapFileUtil, Bitmap bitmap, String str, int i, Bitmap.Config config, int i2, Object obj) {
        // Bit 4 gives quality 100 and bit 8 ARGB_8888; the bitmap and file name have no defaults.
        return bitmapFileUtil.saveBitmapToCache(bitmap, str, (i2 & 4)!= 0? 100: i, (i2 & 8)!= 0? Bitmap.Config.ARGB_8888: config);
    }

    /**
     * Always writes JPEG; the file name is used as given, so the final file is root/str and no
     * extension is added.
     */
    public final String saveBitmapToCache(Bitmap bitmap, String str, int i, Bitmap.Config config) {
        String str2;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(str, "fileName");
        Intrinsics.checkNotNullParameter(config, "config");
        if (bitmap.isRecycled()) {
            return null;
        }
        Bitmap copy= bitmap.copy(config, false);
        if (copy== null) {
            return null;
        }
        String root= StoragePaths.Companion.get().getDirs().root();
        // For example "cover.jpg" is written to root/cover.jpg.tmp and then renamed to
        // root/cover.jpg.
        File file= new File(root, str+".tmp");
        String absolutePath= file.getAbsolutePath();
        File file2= new File(absolutePath);
        if (file2.exists()) {
            file2.delete();
        }
        else {
            FileUtils.ensureDir(root, false);
        }
        boolean z= BitmapCompressor.compress(copy, file, i, Bitmap.CompressFormat.JPEG);
        if (!copy.isRecycled()) {
            copy.recycle();
        }
        if (z) {
            Intrinsics.checkNotNullExpressionValue(absolutePath, "photoPath");
            String removeSuffix= StringsKt.removeSuffix(absolutePath, ".tmp");
            File file3= new File(removeSuffix);
            if (file3.exists()) {
                file3.delete();
            }
            file2.renameTo(file3);
            str2= removeSuffix;
            Logger.info("save bitmap success path="+ str2);

        }
        else {
            Logger.info("save bitmap failed");
            file2.delete();
            str2= null;
        }
        return str2;
    }

    public final void clearCache() {
        // Deletes the whole storage root tree, so every saveBitmapToCache result under it goes
        // away.
        FileUtils.deleteRecursively(new File(StoragePaths.Companion.get().getDirs().root()));
    }

    /**
     * Returns null if the file cannot be opened or decoding throws; decodeStream itself returns
     * null for data it cannot decode, and the stream is always closed.
     */
    public final Bitmap decodeFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        try (FileInputStream fileInputStream= new FileInputStream(file)) {
            return BitmapFactory.decodeStream(fileInputStream);
        }
        catch (Exception unused) {
            return null;
        }
    }

    private BitmapFileUtil() {
    }
}
