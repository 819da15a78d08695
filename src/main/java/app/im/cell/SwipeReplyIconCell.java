/*
 * Shows the swipe-reply icon cell and, once its view exists, asks the skeleton-layout ability from
 * the cell's logic scope to hide the skeleton on the icon view. The ability is looked up lazily on
 * the first onViewCreated and the result is cached, null included. Binding does nothing beyond
 * checking its arguments, because the bound item is a stateless singleton.
 */
package app.im.cell;

import android.view.View;

import kotlin.LazyKt;

import cell.ReusedCellAssem;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.messagelist.api.model.SkeletonLayoutCellAbility;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.LayoutIds;
import resources.ViewIds;

import skeleton.SkeletonKey;

public final class SwipeReplyIconCell extends ReusedCellAssem<SwipeReplyIconCell, SwipeReplyIconItem> {
    public Map<Integer, View> viewCache;
    /**
     * Lazy delegate holding the ability; when the lookup returns null, onViewCreated skips hiding.
     */
    private final Lazy skeletonAbility$delegate = LazyKt.lazy(new SkeletonAbilityProvider(this));

    static final class SkeletonAbilityProvider extends Lambda<SkeletonLayoutCellAbility> implements Function0<SkeletonLayoutCellAbility> {
        final SwipeReplyIconCell this$0;

        @Override
        @Nullable
        public final SkeletonLayoutCellAbility invoke() {
            return LogicAssemExtKt.findAbility(LogicAssemExtKt.logicScopeOf(this.this$0), SkeletonLayoutCellAbility.class, null);
        }

        public SkeletonAbilityProvider(SwipeReplyIconCell swipeReplyIconCell) {
            super(0);
            this.this$0 = swipeReplyIconCell;
        }
    }

    public SwipeReplyIconCell() {
        super(SkeletonKey.SWIPE_REPLY_ICON);
        this.viewCache = new LinkedHashMap();
    }

    private final SkeletonLayoutCellAbility getSkeletonAbility() {
        return (SkeletonLayoutCellAbility) this.skeletonAbility$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.cell_swipe_reply_icon;
    }

    @Override
    public void onViewCreated(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SkeletonLayoutCellAbility skeletonAbility = getSkeletonAbility();
        // Without the ability nothing is hidden; with it, the icon must exist under its id, since
        // the not-null check throws on a missing view.
        if (skeletonAbility != null) {
            View findViewById = view.findViewById(ViewIds.swipe_reply_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.swipe_reply_icon)");
            skeletonAbility.hideSkeleton(findViewById);
        }
    }

    @Override
    public void onBind(@NotNull Message2 msg, @NotNull SwipeReplyIconItem item) {
        Intrinsics.checkNotNullParameter(msg, "message");
        Intrinsics.checkNotNullParameter(item, "item");
    }
}
