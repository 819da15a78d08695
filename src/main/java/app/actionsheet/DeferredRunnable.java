package app.actionsheet;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Captures every argument for PriviDorManager.show so that it can run later. Views and
 * the Rect are held by reference, so the call sees their state at run time, not at capture.
 */
public final class DeferredRunnable implements Runnable {

    public final PriviDorManager manager;
    public final RecyclerView.ViewHolder viewHolder;
    public final View anchorView;
    public final boolean anchorFlag;
    public final Rect rect;

    public final int offset;

    public final List items;

    public final List extraItems;

    public final boolean listFlag;
    public final boolean extraFlag;
    public final ReactionSelectListener reactionSelectListener;
    public final ItemSelectionListener itemSelectionListener;

    public final int index;
    public final RecyclerView recyclerView;

    public DeferredRunnable(PriviDorManager manager, RecyclerView.ViewHolder viewHolder, View view, boolean anchorFlag, Rect rect, int offset, List items, List extraItems, boolean listFlag, boolean extraFlag, ReactionSelectListener reactionSelectListener, ItemSelectionListener itemSelectionListener, int index, RecyclerView recyclerView) {
        this.manager = manager;
        this.viewHolder = viewHolder;
        this.anchorView = view;
        this.anchorFlag = anchorFlag;
        this.rect = rect;
        this.offset = offset;
        this.items = items;
        this.extraItems = extraItems;
        this.listFlag = listFlag;
        this.extraFlag = extraFlag;
        this.reactionSelectListener = reactionSelectListener;
        this.itemSelectionListener = itemSelectionListener;
        this.index = index;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        // The argument order must stay in step with show's parameter list. Many of the
        // arguments share a type, so a swap would still compile.
        this.manager.show(this.viewHolder, this.anchorView, this.anchorFlag, this.rect, this.offset, this.items, this.extraItems, this.listFlag, this.extraFlag, this.reactionSelectListener, this.itemSelectionListener, this.index, this.recyclerView);
    }
}
