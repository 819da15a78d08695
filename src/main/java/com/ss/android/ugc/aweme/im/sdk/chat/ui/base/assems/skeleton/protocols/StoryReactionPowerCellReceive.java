/*
 * Power cell for received story reactions: createAssem builds the receive skeleton cell without a
 * quoted area, attached to the ScrollToMessageView class, and onBind null-checks the reaction
 * model before passing it to the parent.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols;

import app.chat.cell.ScrollToMessageView;
import app.chat.cell.StoryReactionReceive;

import com.bytedance.ext_power_list.AssemPowerCell;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell.IMSkeletonLayoutPowerCell;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class StoryReactionPowerCellReceive extends AssemPowerCell<IMSkeletonLayoutPowerCell, StoryReactionReceive> {
    @Override
    public IMSkeletonLayoutPowerCell createAssem() {
        KClass attachedTo = Reflection.getOrCreateKotlinClass(ScrollToMessageView.class);

        // A new cell is built on each createAssem call.
        return new StoryReactionPowerCellReceive$createAssemAttached2Cell$1(attachedTo);
    }

    @Override
    public void onBind(StoryReactionReceive t) {
        // A null model throws here before the parent's onBind runs.
        Intrinsics.checkNotNullParameter(t, "t");
        super.onBind(t);
    }
}
