/*
 * Contract for a store of effects keyed by string, each mapping integer keys in sorted order to
 * component holders, along with a sync source, an iterator and a current entry.
 */
package app.sticker;

import cache.component.ComponentHolder;
import config.SyncStateObserver;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public interface EffectStore {
    SyncStateObserver getSource();

    void setEffects(Map<String, TreeMap<Integer, ComponentHolder>> effects);

    Iterator<EffectStoreExtension> effectIterator();

    Map<String, TreeMap<Integer, ComponentHolder>> getEffects();

    EffectStoreExtension getCurrentEffect();
}
