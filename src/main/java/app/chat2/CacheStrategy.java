/*
 * Names two cache strategies, each tagged with a fixed integer code.
 */
package app.chat2;

public enum CacheStrategy {
    ONLY_CACHE(0x01),
    AT_MOST_DB(0x03);
    private final int code;
    CacheStrategy(int code) {
        this.code = code;
    }
}
