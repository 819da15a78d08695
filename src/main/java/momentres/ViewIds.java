package momentres;

import com.bytedance.snail.R;

/** Ids of the views that the momentres screens look up (R.id). */
public final class ViewIds {
    public static final int month = R.id.month;
    public static final int year = R.id.year;

    private ViewIds() {
    }
}
