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
import store.Assem;
import assem.vm.HierarchyData;
import assemdsl.SlotLayout;
import assemdsl.UiContentAssem;
import assemdsl.UiSlotAssem;
import assem.vm.ActivityResolver;
import assemext.AssemViewModels;
import assem.vm.AssemblyKt;
import assemext.HierarchyItem;
import assemext.ViewModelLazy;
import app.assem.perf.LifecycleStage;
import chat.session.SessionState;
import config.ChatFeatureConfig;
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
import panel.PanelParams;
import perf.LifecycleEvent;
import perf.PerfLogger;
import profile.ChatProfileAssem;
import resources.ChatRoomAmbience;
import service.ServiceManager;
import app.im.session.ImConversation;
import settings.ActionBarSetting;
import app.im.config.ChatRoomAmbienceHolder;
import settings.ChatroomInputSetting;
import settings.NewInputContainerSetting;
import app.im.config.StickerStoreConsumption;
import app.im.config.StreakSetting;
import tracing.TracingService;

/**
 * Single-chat screen. It assembles notice, input, action bar, profile, ambience video and panel
 * pieces, then marks the chat entered and exited.
 */
public final class SingleChatFragment extends BaseAssem {
    public Map<Integer, View> viewCache;
    private final Lazy<Fragment> fragmentLazy;
    private final ViewModelLazy sessionViewModelLazy;
    private final Lazy<ImConversation> sessionInfoLazy;
    private final io.reactivex.disposables.CompositeDisposable disposables;
    private final PerfLogger logger;

    public SingleChatFragment() {
        viewCache = new LinkedHashMap<>();
        // The owning fragment is resolved on first use, not at construction. It can be null, and
        // the panel params step below checks for that.
        this.fragmentLazy = LazyKt.lazy(new Function0<Fragment>() {
            @Override
            public Fragment invoke() {
                return ActivityResolver.findFragment(SingleChatFragment.this);
            }
        });
        this.sessionViewModelLazy = new ViewModelLazy<>(getAssemContext(), AssemViewModels.of(this, SessionState.class, null));
        // The session is read from the view model on first access and then cached for the life of
        // this object.
        this.sessionInfoLazy = LazyKt.lazy(new Function0<ImConversation>() {
            @Override
            public ImConversation invoke() {
                return getViewModelValue().getSessionInfo();
            }
        });
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.logger = new PerfLogger("SingleChatAssem");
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
        // Tracing starts before super.onViewCreated and ends after assembly and onChatEntered, so
        // the timing covers all three. Mask 2 lets the false argument take its default.
        TracingService.TracingServiceDefaults.startTracing(tracingServiceProxy, this.logger, false, 2, null);
        super.onViewCreated(view);
        AssemblyKt.assemble(this, new Function1<Assembler, Unit>() {
            @Override
            public Unit invoke(Assembler assembler) {
                invoke2(assembler);
                return Unit.INSTANCE;
            }

            public final void invoke2(Assembler assemble) {
                Intrinsics.checkNotNullParameter(assemble, "$this$assemble");
                final SingleChatFragment singleChatFragment = SingleChatFragment.this;
                assemble.hierarchyData(singleChatFragment, new Function1<HierarchyData<HierarchyItem>, Unit>() {
                    @Override
                    public Unit invoke(HierarchyData<HierarchyItem> hierarchyData) {
                        invoke2(hierarchyData);
                        return Unit.INSTANCE;
                    }

                    public final void invoke2(HierarchyData<HierarchyItem> hierarchyData) {
                        Intrinsics.checkNotNullParameter(hierarchyData, "$this$hierarchyData");
                        LifecycleCoroutineScope lifecycleHandle = LifecycleOwnerKt.getLifecycleScope(singleChatFragment);
                        ImConversation sessionInfo = getSessionInfoValue();
                        // The requester flag is true only when a session exists and isValidOwner()
                        // holds.
                        boolean z = sessionInfo != null && sessionInfo.isValidOwner();
                        // isSayHi and the dispatcher take their defaults.
                        ChatNoticeRequester requester = new ChatNoticeRequester(lifecycleHandle, z);
                        hierarchyData.set(new FlowEngineHolder(requester));
                    }
                });
                // Panel params are attached to the fragment's hierarchy, so they are skipped when
                // no fragment is found.
                Fragment fragment = getFragmentValue();
                if (fragment != null) {
                    assemble.hierarchyData(fragment, new Function1<HierarchyData<HierarchyItem>, Unit>() {
                        @Override
                        public Unit invoke(HierarchyData<HierarchyItem> hierarchyData) {
                            invoke2(hierarchyData);
                            return Unit.INSTANCE;
                        }

                        public final void invoke2(HierarchyData<HierarchyItem> hierarchyData) {
                            Intrinsics.checkNotNullParameter(hierarchyData, "$this$hierarchyData");
                            hierarchyData.add(new PanelParams(buildChatConfig()));
                        }
                    });
                }
                assemble.uiSlotAssem(SingleChatFragment.this, new Function1<UiSlotAssem, Unit>() {
                    @Override
                    public Unit invoke(UiSlotAssem uiSlotAssem) {
                        invoke2(uiSlotAssem);
                        return Unit.INSTANCE;
                    }

                    public final void invoke2(UiSlotAssem assem) {
                        Intrinsics.checkNotNullParameter(assem, "$this$uiSlotAssem");
                        assem.setAssemClass(Reflection.getOrCreateKotlinClass(SessionController.class));
                        assem.setContainerId(ChatRoomAmbience.sessionControllerContainer);
                        assem.setLayoutParams(SlotLayout.Companion.defaultLayout());
                    }
                });
                assemble.uiSlotAssem(SingleChatFragment.this, new Function1<UiSlotAssem, Unit>() {
                    @Override
                    public Unit invoke(UiSlotAssem uiSlotAssem) {
                        invoke2(uiSlotAssem);
                        return Unit.INSTANCE;
                    }

                    public final void invoke2(UiSlotAssem assem) {
                        Intrinsics.checkNotNullParameter(assem, "$this$uiSlotAssem");
                        // New container with chatroom input gives SingleChatroomInputAssem. New
                        // container alone gives SingleChatInputAssem. Otherwise the legacy input
                        // is used.
                        assem.setAssemClass(Reflection.getOrCreateKotlinClass(NewInputContainerSetting.instance.isEnabled()
                                ? ChatroomInputSetting.instance.isEnabled() ? SingleChatroomInputAssem.class : SingleChatInputAssem.class
                                : LegacySingleChatInputAssem.class));
                        assem.setContainerId(ChatRoomAmbience.inputContainer);
                        assem.setLayoutParams(SlotLayout.Companion.inputLayout());
                    }
                });
                // The power-list action bar is added only while ActionBarSetting is off.
                if (!ActionBarSetting.instance.isEnabled()) {
                    assemble.uiSlotAssem(SingleChatFragment.this, new Function1<UiSlotAssem, Unit>() {
                        @Override
                        public Unit invoke(UiSlotAssem uiSlotAssem) {
                            invoke2(uiSlotAssem);
                            return Unit.INSTANCE;
                        }

                        public final void invoke2(UiSlotAssem assem) {
                            Intrinsics.checkNotNullParameter(assem, "$this$uiSlotAssem");
                            assem.setAssemClass(Reflection.getOrCreateKotlinClass(ActionBarPowerListAssem.class));
                            assem.setContainerId(ChatRoomAmbience.actionBarContainer);
                        }
                    });
                }
                assemble.assem(SingleChatFragment.this, new Function1<Assem, Unit>() {
                    @Override
                    public Unit invoke(Assem assem) {
                        invoke2(assem);
                        return Unit.INSTANCE;
                    }

                    public final void invoke2(Assem assem) {
                        Intrinsics.checkNotNullParameter(assem, "$this$assem");
                        assem.setAssemClass(Reflection.getOrCreateKotlinClass(ChatProfileAssem.class));
                    }
                });
                assemble.uiContentAssem(SingleChatFragment.this, new Function1<UiContentAssem, Unit>() {
                    @Override
                    public Unit invoke(UiContentAssem uiContentAssem) {
                        invoke2(uiContentAssem);
                        return Unit.INSTANCE;
                    }

                    public final void invoke2(UiContentAssem assem) {
                        Intrinsics.checkNotNullParameter(assem, "$this$uiContentAssem");
                        assem.setAssemClass(Reflection.getOrCreateKotlinClass(SingleChatNoticeAssem.class));
                        assem.setContainerId(ChatRoomAmbience.noticeContainer);
                    }
                });
                // The alpha video layer is added when any one of ambience, streak or light
                // interaction is available.
                if (ChatRoomAmbienceHolder.INSTANCE.isEnabled() || StreakSetting.instance.isEnabled() || ServiceManager.get().getService(IQuavoRiaPlatformService.class).isAvailable()) {
                    assemble.uiContentAssem(SingleChatFragment.this, new Function1<UiContentAssem, Unit>() {
                        @Override
                        public Unit invoke(UiContentAssem uiContentAssem) {
                            invoke2(uiContentAssem);
                            return Unit.INSTANCE;
                        }

                        public final void invoke2(UiContentAssem assem) {
                            Intrinsics.checkNotNullParameter(assem, "$this$uiContentAssem");
                            assem.setAssemClass(Reflection.getOrCreateKotlinClass(ChatRoomAlphaVideoAssem.class));
                            assem.setContainerId(ChatRoomAmbience.alphaVideoContainer);
                        }
                    });
                }
                // Captured as final so the panel container is looked up inside the view passed to
                // onViewCreated.
                final View view2 = view;
                assemble.uiContentAssem(SingleChatFragment.this, new Function1<UiContentAssem, Unit>() {
                    @Override
                    public Unit invoke(UiContentAssem uiContentAssem) {
                        invoke2(uiContentAssem);
                        return Unit.INSTANCE;
                    }

                    public final void invoke2(UiContentAssem assem) {
                        Intrinsics.checkNotNullParameter(assem, "$this$uiContentAssem");
                        assem.setAssemClass(Reflection.getOrCreateKotlinClass(ChatRoomPanelAssemV2.class));
                        assem.setContainerView(view2.findViewById(ChatRoomAmbience.panelContainer));
                    }
                });
            }
        });
        DmHelper.INSTANCE.onChatEntered(getSessionInfoValue().getSessionKey());
        PerfLogger self = this.logger;
        // Mask 4 lets the trailing null argument of LifecycleEvent take its default.
        tracingServiceProxy.endTracing(self, new LifecycleEvent(self.getTag(), LifecycleStage.ON_VIEW_CREATED, null, 4, null));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Exit is reported only for sessions where isValidOwner() is false, and it runs on every
        // stop.
        if (getSessionInfoValue().isValidOwner()) {
            return;
        }
        DmHelper.INSTANCE.onChatExited(getSessionInfoValue().getUuid(), getSessionInfoValue().getSessionType());
    }

    private final EmojiChooseParams buildChatConfig() {
        StickerStoreConsumption consumption = StickerStoreConsumption.instance;
        boolean one = consumption.isEnabled();
        // Both flags come from the same setting, so they are always equal.
        boolean two = consumption.isEnabled();
        boolean streakValue = ChatFeatureConfig.INSTANCE.get().isEnabled();
        boolean enabled = IMStickerApi.Companion.get().getQuadeMex().isEnabled();
        boolean emojiPanelEnabled = EmojiPanelHolder.INSTANCE.get().isTypeEnabled(1);
        // Mask 256 sets bit 8, so the ninth argument (0) takes its default.
        return new EmojiChooseParams(true, emojiPanelEnabled, one, two, streakValue, enabled, false, 1, 0, 256, null);
    }
}
