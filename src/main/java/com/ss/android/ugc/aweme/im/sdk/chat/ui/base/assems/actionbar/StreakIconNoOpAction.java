/*
 * Acts as an icon configurer that leaves the image untouched. invoke casts its argument to
 * SmartImageView and checks only that it is non-null. The one shared INSTANCE holds no state.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import com.bytedance.lighten.loader.SmartImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StreakIconNoOpAction extends Lambda implements Function1 {
    public static final StreakIconNoOpAction INSTANCE = new StreakIconNoOpAction();

    @Override
    public Object invoke(Object o) {
        configureImage((SmartImageView) o);
        return kotlin.Unit.INSTANCE;
    }

    StreakIconNoOpAction() {
        super(1);
    }

    /**
     * No property of the view is changed here.
     */
    public final void configureImage(SmartImageView $this$$receiver) {
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
    }
}
