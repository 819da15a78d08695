package com.bytedance.lighten.loader;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The image pipeline's memory trim registry: keeps the pipeline's caches and pools and trims them all on request. */
public final class TypeFilter implements MemoryTrimmableRegistry {
    private static final TypeFilter INSTANCE = new TypeFilter();

    private final Set<MemoryTrimmable> trimmables = new CopyOnWriteArraySet<>();

    public static TypeFilter getInstance() {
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
