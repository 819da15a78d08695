package recflow;

import kotlin.jvm.internal.DefaultConstructorMarker;

import resource.Resource;

/**
 * The next step of the friend-finding flow: its consent type, the data it starts with and the
 * sources synced or skipped so far.
 */
public final class RecFlowParams {
    private final int type;
    private final Resource<?> resource;
    private final String syncSource;
    private final String skipSource;

    public RecFlowParams(int type, Resource<?> resource, String syncSource, String skipSource) {
        this.type = type;
        this.resource = resource;
        this.syncSource = syncSource;
        this.skipSource = skipSource;
    }

    /** Bit 4 leaves the sync source out, bit 8 the skip source. */
    public RecFlowParams(int type, Resource<?> resource, String syncSource, String skipSource, int mask,
            DefaultConstructorMarker marker) {
        this(type, resource, (mask & 4) != 0 ? null : syncSource, (mask & 8) != 0 ? null : skipSource);
    }

    public int getType() { return type; }
    public Resource<?> getResource() { return resource; }
    public String getSyncSource() { return syncSource; }
    public String getSkipSource() { return skipSource; }
}
