package skeleton;

import java.util.LinkedHashMap;
import java.util.Map;

import assem.host.HostFragment;
import assem.vm.HierarchyData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import slotmodel.SlotModel;

/**
 * One set of slots that a ui.slot.SlotFragment builds: the hierarchy data it hands down, the cells
 * of each skeleton slot, and the item assem class (type) that fills the default content slot.
 */
public final class SlotConfig {
    private HierarchyData hierarchyData;
    private KClass<? extends HostFragment<? extends SlotModel>> type;
    private final Map<SkeletonKey, SlotContent> slots = new LinkedHashMap<>();

    public final HierarchyData getHierarchyData() {
        return hierarchyData;
    }

    public final void setHierarchyData(HierarchyData hierarchyData) {
        this.hierarchyData = hierarchyData;
    }

    public final KClass<? extends HostFragment<? extends SlotModel>> getType() {
        return type;
    }

    public final void setType(KClass<? extends HostFragment<? extends SlotModel>> type) {
        this.type = type;
    }

    public final Map<SkeletonKey, SlotContent> getSlots() {
        return slots;
    }

    /** Fills the content of the key's slot (made on first use) with block. */
    public final void register(SkeletonKey key, Function1<? super SlotContent, Unit> block) {
        SlotContent content = slots.get(key);
        if (content == null) {
            content = new SlotContent();
            slots.put(key, content);
        }
        block.invoke(content);
    }
}
