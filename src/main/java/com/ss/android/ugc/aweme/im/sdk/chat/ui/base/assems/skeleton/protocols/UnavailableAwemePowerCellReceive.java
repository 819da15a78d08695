/*
 * Supplies a receive-side power cell for unavailable-aweme skeleton data. createAssem wraps the
 * IconTextCell Kotlin class, obtained through Reflection.getOrCreateKotlinClass, in an
 * IMSkeletonLayoutPowerCellReceive, so this received content renders through IconTextCell.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols;

import app.chat.cell.IconTextCell;
import app.chat.cell.UnavailableAwemeSkeletonLayoutDataReceive;


import com.bytedance.ext_power_list.AssemPowerCell;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell.IMSkeletonLayoutPowerCell;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell.IMSkeletonLayoutPowerCellReceive;

import kotlin.jvm.internal.Reflection;

public final class UnavailableAwemePowerCellReceive extends AssemPowerCell<IMSkeletonLayoutPowerCell, UnavailableAwemeSkeletonLayoutDataReceive> {

    @Override
    public IMSkeletonLayoutPowerCell createAssem() {
        return new IMSkeletonLayoutPowerCellReceive(Reflection.getOrCreateKotlinClass(IconTextCell.class));
    }
}
