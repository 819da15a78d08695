/*
 * Keeps values restored from an earlier save and produces a new snapshot of saveable state.
 * Restored values are copied into a mutable map at construction. save() starts from a copy of that
 * map and overlays the current result of each registered value provider, checking every non-null
 * result with the canBeSaved function.
 */
package state;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class StateRegistryImpl implements StateRegistry {
    public StateRegistryImpl(Map<String, ? extends List<? extends Object>> restored,
                             Function1<Object, Boolean> canBeSaved){

        Intrinsics.checkNotNullParameter(canBeSaved, "canBeSaved");

        this.canSaveFn = canBeSaved;

        Map map;
        // A null restored map yields an empty LinkedHashMap, so save() behaves the same with or
        // without prior state.
        if (restored == null ? true : (map = (Map)MapsKt.toMutableMap(restored)) == null) {
            map = new LinkedHashMap();
        }

        this.restored = map;
        this.valueProviders = new LinkedHashMap();
    }

    private final Function1<Object, Boolean> canSaveFn;
    private final Map<String, List<Object>> restored;
    private final Map<String, List<Function0<Object>>> valueProviders;


    public boolean canBeSaved(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return (Boolean)this.canSaveFn.invoke(value);
    }

    @Override
    public Map<String, List<Object>> save() {
        // Copying keeps restored entries for keys that have no provider and leaves the stored map
        // unchanged by this call.
        Map mutableMap = MapsKt.toMutableMap(this.restored);
        Iterator iterator = this.valueProviders.entrySet().iterator();

        while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            String key = (String)entry.getKey();
            List value = (List)entry.getValue();
            // A key with exactly one provider that returns null keeps its restored entry, if any,
            // instead of being overwritten.
            if (value.size() == 1) {
                Object saved = ((Function0)value.get(0)).invoke();
                if (saved != null) {
                    if (!this.canBeSaved(saved)) {
                        // A non-null value that the check rejects aborts the whole save.
                        throw new IllegalStateException("Check failed.".toString());
                    }

                    mutableMap.put(key, CollectionsKt.listOf(saved));
                }
            } else {
                int size = value.size();
                Collection destination = (Collection)(new ArrayList(size));

                for(int i = 0; i < size; ++i) {
                    Object item = ((Function0)value.get(i)).invoke();
                    if (item != null) {
                        if (!this.canBeSaved(item)) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                    }

                    // With several providers, nulls are kept in order: results a, null, b are
                    // stored as [a, null, b]. An empty provider list stores an empty list.
                    destination.add(item);
                }

                mutableMap.put(key, (List)destination);
            }
        }

        return mutableMap;
    }
}
