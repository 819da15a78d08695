/*
 * Base fragment whose subclasses describe UI slots, which are then assembled when the view is
 * bound. On each onBindView the shared slot list is emptied and onPrepareSlots is invoked, where
 * subclasses call addSlot and removeSlot to fill it. Each resulting config is then assembled into
 * hierarchy data, one reused slot assem per configured item, and one default assem for the
 * config's type when it has one.
 */
package ui.slot;

import android.view.View;

import com.bytedance.assem.arch.core.Assembler;

import assem.host.HostFragment;

import assem.vm.AssemblyKt;
import assem.vm.HierarchyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import skeleton.SkeletonDefaults;
import skeleton.SkeletonKey;
import skeleton.SlotConfig;
import skeleton.SlotContent;

import slotmodel.SlotModel;

import store.HierarchyBuilder;
import store.SlotItemBuilder;
import store.SlotTypeHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class SlotFragment<T extends SlotModel> extends HostFragment<T> {
    /**
     * Owned by this fragment: filled by addSlot during onPrepareSlots and read by onBindView
     * straight afterwards.
     */
    private final List<SlotConfig> slots;
    /**
     * Starts empty; the LinkedHashMap keeps insertion order when iterated.
     */
    public Map<Integer, View> viewsById;

    public SlotFragment() {
        this.viewsById = new LinkedHashMap<>();
        this.slots = new ArrayList<>();
    }

    /**
     * Runs inside onBindView after the slot list is cleared, so only the addSlot and removeSlot
     * calls made here shape the current bind.
     */
    public abstract void onPrepareSlots();

    @Override
    public void onBindView(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The list is cleared on every call, so only configs from this onPrepareSlots pass are
        // iterated.
        this.slots.clear();
        onPrepareSlots();
        Iterator<SlotConfig> it = this.slots.iterator();
        while (it.hasNext()) {
            final SlotConfig slot = it.next();
            // Each config gets its own assemble call, so configs are assembled in the order
            // addSlot added them.
            AssemblyKt.assemble(this, new Function1<Assembler, Unit>() {
                @Override
                public Unit invoke(Assembler assemble) {
                    Intrinsics.checkNotNullParameter(assemble, "$this$assemble");
                    assemble.hierarchyData(SlotFragment.this, new Function1<HierarchyBuilder<HierarchyData>, Unit>() {
                        @Override
                        public Unit invoke(HierarchyBuilder<HierarchyData> hierarchyBuilder) {
                            Intrinsics.checkNotNullParameter(hierarchyBuilder, "$this$hierarchyData");
                            HierarchyData data = slot.getHierarchyData();
                            // The hierarchy data is set only when the config carries it; a null
                            // value leaves the builder untouched.
                            if (data != null) {
                                hierarchyBuilder.set(data);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                    // Every item under every key yields one assem. For example, two keys holding
                    // three items each give six assems, plus one more when the config has a type.
                    // Keys are visited in the config map's iteration order.
                    for (Map.Entry<SkeletonKey, SlotContent> entry : slot.getSlots().entrySet()) {
                        final SkeletonKey key = entry.getKey();
                        for (final SlotItemBuilder slotItemBuilder : entry.getValue().getItems()) {
                            // The captured configured item's id, name and value are copied onto
                            // the builder the assembler supplies, and the entry's key value is
                            // added as the slot key.
                            assemble.reusedUiSlotAssem(SlotFragment.this, new Function1<SlotItemBuilder, Unit>() {
                                @Override
                                public Unit invoke(SlotItemBuilder reusedUiSlotAssem) {
                                    Intrinsics.checkNotNullParameter(reusedUiSlotAssem, "$this$reusedUiSlotAssem");
                                    reusedUiSlotAssem.setId(slotItemBuilder.getId());
                                    reusedUiSlotAssem.setName(slotItemBuilder.getName());
                                    reusedUiSlotAssem.setValue(slotItemBuilder.getValue());
                                    reusedUiSlotAssem.setSlotKey(key.getKeyValue());
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    }
                    // A config with a type gets one extra assem named after the default slot type.
                    // Its value is the class itself and its key is SkeletonDefaults.DEFAULT, with
                    // no id set. A null type adds nothing.
                    final KClass<? extends HostFragment<? extends SlotModel>> type = slot.getType();
                    if (type != null) {
                        assemble.reusedUiSlotAssem(SlotFragment.this, new Function1<SlotItemBuilder, Unit>() {
                            @Override
                            public Unit invoke(SlotItemBuilder reusedUiSlotAssem) {
                                Intrinsics.checkNotNullParameter(reusedUiSlotAssem, "$this$reusedUiSlotAssem");
                                reusedUiSlotAssem.setName(SlotTypeHolder.DEFAULT.getType());
                                reusedUiSlotAssem.setValue(type);
                                reusedUiSlotAssem.setSlotKey(SkeletonDefaults.DEFAULT);
                                return Unit.INSTANCE;
                            }
                        });
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Builds a new config, lets the caller fill it, then appends it. A call made outside
     * onPrepareSlots is dropped by the next bind's clear.
     */
    protected final void addSlot(Function1<? super SlotConfig, Unit> config) {
        Intrinsics.checkNotNullParameter(config, "config");
        List<SlotConfig> list = this.slots;
        SlotConfig slotConfig = new SlotConfig();
        config.invoke(slotConfig);
        list.add(slotConfig);
    }

    /**
     * Removes the key from every config added so far in this pass, so later addSlot calls can
     * bring the key back. A key no config holds is simply left absent.
     */
    protected final void removeSlot(SkeletonKey slot) {
        Intrinsics.checkNotNullParameter(slot, "slot");
        for (SlotConfig slotConfig : this.slots) {
            slotConfig.getSlots().remove(slot);
        }
    }
}
