/*
 * Hosts the bulletin board group chat screen. Once its view exists, it assembles three slots
 * through SlotsAssembly: a title bar at the top, the input box at the bottom and a notice content
 * area. MessageSlot, InputBoxSlot and NoticeContentSlot choose what fills each slot; each is a
 * stateless singleton that fills in the builder it is given. A group-leave event carrying true
 * closes the hosting activity; a false event is only logged.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import android.app.Activity;
import android.view.View;

import assem.vm.AssemblyKt;
import assem.vm.EventWrapper;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.assem.provider.LogicAssemExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;

import im.util.IMLog;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BulletinBoardChatAssem extends BaseGroupChatAssem {
    private static final String TAG = "BulletinBoardChatAssem";
    public static final Companion Companion = new Companion(null);
    public Map<Integer, View> views2 = new LinkedHashMap();

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base group chat setup runs first, and only after it returns does this assem attach
        // its own child slots.
        super.onViewCreated(view);
        IMLog.info(TAG, "onViewCreated");
        AssemblyKt.assemble(this, new SlotsAssembly());
    }

    @Override
    public void onGroupLeave(EventWrapper<Boolean> assemEvent) {
        Intrinsics.checkNotNullParameter(assemEvent, "assemEvent");
        IMLog.info(TAG, "groupLeave val = " + assemEvent.getContent().booleanValue());
        // Only a true payload finishes the activity; with false the screen stays open and the
        // event is only logged above.
        if (assemEvent.getContent().booleanValue()) {
            Activity activity = LogicAssemExtKt.getActivity(this);
            // The null check covers the case where no activity is reachable from this assem; then
            // nothing is finished and no error is raised.
            if (activity != null) {
                activity.finish();
            }
        }
    }

    private final class SlotsAssembly extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            invoke((Assembler) obj);
            return Unit.INSTANCE;
        }

        SlotsAssembly() {
            super(1);
        }

        /**
         * Registers two UI slots and one content slot, all scoped to the enclosing
         * BulletinBoardChatAssem: title bar first, then input box, then notice content.
         */
        public final void invoke(Assembler $this$assemble) {
            Intrinsics.checkNotNullParameter($this$assemble, "$this$assemble");
            $this$assemble.uiSlotAssem(BulletinBoardChatAssem.this, MessageSlot.INSTANCE);
            $this$assemble.uiSlotAssem(BulletinBoardChatAssem.this, InputBoxSlot.INSTANCE);
            $this$assemble.uiContentAssem(BulletinBoardChatAssem.this, NoticeContentSlot.INSTANCE);
        }
    }
}
