/*
 * Stores one MD5 string per filter in a key-value repository, keyed by the filter id as a string.
 * saveMd5 writes the value and loadMd5 reads it back. The static initializer opens the repository
 * once, and both methods share it through the singleton.
 */
package app.filter4;

import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.tools.FilterFileInfo;

import filterdata.FilterMeta;
import kotlin.jvm.internal.Intrinsics;

public final class FilterMd5Store {
    public static final FilterMd5Store INSTANCE;
    private static final Keva store;

    public final void saveMd5(FilterMeta filterMeta) {
        Intrinsics.checkNotNullParameter(filterMeta, "filterMeta");
        Keva keva = store;
        String key = String.valueOf(filterMeta.getId());
        FilterFileInfo fileInfo = filterMeta.getFileInfo();
        String md5;
        if (fileInfo != null) {
            md5 = fileInfo.getMd5();
        } else {
            md5 = null;
        }
        // A missing file info or a null MD5 is stored as an empty string. That is the same default
        // loadMd5 returns for a key that was never saved.
        if (md5 == null) {
            md5 = "";
        }
        keva.storeString(key, md5);
    }

    public final String loadMd5(FilterMeta filterMeta) {
        Intrinsics.checkNotNullParameter(filterMeta, "filterMeta");
        String md5 = store.getString(String.valueOf(filterMeta.getId()), "");
        Intrinsics.checkNotNullExpressionValue(md5, "kevaStore.getString(filterMeta.id.toString(), \"\")");
        return md5;
    }

    private FilterMd5Store() {
    }

    static {
        FilterMd5Store filterMd5Store;
        INSTANCE = filterMd5Store = new FilterMd5Store();
        store = Keva.getRepo("Default_Filter_File_Md5");
    }
}
