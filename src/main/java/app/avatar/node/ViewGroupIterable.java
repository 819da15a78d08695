/*
 * Adapts a ViewGroup's children to Iterable so a loop can walk them; each iterator() call starts a
 * fresh pass from the first child.
 */
package app.avatar.node;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ViewGroupIterable implements Iterable<View>, KMappedMarker {
    final ViewGroup group;

    public ViewGroupIterable(ViewGroup viewGroup) {
        this.group = viewGroup;
    }

    @Override
    public ViewGroupIterator iterator() {
        return new ViewGroupIterator(this.group);
    }
}
