package store;

import android.view.View;

import kotlin.reflect.KClass;

/**
 * Block receiver of Assembler.reusedUiSlotAssem, and one entry of a skeleton.SlotContent: the item
 * assem class to make (value), its name, and its container in the host's view: the view with id,
 * else the view tagged with slotKey.
 */
public final class SlotItemBuilder {
    private int id = View.NO_ID;
    private String name;
    private Object value;
    private String slotKey;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final Object getValue() {
        return value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }

    public final String getSlotKey() {
        return slotKey;
    }

    public final void setSlotKey(String slotKey) {
        this.slotKey = slotKey;
    }

    /** The config of the item assem, its container found in hostView. */
    @SuppressWarnings("unchecked")
    public final UIAssemConfig<Assem> build(View hostView) {
        if (!(value instanceof KClass)) {
            throw new IllegalStateException("slot " + slotKey + " names no assem class: " + value);
        }
        View container = null;
        if (id == View.NO_ID && hostView != null && slotKey != null) {
            container = hostView.findViewWithTag(slotKey);
        }
        return new UIAssemConfig<>((KClass<? extends Assem>) value, name, id, null, container);
    }
}
