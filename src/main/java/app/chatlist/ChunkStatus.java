package app.chatlist;

import app.ui.state.LoadState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChunkStatus {
    private final LoadState loadingStatus;
    private final boolean hasChange;
    private final boolean added;
    public ChunkStatus(LoadState loadingStatus, boolean hasChange, boolean added) {
        Intrinsics.checkNotNullParameter(loadingStatus, "loadingStatus");
        this.loadingStatus = loadingStatus;
        this.hasChange = hasChange;
        this.added = added;
    }
    /** A status whose added flag is left at its default (true). */
    public ChunkStatus(LoadState loadingStatus, boolean hasChange) {
        this(loadingStatus, hasChange, true);
    }
    public ChunkStatus(LoadState loadingStatus, boolean hasChange, boolean added, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 1) != 0 ? LoadState.DEFAULT : loadingStatus, (n & 2) != 0 ? false : hasChange, (n & 4) != 0 ? true : added);
    }
    public final LoadState getLoadingStatus() { return this.loadingStatus; }
    public final boolean hasChange() { return this.hasChange; }
    public ChunkStatus() {
        this(null, false, false, 7, null);
    }
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChunkStatus)) return false;
        ChunkStatus other2 = (ChunkStatus) other;
        if (this.loadingStatus != other2.loadingStatus) return false;
        if (this.hasChange != other2.hasChange) return false;
        if (this.added != other2.added) return false;
        return true;
    }
    public int hashCode() {
        return ((this.loadingStatus.hashCode() * 31 + (this.hasChange ? 1 : 0)) * 31 + (this.added ? 1 : 0));
    }
    public String toString() {
        return "ChunkStatus(loadingStatus=" + this.loadingStatus + ", hasChange=" + this.hasChange + ", added=" + this.added + ")";
    }
}
