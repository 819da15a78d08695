/*
 * Toggles one wrapped view between shown and gone.
 */
package ui.task;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * content 内容开关
 */
public final class ContentVisibility implements Visibility {
    private final View contentView;

    public ContentVisibility(View view) {
        Intrinsics.checkNotNullParameter(view, "contentView");
        this.contentView = view;
    }

    public void hide() {
        // 8 is View.GONE, so the view is hidden and takes no layout space; show passes 0, which is
        // View.VISIBLE.
        this.contentView.setVisibility(8);
    }

    public void show() {
        this.contentView.setVisibility(0);
    }
}
