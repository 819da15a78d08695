/*
 * Supplies the power cell that TextBigEmojiProtocol names for received big-emoji messages.
 * createAssem builds a receive-side skeleton layout cell around the TextItemBinder Kotlin class,
 * obtained through Reflection.getOrCreateKotlinClass, so received big emoji bind through the text
 * item binder.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols;

import app.chat.cell.TextBigEmojiReceive;

import app.textitem.TextItemBinder;


import com.bytedance.ext_power_list.AssemPowerCell;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell.IMSkeletonLayoutPowerCell;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell.IMSkeletonLayoutPowerCellReceive;

import kotlin.jvm.internal.Reflection;

public final class TextBigEmojiPowerCellReceive extends AssemPowerCell<IMSkeletonLayoutPowerCell, TextBigEmojiReceive> {

    @Override
    public IMSkeletonLayoutPowerCell createAssem() {
        return new IMSkeletonLayoutPowerCellReceive(Reflection.getOrCreateKotlinClass(TextItemBinder.class));
    }
}
