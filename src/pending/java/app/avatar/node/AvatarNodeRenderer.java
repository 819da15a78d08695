/*
 * Builds one avatar decoration node and adds it into a SnailAvatarView, placing it among the
 * siblings by the registry's type order and sizing and positioning it with RelativeLayout rules.
 * attachNode drives the flow. createClickArea may wrap the factory-made view in an
 * AvatarOutlineView, and the subclass's createView then produces the node view. The child index
 * comes from scanning the siblings' type tags, and createLayoutParams sizes the params before
 * applyPosition derives alignment and margins from them. After the view is added, the component's
 * onViewAdded callback runs, then the onNodeAttached hook.
 */
package app.avatar.node;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import avatar.AvatarDotUIData;
import avatar.AvatarType;
import avatar.AvatarViewBundle;
import avatar.AvatarViewUIData;
import avatar.component.AvatarComponent;
import avatar.content.AvatarContent;
import avatar.content.NodeContent;
import avatar.outline.AvatarOutlineView;
import avatar.registry.NodeTypeRegistry;

import app.avatar4.AvatarNodeData;
import app.ui.node.BusinessTag;

import avatar2.AvatarNodeMargin;
import avatar2.AvatarNodeSize;
import avatar2.AvatarPosition;
import avatar2.AvatarSizeData;
import avatar2.AvatarViewKt;

import avatar3.AvatarLayoutRules;

import com.bytedance.snail.avatar.SnailAvatarView;
import com.bytedance.snail.common.base.widget.SuxAvatarView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;


import java.util.Iterator;
import java.util.Set;


import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses supply createView and the onNodeAttached hook; the attach sequence itself is fixed
 * here.
 */
public abstract class AvatarNodeRenderer<VIEW extends View> implements AvatarNodeAttacher {
    /**
     * Built once per renderer on first use, and read only when a positioned, non-centered node has
     * no margin factory or its factory returns null.
     */
    private final Lazy defaultOffset$delegate = LazyKt.lazy(DefaultOffsetInitializer.INSTANCE);
    /**
     * Registry order captured when the renderer is constructed; indexOf into it ranks node types
     * for child ordering.
     */
    private final Set<AvatarType> supportedTypes = NodeTypeRegistry.INSTANCE.getOrderedTypes();

    private final AvatarNodeMargin getDefaultOffset() {
        return (AvatarNodeMargin) this.defaultOffset$delegate.getValue();
    }

    /**
     * The view argument is the second element of the click-area pair, or null when no click area
     * was made; the component may also be null.
     */
    public abstract VIEW createView(Context context, View view, AvatarComponent avatarComponent);

    public VIEW attachNode(Context context, View avatarView, SnailAvatarView rootView, AvatarNodeData avatarNodeData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(avatarView, "avatarView");
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(avatarNodeData, "data");
        // Only NodeContent carries a component; any other content leaves the component null, so
        // sizing and positioning are skipped and the params stay wrap_content.
        AvatarContent content = avatarNodeData.getNodeConfig().getContent();
        AvatarComponent component = null;
        NodeContent nodeContent = content instanceof NodeContent ? (NodeContent) content : null;
        if (nodeContent != null) {
            component = nodeContent.getComponent();
        }
        // Size data is computed once here and shared by click-area sizing and layout params;
        // applyPosition computes its own from the root.
        AvatarSizeData avatarSizeData = AvatarViewKt.toAvatarSizeData(rootView);
        Pair<View, View> createClickArea = createClickArea(context, avatarNodeData, avatarSizeData);
        View contentView = createClickArea != null ? createClickArea.getSecond() : null;
        AvatarComponent component2 = component;
        VIEW createView = createView(context, contentView, component2);
        BusinessTag businessTag = avatarNodeData.getBusinessTag();
        AvatarType nodeType = avatarNodeData.getNodeConfig().getType();
        // The id and both tags are set before insertion; the type tag written here is what later
        // attach calls read from siblings to rank them.
        createView.setId(avatarNodeData.getViewId());
        createView.setTag(1610612737, businessTag);
        createView.setTag(1610612738, nodeType);
        // Insert before the first child whose type comes later in the registry order.
        int typeIndex = CollectionsKt.indexOf(this.supportedTypes, avatarNodeData.getNodeConfig().getType());
        // Example with registry order [A, B, C], children tagged A then C, and new node B
        // (typeIndex 1): A ranks 0, which is not above 1, so insertIndex becomes 1; C ranks 2, so
        // the loop stops and B goes at index 1. Untagged children rank -1 and are always passed
        // over. A same-type child is also passed, so the new node lands after it.
        Iterator it = new ViewGroupIterable(rootView).iterator();
        int insertIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                // Reaching the end means no child ranks later; the -1 becomes an append below.
                insertIndex = -1;
                break;
            }
            Object next = it.next();
            // Guards the counter against wrapping past Integer.MAX_VALUE.
            if (insertIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (CollectionsKt.indexOf(this.supportedTypes, ((View) next).getTag(1610612738)) > typeIndex) {
                break;
            }
            insertIndex++;
        }
        if (insertIndex < 0) {
            insertIndex = rootView.getChildCount();
        }
        // Layout params are built against the final node view, because applyPosition checks its
        // tag and its child's params.
        rootView.addView(createView, insertIndex, createLayoutParams(component2, rootView, avatarSizeData, createView));
        // A click area exists only for an AvatarViewUIData component, so onViewAdded can fire only
        // then; the bundle carries the factory view (first of the pair), not the wrapper.
        if (createClickArea != null) {
            AvatarViewUIData avatarViewUIData = component2 instanceof AvatarViewUIData ? (AvatarViewUIData) component2 : null;
            if (avatarViewUIData != null) {
                Function1<AvatarViewBundle, Unit> onViewAdded = avatarViewUIData.getOnViewAdded();
                if (onViewAdded != null) {
                    onViewAdded.invoke(new AvatarViewBundle(rootView, createClickArea.getFirst(), createView, context));
                }
            }
        }
        // The hook runs after the view is in the hierarchy with its layout params set.
        onNodeAttached(createView, context, avatarView, rootView, avatarNodeData);
        return createView;
    }

    /**
     * Starts from wrap_content (-2) in both dimensions, and a component without a position keeps
     * that with no rules. A distinct outline size sizes the params to that outline size. Otherwise
     * an outline gives a square from applyCenteredSize, and without an outline the component's own
     * size is used.
     */
    private final ViewGroup.LayoutParams createLayoutParams(AvatarComponent avatarComponent, SnailAvatarView rootView, AvatarSizeData avatarSizeData, View nodeView) {
        Function1<Integer, Float> outlineWidth;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        if (avatarComponent != null && avatarComponent.getPosition() != null) {
            AvatarNodeSize avatarNodeSize = null;
            boolean isViewUIData = avatarComponent instanceof AvatarViewUIData;
            AvatarViewUIData avatarViewUIData = isViewUIData ? (AvatarViewUIData) avatarComponent : null;
            if (avatarViewUIData != null) {
                avatarNodeSize = avatarViewUIData.getOutlineSize();
            }
            // The cast on the right runs only when the outline size is non-null, which only an
            // AvatarViewUIData can supply.
            if (avatarNodeSize == null || Intrinsics.areEqual(avatarNodeSize, ((AvatarViewUIData) avatarComponent).getSize())) {
                AvatarViewUIData avatarViewUIData2 = isViewUIData ? (AvatarViewUIData) avatarComponent : null;
                if (avatarViewUIData2 != null && avatarViewUIData2.hasOutline()) {
                    AvatarViewUIData avatarViewUIData3 = (AvatarViewUIData) avatarComponent;
                    AvatarNodeSize size = avatarViewUIData3.getSize();
                    if (isViewUIData) {
                        avatarViewUIData3 = (AvatarViewUIData) avatarComponent;
                    } else {
                        avatarViewUIData3 = null;
                    }
                    if (avatarViewUIData3 != null) {
                        outlineWidth = avatarViewUIData3.getOutlineWidth();
                    } else {
                        outlineWidth = null;
                    }
                    applyCenteredSize(layoutParams, avatarSizeData, size, outlineWidth);
                } else {
                    applyRelativeSize(layoutParams, avatarSizeData, avatarComponent.getSize());
                }
            } else {
                // The outline size describes the larger click area; the inner view keeps getSize
                // through applyFrameSize inside the wrapper.
                applyRelativeSize(layoutParams, avatarSizeData, ((AvatarViewUIData) avatarComponent).getOutlineSize());
            }
            // Must come after sizing, because applyPosition reads params.width and params.height
            // for the wrapper offset.
            applyPosition(layoutParams, nodeView, rootView, avatarComponent);
        }
        return layoutParams;
    }

    /**
     * Returns (factory view, view handed to createView), or null when the component is not
     * AvatarViewUIData or its factory yields null. With neither an outline size nor an outline,
     * the same view fills both slots; otherwise the second slot is the AvatarOutlineView wrapper.
     */
    private final Pair<View, View> createClickArea(Context context, AvatarNodeData avatarNodeData, AvatarSizeData avatarSizeData) {
        boolean hasOutlineSize;
        AvatarContent content = avatarNodeData.getNodeConfig().getContent();
        AvatarComponent component = null;
        NodeContent nodeContent = content instanceof NodeContent ? (NodeContent) content : null;
        if (nodeContent != null) {
            component = nodeContent.getComponent();
        }
        AvatarViewUIData avatarViewUIData = component instanceof AvatarViewUIData ? (AvatarViewUIData) component : null;
        if (avatarViewUIData == null) {
            return null;
        }
        View view = (View) avatarViewUIData.getViewFactory().invoke(context);
        if (view == null) {
            return null;
        }
        AvatarNodeSize outlineSize = avatarViewUIData.getOutlineSize();
        if (outlineSize != null) {
            hasOutlineSize = true;
        } else {
            hasOutlineSize = false;
        }
        if (!hasOutlineSize && !avatarViewUIData.hasOutline()) {
            return new Pair<>(view, view);
        }
        return wrapWithClickLayout(context, view, avatarSizeData, avatarViewUIData, hasOutlineSize);
    }

    /**
     * The tag is set only when an outline size exists, so applyPosition offsets only those
     * wrappers as larger click areas.
     */
    private final Pair<View, View> wrapWithClickLayout(Context context, View inflatedView, AvatarSizeData avatarSizeData, AvatarViewUIData avatarViewUIData, boolean useOutlineSize) {
        AvatarOutlineView avatarOutlineView = new AvatarOutlineView(context, null, 0, 6, null);
        if (useOutlineSize) {
            // Marks a wrapper whose child is centered inside a larger click area.
            avatarOutlineView.setTag(1610612736, "click_view_");
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        applyFrameSize(layoutParams, avatarSizeData, avatarViewUIData.getSize());
        // Gravity 17 is Gravity.CENTER, which keeps the inner view centered in the wrapper;
        // applyPosition's half-difference offset relies on that centering.
        layoutParams.gravity = 17;
        avatarOutlineView.addView(inflatedView, layoutParams);
        return new Pair<>(inflatedView, avatarOutlineView);
    }

    /**
     * Each dimension comes from its lambda truncated toward zero to int, or falls back to
     * wrap_content when the lambda is absent; a null size leaves the params untouched. Example: a
     * widthPx result of 39.8 gives width 39.
     */
    private final void applyFrameSize(FrameLayout.LayoutParams layoutParams, AvatarSizeData avatarSizeData, AvatarNodeSize nodeSize) {
        Integer width;
        Integer height;
        if (nodeSize == null) {
            return;
        }
        Function1<AvatarSizeData, Float> widthPx = nodeSize.getWidthPx();
        if (widthPx != null) {
            width = Integer.valueOf((int) ((Number) widthPx.invoke(avatarSizeData)).floatValue());
        } else {
            width = null;
        }
        Function1<AvatarSizeData, Float> heightPx = nodeSize.getHeightPx();
        if (heightPx != null) {
            height = Integer.valueOf((int) ((Number) heightPx.invoke(avatarSizeData)).floatValue());
        } else {
            height = null;
        }
        layoutParams.width = width != null ? width.intValue() : -2;
        layoutParams.height = height != null ? height.intValue() : -2;
    }

    /**
     * Produces a square whose side is twice the outline width (computed from the avatar pixel
     * size) plus the node width; the node's height is never read. Example: width 40 and outline 3
     * give 46×46. Without a width lambda the side is just twice the outline; a null size leaves
     * wrap_content.
     */
    private final void applyCenteredSize(RelativeLayout.LayoutParams layoutParams, AvatarSizeData avatarSizeData, AvatarNodeSize nodeSize, Function1<? super Integer, Float> outlineWidthOffset) {
        int outline;
        if (nodeSize == null) {
            return;
        }
        if (outlineWidthOffset != null) {
            outline = (int) ((Number) outlineWidthOffset.invoke(Integer.valueOf(avatarSizeData.getAvatarSizePx()))).floatValue();
        } else {
            outline = 0;
        }
        Function1<AvatarSizeData, Float> widthPx = nodeSize.getWidthPx();
        int side = outline * 2;
        if (widthPx != null) {
            side += (int) ((Number) widthPx.invoke(avatarSizeData)).floatValue();
        }
        layoutParams.width = side;
        layoutParams.height = side;
    }

    /**
     * Same per-dimension rule as applyFrameSize, applied to RelativeLayout params for the node
     * itself.
     */
    private final void applyRelativeSize(RelativeLayout.LayoutParams layoutParams, AvatarSizeData avatarSizeData, AvatarNodeSize nodeSize) {
        Integer width;
        Integer height;
        if (nodeSize == null) {
            return;
        }
        Function1<AvatarSizeData, Float> widthPx = nodeSize.getWidthPx();
        if (widthPx != null) {
            width = Integer.valueOf((int) ((Number) widthPx.invoke(avatarSizeData)).floatValue());
        } else {
            width = null;
        }
        Function1<AvatarSizeData, Float> heightPx = nodeSize.getHeightPx();
        if (heightPx != null) {
            height = Integer.valueOf((int) ((Number) heightPx.invoke(avatarSizeData)).floatValue());
        } else {
            height = null;
        }
        layoutParams.width = width != null ? width.intValue() : -2;
        layoutParams.height = height != null ? height.intValue() : -2;
    }

    /**
     * Does nothing without a config or a position. Expects the params to be sized already, since
     * the wrapper offset reads their width and height.
     */
    protected final void applyPosition(RelativeLayout.LayoutParams params, View newNodeView, SnailAvatarView rootView, AvatarComponent config) {
        int horizontalOffset;
        int verticalOffset;
        int inset;
        int childWidth;
        int childHeight;
        Intrinsics.checkNotNullParameter(params, "<this>");
        Intrinsics.checkNotNullParameter(newNodeView, "newNodeView");
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        if (config != null) {
            AvatarPosition position = config.getPosition();
            if (position == null) {
                return;
            }
            int gravity = position.getGravity();
            SuxAvatarView avatar = rootView.getAvatar();
            // Centered gravity uses CENTER_IN_PARENT (rule 13) and skips margins and insets
            // entirely.
            if (gravity == 17) {
                params.addRule(13);
                return;
            }
            AvatarSizeData avatarSizeData = AvatarViewKt.toAvatarSizeData(rootView);
            // A missing factory or a null result falls back to the shared default margin.
            Function1<AvatarSizeData, AvatarNodeMargin> marginFactory = position.getMargin();
            AvatarNodeMargin margin = marginFactory != null ? marginFactory.invoke(avatarSizeData) : null;
            if (margin == null) {
                margin = getDefaultOffset();
            }
            // Only dot components contribute an inset here; it is subtracted from each margin
            // applied below.
            AvatarDotUIData avatarDotUIData = config instanceof AvatarDotUIData ? (AvatarDotUIData) config : null;
            if (avatarDotUIData != null) {
                Function1<AvatarSizeData, Float> insetFactory = avatarDotUIData.getInset();
                if (insetFactory != null) {
                    inset = (int) ((Number) insetFactory.invoke(avatarSizeData)).floatValue();
                } else {
                    inset = 0;
                }
            } else {
                inset = 0;
            }
            // For a tagged wrapper, each margin shrinks by half the size difference between the
            // wrapper and its inner view, so the inner view, not the wrapper, sits at the margin.
            // Example: params width 60, child width 40, margin end 8, inset 0 give an offset of 10
            // and marginEnd -2.
            if (Intrinsics.areEqual(newNodeView.getTag(1610612736), "click_view_") && (newNodeView instanceof AvatarOutlineView)) {
                ViewGroup.LayoutParams layoutParams;
                FrameLayout frameLayout = newNodeView instanceof FrameLayout ? (FrameLayout) newNodeView : null;
                if (frameLayout != null) {
                    View childAt = frameLayout.getChildAt(0);
                    if (childAt != null) {
                        layoutParams = childAt.getLayoutParams();
                    } else {
                        layoutParams = null;
                    }
                } else {
                    layoutParams = null;
                }
                // A wrapper with no child or no child params counts the child size as 0.
                if (layoutParams != null) {
                    childWidth = layoutParams.width;
                } else {
                    childWidth = 0;
                }
                if (layoutParams != null) {
                    childHeight = layoutParams.height;
                } else {
                    childHeight = 0;
                }
                horizontalOffset = (params.width - childWidth) / 2;
                verticalOffset = (params.height - childHeight) / 2;
            } else {
                AvatarViewUIData avatarViewUIData = config instanceof AvatarViewUIData ? (AvatarViewUIData) config : null;
                if (avatarViewUIData != null) {
                    // For a view component the outline width, computed from the avatar pixel size,
                    // replaces the inset.
                    Function1<Integer, Float> outlineWidth = avatarViewUIData.getOutlineWidth();
                    if (outlineWidth != null) {
                        inset = (int) ((Number) outlineWidth.invoke(Integer.valueOf(avatarSizeData.getAvatarSizePx()))).floatValue();
                    }
                }
                horizontalOffset = 0;
                verticalOffset = 0;
            }
            // Horizontal and vertical rules are chosen independently: end is checked before start,
            // and bottom before top. A gravity with no top or bottom component gets no vertical
            // rule or margin.
            boolean isReferToAvatar = position.isReferToAvatar();
            if (AvatarLayoutRules.isEndGravity(gravity)) {
                AvatarLayoutRules.alignEnd(params, isReferToAvatar, avatar);
                params.setMarginEnd((margin.getEnd() - inset) - horizontalOffset);
            } else if (AvatarLayoutRules.isStartGravity(gravity)) {
                AvatarLayoutRules.alignStart(params, isReferToAvatar, avatar);
                params.setMarginStart((margin.getStart() - inset) - horizontalOffset);
            } else if (AvatarLayoutRules.isCenterHorizontal(gravity)) {
                // Horizontal centering uses CENTER_HORIZONTAL (rule 14) and sets no horizontal
                // margin.
                params.addRule(14);
            }
            if (AvatarLayoutRules.isBottomGravity(gravity)) {
                AvatarLayoutRules.alignBottom(params, isReferToAvatar, avatar);
                params.bottomMargin = (margin.getBottom() - inset) - verticalOffset;
            } else if (AvatarLayoutRules.isTopGravity(gravity)) {
                AvatarLayoutRules.alignTop(params, isReferToAvatar, avatar);
                params.topMargin = (margin.getTop() - inset) - verticalOffset;
            }
        }
    }
}
