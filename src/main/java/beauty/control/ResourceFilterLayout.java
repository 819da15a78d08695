/*
 * Adds resource checks to the base filter layout. A filter counts as available only if its stored
 * MD5 matches the expected one, when one is given, and the base check also passes. A folder counts
 * as ready only if it exists as a directory and holds a regular file named config.json.
 */
package beauty.control;

import android.text.TextUtils;

import com.ss.android.ugc.aweme.tools.ResourceMd5;

import java.io.File;

import filter.BaseFilterLayout;
import app.filter4.FilterMd5Store;
import filterfile.FilterFileLayout;
import filterdata.FilterMeta;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceFilterLayout extends BaseFilterLayout {
    public ResourceFilterLayout(FilterFileLayout filterLayout) {
        super(filterLayout);
        Intrinsics.checkNotNullParameter(filterLayout, "filterFileLayout");
    }

    @Override // filter.BaseFilterLayout
    public boolean isFilterAvailable(FilterMeta filter) {
        Intrinsics.checkNotNullParameter(filter, "filterMeta");
        String loadedMd5 = FilterMd5Store.INSTANCE.loadMd5(filter);
        ResourceMd5 md5Info = filter.getMd5Info();
        String expectedMd5;
        if (md5Info != null) {
            expectedMd5 = md5Info.getMd5();
        } else {
            expectedMd5 = null;
        }
        // With no expected MD5 the comparison is skipped; with one, a different or missing stored
        // value returns false, e.g. expected set and stored null gives false.
        if (expectedMd5 != null && !Intrinsics.areEqual(loadedMd5, expectedMd5)) {
            return false;
        }
        return super.isFilterAvailable(filter);
    }

    @Override // filter.BaseFilterLayout
    protected boolean isFolderReady(int index) {
        File floderFile = new File(getFolderPath(index));
        if (!floderFile.exists() || !floderFile.isDirectory()) {
            return false;
        }
        boolean found = false;
        File[] listFiles = floderFile.listFiles();
        // listFiles returns null on an I/O error, which counts as not ready.
        if (listFiles == null) {
            return false;
        }
        int length = listFiles.length;
        int i = 0;
        File file;
        // Linear search that stops at the first regular file named config.json; file stays null
        // when none is found.
        while (true) {
            if (i >= length) {
                file = null;
                break;
            }
            file = listFiles[i];
            if (file.isFile() && TextUtils.equals("config.json", file.getName())) {
                break;
            }
            i++;
        }
        if (file != null) {
            found = true;
        }
        return found;
    }
}
