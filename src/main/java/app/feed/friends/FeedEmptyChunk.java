/*
 * On creation, registers FeedEmptyCell as a cell type and then replaces the chunk's page events
 * with a list holding exactly one new FeedEmptyItem.
 */
package app.feed.friends;

import com.bytedance.snail.feed.impl.cell.FeedEmptyCell;

import app.observable.ObservableList;
import app.observable.PowerFragmentBase;

import kotlin.collections.CollectionsKt;

import app.feed2.FeedEmptyItem;

public final class FeedEmptyChunk extends PowerFragmentBase {
    @Override
    public void onCreate() {
        super.onCreate();
        registerCells(FeedEmptyCell.class);
        ObservableList.replaceAll$default(getPageEvents(), CollectionsKt.arrayListOf(new FeedEmptyItem[]{new FeedEmptyItem(0L, 1, null)}), null, 2, null);
    }
}
