/*
 * A child config for a panel assem, parameterized by a PanelType class, with an optional
 * SlotLayout adapter. Equality and hashing use only panelType. Two configs for the same type are
 * therefore equal whatever their assem class or adapter, and a config with a null type hashes to
 * 0.
 */
package inputarea;

import assem.ui.AssemPanel;
import assemui.SlotLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import panel.state.PanelType;

import store.Assem;
import store.UIAssemConfig;

public final class PanelConfig<T extends PanelType> extends UIAssemConfig<AssemPanel> {
    private KClass<T> panelType;
    /**
     * Starts null and is only set through setAdapter.
     */
    private SlotLayout adapter;

    public PanelConfig(KClass panelType, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces panelType with null; the no-argument constructor passes mask 1,
        // giving a config with no panel type.
        this((mask & 1) != 0 ? null : panelType);
    }

    public PanelConfig(KClass<T> panelType) {
        super();
        this.panelType = panelType;
    }

    public PanelConfig() {
        this(null, 1, null);
    }

    /** The panel type whose panel this config's assem shows. */
    public final KClass<T> getPanelType() {
        return this.panelType;
    }

    /** The panel's assem (the view assem that the panel slot takes). */
    public final void addClass(KClass<? extends Assem> assemClass) {
        // Forwards to the inherited setAssemClass, widening the class type with an unchecked cast.
        setAssemClass((KClass) assemClass);
    }

    /** How the panel's view is laid out in its slot. */
    public final SlotLayout getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(SlotLayout adapter) {
        this.adapter = adapter;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PanelConfig)) return false;
        PanelConfig that = (PanelConfig) other;
        return Intrinsics.areEqual(this.panelType, that.panelType);
    }

    public int hashCode() {
        KClass<T> panelType = this.panelType;
        int result;
        if (panelType == null) {
            result = 0;
        } else {
            result = panelType.hashCode();
        }

        return result;
    }

    @Override
    public String toString() {
        return "PanelConfig(panelType=" + this.panelType + ")";
    }
}
