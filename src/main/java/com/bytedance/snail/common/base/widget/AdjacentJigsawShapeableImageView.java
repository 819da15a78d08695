package com.bytedance.snail.common.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.base.TimelineItem;

/**
 * The background piece of a feed row that joins the rows next to it. It is linked to its list
 * item: once laid out it records its place in the item (left/top), marks the item's background
 * READY and tells the item's ready callback; an item whose background is set to LEAVE shows none.
 */
public class AdjacentJigsawShapeableImageView extends SuxShapeableImageView {
    private TimelineItem linkedItem;

    public AdjacentJigsawShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjacentJigsawShapeableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TimelineItem getLinkedPowerItem() {
        return linkedItem;
    }

    public void setLinkedPowerItem(TimelineItem item) {
        linkedItem = item;
        setVisibility(item == null || item.getBgLayoutState() == TimelineItem.LayoutState.LEAVE ? View.GONE : View.VISIBLE);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        TimelineItem item = linkedItem;
        if (item == null || item.getBgLayoutState() == TimelineItem.LayoutState.LEAVE) {
            return;
        }
        item.setLeft(left);
        item.setTop(top);
        item.setBgLayoutState(TimelineItem.LayoutState.READY);
        if (item.getReadyCallback() != null) {
            item.getReadyCallback().invoke2(Boolean.TRUE);
        }
    }
}
