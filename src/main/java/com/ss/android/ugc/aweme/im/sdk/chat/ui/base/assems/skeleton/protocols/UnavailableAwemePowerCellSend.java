/*
 * Supplies a send-side power cell for unavailable-aweme skeleton data. createAssem wraps the
 * IconTextCell Kotlin class, obtained through Reflection.getOrCreateKotlinClass, in an
 * IMSkeletonLayoutPowerCellSend, so sent content renders through the same IconTextCell as the
 * receive side.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols;

import app.chat.cell.IconTextCell;
import app.chat.cell.UnavailableAwemeSkeletonLayoutDataSend;


import com.bytedance.ext_power_list.AssemPowerCell;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell.IMSkeletonLayoutPowerCell;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell.IMSkeletonLayoutPowerCellSend;

import kotlin.jvm.internal.Reflection;

public final class UnavailableAwemePowerCellSend extends AssemPowerCell<IMSkeletonLayoutPowerCell, UnavailableAwemeSkeletonLayoutDataSend> {

    @Override
    public IMSkeletonLayoutPowerCell createAssem() {
        return new IMSkeletonLayoutPowerCellSend(Reflection.getOrCreateKotlinClass(IconTextCell.class));
    }
}
