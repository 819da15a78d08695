// Stand-in for the hybrid kit's url trace helper (an outside hybrid SDK): the trace params a request url gets and
// their appending. No trace session runs here: no params are made, and a url with none stays as it is.
package urltrace;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public final class UrlTraceHelper {
    private UrlTraceHelper() {
    }

    public static Map<String, String> buildTraceParams(boolean isJson, String url, String source, String method,
                                                       Map<String, String> extra) {
        return Collections.emptyMap();
    }

    public static String appendTraceParams(String url, Map<String, String> params) {
        if (params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }
}
