package app.media;

import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.tools.utils.FileUtils;

import java.util.HashMap;

import app.permission.PermissionUtils;

public final class ImagePathResolver {
    public static final ImagePathResolver INSTANCE= new ImagePathResolver();
    /**
     * Bounded by clearing: the size is checked before put, so it reaches at most 51 entries before
     * it is emptied.
     */
    private static final HashMap<String, Integer> pathCache= new HashMap<>();

    private ImagePathResolver() {
    }

    // Bits of the mask mark the arguments that take their default value.
    public static String resolveImagePath$default(String str, String str2, int i, boolean z, String str3, boolean z2, int i2, Object obj) {
        // Mask bits: 16 gives a null str3, 32 turns off saving to the album.
        if ((i2 & 16)!= 0) {
            str3= null;
        }
        if ((i2 & 32)!= 0) {
            z2= false;
        }
        return resolveImagePath(str, str2, i, z, str3, z2);
    }

    public static final String resolveImagePath(String str, String str2, int i, boolean z, String str3, boolean z2) {
        // The album branch ignores i, z and str3, and maps a failed save to "".
        if (z2) {
            String savImage= AlbumSaver.INSTANCE.saveImageToAlbum(App.holder.getContext(), str, str2);
            if (savImage== null) {
                savImage= "";
            }
            return savImage;

        }
        String picturesDir= AppDirs.getPicturesDir(App.holder.getContext());
        return buildImagePath(str, picturesDir, str2, i, z, str3);
    }

    public static final String buildImagePath(String str, String str2, String path, int i, boolean z, String str3) {
        // Callers always get "" rather than null when nothing can be resolved: for a null or empty
        // path, disabled settings or a null result.
        if (path == null ){
            path= "";
        }if (path.length() == 0) {
            return "";
        }
        if (INSTANCE.isUnavailable()) {
            return "";
        }
        HashMap<String, Integer> hashMap= pathCache;
        if (hashMap.size()> 50) {
            hashMap.clear();
        }
        // The value is recorded before resolving, so it stays even when resolution fails.
        hashMap.put(path, i);
        String resolveImageFile = FileUtils.resolveImageFile(App.holder.getContext(), str2, str, path, z, str3);
        return resolveImageFile != null ? resolveImageFile : "";
    }

    private final boolean isUnavailable() {
        return !PermissionUtils.SettingsChecks.isEnabled(App.holder.getContext());
    }
}
