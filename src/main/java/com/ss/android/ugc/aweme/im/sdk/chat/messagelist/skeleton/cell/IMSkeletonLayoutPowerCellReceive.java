/*
 * Configures the receive-side message skeleton cell. It reports the RECEIVE layout type and START
 * alignment. In onPrepareSlots it adds a one-argument slot-configuration function. When that
 * function runs on a SlotConfig, it hands the cell's current slots over as hierarchy data and
 * registers three slot functions, for user name, avatar and suggested reply. Each of those looks
 * up its cell class through this cell's skeleton ability only when it is itself invoked.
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

public class IMSkeletonLayoutPowerCellReceive extends IMSkeletonLayoutPowerCell {

    /**
     * createContentProvider hands back this fixed START value rather than building a new one.
     */
    private final Alignment alignment = Alignment.START;

    public Map<Integer, View> viewCache;

    @Override
    public int getLayoutId() {
        return SkeletonLayoutType.RECEIVE;
    }

    public IMSkeletonLayoutPowerCellReceive(KClass<? extends HostFragment<? extends SlotModel>> reusedUIAssem) {
        super(reusedUIAssem);
        // Starts empty; LinkedHashMap keeps entries in insertion order.
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    protected final Alignment createContentProvider() {
        return this.alignment;
    }

    @Override
    public void onPrepareSlots() {
        // The parent's slot preparation runs before this cell's own slot function is added.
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
                Intrinsics.checkNotNullParameter($this$assemSlots, "$this$assemSlots");
                // getSlots() is read when the function runs, not when onPrepareSlots called
                // addSlot, and hierarchy data is set before any registration below.
                $this$assemSlots.setHierarchyData(IMSkeletonLayoutPowerCellReceive.this.getSlots());
                $this$assemSlots.register(SkeletonKey.USER_NAME, new ReceiveUserNameSlot(IMSkeletonLayoutPowerCellReceive.this));
                $this$assemSlots.register(SkeletonKey.AVATAR, new ReceiveAvatarSlot(IMSkeletonLayoutPowerCellReceive.this));
                $this$assemSlots.register(SkeletonKey.SUGGESTED_REPLY, new ReceivePrireVelSlot(IMSkeletonLayoutPowerCellReceive.this));
            }
        }
        addSlot(new AssemSlots());
    }
}
