/*
 * Keeps one shared set of the memory trimmables that the pipeline registers, and on trim passes
 * the given trim type to each one registered at that moment.
 */
package com.bytedance.lighten.loader;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The image pipeline's memory trim registry: keeps the pipeline's caches and pools and trims them all on request. */
public final class ImageMemoryTrimmableRegistry implements MemoryTrimmableRegistry {
    private static final ImageMemoryTrimmableRegistry INSTANCE = new ImageMemoryTrimmableRegistry();

    /**
     * Copy-on-write set: adding the same trimmable twice keeps one entry, and trim iterates a
     * snapshot, so registering or unregistering during a trim neither throws nor affects that
     * pass.
     */
    private final Set<MemoryTrimmable> trimmables = new CopyOnWriteArraySet<>();

    public static ImageMemoryTrimmableRegistry getInstance() {
        return INSTANCE;
    }

    @Override
    public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
        trimmables.add(trimmable);
    }

    @Override
    public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
        trimmables.remove(trimmable);
    }

    public void trim(MemoryTrimType trimType) {
        for (MemoryTrimmable trimmable : trimmables) {
            trimmable.trim(trimType);
        }
    }
}
