/*
 * Fans each resource-loader event out to several listeners: a legacy callback obtained from a
 * supplier, plus any number of callbacks added at runtime. Every override follows the same order.
 * It asks the supplier for the current legacy callback and forwards the event to it if the result
 * is non-null. It then forwards the same arguments to each added callback in the order they were
 * added. The supplier is invoked again on every event, so the legacy target can change or become
 * null between events. The shared added list only grows, because no method removes entries.
 */
package hybrid.runtime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import gecko.SyncResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resource.ResourceInfo;

/**
 * Being a ResourceLoaderCallback itself, one instance can stand wherever a single callback is
 * expected while feeding many.
 */
public final class CompositeResourceLoaderCallback extends ResourceLoaderCallback {
    /**
     * Listeners called after the legacy one, in the order addCallback received them.
     */
    private final ArrayList<ResourceLoaderCallback> callbacks;
    /**
     * Kept as a supplier, not a resolved callback; a null result from it simply skips the legacy
     * step for that event.
     */
    private final Function0<ResourceLoaderCallback> legacyCallback;

    public CompositeResourceLoaderCallback(@NotNull Function0<? extends ResourceLoaderCallback> legacyResourceLoaderCallback) {
        Intrinsics.checkNotNullParameter(legacyResourceLoaderCallback, "legacyResourceLoaderCallback");
        // The cast only narrows the wildcard generic type; it is unchecked and has no runtime
        // effect.
        this.legacyCallback = (Function0<ResourceLoaderCallback>) legacyResourceLoaderCallback;
        this.callbacks = new ArrayList<>();
    }

    /**
     * There is no duplicate check, so the same callback added twice receives every event twice,
     * and it stays registered for the life of this object.
     */
    public final void addCallback(@NotNull ResourceLoaderCallback resourceLoaderCallback) {
        Intrinsics.checkNotNullParameter(resourceLoaderCallback, "resourceLoaderCallback");
        this.callbacks.add(resourceLoaderCallback);
    }

    @Override
    public void onResourceInfo(@NotNull ResourceInfo resourceInfo) {
        Intrinsics.checkNotNullParameter(resourceInfo, "resourceInfo");
        // Resolved at event time rather than cached in the constructor, so whichever callback the
        // supplier currently returns gets this event first.
        ResourceLoaderCallback legacyResourceLoaderCallback = this.legacyCallback.invoke();
        if (legacyResourceLoaderCallback != null) {
            legacyResourceLoaderCallback.onResourceInfo(resourceInfo);
        }
        // An exception thrown by the legacy callback or by an earlier entry ends the method, and
        // later entries then miss this event.
        Iterator<ResourceLoaderCallback> it2 = this.callbacks.iterator();
        while (it2.hasNext()) {
            it2.next().onResourceInfo(resourceInfo);
        }
    }

    @Override
    public void onResponse(@NotNull SyncResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        ResourceLoaderCallback legacyResourceLoaderCallback = this.legacyCallback.invoke();
        if (legacyResourceLoaderCallback != null) {
            legacyResourceLoaderCallback.onResponse(response);
        }
        Iterator<ResourceLoaderCallback> it2 = this.callbacks.iterator();
        while (it2.hasNext()) {
            it2.next().onResponse(response);
        }
    }

    @Override
    public void onLoadStart(@NotNull String url, boolean isGlobal, @Nullable Map<String, Object> meta) {
        Intrinsics.checkNotNullParameter(url, "url");
        ResourceLoaderCallback legacyResourceLoaderCallback = this.legacyCallback.invoke();
        if (legacyResourceLoaderCallback != null) {
            legacyResourceLoaderCallback.onLoadStart(url, isGlobal, meta);
        }
        Iterator<ResourceLoaderCallback> it2 = this.callbacks.iterator();
        while (it2.hasNext()) {
            it2.next().onLoadStart(url, isGlobal, meta);
        }
    }

    @Override
    public void onLoadResourceInfo(@NotNull String url, @NotNull ResourceInfo resourceInfo) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(resourceInfo, "resourceInfo");
        ResourceLoaderCallback legacyResourceLoaderCallback = this.legacyCallback.invoke();
        if (legacyResourceLoaderCallback != null) {
            legacyResourceLoaderCallback.onLoadResourceInfo(url, resourceInfo);
        }
        Iterator<ResourceLoaderCallback> it2 = this.callbacks.iterator();
        while (it2.hasNext()) {
            it2.next().onLoadResourceInfo(url, resourceInfo);
        }
    }

    @Override
    public void onLoadResponse(@NotNull String url, @NotNull SyncResponse response) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(response, "response");
        ResourceLoaderCallback legacyResourceLoaderCallback = this.legacyCallback.invoke();
        if (legacyResourceLoaderCallback != null) {
            legacyResourceLoaderCallback.onLoadResponse(url, response);
        }
        Iterator<ResourceLoaderCallback> it2 = this.callbacks.iterator();
        while (it2.hasNext()) {
            it2.next().onLoadResponse(url, response);
        }
    }

    @Override
    public void onFetchStart(@NotNull String url, boolean isGlobal, @Nullable Map<String, Object> meta) {
        Intrinsics.checkNotNullParameter(url, "url");
        ResourceLoaderCallback legacyResourceLoaderCallback = this.legacyCallback.invoke();
        if (legacyResourceLoaderCallback != null) {
            legacyResourceLoaderCallback.onFetchStart(url, isGlobal, meta);
        }
        Iterator<ResourceLoaderCallback> it2 = this.callbacks.iterator();
        while (it2.hasNext()) {
            it2.next().onFetchStart(url, isGlobal, meta);
        }
    }

    @Override
    public void onFetchResourceInfo(@NotNull String url, @NotNull ResourceInfo resourceInfo) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(resourceInfo, "resourceInfo");
        ResourceLoaderCallback legacyResourceLoaderCallback = this.legacyCallback.invoke();
        if (legacyResourceLoaderCallback != null) {
            legacyResourceLoaderCallback.onFetchResourceInfo(url, resourceInfo);
        }
        Iterator<ResourceLoaderCallback> it2 = this.callbacks.iterator();
        while (it2.hasNext()) {
            it2.next().onFetchResourceInfo(url, resourceInfo);
        }
    }

    @Override
    public void onFetchResponse(@NotNull String url, @NotNull SyncResponse response) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(response, "response");
        ResourceLoaderCallback legacyResourceLoaderCallback = this.legacyCallback.invoke();
        if (legacyResourceLoaderCallback != null) {
            legacyResourceLoaderCallback.onFetchResponse(url, response);
        }
        Iterator<ResourceLoaderCallback> it2 = this.callbacks.iterator();
        while (it2.hasNext()) {
            it2.next().onFetchResponse(url, response);
        }
    }
}
