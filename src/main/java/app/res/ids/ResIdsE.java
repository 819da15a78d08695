package app.res.ids;

import com.bytedance.snail.R;

/** Texts of the paged lists' loading footer: at the end of the list, and when a page fails. */
public final class ResIdsE {
    private ResIdsE() {
    }

    public static final int firstId = R.string.list_footer_end;
    public static final int secondId = R.string.list_footer_error;
}
