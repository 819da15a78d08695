package com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.data;

import com.bytedance.im.core.model.Message2;

import ability.ScopedAbility;

import java.util.List;

import skeletonslot.SkeletonKey;

import skeletondata.SkeletonResult;
import skeletondata.SkeletonSlotCell;

import kotlin.reflect.KClass;

import slotassem.ChatroomAlbumBtnSlotAssem;

/**
 * For each skeleton key, gives the slot cell class, and builds base skeleton data for a message at
 * an index within a list.
 */
public interface SkeletonLayoutAbility extends ScopedAbility {

    KClass<? extends SkeletonSlotCell<? extends ChatroomAlbumBtnSlotAssem, ? extends Object>> getSlotCell(SkeletonKey key);

    SkeletonResult buildSkeletonData(List<? extends Message2> messages, Message2 message, int index);
}
