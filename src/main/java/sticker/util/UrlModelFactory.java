/*
 * Wraps one URL string in a UrlModel of the given size, using it as both the URI and the only list
 * entry; a null URL gives null.
 */
package sticker.util;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.util.ArrayList;
import java.util.List;

public class UrlModelFactory {
	public static UrlModel createUrlModel(String urlStr, int width, int height) {
		if (urlStr == null) {
			return null;
		}
		UrlModel urlModel = new UrlModel();
		urlModel.setHeight(height);
		urlModel.setWidth(width);
		urlModel.setUri(urlStr);
		List<String> urlList = new ArrayList<>();
		urlList.add(urlStr);
		urlModel.setUrlList(urlList);
		return urlModel;
	}
}
