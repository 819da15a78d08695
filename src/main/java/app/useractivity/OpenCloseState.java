/*
 * Two-state enum pairing CLOSE with code 0 and OPEN with code 1, read through getCode.
 */
package app.useractivity;

public enum OpenCloseState {
    /**
     * 关闭
     */
    CLOSE(0),
    /**
     * 开启
     */
    OPEN(1);

    private final int code;

    OpenCloseState(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
