/*
 * Serves as an icon configurer that changes nothing. invoke casts its argument to SmartImageView
 * and only checks that it is non-null, so the image is shown as loaded. One stateless INSTANCE is
 * shared.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import com.bytedance.lighten.loader.SmartImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StreakBackIconNoOpAction extends Lambda implements Function1 {
    public static final StreakBackIconNoOpAction INSTANCE = new StreakBackIconNoOpAction();

    @Override
    public Object invoke(Object o) {
        configureImageAlt((SmartImageView) o);
        return kotlin.Unit.INSTANCE;
    }

    StreakBackIconNoOpAction() {
        super(1);
    }

    /**
     * A null view raises an exception; any other view is left as it is.
     */
    public final void configureImageAlt(SmartImageView $this$$receiver) {
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
    }
}
