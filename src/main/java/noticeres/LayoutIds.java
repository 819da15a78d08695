package noticeres;

import com.bytedance.snail.R;

/** Layouts of the noticeres screens (R.layout). */
public final class LayoutIds {
    public static final int systemNoticeCell = R.layout.notice_system_notice_cell;

    private LayoutIds() {
    }
}
