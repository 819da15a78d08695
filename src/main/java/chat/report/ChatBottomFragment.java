/*
 * Builds the title bar for the chat report page. The left side shows a fixed icon and a localized
 * title, the center slot holds GroupChatAssem only for group chats, and BackSlotRegistrar fills
 * the right slot. The group check reads the SessionState obtained through HierarchyDataRequests,
 * and a back tap is passed to the hosting activity.
 */
package chat.report;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.resources.IconTokens;

import com.bytedance.assem.provider.LogicAssemExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;

import im.util.AppContextHolder;

import app.titlebar.TitleBarLeftConfig;
import app.titlebar.TitleBarLeftFragment;

import app.resources.ResourceIds4;

import assem.vm.HierarchyDataLazy;
import assem.vm.HierarchyDataRequests;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.assem.TitleBarSlots;
import app.assem.SlotRegistry;

import chat.session.SessionState;

import chat.group.ui.GroupChatAssem;

public final class ChatBottomFragment extends TitleBarLeftFragment {

    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Resolved lazily through HierarchyDataRequests for SessionState, on the first
     * getSelectionViewModel call.
     */
    private final HierarchyDataLazy selectionViewModel = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));

    public static final SessionState selectionViewModelOf(ChatBottomFragment fragment) {
        return fragment.getSelectionViewModel();
    }

    private final SessionState getSelectionViewModel() {
        return (SessionState) selectionViewModel.getValue();
    }

    @Override
    public TitleBarLeftConfig createLeftConfig() {
        // The title text is fetched from the app context each time a config is built.
        return new TitleBarLeftConfig(IconTokens.titleIcon, AppContextHolder.getString(ResourceIds4.titleText));
    }

    @Override
    public void setupSlots() {
        super.setupSlots();
        bindSlot(TitleBarSlots.SLOT_CENTER, new Function1() {
            @Override
            public Object invoke(Object p1) {
                registerSlots((SlotRegistry) p1);
                return Unit.INSTANCE;
            }

            public final void registerSlots(SlotRegistry $this$registerSlots) {
                Intrinsics.checkNotNullParameter($this$registerSlots, "$this$registerSlots");
                // Evaluated each time this registration lambda runs; for a one-to-one chat the
                // center slot gets nothing.
                if (ChatBottomFragment.selectionViewModelOf(ChatBottomFragment.this).getSessionInfo().isGroupChat()) {
                    SlotRegistry.register$default($this$registerSlots, Reflection.getOrCreateKotlinClass(GroupChatAssem.class), null, 2, null);
                }
            }

        });
        bindSlot(TitleBarSlots.SLOT_RIGHT, BackSlotRegistrar.INSTANCE);
    }

    @Override
    public void onBackClicked() {
        // When no activity is found, the tap does nothing.
        ComponentActivity activity = LogicAssemExtKt.getActivity(this);
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
