/*
 * Reports whether an HTTP status code lies in the 2xx range, 200 through 299.
 */
package chat.viewholder.factory;

public final class HttpStatusUtil {
    public static final HttpStatusUtil INSTANCE = new HttpStatusUtil();

    private HttpStatusUtil() {
    }

    public final boolean isSuccessCode(int i) {
        return 200 <= i && i < 300;
    }
}
