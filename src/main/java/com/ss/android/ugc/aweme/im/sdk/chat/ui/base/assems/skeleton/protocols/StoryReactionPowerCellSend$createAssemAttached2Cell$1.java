/*
 * Send-side skeleton layout cell for story reactions that keeps the parent's slots except the
 * quoted area; StoryReactionPowerCellSend.createAssem constructs it with the ScrollToMessageView
 * class.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols;

import android.view.View;

import app.chat.cell.ScrollToMessageView;

import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell.IMSkeletonLayoutPowerCellSend;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.reflect.KClass;

import skeleton.SkeletonKey;

public final class StoryReactionPowerCellSend$createAssemAttached2Cell$1 extends IMSkeletonLayoutPowerCellSend {

    public Map<Integer, View> views;

    @Override
    public void onPrepareSlots() {
        super.onPrepareSlots();

        // Runs after the parent has prepared its slots, so only the quoted area is dropped from
        // that set.
        removeSlot(SkeletonKey.QUOTED_AREA);
    }

    StoryReactionPowerCellSend$createAssemAttached2Cell$1(KClass<ScrollToMessageView> zeroSlotView) {
        super(zeroSlotView);
        this.views = new LinkedHashMap();
    }
}
