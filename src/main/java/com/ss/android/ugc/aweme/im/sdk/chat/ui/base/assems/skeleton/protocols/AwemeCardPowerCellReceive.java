/*
 * Receive-side power cell for card messages: createAssem returns a new receive skeleton layout
 * cell built around the ShareAwemeCardHolder2 class, and AwemeCardProtocol names this class as its
 * receive cell.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols;

import app.chat.cell.CardAssemReceive;

import com.bytedance.ext_power_list.AssemPowerCell;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell.IMSkeletonLayoutPowerCell;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell.IMSkeletonLayoutPowerCellReceive;


import kotlin.jvm.internal.Reflection;

import app.textitem.ShareAwemeCardHolder2;

public final class AwemeCardPowerCellReceive extends AssemPowerCell<IMSkeletonLayoutPowerCell, CardAssemReceive> {
    @Override
    public IMSkeletonLayoutPowerCell createAssem() {
        // A new cell is created on each call rather than shared.
        return new IMSkeletonLayoutPowerCellReceive(
                Reflection.getOrCreateKotlinClass(ShareAwemeCardHolder2.class)
        );
    }
}
