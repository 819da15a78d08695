/*
 * Runs a chat detail section made of a mute switch, a block row, a report row and a disclosure
 * row, all backed by one NewSingleDetailViewModel obtained through assemViewModels. When the view
 * is attached, it styles the rows, sets up two state subscriptions and then installs the click
 * listeners, in that order. The mute flag flows from the view model's state into the switch, and a
 * tap on the switch sends the opposite of the current flag back to setMute. The block row's text
 * and icon are first set from the locally stored user, then reset each time the state's user event
 * carries a user. Child views are looked up in the container view on first use and kept after
 * that.
 */
package chatdetail.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.chat.ui.ChatStringIds;
import app.chat.ui.ChatStyleIds;
import chatres.ChatViewIds;
import app.chat.ui.EmojiAttrIds;
import app.drawable.BackgroundBuilder;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import app.ui.ViewVisibilityKt;

import assem.BaseAssem;
import assem.vm.EventWrapper;
import assem.vm.VMLazyKt;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxSwitch;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatDetailAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.SnailBlockAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.single.NewSingleDetailViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import im.util.AccountUtil;

import util.DimensionUtils;

import app.chat.single.SingleDetailState;

import store.AssemFragment;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MuteBlockAssem extends BaseAssem {
    public Map<Integer, View> views = new LinkedHashMap();
    /**
     * Built with a key provider that yields "assem_" plus the NewSingleDetailViewModel class name,
     * the same key SingleDetailHeaderAssem builds for its own view model.
     */
    private final AssemVMLazy viewModelLazy;

    private final NewSingleDetailViewModel getViewModel() {
        return (NewSingleDetailViewModel) this.viewModelLazy.getValue();
    }

    public MuteBlockAssem() {
        super();
        VMScope.AssemVmPermissionScope assemVmPermissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
        final kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(NewSingleDetailViewModel.class);
        // The arguments are the permission scope, the key provider, the identity function over
        // AssemFragmentState, and a trailing null.
        this.viewModelLazy = VMLazyKt.assemViewModels(this, viewModelClass, assemVmPermissionScope, new MuteVmKeyProvider(viewModelClass), MuteIdentityLambda.INSTANCE, null);
    }

    @Override // assem.BaseAssem
    public void onAttachView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttachView(view);
        // These steps run after the base attach and in this order: styling first, then the
        // subscriptions that write into the switch and block row, then the listeners that read the
        // same state.
        bindBackgrounds();
        observeState();
        setClickListeners();
    }

    /**
     * Builds two separate backgrounds, one for the mute row and one for the disclosure row. Each
     * uses the emojiPanelStyle color attribute and a 16 dp radius, and each is built with its own
     * row's context. It also hides the block row when the conversation belongs to the current
     * user.
     */
    private final void bindBackgrounds() {
        ViewGroup mute = getMute();
        BackgroundBuilder backgroundBuilder = new BackgroundBuilder();
        backgroundBuilder.setColorAttr(ChatStyleIds.emojiPanelStyle);
        backgroundBuilder.setRadius(DimensionUtils.dpToPx(16));
        Context context = getMute().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "mute.context");
        mute.setBackground(backgroundBuilder.build(context));
        ViewGroup disclosure = getDisclosure();
        BackgroundBuilder backgroundBuilder2 = new BackgroundBuilder();
        backgroundBuilder2.setColorAttr(ChatStyleIds.emojiPanelStyle);
        backgroundBuilder2.setRadius(DimensionUtils.dpToPx(16));
        Context context2 = getDisclosure().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "disclosure.context");
        disclosure.setBackground(backgroundBuilder2.build(context2));
        String stateConversationId = getViewModel().getStateConversationId();
        // A null conversation id is checked as an empty string. When isCurrentUser returns true
        // the block row is hidden; otherwise its visibility is not touched here.
        if (AccountUtil.isCurrentUser(stateConversationId != null ? stateConversationId : "")) {
            ViewVisibilityKt.hide(getBlock());
        }
    }

    private final void observeState() {
        // 6 marks the two null arguments as defaults
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getViewModel(), MutedPropertyRef.INSTANCE, null, null, new Function2() {
            @Override
            public Object invoke(Object o, Object o1) {
                applyMuteState((AssemFragment) o, ((Boolean) o1).booleanValue());
                return Unit.INSTANCE;
            }

            public final void applyMuteState(AssemFragment assemFragment, boolean checked) {
                Intrinsics.checkNotNullParameter(assemFragment, "$this$selectSubscribe");
                MuteBlockAssem.this.getMuteSwitch().setChecked(checked);
            }
        }, 6, null);
        // Sets the block row once from the user stored in the SNAIL_IM repository for this
        // conversation. If no such user exists, the row keeps whatever text and icon it already
        // had until the user subscription below delivers one.
        IMUser user = ContactsApi.INSTANCE.getInstance().getRepositoryFor(BusinessID.SNAIL_IM).getLocalUser(getViewModel().getStateConversationId());
        if (user != null) {
            // A blocked user gets chatErrorText and attrColor, and any other user gets
            // chatHintText and attrRadius. These are the same pairs the user subscription sets, so
            // both paths agree.
            if (user.isBlock()) {
                TextView textView = getBlockText();
                Context context = getContext();
                // With no context attached, the text is set to null.
                textView.setText(context != null ? context.getString(ChatStringIds.chatErrorText) : null);
                getBlockIcon().setIconRes(EmojiAttrIds.attrColor);
            } else {
                TextView textView2 = getBlockText();
                Context context2 = getContext();
                textView2.setText(context2 != null ? context2.getString(ChatStringIds.chatHintText) : null);
                getBlockIcon().setIconRes(EmojiAttrIds.attrRadius);
            }
        }
        // Selects the state's user event through UserPropertyRef. An event with no content is
        // ignored, so the row keeps its last text and icon.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getViewModel(), UserPropertyRef.INSTANCE, null, null, new Function2() {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke2((AssemFragment) o, (EventWrapper) o1);
                return Unit.INSTANCE;
            }

            public final void invoke2(AssemFragment assemFragment, EventWrapper<? extends IMUser> eventWrapper) {
                Intrinsics.checkNotNullParameter(assemFragment, "$this$selectSubscribe");
                Intrinsics.checkNotNullParameter(eventWrapper, "it");
                IMUser value = eventWrapper.getContent();
                if (value == null) {
                    return;
                }
                if (value.isBlock()) {
                    TextView textView3 = MuteBlockAssem.this.getBlockText();
                    // This branch reads the context from the subscribing fragment, not from the
                    // assem as the initial setup above does.
                    Context context3 = assemFragment.getContext();
                    textView3.setText(context3 != null ? context3.getString(ChatStringIds.chatErrorText) : null);
                    MuteBlockAssem.this.getBlockIcon().setIconRes(EmojiAttrIds.attrColor);
                    return;
                }
                TextView textView4 = MuteBlockAssem.this.getBlockText();
                Context context4 = assemFragment.getContext();
                textView4.setText(context4 != null ? context4.getString(ChatStringIds.chatHintText) : null);
                MuteBlockAssem.this.getBlockIcon().setIconRes(EmojiAttrIds.attrRadius);
            }
        }, 6, null);
    }

    /**
     * Each listener passes this assem to a static handler, so the handlers read the view model and
     * views through it.
     */
    private final void setClickListeners() {
        getMuteSwitch().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                MuteBlockAssem.onMuteToggled(MuteBlockAssem.this, it);
            }
        });
        getBlock().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                MuteBlockAssem.onBlockClicked(MuteBlockAssem.this, it);
            }
        });
        getReport().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                MuteBlockAssem.onReportClicked(MuteBlockAssem.this, it);
            }
        });
    }

    /**
     * Returns at once while the state's mutePending flag is set, so taps during a pending change
     * do nothing. Otherwise it logs the current flag and asks setMute for its opposite. For
     * example, mute false gives trackMute(false, id) and then setMute(true, context).
     */
    private static final void onMuteToggled(MuteBlockAssem muteBlockAssem, View view) {
        Intrinsics.checkNotNullParameter(muteBlockAssem, "this$0");
        if (muteBlockAssem.getViewModel().getState().getMutePending()) {
            return;
        }
        boolean muted = muteBlockAssem.getViewModel().getState().getMute();
        ChatDetailAnalytics.instance.trackMute(muted, muteBlockAssem.getViewModel().getStateConversationId());
        NewSingleDetailViewModel viewModel = muteBlockAssem.getViewModel();
        boolean z = !muted;
        Context context = muteBlockAssem.getMuteSwitch().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "muteSwitch.context");
        viewModel.setMute(z, context);
    }

    /**
     * Calls blockUser first, then reads the user from the state's userWrapper only for analytics,
     * so the isBlock value logged is whatever the state holds right after blockUser returns. If
     * the wrapper holds no user, the tracking is skipped.
     */
    private static final void onBlockClicked(MuteBlockAssem muteBlockAssem, View view) {
        Intrinsics.checkNotNullParameter(muteBlockAssem, "this$0");
        muteBlockAssem.getViewModel().blockUser();
        IMUser user = (IMUser) ((SingleDetailState) muteBlockAssem.getViewModel().getState()).getUserWrapper().getContent();
        if (user == null) {
            return;
        }
        boolean block = user.isBlock();
        SnailBlockAnalytics snailBlockAnalytics = SnailBlockAnalytics.INSTANCE;
        String uid = user.getUid();
        // A null uid is logged as an empty string rather than passed on as null.
        if (uid == null) {
            uid = "";
        }
        snailBlockAnalytics.trackUnblockAction(block, uid, user.getRelationStatus(), user.isSnailAccount());
    }

    /**
     * Report only runs when the assem has its host activity; otherwise the tap does
     * nothing.
     */
    private static final void onReportClicked(MuteBlockAssem muteBlockAssem, View view) {
        Intrinsics.checkNotNullParameter(muteBlockAssem, "this$0");
        androidx.fragment.app.FragmentActivity host = muteBlockAssem.getActivity();
        if (host != null) {
            muteBlockAssem.getViewModel().reportClickHead(host);
        }
    }

    /**
     * Each view holder looks up its id in the container view on first access and keeps the result.
     * The getter that follows it throws if that lookup returned null.
     */
    private final Lazy muteHolder = LazyKt.lazy(new kotlin.jvm.functions.Function0<ViewGroup>() {
        @Override
        public final ViewGroup invoke() {
            return (ViewGroup) MuteBlockAssem.this.getContainerView().findViewById(ChatViewIds.mute);
        }
    });
    private final ViewGroup getMute() {
        Object value = this.muteHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mute>(...)");
        return (ViewGroup) value;
    }

    /**
     * The switch both shows the subscribed mute flag and carries the mute click listener.
     */
    private final Lazy muteSwitchHolder = LazyKt.lazy(new kotlin.jvm.functions.Function0<TuxSwitch>() {
        @Override
        public final TuxSwitch invoke() {
            return (TuxSwitch) MuteBlockAssem.this.getContainerView().findViewById(ChatViewIds.muteSwitch);
        }
    });
    private final TuxSwitch getMuteSwitch() {
        Object value = this.muteSwitchHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-muteSwitch>(...)");
        return (TuxSwitch) value;
    }

    /**
     * Only a click listener is set on this row; its background is left as it is.
     */
    private final Lazy reportHolder = LazyKt.lazy(new kotlin.jvm.functions.Function0<ViewGroup>() {
        @Override
        public final ViewGroup invoke() {
            return (ViewGroup) MuteBlockAssem.this.getContainerView().findViewById(ChatViewIds.report);
        }
    });
    private final ViewGroup getReport() {
        Object value = this.reportHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-report>(...)");
        return (ViewGroup) value;
    }

    /**
     * Hidden in bindBackgrounds for the current user's own conversation, and also the target of
     * the block click listener.
     */
    private final Lazy blockHolder = LazyKt.lazy(new kotlin.jvm.functions.Function0<ViewGroup>() {
        @Override
        public final ViewGroup invoke() {
            return (ViewGroup) MuteBlockAssem.this.getContainerView().findViewById(ChatViewIds.block);
        }
    });
    private final ViewGroup getBlock() {
        Object value = this.blockHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-block>(...)");
        return (ViewGroup) value;
    }

    /**
     * Written from two places: the local user lookup and the user subscription.
     */
    private final Lazy blockTextHolder = LazyKt.lazy(new kotlin.jvm.functions.Function0<TuxTextView>() {
        @Override
        public final TuxTextView invoke() {
            return (TuxTextView) MuteBlockAssem.this.getContainerView().findViewById(ChatViewIds.blockText);
        }
    });
    private final TuxTextView getBlockText() {
        Object value = this.blockTextHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-blockText>(...)");
        return (TuxTextView) value;
    }

    /**
     * Gets attrColor or attrRadius depending on whether the user is blocked.
     */
    private final Lazy blockIconHolder = LazyKt.lazy(new kotlin.jvm.functions.Function0<TuxIconView>() {
        @Override
        public final TuxIconView invoke() {
            return (TuxIconView) MuteBlockAssem.this.getContainerView().findViewById(ChatViewIds.blockIcon);
        }
    });
    private final TuxIconView getBlockIcon() {
        Object value = this.blockIconHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-blockIcon>(...)");
        return (TuxIconView) value;
    }

    /**
     * Styled in bindBackgrounds only; no listener or subscription touches it.
     */
    private final Lazy disclosureHolder = LazyKt.lazy(new kotlin.jvm.functions.Function0<ViewGroup>() {
        @Override
        public final ViewGroup invoke() {
            return (ViewGroup) MuteBlockAssem.this.getContainerView().findViewById(ChatViewIds.disclosure);
        }
    });
    private final ViewGroup getDisclosure() {
        Object value = this.disclosureHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-disclosure>(...)");
        return (ViewGroup) value;
    }
}
