package app.trigger;

import app.task.RequestParam;

import java.util.ArrayList;
import java.util.List;

/**
 * Each thread gets its own empty, unsynchronized list of beans.
 */
public final class BeanList extends ThreadLocal<List<RequestParam>> {
    BeanList() {
    }

    @Override
    protected List<RequestParam> initialValue() {
        return new ArrayList<>();
    }
}
