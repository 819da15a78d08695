/*
 * Share modes, each tagged with an int code from 0 to 2.
 */
package app.share;

public enum ShareMode {
    /** 未知状态 */
    UNKNOWN(0),

    RECOMMEND_MORE(1),

    PLATFORMS_ONLY(2);

    private final int value;

    ShareMode(int value) {
        this.value = value;
    }
}
