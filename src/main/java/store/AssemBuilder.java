package store;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.KClass;

/** Block receiver of Assembler.logicAssem: the class of the assem (one without a view) to make. */
public final class AssemBuilder {
    private KClass<? extends Assem> assemClass;

    private String name;

    private final Map<String, Object> arguments = new HashMap<>();

    public final void addAssem(KClass<? extends Assem> assemClass) {
        this.assemClass = assemClass;
    }

    /** The same as addAssem. */
    public final void assem(KClass<? extends Assem> assemClass) {
        addAssem(assemClass);
    }

    /** A value that the made assem reads from its config's arguments under key. */
    public final void putArgument(String key, Object value) {
        arguments.put(key, value);
    }

    public final void setName(String name) {
        this.name = name;
    }

    private int viewId = View.NO_ID;

    private int layoutId;

    private LoadMode loadStrategy = LoadMode.IMMEDIATE;

    /** Assembler.reusedUiContentAssem's form of addAssem: the item assem that fills the content view. */
    public final void ability(KClass<? extends Assem> assemClass) {
        addAssem(assemClass);
    }

    /** The content's container in the host's view (Assembler.reusedUiContentAssem). */
    public final void setViewId(int viewId) {
        this.viewId = viewId;
    }

    /** The layout inflated into that container (Assembler.reusedUiContentAssem). */
    public final void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public final void setLoadStrategy(LoadMode loadStrategy) {
        this.loadStrategy = loadStrategy;
    }

    /**
     * The config of a reused content assem: its container is the view with viewId in the host's view,
     * the layout to inflate there and the load strategy go in its extras (LAYOUT_ID, LOAD_STRATEGY).
     */
    public final UIAssemConfig<Assem> buildUi() {
        if (assemClass == null) {
            throw new IllegalStateException("reusedUiContentAssem needs an assem class");
        }
        UIAssemConfig<Assem> config = new UIAssemConfig<>(assemClass, name, viewId, null, null);
        config.getExtras().put(LAYOUT_ID, layoutId);
        config.getExtras().put(LOAD_STRATEGY, loadStrategy);
        return config;
    }

    public static final String LAYOUT_ID = "layout_id";

    public static final String LOAD_STRATEGY = "load_strategy";

    public final AssemConfig<Assem> build() {
        if (assemClass == null) {
            throw new IllegalStateException("logicAssem needs an assem class");
        }
        AssemConfig<Assem> config = new AssemConfig<>(assemClass, name);
        config.getArguments().putAll(arguments);
        return config;
    }
}
