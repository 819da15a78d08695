/*
 * List cell type for action bar items, rendered by its assem.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.powerlist.cellassem;

import app.actionbar.ActionBarItem;

import com.bytedance.ext_power_list.AssemPowerCell;

import chat.actionbar.cell.ActionBarCellAssem;

public final class ActionBarCell extends AssemPowerCell<ActionBarCellAssem, ActionBarItem> {
    @Override
    public ActionBarCellAssem createAssem() {
        return new ActionBarCellAssem();
    }
}
