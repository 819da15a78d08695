/*
 * Collects service component classes for a provider. Callers can append lists, and
 * getServiceClasses also merges the classes that ServiceTable returns for ServiceScope.ALL and the
 * key's name().
 */
package app.bundle;

import services.ServiceComponent;
import services.ServiceScope;
import services.ServiceTable;

import kotlin.collections.CollectionsKt;

import app.bridge7.AccountScope;

import providers.ServiceClassProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ServiceClassRegistry extends ServiceClassProvider {
    private List<Class<? extends ServiceComponent>> classes = new ArrayList<>();
    private AccountScope key;

    /**
     * A null list is ignored; order is kept and duplicates are not removed.
     */
    public final void addClasses(List<? extends Class<? extends ServiceComponent>> list) {
        if (list != null) {
            this.classes.addAll(list);
        }
    }

    @Override
    public List<Class<? extends ServiceComponent>> getServiceClasses() {
        List arrayList;
        AccountScope accountScope = this.key;
        // Each call with a non-null key appends the map's values again, so repeated calls can list
        // the same class more than once. A null key, map or values collection leaves the list
        // unchanged.
        if (accountScope != null) {
            Map map = ServiceTable.getServices(ServiceScope.ALL, accountScope.name());
            if (map != null) {
                Collection values = map.values();
                if (values != null) {
                    arrayList = CollectionsKt.toList((Iterable) values);
                    if (arrayList != null) {
                        addClasses(arrayList);
                    }
                }
            }
        }
        // Returns the internal list itself, so a caller's changes to it show up in later results.
        return this.classes;
    }
}
