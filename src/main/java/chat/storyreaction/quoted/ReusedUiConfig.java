/*
 * Configures the reused story-reaction sub-assem that QuotedAreaAssem attaches in onViewCreated.
 * It registers QuotedStoryReactionCell as an ability, gives the sub-assem its own view id and
 * layout, and selects lazy loading.
 */
package chat.storyreaction.quoted;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import res.Ids;
import res.Layouts;

import store.AssemBuilder;
import store.LoadMode;

final class ReusedUiConfig
        extends Lambda
        implements Function1 {
    public static final ReusedUiConfig INSTANCE = new ReusedUiConfig();

    ReusedUiConfig() {
        super(1);
    }

    public final void configure(AssemBuilder $this$reusedUiContentAssem) {
        Intrinsics.checkNotNullParameter($this$reusedUiContentAssem, "$this$reusedUiContentAssem");
        $this$reusedUiContentAssem.ability(Reflection.getOrCreateKotlinClass(QuotedStoryReactionCell.class));
        $this$reusedUiContentAssem.setViewId(Ids.quotedStoryReaction);
        $this$reusedUiContentAssem.setLayoutId(Layouts.quotedStoryReaction);
        $this$reusedUiContentAssem.setLoadStrategy(LoadMode.LAZY);
    }


    /**
     * Kotlin Function1 entry point: the argument is cast to AssemBuilder, so another type throws
     * ClassCastException, and configure's work returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        configure((AssemBuilder) obj);
        return Unit.INSTANCE;
    }
}
