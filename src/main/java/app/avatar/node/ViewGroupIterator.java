/*
 * Read-only cursor over a ViewGroup's children in index order, starting at child 0. hasNext reads
 * the child count on every call, so children added or removed during a walk change where it stops;
 * remove always throws.
 */
package app.avatar.node;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class ViewGroupIterator implements Iterator<View>, KMappedMarker {
    private int index;
    final ViewGroup group;

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ViewGroupIterator(ViewGroup viewGroup) {
        this.group = viewGroup;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.group.getChildCount();
    }

    @Override
    public View next() {
        ViewGroup viewGroup = this.group;
        int current = this.index;
        this.index = current + 1;
        return viewGroup.getChildAt(current);
    }
}
