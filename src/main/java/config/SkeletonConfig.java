package config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The message types that a skeleton message list protocol renders: the list hands every message
 * of one of these types to the protocol.
 */
public final class SkeletonConfig {
    private final List<Integer> types;

    public SkeletonConfig(int... types) {
        List<Integer> list = new ArrayList<>(types.length);
        for (int type : types) {
            list.add(type);
        }
        this.types = Collections.unmodifiableList(list);
    }

    public List<Integer> getTypes() {
        return types;
    }

    @Override
    public String toString() {
        return "SkeletonConfig(types=" + types + ")";
    }
}
