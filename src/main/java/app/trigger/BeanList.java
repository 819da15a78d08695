/*
 * Gives each thread its own list of trigger beans, created empty the first time that thread calls
 * get.
 */
package app.trigger;

import app.task.TriggerBean;

import java.util.ArrayList;
import java.util.List;

public final class BeanList extends ThreadLocal<List<TriggerBean>> {
    BeanList() {
    }

    @Override
    protected List<TriggerBean> initialValue() {
        return new ArrayList<>();
    }
}
