/*
 * Declares an ability that maps a skeleton key to a host fragment class and builds base skeleton
 * data for one message at an index within a message list.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.data;

import com.bytedance.im.core.model.Message2;

import ability.Ability;

import java.util.List;

import skeleton.SkeletonKey;

import skeleton.SkeletonResult;
import assem.host.HostFragment;

import kotlin.reflect.KClass;



public interface SkeletonLayoutAbility extends Ability {

    KClass<? extends HostFragment<?>> getSlotCell(SkeletonKey key);

    SkeletonResult buildSkeletonData(List<? extends Message2> messages, Message2 message, int index);
}
