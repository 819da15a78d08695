package res.ids3;

import com.bytedance.snail.R;

/** Layouts of the inbox. */
public final class InboxLayoutIds {
    /** The main page's inbox tab (InboxTabBinding). */
    public static final int inboxTab = R.layout.inbox_tab;

    private InboxLayoutIds() {
    }
}
