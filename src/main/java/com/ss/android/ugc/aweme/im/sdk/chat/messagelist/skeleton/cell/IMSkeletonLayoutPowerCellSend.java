/*
 * Configures the send-side message skeleton cell the same way as the receive cell, but with the
 * SEND layout type and END alignment. Its onPrepareSlots adds a slot-configuration function. When
 * that function runs on a SlotConfig, it passes the cell's current slots as hierarchy data and
 * registers a single slot function, for the message status key.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.cell;

import android.view.View;

import assem.host.HostFragment;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

import skeleton.SlotConfig;
import skeleton.SkeletonKey;
import skeletonslot.SkeletonLayoutType;

import kotlin.jvm.functions.Function1;

import alignment.Alignment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

import slotmodel.SlotModel;

public class IMSkeletonLayoutPowerCellSend extends IMSkeletonLayoutPowerCell {

    private final Alignment alignment = Alignment.END;

    public Map<Integer, View> viewCache;

    @Override
    public int getLayoutId() {
        return SkeletonLayoutType.SEND;
    }

    public IMSkeletonLayoutPowerCellSend(KClass<? extends HostFragment<? extends SlotModel>> reusedUIAssem) {
        super(reusedUIAssem);
        // Starts as an empty, insertion-ordered map.
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    protected final Alignment createContentProvider() {
        return this.alignment;
    }

    @Override
    public void onPrepareSlots() {
        // Parent preparation runs first, and only then is this cell's slot function added.
        super.onPrepareSlots();
        final class AssemSlots extends Lambda implements Function1 {
            AssemSlots() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                assembSlots((SlotConfig) o);
                return Unit.INSTANCE;
            }

            public final void assembSlots(SlotConfig $this$assemSlots) {
                // Throws on a null config before any hierarchy data or slot is set.
                Intrinsics.checkNotNullParameter($this$assemSlots, "$this$assemSlots");
                $this$assemSlots.setHierarchyData(IMSkeletonLayoutPowerCellSend.this.getSlots());
                $this$assemSlots.register(SkeletonKey.MESSAGE_STATUS, new SendStatusSlot(IMSkeletonLayoutPowerCellSend.this));
            }
        }
        addSlot(new AssemSlots());
    }
}
