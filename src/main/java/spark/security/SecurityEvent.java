/*
 * Describes an event by a source SecurityEndpoint, a target SecurityEndpoint and a
 * SecurityChannel, with a mutable extra-data map created on demand. equals and hashCode use only
 * the three enum values.
 */
package spark.security;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityEvent {
    private final SecurityEndpoint source;
    private final SecurityEndpoint target;
    private final SecurityChannel channel;
    /**
     * Built with EventExtraDataInitializer. The map is created on the first getExtraData call, and
     * later calls return the same map. LazyKt.lazy with no mode argument synchronizes that first
     * creation.
     */
    private final Lazy lazyExtraData;

    public SecurityEvent(SecurityEndpoint source, SecurityEndpoint target, SecurityChannel channel) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(target, "target");
        Intrinsics.checkParameterIsNotNull(channel, "channel");
        this.source = source;
        this.target = target;
        this.channel = channel;
        this.lazyExtraData = LazyKt.lazy(EventExtraDataInitializer.INSTANCE);
    }

    public final SecurityEndpoint getSource() {
        return this.source;
    }

    public final SecurityEndpoint getTarget() {
        return this.target;
    }

    public final SecurityChannel getChannel() {
        return this.channel;
    }

    public final HashMap<String, Object> getExtraData() {
        return (HashMap) lazyExtraData.getValue();
    }

    /**
     * extraData is left out, so two events with the same endpoints and channel are equal even when
     * their extra data differ.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecurityEvent)) {
            return false;
        }
        SecurityEvent o = (SecurityEvent) other;
        if (this.source != o.source) {
            return false;
        }
        if (this.target != o.target) {
            return false;
        }
        return this.channel == o.channel;
    }

    @Override
    public int hashCode() {
        return ((this.source.hashCode() * 31 + this.target.hashCode()) * 31 + this.channel.hashCode());
    }

    @Override
    public String toString() {
        // Enums print their labels. Example: source webview, target native and channel JSB give
        // SparkSecurityEvent(source=webview, target=native, channel=JSB).
        return ("SparkSecurityEvent(source=" + this.source + ", target=" + this.target + ", channel=" + this.channel + ")");
    }
}
