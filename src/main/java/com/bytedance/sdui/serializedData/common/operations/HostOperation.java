/*
 * Aggregates fourteen optional operation parts, each null unless set from outside this class, and
 * HostOperation$$Builder writes every non-null one as a nested field. It has getters only.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

public final class HostOperation extends AbsSerializedData {
    /**
     * Declared as the base type rather than a specific operation, so it can hold any
     * AbsSerializedData subclass; it is written as field 1.
     */
    private AbsSerializedData base;
    private FontOperation font;
    /**
     * Two NodeOperation slots, told apart in the output only by field numbers 4 and 5.
     */
    private NodeOperation primaryNode;
    private NodeOperation secondaryNode;
    private LayoutOperation layout;
    private ExtraOperation extra;
    /**
     * Three TreeOperation slots, written as fields 8, 9 and 10 in this order.
     */
    private TreeOperation primaryTree;
    private TreeOperation secondaryTree;
    private TreeOperation tertiaryTree;
    private KeyFrameOperation keyFrame;
    /**
     * A single EventAction, not the EventOperation list type; written as field 12.
     */
    private EventAction event;
    private UIOperation uiOperation;
    private CustomOperation custom;
    private DetailOperation detail;

    public final AbsSerializedData getBase() {
        return base;
    }

    public final FontOperation getFont() {
        return font;
    }

    public final NodeOperation getPrimaryNode() {
        return primaryNode;
    }

    public final NodeOperation getSecondaryNode() {
        return secondaryNode;
    }

    public final LayoutOperation getLayout() {
        return layout;
    }

    public final ExtraOperation getExtra() {
        return extra;
    }

    public final TreeOperation getPrimaryTree() {
        return primaryTree;
    }

    public final TreeOperation getSecondaryTree() {
        return secondaryTree;
    }

    public final TreeOperation getTertiaryTree() {
        return tertiaryTree;
    }

    public final KeyFrameOperation getKeyFrame() {
        return keyFrame;
    }

    public final EventAction getEvent() {
        return event;
    }

    public final UIOperation getUiOperation() {
        return uiOperation;
    }

    public final CustomOperation getCustom() {
        return custom;
    }

    public final DetailOperation getDetail() {
        return detail;
    }
}
