/*
 * A one-argument function that configures a UiContentBuilder so the page's UI root is a
 * ProfileRootComponent. It is named "root" and placed in the captured assem's container view.
 */
package app.profile.assemble;

import com.bytedance.snail.profile.impl.platform.assemble.ProfileRootComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import store.UiContentBuilder;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UiContentBlock extends Lambda implements Function1 {
    final BaseProfileAssem profileAssem;

    UiContentBlock(BaseProfileAssem profileAssem) {
        super(1);
        this.profileAssem = profileAssem;
    }


    @Override
    public Object invoke(Object obj) {
        buildUiContent((UiContentBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void buildUiContent(UiContentBuilder uiContentBuilder) {
        Intrinsics.checkNotNullParameter(uiContentBuilder, "$this$uiContentAssem");
        uiContentBuilder.setAssemClass(Reflection.getOrCreateKotlinClass(ProfileRootComponent.class));
        // The container view is read when the block is invoked, not when it is created, so it
        // reflects the assem's state at assembly time.
        uiContentBuilder.setContainer(profileAssem.getContainerView());
        uiContentBuilder.setName("root");
    }
}
