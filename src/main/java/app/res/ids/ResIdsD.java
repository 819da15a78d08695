package app.res.ids;

import com.bytedance.snail.R;

/** Layouts of the list header and empty-state cells. */
public final class ResIdsD {
    private ResIdsD() {
    }

    public static final int listEmptyLayout = R.layout.power_list_empty;
    public static final int listHeaderLayout = R.layout.power_list_header;
}
