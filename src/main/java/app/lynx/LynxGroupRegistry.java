/*
 * Caches LynxGroup objects by name with a reference count, so callers that enable caching share
 * one group per name until each has released it. acquireGroup and releaseGroup are synchronized on
 * the singleton and update the group map and the count map together. createGroup builds a group
 * directly and touches neither map.
 */
package app.lynx;

import com.lynx.tasm.LynxGroup;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LynxGroupRegistry {
    public static final LynxGroupRegistry INSTANCE = new LynxGroupRegistry();
    private static final Map<String, LynxGroup> groups = new ConcurrentHashMap<>(3);
    /**
     * A plain LinkedHashMap, unlike the concurrent group map; it is only touched inside the
     * synchronized methods, with incrementRefCount called from acquireGroup alone.
     */
    private static final Map<String, Integer> refCounts = new LinkedHashMap<>();

    private LynxGroupRegistry() {
    }

    public final synchronized LynxGroup acquireGroup(boolean cacheEnabled, String groupName, String[] initParams,
                                   boolean enableNewGesture, boolean enableDynamicV8, Boolean enableRecordVsync) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        if (!cacheEnabled) {
            return createGroup(groupName, initParams, enableNewGesture, enableDynamicV8, enableRecordVsync);
        }
        Map<String, LynxGroup> map = groups;
        LynxGroup existing = map.get(groupName);
        incrementRefCount(groupName);
        // With caching on, the count rises on every call, even when a mismatched group is rebuilt;
        // the rebuilt group is returned but not stored. Example: the cached group's d() is false
        // and enableNewGesture is true, so a new group is returned, the map is unchanged and the
        // count goes up by one.
        if (existing != null) {
            // 若已存在且所需特性不同则重建
            return existing.d() != (enableNewGesture || Intrinsics.areEqual(enableRecordVsync, Boolean.TRUE))
                    ? createGroup(groupName, initParams, enableNewGesture, enableDynamicV8, enableRecordVsync)
                    : existing;
        }
        LynxGroup newGroup = createGroup(groupName, initParams, enableNewGesture, enableDynamicV8, enableRecordVsync);
        map.put(groupName, newGroup);
        return newGroup;
    }

    public final LynxGroup createGroup(String groupName, String[] initParams, boolean enableNewGesture,
                                  boolean enableDynamicV8, Boolean enableRecordVsync) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        // A null enableRecordVsync picks LynxGroup.b, which takes no vsync argument; otherwise c
        // receives it, and both get false as the third argument.
        return enableRecordVsync == null
                ? LynxGroup.b(groupName, initParams, false, enableNewGesture, enableDynamicV8)
                : LynxGroup.c(groupName, initParams, false, enableNewGesture, enableDynamicV8, enableRecordVsync);
    }

    private void incrementRefCount(String groupName) {
        Map<String, Integer> map = refCounts;
        Integer current = map.get(groupName);
        if (current == null) {
            current = 0;
            map.put(groupName, current);
        }
        map.put(groupName, current + 1);
    }

    /**
     * 释放组的引用计数，当计数减至零时从注册表移除。
     */
    public final synchronized void releaseGroup(String groupName) {
        // Null, empty or never-acquired names are ignored; otherwise one reference is dropped, and
        // at zero the group and its count are both removed. Example: two acquires then one release
        // leave a count of 1.
        if (groupName == null || groupName.length() == 0) return;
        Map<String, Integer> countsMap = refCounts;
        if (countsMap.get(groupName) == null) return;
        int current = countsMap.get(groupName);
        int newCount = current - 1;
        if (newCount <= 0) {
            groups.remove(groupName);
            countsMap.remove(groupName);
        } else {
            countsMap.put(groupName, newCount);
        }
    }

}
