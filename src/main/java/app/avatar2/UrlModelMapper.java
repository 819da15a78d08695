/*
 * Converts a possibly null UrlModel into an ImageUrlModel holding its URL list.
 */
package app.avatar2;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import kotlin.collections.CollectionsKt;

import image.model.ImageUrlModel;

import java.util.List;

public final class UrlModelMapper {
    public static final ImageUrlModel toUrlList(UrlModel urlModel) {
        // A null model or a null URL list both become an empty list, so ImageUrlModel never
        // receives null.
        List<String> urls = (urlModel!=null && urlModel.getUrlList()!=null) ? urlModel.getUrlList() : CollectionsKt.emptyList();
        return new ImageUrlModel(urls);
    }
}
