/*
 * Keeps the show-all row's views in step with a cell and an item. Setters and the observed state
 * each set a dirty bit and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the parts they touch. The constructor resolves both child views
 * and marks everything dirty, so the first pass sets visibility and the click listener even before
 * any setter runs.
 */
package com.bytedance.snail.feed.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.feed2.CommentShowAllButtonItem;

import com.bytedance.snail.R;
import com.bytedance.snail.feed.impl.cell.CommentShowAllButtonCell;

/**
 * Data binding of the "view all comments" row (layout feed_comment_show_all_button_item). The
 * button goes to CommentShowAllButtonCell.onShowAllClick; while the item's hasMoreCommentsState is
 * true (the rest was asked for) the button is hidden and a progress mark shows. That LiveData is
 * observed (local field 0) while the binding has a lifecycle owner. Dirty bits: 1 the state, 2 the
 * cell, 4 the item, 8 all.
 */
public class FeedCommentShowAllButtonItemBinding extends ViewDataBinding {
    public final FrameLayout showAllRoot;
    public final TextView showAllButton;
    public final ProgressBar showAllProgress;

    protected CommentShowAllButtonCell mCell;
    protected CommentShowAllButtonItem mItem;

    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it with 8
     * straight away.
     */
    private long mDirtyFlags = -1L;

    public FeedCommentShowAllButtonItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super is the number of observed local fields; slot 0 is the item's state
        // LiveData.
        super(bindingComponent, root, 1);
        // The root view itself is the FrameLayout, so a layout with another root type fails here
        // with ClassCastException.
        this.showAllRoot = (FrameLayout) root;
        this.showAllButton = root.findViewById(R.id.feed_comment_show_all_button);
        this.showAllProgress = root.findViewById(R.id.feed_comment_show_all_progress);
        // Both children are required; a layout without either fails at construction rather than on
        // the first rebind.
        if (showAllButton == null || showAllProgress == null) {
            throw new NullPointerException("Missing required view in feed_comment_show_all_button_item");
        }
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    public static FeedCommentShowAllButtonItemBinding bind(View view) {
        return new FeedCommentShowAllButtonItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public static FeedCommentShowAllButtonItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root still gets layout params from parent, then adds
        // it by hand when asked; with attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.feed_comment_show_all_button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CommentShowAllButtonCell getCell() {
        return mCell;
    }

    public CommentShowAllButtonItem getItem() {
        return mItem;
    }

    public void setCell(CommentShowAllButtonCell cell) {
        this.mCell = cell;
        synchronized (this) {
            // The lock pairs with executeBindings, which reads and clears the flags under it, so a
            // bit set during a pass is kept for the next one.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    public void setItem(CommentShowAllButtonItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone stands for everything, and both masks in
            // executeBindings (13 and 10) include it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the state LiveData is registered, in slot 0; a change there sets bit 1, and
        // returning true reports the change so a rebind follows.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /** No layout variables are set by id (the cell uses setCell / setItem). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a setter that runs during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final CommentShowAllButtonCell cell = mCell;
        final CommentShowAllButtonItem item = mItem;
        // 13 is 1|4|8: a new state value, a new item, or invalidateAll. For example, setCell alone
        // leaves dirtyFlags at 2, and 2 & 13 is 0, so visibility is left untouched.
        if ((dirtyFlags & 13L) != 0L) {
            LiveData<Boolean> state = item != null ? item.getHasMoreCommentsState() : null;
            // Moves the observer to the new item's state (or drops it without an item).
            updateLiveDataRegistration(0, state);
            // A null state, a null value or false all count as not loading, which shows the button
            // and hides the progress.
            boolean loading = state != null && Boolean.TRUE.equals(state.getValue());
            showAllButton.setVisibility(loading ? View.GONE : View.VISIBLE);
            showAllProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        // 10 is 2|8: a new cell or invalidateAll. A null cell clears the listener, so a recycled
        // row keeps no click handler from its previous cell.
        if ((dirtyFlags & 10L) != 0L) {
            showAllButton.setOnClickListener(cell == null ? null : cell::onShowAllClick);
        }
    }
}
