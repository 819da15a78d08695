/*
 * Keeps a row's views in step with its cell and item by marking dirty bits and letting
 * executeBindings apply them later. setCell, setItem and invalidateAll only record what changed
 * and call requestRebind. executeBindings takes the bits under the lock and clears them. It then
 * redoes the text when the item or everything changed, and the listeners when the cell or
 * everything changed. The constructor's invalidateAll makes the first pass do both.
 */
package com.bytedance.snail.feed.impl.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feed2.CommentItem;

import com.bytedance.snail.R;
import com.bytedance.snail.feed.impl.cell.CommentCell;

/**
 * Data binding of one comment row (layout feed_comment_item): the author's name, "replied to
 * name" when the comment answers someone, and the comment text, bound to the CommentItem; clicks go
 * to the CommentCell (author: onCommentClick, replied-to name: onCommentDetailClick, text:
 * onCommentTextClick, the row: onCommentActionClick; a long press on the row or the text:
 * showActionSheet). Only the dirty parts are rebound: bit 1 the cell, bit 2 the item, bit 4 all.
 */
public class FeedCommentItemBinding extends ViewDataBinding {
    public final LinearLayout commentRoot;
    public final TextView authorText;
    public final TextView replyToText;
    public final TextView contentText;

    protected CommentCell mCell;
    protected CommentItem mItem;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4, so the
     * first pass rebinds both the text and the listeners.
     */
    private long mDirtyFlags = -1L;

    public FeedCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.commentRoot = (LinearLayout) root;
        this.authorText = required(root, R.id.feed_comment_author);
        this.replyToText = required(root, R.id.feed_comment_reply_to);
        this.contentText = required(root, R.id.feed_comment_content);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Looks up a required child and throws NullPointerException naming the missing id's resource
     * if the layout lacks it.
     */
    private static TextView required(View root, int id) {
        TextView view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public static FeedCommentItemBinding bind(View view) {
        return new FeedCommentItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public static FeedCommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the row's own view; a null parent with
        // attachToParent true throws.
        View root = inflater.inflate(R.layout.feed_comment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CommentCell getCell() {
        return mCell;
    }

    public CommentItem getItem() {
        return mItem;
    }

    public void setCell(CommentCell cell) {
        this.mCell = cell;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setItem(CommentItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone already makes executeBindings redo both the
            // text and the listeners.
            mDirtyFlags = 4L;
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
        // Nothing observed: the row is rebound when the cell binds its item.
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
            // Copying and clearing under the lock means a setter called while binding marks the
            // next pass instead of being lost. Example: after only setItem the bits are 2, so 2 &
            // 6 rebinds the text and 2 & 5 is 0, leaving the listeners as they were.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final CommentCell cell = mCell;
        final CommentItem item = mItem;
        if ((dirtyFlags & 6L) != 0L) {
            String author = item != null ? item.getOwnerNickname() : null;
            String replyTo = item != null ? item.getReplyToName() : null;
            authorText.setText(author);
            // An empty or null reply-to name hides the line and clears its text, so a reused row
            // shows no stale name.
            if (TextUtils.isEmpty(replyTo)) {
                replyToText.setVisibility(View.GONE);
                replyToText.setText(null);
            } else {
                replyToText.setVisibility(View.VISIBLE);
                replyToText.setText(replyToText.getResources().getString(R.string.feed_comment_replied_to, replyTo));
            }
            contentText.setText(item != null ? item.getCommentContent() : null);
            // The root's selected state follows the item's, and is false when there is no item.
            commentRoot.setSelected(item != null && item.isSelected());
        }
        if ((dirtyFlags & 5L) != 0L) {
            // Without a cell every click and long-click listener is removed; otherwise each is a
            // method reference bound to this cell, which is why a new cell needs bit 1 to rebind
            // them.
            if (cell == null) {
                authorText.setOnClickListener(null);
                replyToText.setOnClickListener(null);
                contentText.setOnClickListener(null);
                contentText.setOnLongClickListener(null);
                commentRoot.setOnClickListener(null);
                commentRoot.setOnLongClickListener(null);
            } else {
                authorText.setOnClickListener(cell::onCommentClick);
                replyToText.setOnClickListener(cell::onCommentDetailClick);
                contentText.setOnClickListener(cell::onCommentTextClick);
                contentText.setOnLongClickListener(cell::showActionSheet);
                commentRoot.setOnClickListener(cell::onCommentActionClick);
                commentRoot.setOnLongClickListener(cell::showActionSheet);
            }
        }
    }
}
