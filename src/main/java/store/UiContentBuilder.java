package store;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.KClass;

/**
 * Block receiver of Assembler.uiContentAssem: the assem class to make, and where its view goes,
 * either a view of the host (setContainer) or the id of one (setContainerId).
 */
public class UiContentBuilder {
    private KClass<? extends Assem> assemClass;

    private int containerId = View.NO_ID;

    private View container;

    private String name;

    boolean insertFirst;

    private final Map<String, Object> extras = new HashMap<>();

    public final void setAssemClass(KClass<? extends Assem> assemClass) {
        this.assemClass = assemClass;
    }

    public final void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public final void setContainer(View container) {
        this.container = container;
    }

    /** The same as setAssemClass. */
    public final void assem(KClass<? extends Assem> assemClass) {
        setAssemClass(assemClass);
    }

    /** The same as setContainerId. */
    public final void slotId(int containerId) {
        setContainerId(containerId);
    }

    /** The same as setContainer. */
    public final void view(View container) {
        setContainer(container);
    }

    public final void setName(String name) {
        this.name = name;
    }

    /** Puts a value the built config carries (the UI_STATE/ACTION/VIEW_CONFIG a slot assem reads). */
    /** The same as setName (the tag names the built assem). */
    public final void setTag(String tag) {
        setName(tag);
    }

    /** The same as put. */
    public final void putExtra(String key, Object value) {
        put(key, value);
    }

    public final void put(String key, Object value) {
        extras.put(key, value);
    }

    /** Extra values the built config carries for its host. */
    public final Map<String, Object> getExtras() {
        return extras;
    }

    public UIAssemConfig<Assem> build() {
        if (assemClass == null) {
            throw new IllegalStateException("uiContentAssem needs an assem class");
        }
        UIAssemConfig<Assem> config = new UIAssemConfig<>(assemClass, name, containerId, null, container);
        config.setInsertFirst(insertFirst);
        config.getExtras().putAll(extras);
        return config;
    }
}
