/*
 * Power-list cell for SystemNoticeData rows; createAssem returns a new SystemNoticeViewHolder on
 * each call to display them.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.inlinenotice;

import app.im.systemnotice.SystemNoticeData;
import app.im.systemnotice.SystemNoticeViewHolder;

import com.bytedance.ext_power_list.AssemPowerCell;

public final class SystemNoticePowerCell extends AssemPowerCell<SystemNoticeViewHolder, SystemNoticeData> {
    @Override
    public SystemNoticeViewHolder createAssem() {
        return new SystemNoticeViewHolder();
    }
}
