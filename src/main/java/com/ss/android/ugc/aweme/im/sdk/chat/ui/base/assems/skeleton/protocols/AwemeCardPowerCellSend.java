/*
 * Send-side power cell for card messages: createAssem returns a new send skeleton layout cell
 * built around the ShareAwemeCardHolder class, and AwemeCardProtocol names this class as its send
 * cell.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols;

import app.chat.cell.CardAssemSend;

import com.bytedance.ext_power_list.AssemPowerCell;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell.IMSkeletonLayoutPowerCell;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell.IMSkeletonLayoutPowerCellSend;


import kotlin.jvm.internal.Reflection;

import app.textitem.ShareAwemeCardHolder;

public final class AwemeCardPowerCellSend extends AssemPowerCell<IMSkeletonLayoutPowerCell, CardAssemSend> {
    @Override
    public IMSkeletonLayoutPowerCell createAssem() {
        // A new cell is created on each call rather than shared.
        return new IMSkeletonLayoutPowerCellSend(
                Reflection.getOrCreateKotlinClass(ShareAwemeCardHolder.class)
        );
    }
}
