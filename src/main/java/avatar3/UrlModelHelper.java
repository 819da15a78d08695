package avatar3;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.util.Collection;

public final class UrlModelHelper {

    public UrlModelHelper() {
    }

    // Returns the model only when it carries at least one URL.
    public static final UrlModel nonEmptyUrlModel(UrlModel urlModel) {
        // A null model and a null list are both treated as empty.
        Collection<?> urlList = urlModel != null ? urlModel.getUrlList() : null;
        if (urlList == null || urlList.isEmpty()) {
            return null;
        }
        return urlModel;
    }
}
