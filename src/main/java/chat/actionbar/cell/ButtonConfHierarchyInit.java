/*
 * Function object given to hierarchyData while an embedded button is assembled. The typed invoke
 * wraps the captured ActionBarButtonConf in an ActionBarButtonHolder and sets it on the builder.
 * The untyped invoke casts its argument to HierarchyBuilder and returns Unit.
 */
package chat.actionbar.cell;

import actionbar.ActionBarButtonHolder;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;

import assem.vm.HierarchyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import store.HierarchyBuilder;

final class ButtonConfHierarchyInit extends Lambda implements Function1 {
    final ActionBarButtonConf conf;

    @Override
    public Object invoke(Object p) {
        invoke((HierarchyBuilder) p);
        return Unit.INSTANCE;
    }

    public final void invoke(
            HierarchyBuilder<HierarchyData> scope
    ) {
        Intrinsics.checkNotNullParameter(scope, "$this$hierarchyData");
        // The config is the one captured at bind time, so each assembly carries the item's own
        // button config.
        scope.set(new ActionBarButtonHolder(this.conf));
    }

    ButtonConfHierarchyInit(ActionBarButtonConf conf) {
        super(1);
        this.conf = conf;
    }
}
