/*
 * List cell with no binding of its own; i1 only returns the divider layout id.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.group.common;

import app.resources.LayoutIds;

import com.bytedance.ies.powerlist.PowerCell;

import diff.DiffItem;

public final class DividerCell extends PowerCell<DiffItem> {
    @Override
    public int i1() {
        return LayoutIds.dividerCell;
    }
}
