/*
 * Base section listener that keeps an enabled flag, set by onRefresh and cleared by onClear.
 * Single added items are ignored.
 */
package app.trigger;

import section.listener.SectionListener;

import component.Component;
import app.task.TriggerBean;

import java.util.List;

public abstract class BaseTrigger implements SectionListener {
    private boolean enabled;
    /**
     * Each thread sees its own list, which starts empty.
     */
    private final ThreadLocal<List<TriggerBean>> pendingBeans = new BeanList();

    @Override
    public void onRefresh() {
        this.enabled = true;
    }

    @Override
    public void onClear() {
        this.enabled = false;
    }

    @Override
    public void onItemAdded(Component seaFontItem) {
    }
}
