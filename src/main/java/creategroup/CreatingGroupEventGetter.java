/*
 * Property reference to the creatingGroup event in SelectorState, kept as one shared instance so a
 * subscriber can select and watch that single field.
 */
package creategroup;

import kotlin.jvm.internal.PropertyReference1Impl;

import im.chat.state.SelectorState;

final class CreatingGroupEventGetter extends PropertyReference1Impl {
    public static final CreatingGroupEventGetter INSTANCE = new CreatingGroupEventGetter();

    @Override
    public Object get(Object receiver) {
        // Casts the receiver to SelectorState, so passing any other state type throws
        // ClassCastException.
        return ((SelectorState) receiver).getCreatingGroup();
    }

    CreatingGroupEventGetter() {
        super(SelectorState.class, "creatingGroup", "getCreatingGroup()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }
}
