/*
 * Adds the skeleton layout assembler class as a logic assem. It is the first logic assem
 * registered for any session, right after the SessionState hierarchy data.
 */
package app.chat.assembly;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.base.SkeletonLayoutAssembler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import store.AssemBuilder;

final class SkeletonLayoutConfig extends Lambda implements Function1 {

    public static final SkeletonLayoutConfig INSTANCE = new SkeletonLayoutConfig();

    SkeletonLayoutConfig() {
        super(1);
    }

    public void configure(AssemBuilder assem) {
        assem.addAssem(Reflection.getOrCreateKotlinClass(SkeletonLayoutAssembler.class));
    }

    @Override
    public Object invoke(Object obj) {
        this.configure((AssemBuilder) obj);
        return Unit.INSTANCE;
    }
}
