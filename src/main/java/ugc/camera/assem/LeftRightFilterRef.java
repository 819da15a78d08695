/*
 * Adapts the pager's page-switch callback to CameraFilterPanel.updateFilterTransition. The
 * constructor's receiver must be a CameraFilterPanel. invoke unboxes the third argument from a
 * Number to a float, rejects null items and returns Unit. The name and signature strings given to
 * super only describe the reference; the actual call goes through updateFilterTransitionOf.
 */
package ugc.camera.assem;

import app.filter2.FilterItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class LeftRightFilterRef extends FunctionReferenceImpl implements Function3 {

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invokeLeftRight((FilterItem) obj, (FilterItem) obj2, ((Number) obj3).floatValue());
        return Unit.INSTANCE;
    }

    public final void invokeLeftRight(FilterItem filterItem, FilterItem filterItem2, float f) {
        Intrinsics.checkNotNullParameter(filterItem, "p0");
        Intrinsics.checkNotNullParameter(filterItem2, "p1");
        CameraFilterPanel.updateFilterTransitionOf((CameraFilterPanel) this.receiver, filterItem, filterItem2, f);
    }

    LeftRightFilterRef(Object obj) {
        super(3, obj, CameraFilterPanel.class, "setLeftRightFiler", "setLeftRightFiler(Lcom/bytedance/snail/ugc/impl/ui/widget/FilterItemModel;Lcom/bytedance/snail/ugc/impl/ui/widget/FilterItemModel;F)V", 0);
    }
}
