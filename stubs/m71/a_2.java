package m71;

/** Stand-in for the download SDK's failure of a download: the error code a() and its message. */
public class a_2 extends Exception {
    private final int code;

    public a_2(int code, String message) {
        super(message);
        this.code = code;
    }

    public int a() {
        return code;
    }
}
