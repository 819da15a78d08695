/*
 * Supplies the power cell that TextBigEmojiProtocol names for sent big-emoji messages. createAssem
 * builds a send-side skeleton layout cell around the TextItemBinder Kotlin class, obtained through
 * Reflection.getOrCreateKotlinClass, so sent big emoji bind through the same text item binder as
 * received ones.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols;

import app.chat.cell.TextBigEmojiSkeletonLayoutDataSend;

import app.textitem.TextItemBinder;


import com.bytedance.ext_power_list.AssemPowerCell;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell.IMSkeletonLayoutPowerCell;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell.IMSkeletonLayoutPowerCellSend;

import kotlin.jvm.internal.Reflection;

public final class TextBigEmojiPowerCellSend extends AssemPowerCell<IMSkeletonLayoutPowerCell, TextBigEmojiSkeletonLayoutDataSend> {

    @Override
    public IMSkeletonLayoutPowerCell createAssem() {
        return new IMSkeletonLayoutPowerCellSend(Reflection.getOrCreateKotlinClass(TextItemBinder.class));
    }
}
