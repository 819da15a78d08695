// Stand-in for the network library's (TTNet) URL builder: takes a request URL, moves it to
// another host (redirectTo keeps path and query), adds query parameters, builds the new URL.
package url;

import android.net.Uri;

public final class UrlBuilder {
    private final Uri.Builder builder;
    private final QueryParams queryParams = new QueryParams();

    public UrlBuilder(String url) {
        builder = Uri.parse(url).buildUpon();
    }

    public static UrlBuilder from(String url) {
        return new UrlBuilder(url);
    }

    /** Takes the scheme and host (with port) of the target; a target with no host changes nothing. */
    public UrlBuilder redirectTo(String target) {
        Uri uri = Uri.parse(target);
        if (uri.getAuthority() != null) {
            builder.scheme(uri.getScheme() != null ? uri.getScheme() : "https").encodedAuthority(uri.getEncodedAuthority());
        }
        return this;
    }

    public QueryParams queryParams() {
        return queryParams;
    }

    /** Adds one query parameter (encoded). */
    public UrlBuilder appendParam(String name, String value) {
        builder.appendQueryParameter(name, value);
        return this;
    }

    public String build() {
        return builder.build().toString();
    }

    public final class QueryParams {
        public QueryParams add(String name, String value) {
            builder.appendQueryParameter(name, value);
            return this;
        }
    }
}
