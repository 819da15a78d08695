/*
 * Base cell for profile moment rows; it only narrows PowerCell2's item type to
 * BaseProfileMomentItem.
 */
package com.bytedance.snail.profile.impl.moment.ui.cell;

import com.bytedance.snail.common.base.power.PowerCell2;

import profile.moment.BaseProfileMomentItem;

public class IProfileMomentCell<T extends BaseProfileMomentItem> extends PowerCell2<T> {

}
