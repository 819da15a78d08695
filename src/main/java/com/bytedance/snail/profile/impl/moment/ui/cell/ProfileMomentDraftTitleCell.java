/*
 * Cell for the draft title row; it only supplies the layout resource and inherits binding from the
 * base cell.
 */
package com.bytedance.snail.profile.impl.moment.ui.cell;

import profile.moment.ProfileMomentDraftTitleItem;

import momentres.CellLayoutRes;

public final class ProfileMomentDraftTitleCell extends IProfileMomentCell<ProfileMomentDraftTitleItem> {

    @Override
    public int getLayoutId() {
        return CellLayoutRes.profile_moment_draft_title_cell;
    }
}
