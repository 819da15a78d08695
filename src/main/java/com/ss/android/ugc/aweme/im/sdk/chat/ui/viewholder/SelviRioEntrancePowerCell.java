/*
 * Binds the entrance card cell data to an IntroCardFragment, creating a new fragment each time the
 * list asks this cell for its assem.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder;



import com.bytedance.ext_power_list.AssemPowerCell;

import app.chat.holder.SelviRioEntranceCellData;
import app.chat.holder.IntroCardFragment;

public final class SelviRioEntrancePowerCell extends AssemPowerCell<IntroCardFragment, SelviRioEntranceCellData> {
    @Override // com.bytedance.ext_power_list.AssemPowerCell
    public IntroCardFragment createAssem() {
        return new IntroCardFragment();
    }
}
