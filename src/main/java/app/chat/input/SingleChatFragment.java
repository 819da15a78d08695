/*
 * Screen-level assem that registers shared hierarchy data and the child assems for the title bar,
 * input, action bar, notice, alpha video and panel areas when its view is created. Session data
 * comes from a SessionState view model reached through the assem hierarchy. It is read once into a
 * cached ImConversation that onViewCreated and onStop reuse. Several children are picked or
 * skipped by feature flags read at assembly time. Chat entry is reported after assembly and chat
 * exit on stop, and a trace session spans the work of onViewCreated.
 */
package app.chat.input;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bytedance.assem.arch.core.Assembler;
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.ActionBarPowerListAssem;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.single.SingleChatNoticeAssem;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.panel.ChatRoomPanelAssemV2;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat.LegacySingleChatInputAssem;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat.SingleChatInputAssem;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat.SingleChatroomInputAssem;
import com.ss.android.ugc.aweme.im.sdk.common.controller.helper.DmHelper;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;

import java.util.LinkedHashMap;
import java.util.Map;

import im.chat.alphavideo.ChatRoomAlphaVideoAssem;
import assem.BaseAssem;
import store.AssemBuilder;
import assem.vm.HierarchyData;
import store.HierarchyBuilder;
import store.SlotOptions;
import store.UiContentBuilder;
import store.UiSlotBuilder;
import assem.vm.ActivityResolver;
import assem.vm.HierarchyDataRequests;
import assem.vm.AssemblyKt;
import assem.vm.HierarchyDataLazy;
import app.assem.perf.LifecycleStage;
import chat.session.SessionState;
import emoji.EmojiChooseParams;
import emojipanel.EmojiPanelHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import noticeflow.ChatNoticeRequester;
import app.flow.FlowEngineHolder;
import im.ui.InputHierarchyData;
import trace.TraceEvent;
import trace.TraceSession;
import chatprofile.ChatProfileAssem;
import app.resources.ResourceIds2;
import chatres.ChatViewIds;
import service.locator.ServiceLocator;
import app.im.session.ImConversation;
import app.im.config.StickerReverse;
import app.im.config.ChatRoomAmbienceHolder;
import app.im.config.InputBoxUiOptHolder;
import app.im.config.NewInputContainerHolder;
import app.im.config.StickerStoreConsumption;
import app.im.config.StreakSetting;
import tracing.TracingService;
import app.selvirio.SelviRioExtKt;

public final class SingleChatFragment extends BaseAssem {
    public Map<Integer, View> viewCache;
    /**
     * Resolves the hosting fragment on first use through ActivityResolver. The result can be null,
     * and onViewCreated checks for that before registering input data on it.
     */
    private final Lazy<Fragment> fragmentLazy;
    /**
     * Looks up the SessionState view model through a hierarchy data request created for this
     * assem, with isVmLazySync() passed as the first argument.
     */
    private final HierarchyDataLazy sessionViewModelLazy;
    /**
     * Kotlin's lazy caches its first result. The session info read from the view model on first
     * access is what every later call sees, even if the view model later holds a different value.
     */
    private final Lazy<ImConversation> sessionInfoLazy;
    /**
     * Cleared on every pause. RxJava's clear() disposes what the container holds and leaves the
     * container usable for later additions.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Named trace session whose span starts at the top of onViewCreated and ends after assembly
     * and the chat-entry report.
     */
    private final TraceSession logger;

    public SingleChatFragment() {
        viewCache = new LinkedHashMap<>();
        this.fragmentLazy = LazyKt.lazy(new Function0<Fragment>() {
            @Override
            public Fragment invoke() {
                return ActivityResolver.findFragment(SingleChatFragment.this);
            }
        });
        this.sessionViewModelLazy = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));
        this.sessionInfoLazy = LazyKt.lazy(new Function0<ImConversation>() {
            @Override
            public ImConversation invoke() {
                return getViewModelValue().getSessionInfo();
            }
        });
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.logger = new TraceSession("SingleChatAssem");
    }

    private final Fragment getFragmentValue() {
        return this.fragmentLazy.getValue();
    }

    private final SessionState getViewModelValue() {
        return (SessionState) this.sessionViewModelLazy.getValue();
    }

    private final ImConversation getSessionInfoValue() {
        return this.sessionInfoLazy.getValue();
    }

    @Override
    public void onViewCreated(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TracingService.TracingServiceProxy tracingServiceProxy = TracingService.implementation;
        // Tracing starts before super.onViewCreated so the parent's work falls inside the measured
        // span. The mask 2 marks the boolean argument to take its default instead of the false
        // passed here.
        TracingService.TracingServiceDefaults.startTracing$default(tracingServiceProxy, this.logger, false, 2, null);
        super.onViewCreated(view);
        // Registrations run in this order: hierarchy data for this assem, input data for the
        // fragment if one exists, two or three UI slots, one logic assem, then two or three
        // content assems.
        AssemblyKt.assemble(this, new Function1<Assembler, Unit>() {
            @Override
            public Unit invoke(Assembler assembler) {
                invoke2(assembler);
                return Unit.INSTANCE;
            }

            public final void invoke2(Assembler assemble) {
                Intrinsics.checkNotNullParameter(assemble, "$this$assemble");
                final SingleChatFragment singleChatFragment = SingleChatFragment.this;
                assemble.hierarchyData(singleChatFragment, new Function1<HierarchyBuilder<HierarchyData>, Unit>() {
                    @Override
                    public Unit invoke(HierarchyBuilder<HierarchyData> hierarchyData) {
                        invoke2(hierarchyData);
                        return Unit.INSTANCE;
                    }

                    public final void invoke2(HierarchyBuilder<HierarchyData> hierarchyData) {
                        Intrinsics.checkNotNullParameter(hierarchyData, "$this$hierarchyData");
                        LifecycleCoroutineScope lifecycleHandle = LifecycleOwnerKt.getLifecycleScope(singleChatFragment);
                        ImConversation sessionInfo = getSessionInfoValue();
                        // The requester's flag is true only when session info exists and reports a
                        // valid owner. A null session gives false rather than throwing.
                        boolean z = sessionInfo != null && sessionInfo.isValidOwner();
                        // isSayHi and the dispatcher take their defaults.
                        ChatNoticeRequester requester = new ChatNoticeRequester(lifecycleHandle, z);
                        // Attached to this assem's hierarchy as a FlowEngineHolder so descendants
                        // can read it.
                        hierarchyData.set(new FlowEngineHolder(requester));
                    }
                });
                Fragment fragment = getFragmentValue();
                // If no fragment is found, no InputHierarchyData is registered and buildChatConfig
                // is not called from here.
                if (fragment != null) {
                    assemble.hierarchyData(fragment, new Function1<HierarchyBuilder<HierarchyData>, Unit>() {
                        @Override
                        public Unit invoke(HierarchyBuilder<HierarchyData> hierarchyData) {
                            invoke2(hierarchyData);
                            return Unit.INSTANCE;
                        }

                        public final void invoke2(HierarchyBuilder<HierarchyData> hierarchyData) {
                            Intrinsics.checkNotNullParameter(hierarchyData, "$this$hierarchyData");
                            // buildChatConfig runs when this builder block runs, so the flags it
                            // reads are the ones in effect at assembly time.
                            hierarchyData.set(new InputHierarchyData(buildChatConfig()));
                        }
                    });
                }
                assemble.uiSlotAssem(SingleChatFragment.this, new Function1<UiSlotBuilder, Unit>() {
                    @Override
                    public Unit invoke(UiSlotBuilder uiSlotAssem) {
                        invoke2(uiSlotAssem);
                        return Unit.INSTANCE;
                    }

                    public final void invoke2(UiSlotBuilder assem) {
                        Intrinsics.checkNotNullParameter(assem, "$this$uiSlotAssem");
                        assem.setAssemClass(Reflection.getOrCreateKotlinClass(SessionController.class));
                        assem.setContainerId(ChatViewIds.titleBarSlot);
                        assem.setSlotOptions(SlotOptions.DEFAULT.build());
                    }
                });
                assemble.uiSlotAssem(SingleChatFragment.this, new Function1<UiSlotBuilder, Unit>() {
                    @Override
                    public Unit invoke(UiSlotBuilder uiSlotAssem) {
                        invoke2(uiSlotAssem);
                        return Unit.INSTANCE;
                    }

                    public final void invoke2(UiSlotBuilder assem) {
                        Intrinsics.checkNotNullParameter(assem, "$this$uiSlotAssem");
                        // The input assem depends on two flags. New container on with input box UI
                        // on gives SingleChatroomInputAssem. New container on with input box UI
                        // off gives SingleChatInputAssem. New container off gives
                        // LegacySingleChatInputAssem, whatever the input box flag says.
                        assem.setAssemClass(Reflection.getOrCreateKotlinClass(NewInputContainerHolder.INSTANCE.isNewInputContainerEnabled()
                                ? InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled() ? SingleChatroomInputAssem.class : SingleChatInputAssem.class
                                : LegacySingleChatInputAssem.class));
                        assem.setContainerId(ChatViewIds.inputSlot);
                        assem.setSlotOptions(SlotOptions.DEFAULT.build());
                    }
                });
                // The action bar assem is registered only while sticker reverse is off. Unlike the
                // title bar and input slots, it sets no slot options.
                if (!StickerReverse.instance.isStickerReverseEnabled()) {
                    assemble.uiSlotAssem(SingleChatFragment.this, new Function1<UiSlotBuilder, Unit>() {
                        @Override
                        public Unit invoke(UiSlotBuilder uiSlotAssem) {
                            invoke2(uiSlotAssem);
                            return Unit.INSTANCE;
                        }

                        public final void invoke2(UiSlotBuilder assem) {
                            Intrinsics.checkNotNullParameter(assem, "$this$uiSlotAssem");
                            assem.setAssemClass(Reflection.getOrCreateKotlinClass(ActionBarPowerListAssem.class));
                            assem.setContainerId(ChatViewIds.actionBarSlot);
                        }
                    });
                }
                assemble.logicAssem(SingleChatFragment.this, new Function1<AssemBuilder, Unit>() {
                    @Override
                    public Unit invoke(AssemBuilder assem) {
                        invoke2(assem);
                        return Unit.INSTANCE;
                    }

                    public final void invoke2(AssemBuilder assem) {
                        Intrinsics.checkNotNullParameter(assem, "$this$assem");
                        assem.addAssem(Reflection.getOrCreateKotlinClass(ChatProfileAssem.class));
                    }
                });
                assemble.uiContentAssem(SingleChatFragment.this, new Function1<UiContentBuilder, Unit>() {
                    @Override
                    public Unit invoke(UiContentBuilder uiContentAssem) {
                        invoke2(uiContentAssem);
                        return Unit.INSTANCE;
                    }

                    public final void invoke2(UiContentBuilder assem) {
                        Intrinsics.checkNotNullParameter(assem, "$this$uiContentAssem");
                        assem.setAssemClass(Reflection.getOrCreateKotlinClass(SingleChatNoticeAssem.class));
                        assem.setContainerId(ChatViewIds.chatNoticeContainer);
                    }
                });
                // Evaluated left to right with short-circuiting, so the platform service is looked
                // up only when the ambience and streak flags are both off. Any one true condition
                // adds the alpha video assem.
                if (ChatRoomAmbienceHolder.INSTANCE.isEnabled() || StreakSetting.instance.isStreakSettingEnabled() || ServiceLocator.instance().get(IQuavoRiaPlatformService.class).isAvailable()) {
                    assemble.uiContentAssem(SingleChatFragment.this, new Function1<UiContentBuilder, Unit>() {
                        @Override
                        public Unit invoke(UiContentBuilder uiContentAssem) {
                            invoke2(uiContentAssem);
                            return Unit.INSTANCE;
                        }

                        public final void invoke2(UiContentBuilder assem) {
                            Intrinsics.checkNotNullParameter(assem, "$this$uiContentAssem");
                            assem.setAssemClass(Reflection.getOrCreateKotlinClass(ChatRoomAlphaVideoAssem.class));
                            assem.setContainerId(ChatViewIds.alphaVideoContainer);
                        }
                    });
                }
                final View view2 = view;
                assemble.uiContentAssem(SingleChatFragment.this, new Function1<UiContentBuilder, Unit>() {
                    @Override
                    public Unit invoke(UiContentBuilder uiContentAssem) {
                        invoke2(uiContentAssem);
                        return Unit.INSTANCE;
                    }

                    public final void invoke2(UiContentBuilder assem) {
                        Intrinsics.checkNotNullParameter(assem, "$this$uiContentAssem");
                        assem.setAssemClass(Reflection.getOrCreateKotlinClass(ChatRoomPanelAssemV2.class));
                        // The other content assems get a container id, but the panel gets the
                        // container view itself. That view is found inside the view passed to
                        // onViewCreated, and findViewById returns null if the id is absent.
                        assem.setContainer(view2.findViewById(ResourceIds2.chatRoomPanelContainer));
                    }
                });
            }
        });
        // Chat entry is reported after all registrations, using the conversation id from the
        // cached session info.
        DmHelper.INSTANCE.onChatEntered(getSessionInfoValue().getConversationId());
        TraceSession self = this.logger;
        // Ends the span with the ON_VIEW_CREATED stage. The mask 4 marks the third constructor
        // argument to take its default.
        tracingServiceProxy.endTracing(self, new TraceEvent(self.getName(), LifecycleStage.ON_VIEW_CREATED, null, 4, null));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears after super.onPause, so any subscriptions added while the assem was resumed are
        // disposed each time it pauses.
        this.disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Exit is reported only when the session info is not a valid owner; a valid owner returns
        // early with no report. The exit report uses uuid and session type, while the entry report
        // used the conversation id.
        if (getSessionInfoValue().isValidOwner()) {
            return;
        }
        DmHelper.INSTANCE.onChatExited(getSessionInfoValue().getUuid(), getSessionInfoValue().getSessionType());
    }

    /**
     * Gathers the emoji and sticker panel flags into EmojiChooseParams. The constructor mask 256
     * marks the ninth argument, the 0, to take its default. The first argument is always true and
     * the seventh always false.
     */
    private final EmojiChooseParams buildChatConfig() {
        StickerStoreConsumption consumption = StickerStoreConsumption.instance;
        boolean one = consumption.isStickerStoreConsumptionOne();
        boolean two = consumption.isStickerStoreConsumptionOne();
        boolean streakValue = StreakSetting.instance.isStreakSettingEnabled();
        boolean enabled = SelviRioExtKt.isSelviRioEnabled(IMStickerApi.Companion.get().getStickerPanel());
        boolean emojiPanelEnabled = EmojiPanelHolder.INSTANCE.get().isTypeEnabled(1);
        return new EmojiChooseParams(true, emojiPanelEnabled, one, two, streakValue, enabled, false, 1, 0, 256, null);
    }
}
