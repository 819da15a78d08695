package feed;

/** Ids of the feed module's data-binding variables (as the data binding compiler numbers them: _all is 0). */
public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int feedCell = 2;
    public static final int position = 3;
}
