/*
 * Builds an accessibility delegate that writes a fixed set of semantics into a view's
 * accessibility node: description, tooltip, role, collection position, click and long-click
 * actions, and numbered custom actions. It also routes actions from accessibility services back to
 * the matching listeners. A Builder collects the settings, build() hands them to the constructor,
 * and Companion.attachDelegate installs the result on a view through ViewCompat. At construction
 * the ids from all three custom-action maps are merged into one set, which
 * onInitializeAccessibilityNodeInfo walks to add or remove actions. The enabled flag gates
 * forwarding to the base delegate, while the node decoration and the local action handlers run
 * regardless of it; availability suppliers are re-invoked on every node refresh and every action,
 * so their answers may change over time.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.compat.CompatHelper;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each override first rejects null arguments through Intrinsics.checkNotNullParameter, which
 * throws before any work is done, and then either forwards to the base delegate or short-circuits
 * depending on enabled.
 */
public final class SemanticsAccessibilityDelegate extends androidx.core.view.AccessibilityDelegateCompat {

    /**
     * Chained collector of delegate settings: each setter rejects null and returns the same
     * builder. Any field left untouched stays null, which the delegate reads as not configured.
     */
    public static final class Builder {
        private CharSequence contentDescription;
        private CharSequence tooltipText;
        /**
         * NONE is the default, so without setRole the applyRole method falls through to the
         * role-description branch.
         */
        private AccessibilityRole role = AccessibilityRole.NONE;
        private CharSequence roleDescription;
        private CollectionInfo collectionInfo;
        private View.OnClickListener clickAction;
        private CharSequence clickActionLabel;
        /**
         * Read at node-build and action time: null means no availability constraint, FALSE hides
         * and blocks the click even when a listener exists, and TRUE advertises the click even
         * without a listener.
         */
        private Function0<Boolean> hasClickAction;
        private View.OnLongClickListener longClickAction;
        private CharSequence longClickActionLabel;
        private Function0<Boolean> hasLongClickAction;
        /**
         * Keyed by accessibility action id; each handler receives the argument Bundle that arrived
         * with that action.
         */
        private Map<Integer, Function1<Bundle, Unit>> customActions;
        /**
         * Optional label per custom action id, shown as the action's text when the node is built.
         */
        private Map<Integer, CharSequence> customTextActions;
        /**
         * Optional availability check per custom action id; an id without an entry counts as
         * available.
         */
        private Map<Integer, Function0<Boolean>> customBooleanActions;
        /**
         * Invoked last while the node is built, so it sees and can overwrite everything the
         * delegate wrote before it.
         */
        private Function1<? super AccessibilityNodeInfoCompat, Unit> updateNodeInfo;

        public final Builder setContentDescription(CharSequence contentDescription) {
            Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
            this.contentDescription = contentDescription;
            return this;
        }

        /**
         * Choosing a role also clears any role description. applyRole only uses the description
         * when the role is NONE anyway.
         */
        public final Builder setRole(AccessibilityRole role) {
            Intrinsics.checkNotNullParameter(role, "role");
            this.role = role;
            this.roleDescription = null;
            return this;
        }

        public final Builder setClickAction(View.OnClickListener clickAction) {
            Intrinsics.checkNotNullParameter(clickAction, "clickAction");
            this.clickAction = clickAction;
            return this;
        }

        public final Builder setClickActionLabel(CharSequence clickActionLabel) {
            Intrinsics.checkNotNullParameter(clickActionLabel, "clickActionLabel");
            this.clickActionLabel = clickActionLabel;
            return this;
        }

        /**
         * The supplier is stored, not called here; it is invoked again each time the node is
         * rebuilt or a click arrives.
         */
        public final Builder setHasClickAction(Function0<Boolean> hasClickAction) {
            Intrinsics.checkNotNullParameter(hasClickAction, "hasClickAction");
            this.hasClickAction = hasClickAction;
            return this;
        }

        /**
         * The hook receives the same node object the delegate just decorated.
         */
        public final Builder setUpdateNodeInfo(Function1<? super AccessibilityNodeInfoCompat, Unit> updateNodeInfo) {
            Intrinsics.checkNotNullParameter(updateNodeInfo, "updateNodeInfo");
            this.updateNodeInfo = updateNodeInfo;
            return this;
        }

        /**
         * Passes the current field values straight through; the maps go by reference, so two
         * delegates built from one builder share the same map instances. The trailing null fills
         * the marker parameter of the public forwarding constructor.
         */
        public final SemanticsAccessibilityDelegate build() {
            return new SemanticsAccessibilityDelegate(this.contentDescription, this.tooltipText, this.role, this.roleDescription, this.collectionInfo, this.clickAction, this.clickActionLabel, this.hasClickAction, this.longClickAction, this.longClickActionLabel, this.hasLongClickAction, this.customActions, this.customTextActions, this.customBooleanActions, this.updateNodeInfo, null);
        }
    }

    /**
     * Holder for the static attachDelegate helper; the marker constructor just forwards to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Installs the delegate through ViewCompat, replacing whatever accessibility delegate the
         * view had before.
         */
        public final void attachDelegate(View view, SemanticsAccessibilityDelegate delegate) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            ViewCompat.setAccessibilityDelegate(view, delegate);
        }
    }

    /**
     * Marker interface: applyCollectionInfo picks behavior by the concrete class, and an
     * implementation other than the six below is ignored.
     */
    public interface CollectionInfo {
    }

    /**
     * A single-row group: applyCollectionInfo reports 1 row and size columns, e.g. size 4 becomes
     * 1 row by 4 columns.
     */
    public static final class HorizontalGroupInfo implements CollectionInfo {
        private int size;

        public final int getSize() {
            return this.size;
        }

        /**
         * Value equality on size alone, so two instances with the same size compare equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HorizontalGroupInfo)) {
                return false;
            }
            HorizontalGroupInfo horizontalGroupInfo = (HorizontalGroupInfo) other;
            return this.size == horizontalGroupInfo.size;
        }

        /**
         * The hash depends only on size, matching the field that equals compares.
         */
        public int hashCode() {
            return CompatHelper.identityInt(this.size);
        }

        public String toString() {
            return "HorizontalGroupInfo(size=" + this.size + ")";
        }
    }

    /**
     * A single-column group: size becomes the row count with 1 column, e.g. size 4 becomes 4 rows
     * by 1 column.
     */
    public static final class VerticalGroupInfo implements CollectionInfo {
        private int size;

        public final int getSize() {
            return this.size;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VerticalGroupInfo)) {
                return false;
            }
            VerticalGroupInfo verticalGroupInfo = (VerticalGroupInfo) other;
            return this.size == verticalGroupInfo.size;
        }

        public int hashCode() {
            return CompatHelper.identityInt(this.size);
        }

        public String toString() {
            return "VerticalGroupInfo(size=" + this.size + ")";
        }
    }

    /**
     * A two-dimensional group reported with rowCount rows and columnCount columns.
     */
    public static final class GridGroupInfo implements CollectionInfo {
        private int columnCount;
        private int rowCount;

        public final int getColumnCount() {
            return this.columnCount;
        }

        public final int getRowCount() {
            return this.rowCount;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GridGroupInfo)) {
                return false;
            }
            GridGroupInfo gridGroupInfo = (GridGroupInfo) other;
            // Both dimensions must match; equal rows with different columns are not equal.
            return this.rowCount == gridGroupInfo.rowCount && this.columnCount == gridGroupInfo.columnCount;
        }

        public int hashCode() {
            // Order-sensitive combination of the two fields, row hash times 31 plus column hash,
            // built only from the fields that equals compares.
            return (CompatHelper.identityInt(this.rowCount) * 31) + CompatHelper.identityInt(this.columnCount);
        }

        public String toString() {
            return "GridGroupInfo(rowCount=" + this.rowCount + ", columnCount=" + this.columnCount + ")";
        }
    }

    /**
     * An item in a single row: index becomes the column index, with row 0 and spans of 1.
     */
    public static final class HorizontalItemInfo implements CollectionInfo {
        private int index;

        public final int getIndex() {
            return this.index;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HorizontalItemInfo)) {
                return false;
            }
            HorizontalItemInfo horizontalItemInfo = (HorizontalItemInfo) other;
            return this.index == horizontalItemInfo.index;
        }

        public int hashCode() {
            return CompatHelper.identityInt(this.index);
        }

        public String toString() {
            return "HorizontalItemInfo(index=" + this.index + ")";
        }
    }

    /**
     * An item in a single column: index becomes the row index, with column 0 and spans of 1.
     */
    public static final class VerticalItemInfo implements CollectionInfo {
        private int index;

        public final int getIndex() {
            return this.index;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VerticalItemInfo)) {
                return false;
            }
            VerticalItemInfo verticalItemInfo = (VerticalItemInfo) other;
            return this.index == verticalItemInfo.index;
        }

        public int hashCode() {
            return CompatHelper.identityInt(this.index);
        }

        public String toString() {
            return "VerticalItemInfo(index=" + this.index + ")";
        }
    }

    /**
     * An item at a grid cell, reported with rowIndex and columnIndex and a span of one cell each
     * way.
     */
    public static final class GridItemInfo implements CollectionInfo {
        private int columnIndex;
        private int rowIndex;

        public final int getColumnIndex() {
            return this.columnIndex;
        }

        public final int getRowIndex() {
            return this.rowIndex;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GridItemInfo)) {
                return false;
            }
            GridItemInfo gridItemInfo = (GridItemInfo) other;
            return this.rowIndex == gridItemInfo.rowIndex && this.columnIndex == gridItemInfo.columnIndex;
        }

        public int hashCode() {
            // Same row-times-31-plus-column scheme as GridGroupInfo, over the fields that equals
            // compares.
            return (CompatHelper.identityInt(this.rowIndex) * 31) + CompatHelper.identityInt(this.columnIndex);
        }

        public String toString() {
            return "GridItemInfo(rowIndex=" + this.rowIndex + ", columnIndex=" + this.columnIndex + ")";
        }
    }

    public static final Companion companion = new Companion(null);

    private final CharSequence contentDescription;
    private final Map<Integer, Function1<Bundle, Unit>> customActions;
    /**
     * Union of the keys of all three custom maps, built once in the constructor. An id found only
     * in the label or availability map is still advertised on the node, though performCustomAction
     * runs it only when customActions holds a handler for it.
     */
    private final Set<Integer> customActionIds;
    private final Map<Integer, CharSequence> customTextActions;
    private final Map<Integer, Function0<Boolean>> customBooleanActions;
    private final CharSequence tooltipText;
    private final AccessibilityRole role;
    private final CharSequence roleDescription;
    private final CollectionInfo collectionInfo;
    private final View.OnClickListener clickAction;
    private final CharSequence clickActionLabel;
    private final Function0<Boolean> hasClickAction;
    private final View.OnLongClickListener longClickAction;
    private final CharSequence longClickActionLabel;
    private final Function0<Boolean> hasLongClickAction;
    private final Function1<? super AccessibilityNodeInfoCompat, Unit> updateNodeInfo;
    /**
     * Starts true in the constructor. It gates event forwarding, population and the node-provider
     * lookup, but not the delegate's own node decoration or action handlers.
     */
    private boolean enabled;

    /**
     * The wildcard-typed maps are stored through unchecked casts to invariant types, keeping the
     * caller's map instances rather than copies.
     */
    private SemanticsAccessibilityDelegate(CharSequence contentDescription, CharSequence tooltipText, AccessibilityRole role, CharSequence roleDescription, CollectionInfo collectionInfo, View.OnClickListener clickAction, CharSequence clickActionLabel, Function0<Boolean> hasClickAction, View.OnLongClickListener longClickAction, CharSequence longClickActionLabel, Function0<Boolean> hasLongClickAction, Map<Integer, ? extends Function1<? super Bundle, Unit>> customActions, Map<Integer, ? extends CharSequence> customTextActions, Map<Integer, ? extends Function0<Boolean>> customBooleanActions, Function1<? super AccessibilityNodeInfoCompat, Unit> updateNodeInfo) {
        this.contentDescription = contentDescription;
        this.tooltipText = tooltipText;
        this.role = role;
        this.roleDescription = roleDescription;
        this.collectionInfo = collectionInfo;
        this.clickAction = clickAction;
        this.clickActionLabel = clickActionLabel;
        this.hasClickAction = hasClickAction;
        this.longClickAction = longClickAction;
        this.longClickActionLabel = longClickActionLabel;
        this.hasLongClickAction = hasLongClickAction;
        this.customActions = (Map<Integer, Function1<Bundle, Unit>>) (Map) customActions;
        this.customTextActions = (Map<Integer, CharSequence>) customTextActions;
        this.customBooleanActions = (Map<Integer, Function0<Boolean>>) (Map) customBooleanActions;
        this.updateNodeInfo = updateNodeInfo;
        // Merges the keys of every non-null map; duplicates collapse, e.g. keys {1,2}, {2} and {3}
        // give {1,2,3}. Ids added to a map after this point are not advertised on the node.
        HashSet hashSet = new HashSet();
        if (customActions != null) {
            Set<Integer> keySet = customActions.keySet();
            if (keySet != null) {
                hashSet.addAll(keySet);
            }
        }
        if (customTextActions != null) {
            Set<Integer> keySet = customTextActions.keySet();
            if (keySet != null) {
                hashSet.addAll(keySet);
            }
        }
        if (customBooleanActions != null) {
            Set<Integer> keySet = customBooleanActions.keySet();
            if (keySet != null) {
                hashSet.addAll(keySet);
            }
        }
        this.customActionIds = hashSet;
        this.enabled = true;
    }

    /**
     * While disabled, events the host tries to send are dropped without reaching the base
     * delegate.
     */
    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        Intrinsics.checkNotNullParameter(host, "host");
        if (this.enabled) {
            super.sendAccessibilityEvent(host, eventType);
        }
    }

    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.enabled) {
            super.sendAccessibilityEventUnchecked(host, event);
        }
    }

    /**
     * Returns false when disabled without consulting the base, so nothing is reported as
     * populated.
     */
    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(event, "event");
        return this.enabled && super.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.enabled) {
            super.onPopulateAccessibilityEvent(host, event);
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.enabled) {
            super.onInitializeAccessibilityEvent(host, event);
        }
    }

    /**
     * The base population step is skipped when disabled, but the delegate's own semantics are
     * still written. The apply steps run in a fixed order ending with updateNodeInfo, so later
     * steps and the hook can override earlier ones.
     */
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        if (this.enabled) {
            super.onInitializeAccessibilityNodeInfo(host, info);
        }
        applyContentAndTooltip(info);
        applyRole(info);
        applyCollectionInfo(info);
        applyClickAction(info);
        applyLongClickAction(info);
        applyCustomActions(info);
        Function1<? super AccessibilityNodeInfoCompat, Unit> updater = this.updateNodeInfo;
        if (updater != null) {
            updater.invoke(info);
        }
    }

    /**
     * Returning false while disabled stops a child's event from propagating up through this host.
     */
    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(event, "event");
        return this.enabled && super.onRequestSendAccessibilityEvent(host, child, event);
    }

    /**
     * A null result means the host exposes no virtual node hierarchy while disabled.
     */
    @Override
    public androidx.core.view.accessibility.AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
        Intrinsics.checkNotNullParameter(host, "host");
        if (this.enabled) {
            return super.getAccessibilityNodeProvider(host);
        }
        return null;
    }

    /**
     * Tries handlers in turn and stops at the first that reports handling: click (id 16), long
     * click (id 32), the custom map, and finally the base delegate, which alone is gated by
     * enabled. For example, action 16 with a clickAction and a supplier answering TRUE calls
     * onClick and returns true without reaching the base.
     */
    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        Intrinsics.checkNotNullParameter(host, "host");
        return performClickAction(host, action) ||
                performLongClickAction(host, action) ||
                performCustomAction(action, args) ||
                (this.enabled && super.performAccessibilityAction(host, action, args));
    }

    /**
     * Null fields leave whatever the base population already put on the node.
     */
    private final void applyContentAndTooltip(AccessibilityNodeInfoCompat info) {
        CharSequence description = this.contentDescription;
        if (description != null) {
            info.setContentDescription(description);
        }
        CharSequence tooltip = this.tooltipText;
        if (tooltip != null) {
            info.setTooltipText(tooltip);
        }
    }

    /**
     * A role other than NONE writes its value as the node's class name and returns early, so
     * roleDescription is written only when the role is NONE.
     */
    private final void applyRole(AccessibilityNodeInfoCompat info) {
        if (this.role != AccessibilityRole.NONE) {
            info.setClassName(this.role.getValue());
            return;
        }
        CharSequence description = this.roleDescription;
        if (description != null) {
            info.setRoleDescription(description);
        }
    }

    /**
     * Group types set CollectionInfo as rows, columns and non-hierarchical. Item types set
     * CollectionItemInfo as rowIndex, rowSpan, columnIndex, columnSpan and not-a-heading. For
     * example, GridItemInfo at row 2, column 3 becomes an item at row 2, column 3 spanning one
     * cell.
     */
    private final void applyCollectionInfo(AccessibilityNodeInfoCompat info) {
        CollectionInfo collectionInfo = this.collectionInfo;
        if (collectionInfo == null) {
            return;
        }
        if (collectionInfo instanceof HorizontalGroupInfo) {
            info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(1, ((HorizontalGroupInfo) collectionInfo).getSize(), false));
        } else if (collectionInfo instanceof VerticalGroupInfo) {
            info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(((VerticalGroupInfo) collectionInfo).getSize(), 1, false));
        } else if (collectionInfo instanceof GridGroupInfo) {
            info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(((GridGroupInfo) collectionInfo).getRowCount(), ((GridGroupInfo) collectionInfo).getColumnCount(), false));
        } else if (collectionInfo instanceof HorizontalItemInfo) {
            info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, ((HorizontalItemInfo) collectionInfo).getIndex(), 1, false));
        } else if (collectionInfo instanceof VerticalItemInfo) {
            info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(((VerticalItemInfo) collectionInfo).getIndex(), 1, 0, 1, false));
        } else if (collectionInfo instanceof GridItemInfo) {
            info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(((GridItemInfo) collectionInfo).getRowIndex(), 1, ((GridItemInfo) collectionInfo).getColumnIndex(), 1, false));
        }
    }

    /**
     * Three outcomes. A supplier answering FALSE removes the click action and makes the node
     * unclickable. A supplier answering TRUE, or a listener or label being present, adds the click
     * action and makes the node clickable. With none of these, the node keeps whatever the base
     * set.
     */
    private final void applyClickAction(AccessibilityNodeInfoCompat info) {
        // With no supplier the value is null rather than FALSE, so it is not treated as disabled;
        // the areEqual checks are null-safe.
        Boolean hasAction = this.hasClickAction != null ? this.hasClickAction.invoke() : null;
        boolean isDisabled = Intrinsics.areEqual(hasAction, Boolean.FALSE);
        AccessibilityNodeInfoCompat.AccessibilityActionCompat action = AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK;
        if (isDisabled) {
            info.removeAction(action);
            info.setClickable(false);
        } else if (Intrinsics.areEqual(hasAction, Boolean.TRUE) || this.clickAction != null || this.clickActionLabel != null) {
            CharSequence label = this.clickActionLabel;
            if (label != null) {
                // A label replaces the standard action with a labeled one under the same id 16, so
                // services announce the custom text for the ordinary click.
                action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, label);
            }
            info.addAction(action);
            info.setClickable(true);
        }
    }

    /**
     * Same three-way logic as applyClickAction, applied to the long-click action and the
     * longClickable flag.
     */
    private final void applyLongClickAction(AccessibilityNodeInfoCompat info) {
        Boolean hasAction = this.hasLongClickAction != null ? this.hasLongClickAction.invoke() : null;
        boolean isDisabled = Intrinsics.areEqual(hasAction, Boolean.FALSE);
        AccessibilityNodeInfoCompat.AccessibilityActionCompat action = AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK;
        if (isDisabled) {
            info.removeAction(action);
            info.setLongClickable(false);
        } else if (Intrinsics.areEqual(hasAction, Boolean.TRUE) || this.longClickAction != null || this.longClickActionLabel != null) {
            CharSequence label = this.longClickActionLabel;
            if (label != null) {
                // The labeled variant keeps id 32, the standard long-click id, and only adds the
                // announced text.
                action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(32, label);
            }
            info.addAction(action);
            info.setLongClickable(true);
        }
    }

    /**
     * Each merged id yields an action whose label comes from customTextActions, or a null label
     * when none is mapped. HashSet iteration order is unspecified, so the order of these actions
     * on the node is not fixed.
     */
    private final void applyCustomActions(AccessibilityNodeInfoCompat info) {
        for (int actionId : this.customActionIds) {
            AccessibilityNodeInfoCompat.AccessibilityActionCompat action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, this.customTextActions != null ? this.customTextActions.get(Integer.valueOf(actionId)) : null);
            // An id with no availability entry falls through to the else branch and is always
            // added.
            Function0<Boolean> enabledCheck = this.customBooleanActions != null ? this.customBooleanActions.get(Integer.valueOf(actionId)) : null;
            // An action whose check reports false is removed instead of added
            if (enabledCheck != null && !enabledCheck.invoke().booleanValue()) {
                info.removeAction(action);
            } else {
                info.addAction(action);
            }
        }
    }

    /**
     * Returns true only after onClick runs. Other ids, a missing listener, or a supplier answering
     * false return false, so performAccessibilityAction moves on to the next handler.
     */
    private final boolean performClickAction(View host, int action) {
        if (action != 16 || this.clickAction == null) {
            return false;
        }
        if (this.hasClickAction != null && !this.hasClickAction.invoke().booleanValue()) {
            return false;
        }
        this.clickAction.onClick(host);
        return true;
    }

    /**
     * Returns the listener's own result, so a listener answering false lets custom and base
     * handling still try the action.
     */
    private final boolean performLongClickAction(View host, int action) {
        if (action != 32 || this.longClickAction == null) {
            return false;
        }
        if (this.hasLongClickAction != null && !this.hasLongClickAction.invoke().booleanValue()) {
            return false;
        }
        return this.longClickAction.onLongClick(host);
    }

    /**
     * The id must be a key of customActions, and an availability check answering false blocks it.
     * The action's Bundle is passed to the handler unchanged.
     */
    private final boolean performCustomAction(int action, Bundle args) {
        if (this.customActions == null || !this.customActions.containsKey(Integer.valueOf(action))) {
            return false;
        }
        if (this.customBooleanActions != null) {
            Function0<Boolean> enabledCheck = this.customBooleanActions.get(Integer.valueOf(action));
            if (enabledCheck != null && !enabledCheck.invoke().booleanValue()) {
                return false;
            }
        }
        // containsKey can be true while the stored value is null; that case reports the action as
        // not handled.
        Function1<Bundle, Unit> handler = this.customActions.get(Integer.valueOf(action));
        if (handler != null) {
            handler.invoke(args);
            return true;
        }
        return false;
    }

    /**
     * Builder.build reaches the private constructor through this overload; the marker argument is
     * ignored.
     */
    public SemanticsAccessibilityDelegate(CharSequence contentDescription, CharSequence tooltipText, AccessibilityRole role, CharSequence roleDescription, CollectionInfo collectionInfo, View.OnClickListener clickAction, CharSequence clickActionLabel, Function0 hasClickAction, View.OnLongClickListener longClickAction, CharSequence longClickActionLabel, Function0 hasLongClickAction, Map customActions, Map customTextActions, Map customBooleanActions, Function1 updateNodeInfo, DefaultConstructorMarker marker) {
        this(contentDescription, tooltipText, role, roleDescription, collectionInfo, clickAction, clickActionLabel, hasClickAction, longClickAction, longClickActionLabel, hasLongClickAction, customActions, customTextActions, customBooleanActions, updateNodeInfo);
    }
}
