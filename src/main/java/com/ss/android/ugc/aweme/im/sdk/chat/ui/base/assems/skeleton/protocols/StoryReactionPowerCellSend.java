/*
 * Power cell for sent story reactions: createAssem builds the send skeleton cell without a quoted
 * area, attached to the ScrollToMessageView class.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols;

import app.chat.cell.ScrollToMessageView;
import app.chat.cell.StoryReactionSend;

import com.bytedance.ext_power_list.AssemPowerCell;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell.IMSkeletonLayoutPowerCell;


import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class StoryReactionPowerCellSend extends AssemPowerCell<IMSkeletonLayoutPowerCell, StoryReactionSend> {
    @Override
    public IMSkeletonLayoutPowerCell createAssem() {
        KClass attachedTo = Reflection.getOrCreateKotlinClass(
                ScrollToMessageView.class
        );

        // A new cell is built on each createAssem call rather than shared.
        return new StoryReactionPowerCellSend$createAssemAttached2Cell$1(attachedTo);
    }
}
