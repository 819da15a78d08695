/*
 * Collects, in call order, the builders for the items of one input slot; each add method appends
 * exactly one builder. InputSlotsKt.addSlotConfig hands a fresh instance to the caller's lambda,
 * then reads getItems to tag, build and attach each item.
 */
package inputarea;

import assem.ui.AssemPanel;
import assem.BaseAssem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import store.Assem;
import store.AssemItemBuilder;
import store.UIAssemConfig;
import store.UiContentBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InputConfigBuilder {
    /**
     * getItems returns this same list, so changes made through it change the builder's contents.
     */
    private final List<UiContentBuilder> items = (List) (new ArrayList());

    public final List<UiContentBuilder> getItems() {
        return this.items;
    }

    public final void addItem(Function1<? super AssemItemBuilder, Unit> config) {
        Intrinsics.checkNotNullParameter(config, "config");
        List<UiContentBuilder> items = this.items;
        AssemItemBuilder builder = new AssemItemBuilder();
        // The caller's lambda configures the builder before it is appended; if the lambda throws,
        // nothing is added.
        config.invoke(builder);
        items.add(builder);
    }

    public final void addAssemItem(KClass<? extends AssemPanel> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        AssemItemBuilder builder = new AssemItemBuilder();
        builder.setAssemClass(clazz);
        this.items.add(builder);
    }

    public final void addAssemWithChildren(KClass<? extends AssemPanel> clazz, List<? extends UIAssemConfig<? extends Assem>> childrenAssem) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(childrenAssem, "childrenAssem");
        List<UiContentBuilder> items = this.items;
        AssemItemBuilder builder = new AssemItemBuilder();
        builder.setAssemClass(clazz);
        // toMutableList passes a new list, so later changes to childrenAssem do not reach this
        // builder.
        builder.setChildren(CollectionsKt.toMutableList((Collection) childrenAssem));
        items.add(builder);
    }

    /** A container assem (for example inputbar.ContainerFragment) with the given cells assembled inside it. */
    public final void addContainerItem(KClass<? extends BaseAssem> clazz, List<? extends UIAssemConfig<? extends Assem>> cells) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        AssemItemBuilder builder = new AssemItemBuilder();
        builder.setAssemClass(clazz);
        // Unlike addAssemWithChildren, cells is handed over without a copy, so the builder shares
        // the caller's list.
        builder.setChildren(cells);
        this.items.add(builder);
    }

    public final void addSpacerItem(KClass<? extends BaseAssem> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // A plain UiContentBuilder rather than an AssemItemBuilder; addSlotConfig tags and builds
        // both kinds.
        UiContentBuilder uiContentBuilder = new UiContentBuilder();
        uiContentBuilder.setAssemClass(clazz);
        this.items.add(uiContentBuilder);
    }
}
