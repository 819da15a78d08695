/*
 * Looks up order and priority values per cell class in two maps filled once in the constructor.
 * Any class without an entry gets order 0 and priority 1.
 */
package app.powerlist.cache;

import com.bytedance.ies.powerlist.PowerCell;

import java.util.HashMap;

public class PowerCellOrderCache {
    private HashMap<Class<? extends PowerCell>, Integer> orders = new HashMap();
    private HashMap<Class<? extends PowerCell>, Integer> priorities = new HashMap();

    public PowerCellOrderCache() {
        initMaps(this.orders, this.priorities);
    }

    public Integer getOrder(Class<? extends PowerCell> clazz) {
        // Keyed by exact class, so a subclass does not inherit its parent's entry.
        Integer code = this.orders.get(clazz);
        return code != null ? code : Integer.valueOf(0);
    }

    public Integer getPriority(Class<? extends PowerCell> clazz) {
        Integer code = this.priorities.get(clazz);
        return code != null ? code : Integer.valueOf(1);
    }

    // No entries are registered by default.
    private void initMaps(HashMap<Class<? extends PowerCell>, Integer> hashMap, HashMap<Class<? extends PowerCell>, Integer> hashMap2) {
    }
}
