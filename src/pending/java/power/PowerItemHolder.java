/*
 * List item that follows paging state for a Source. accept stores each incoming state through
 * setCurrent, which moves the old snapshot into previous. For diffing, identity and payload checks
 * fall back to the DiffItem defaults. areContentsTheSame instead compares this holder's previous
 * event with the other holder's current event. hasNonPowerItems tells whether a list has any
 * non-placeholder item while the current event is not a reset.
 */
package power;

import app.oblevio.LoadType;
import app.oblevio.PageEvent;
import app.oblevio.PageSnapshot;
import app.oblevio.ObleVioConsumer;
import app.oblevio.ObleVioData;

import placeholder.PlaceholderItem;

import paging.Source;

import diff.DiffItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PowerItemHolder implements DiffItem, ObleVioConsumer {
    private Source<?> source;
    /**
     * current is never null: the constructor sets it and setCurrent rejects null. previous stays
     * null until the first setCurrent.
     */
    private PageSnapshot current;
    private PageSnapshot previous;

    public final Source<?> getSource() {
        return this.source;
    }

    public final void setSource(Source<?> source) {
        this.source = source;
    }

    @Override
    public Object getChangePayload(DiffItem other) {
        return DiffItem.DiffItemDefaults.getChangePayload(this, other);
    }

    @Override
    public boolean isSameItem(DiffItem other) {
        return DiffItem.DiffItemDefaults.isSameItem(this, other);
    }

    public final PageSnapshot getCurrent() {
        return this.current;
    }

    public final void setCurrent(PageSnapshot value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // previous must be captured before current is overwritten, or the old snapshot would be
        // lost.
        this.previous = this.current;
        this.current = value;
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // If other is not a PowerItemHolder, its current counts as null, so the comparison is
        // previous's event against null.
        PowerItemHolder otherHolder = other instanceof PowerItemHolder ? (PowerItemHolder) other : null;
        PageSnapshot otherCurrent = otherHolder != null ? otherHolder.current : null;
        PageSnapshot previous = this.previous;
        // For example, if this holder's previous event is E and the other holder's current event
        // is also E, this returns true. If both are missing, null equals null and this also
        // returns true.
        boolean sameEvent = Intrinsics.areEqual(previous != null ? previous.getEvent() : null,
                otherCurrent != null ? otherCurrent.getEvent() : null);
        if (sameEvent) {
            return true;
        }

        // A refresh that has not yet ended or loaded still counts as unchanged content.
        PageEvent otherEvent = otherCurrent != null ? otherCurrent.getEvent() : null;
        // A null event on the other side returns false here.
        return otherEvent != null
                && otherEvent.getLoadType() == LoadType.Refresh
                && !(otherEvent instanceof PageEvent.EndEvent)
                && !(otherEvent instanceof PageEvent.LoadedEvent);
    }

    @Override
    public void accept(ObleVioData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A null state from data fails in setCurrent.
        this.setCurrent(data.getState());
    }

    public final boolean hasNonPowerItems(List<DiffItem> powerItems) {
        Intrinsics.checkNotNullParameter(powerItems, "powerItems");
        // A ResetEvent always gives false, whatever the list holds. A null event is not a reset,
        // so it goes on to the list check.
        if (!(this.current.getEvent() instanceof PageEvent.ResetEvent)) {
            // Placeholders are filtered out only to test for emptiness. [placeholder, placeholder]
            // gives false, and [placeholder, item] gives true.
            Collection<DiffItem> nonPlaceholderItems = new ArrayList<>();
            for (DiffItem item : powerItems) {
                if (!(item instanceof PlaceholderItem)) {
                    nonPlaceholderItems.add(item);
                }
            }
            if (!nonPlaceholderItems.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public PowerItemHolder(Source<?> source) {
        this.source = source;
        // Starting from a fresh snapshot means getCurrent and hasNonPowerItems never see null.
        this.current = new PageSnapshot(null, null, 3, null);
    }

    // Default-argument constructor: bit 0 of the mask means the source was omitted.
    public PowerItemHolder(Source source, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : source);
    }

    public PowerItemHolder() {
        // Mask bit 0 is set, so the source is dropped and the holder starts with a null source.
        this(null, 1, null);
    }
}
