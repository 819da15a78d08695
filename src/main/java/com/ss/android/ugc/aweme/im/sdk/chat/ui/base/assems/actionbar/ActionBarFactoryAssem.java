/*
 * Turns an action bar button configuration into a menu item for a chat page. createButton matches
 * the config's type against a fixed order of action bar types, then pairs a title, an icon and an
 * action object, and sometimes adds show or click tracking. Every action receives the session
 * state, which is read lazily from hierarchy data. The conversation is read from that state, and
 * the group live view model is built from the fragment and that conversation, so the three lazies
 * resolve in that order on first use. The assem also serves as its own creation ability and
 * releases its provider on destroy.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.chat.actionbar.EmojiAction;
import app.chat.actionbar.FormCardEntrance;
import app.chat.actionbar.GoLiveAction;
import app.chat.actionbar.QuavoRiaAction;
import app.chat.actionbar.NudgeStreakAction;
import app.chat.actionbar.SetStickerAction;
import app.chat.actionbar.StickerAction;
import app.chat.actionbar.StickerPanelAction;
import app.chat.actionbar.PanelTypeAction;
import app.chat.actionbar.WatchLiveAction;

import kotlin.LazyKt;

import app.drawable.BadgeBuilder;

import util.DimensionUtils;

import app.im.session.ImConversation;

import app.livebutton.LiveButtonRepo;

import app.livebutton.LiveButtonComponent;

import app.resources.ColorAttrs;
import app.resources.IconTokens;
import app.resources.StringIds;

import app.subscribe.VMScope;

import app.ui.menu.MenuItem2;
import app.ui.menu.RemoteIcon;
import app.ui.menu.Title;

import ability.Ability;
import ability.scope.AbilityProvider;

import actionbar.state.ActionBarAction;
import actionbar.state.ActionBarInteractionData;
import actionbar.ActionBarType;

import assem.vm.HierarchyDataLazy;
import assem.vm.HierarchyDataRequests;
import assem.vm.VMLazyKt;

import chat.session.SessionState;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.group.live.viewmodel.GroupChatPageLiveViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.ability.ActionBarCreationAbility;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.viewmodel.ActionBarAssemViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.math.MathKt;

import kotlin.reflect.KClass;

import store.Assem;

/**
 * Acting as both the ability and its provider lets createAbility hand out this very instance.
 */
public final class ActionBarFactoryAssem extends Assem implements ActionBarCreationAbility, AbilityProvider {
    /**
     * Resolves the SessionState from hierarchy data on first read; every action built in
     * createButton gets this state, and the conversation lazy reads from it.
     */
    private final HierarchyDataLazy creationAbilityLazy;
    /**
     * Caches the conversation taken from the session state; the live view model lazy needs it, so
     * reading that lazy forces this one first.
     */
    private final Lazy chatServiceLazy;
    /**
     * Caches the group live view model, which may be null when no fragment is attached; every
     * tracking callback that reads it checks for null first.
     */
    private final Lazy liveViewModelLazy;
    /**
     * View model for item exposure reports; in this class only the form card callbacks read it.
     */
    private final AssemVMLazy viewModelLazy;

    public ActionBarFactoryAssem() {
        // Requests SessionState from this assem's hierarchy; nothing is fetched until
        // getCreationAbility first runs.
        this.creationAbilityLazy = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));
        final class ChatServiceLazyInit extends Lambda<ImConversation> implements Function0<ImConversation> {
            @Override
            public final ImConversation invoke() {
                // Going through abilityOf reads the session state lazy, so the first conversation
                // lookup also resolves the state.
                return ActionBarFactoryAssem.abilityOf(ActionBarFactoryAssem.this).getSessionInfo();
            }
            ChatServiceLazyInit() {
                super(0);
            }
        }
        final class LiveViewModelLazyInit extends Lambda<GroupChatPageLiveViewModel> implements Function0<GroupChatPageLiveViewModel> {
            @Override
            public final GroupChatPageLiveViewModel invoke() {
                GroupChatPageLiveViewModel groupChatPageLiveViewModel = null;
                // With no fragment the result is null, and Kotlin's lazy keeps whatever its first
                // call returned, so later reads get that same null.
                Fragment fragment = LogicAssemExtKt.getFragment(ActionBarFactoryAssem.this);
                if (fragment != null) {
                    // Building the view model reads the conversation lazy, which in turn reads the
                    // session state.
                    groupChatPageLiveViewModel = GroupChatPageLiveViewModel.Companion.get(fragment, ActionBarFactoryAssem.serviceOf(ActionBarFactoryAssem.this));
                }
                return groupChatPageLiveViewModel;
            }
            LiveViewModelLazyInit() {
                super(0);
            }
        }
        // The initializers are local classes that capture this assem; no initializer runs until
        // its getter is first called.
        this.chatServiceLazy = LazyKt.lazy(new ChatServiceLazyInit());
        this.liveViewModelLazy = LazyKt.lazy(new LiveViewModelLazyInit());
        VMScope.AssemVmPermissionScope assemVmPermissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ActionBarAssemViewModel.class);
        // The view model is keyed by AssemNameProvider, giving "assem_" plus the view model's
        // class name, and IdentityViewModelBinding passes the fragment state through unchanged.
        this.viewModelLazy = VMLazyKt.assemViewModels(this, viewModelClass, assemVmPermissionScope, new AssemNameProvider(viewModelClass), IdentityViewModelBinding.INSTANCE, null);
    }

    /**
     * These static accessors give the local lambda classes a route to the private lazy getters;
     * each one just forwards to its getter.
     */
    public static final ActionBarAssemViewModel viewModelOf(ActionBarFactoryAssem assem) {
        return assem.getActionBarViewModel();
    }

    public static final SessionState abilityOf(ActionBarFactoryAssem assem) {
        return assem.getCreationAbility();
    }

    public static final GroupChatPageLiveViewModel liveViewModelOf(ActionBarFactoryAssem assem) {
        return assem.getLiveViewModel();
    }

    public static final ImConversation serviceOf(ActionBarFactoryAssem assem) {
        return assem.getChatService();
    }

    /** The button's extra event params as the live view model's reports take them. */
    private static java.util.HashMap<String, String> mobParams(ActionBarButtonConf conf) {
        // A null map stays null; otherwise the entries are copied into a fresh HashMap, so each
        // report gets its own map and the config's map is not shared.
        return conf.getExtraMobParams() == null ? null : new java.util.HashMap<>(conf.getExtraMobParams());
    }

    /**
     * Each getter casts the cached lazy value; the first call triggers that lazy's initializer.
     */
    private final SessionState getCreationAbility() {
        return (SessionState) this.creationAbilityLazy.getValue();
    }

    private final ImConversation getChatService() {
        return (ImConversation) this.chatServiceLazy.getValue();
    }

    private final GroupChatPageLiveViewModel getLiveViewModel() {
        return (GroupChatPageLiveViewModel) this.liveViewModelLazy.getValue();
    }

    private final ActionBarAssemViewModel getActionBarViewModel() {
        return (ActionBarAssemViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Provider release runs only after the base class has finished its own teardown.
        LogicAssemExtKt.release(this);
    }

    // Builds the action bar item that matches the button's type; unknown types get a plain text item.
    @Override
    public MenuItem2 createButton(final ActionBarButtonConf buttonConfig) {
        // A null config fails this check with an exception before any item is built.
        Intrinsics.checkNotNullParameter(buttonConfig, "buttonConfig");
        Context context = getContext();
        // Without a context no item can be built, so callers must handle a null result.
        if (context == null) {
            return null;
        }
        // A null type fails every comparison below and ends at the plain text item.
        Integer type = buttonConfig.getType();
        int animatedEmojiType = ActionBarType.ANIMATED_EMOJI.getValue();
        MenuItem2 item;
        // Types are tested in a fixed order and the first match wins; a STICKER value, for
        // example, fails the six earlier checks and builds a StickerAction item.
        if (type == null || type.intValue() != animatedEmojiType) {
            int normalEmojiType = ActionBarType.NORMAL_EMOJI.getValue();
            if (type == null || type.intValue() != normalEmojiType) {
                int nudgeType = ActionBarType.NUDGE.getValue();
                if (type == null || type.intValue() != nudgeType) {
                    int nudgeBackType = ActionBarType.NUDGE_BACK.getValue();
                    if (type == null || type.intValue() != nudgeBackType) {
                        int streakType = ActionBarType.STREAK.getValue();
                        if (type == null || type.intValue() != streakType) {
                            int streakBackType = ActionBarType.STREAK_BACK.getValue();
                            if (type == null || type.intValue() != streakBackType) {
                                int stickerType = ActionBarType.STICKER.getValue();
                                if (type == null || type.intValue() != stickerType) {
                                    int setStickerType = ActionBarType.SET_STICKER.getValue();
                                    if (type == null || type.intValue() != setStickerType) {
                                        int videoShareType = ActionBarType.VIDEO_SHARE.getValue();
                                        if (type == null || type.intValue() != videoShareType) {
                                            int stickerStoreType = ActionBarType.STICKER_STORE.getValue();
                                            if (type == null || type.intValue() != stickerStoreType) {
                                                int goLiveType = ActionBarType.GO_LIVE.getValue();
                                                if (type == null || type.intValue() != goLiveType) {
                                                    int watchLiveType = ActionBarType.WATCH_LIVE.getValue();
                                                    if (type == null || type.intValue() != watchLiveType) {
                                                        int quavoRiaType = ActionBarType.LIGHT_INTERACTION.getValue();
                                                        if (type == null || type.intValue() != quavoRiaType) {
                                                            int formCardType = ActionBarType.FORM_CARD_ENTRANCE.getValue();
                                                            if (type == null || type.intValue() != formCardType) {
                                                                // Fallback for a null or unmatched type: only the
                                                                // config title, with no icon, action or tracking.
                                                                item = new MenuItem2.PlainItem(new Title(buttonConfig.getTitle(), null, 2,
                                                                        null), null, null, 6, null);
                                                            } else {
                                                                // Form card entrance: clicks and shows both report
                                                                // through the action bar view model and differ only
                                                                // in the action kind.
                                                                Title title = new Title(buttonConfig.getTitle(), null, 2, null);
                                                                RemoteIcon icon = new RemoteIcon(buttonConfig.getIcon(), null, 2, null);
                                                                final class FormCardClick extends Lambda implements Function0 {
                                                                    @Override
                                                                    public Object invoke() {
                                                                        onClick();
                                                                        return Unit.INSTANCE;
                                                                    }

                                                                    public final void onClick() {
                                                                        // A click reports an ACTION interaction that carries
                                                                        // the config's biz extra.
                                                                        ActionBarFactoryAssem.viewModelOf(ActionBarFactoryAssem.this)
                                                                                .onItemExposedList(new ActionBarInteractionData(ActionBarType.FORM_CARD_ENTRANCE,
                                                                                ActionBarAction.ACTION, buttonConfig.getBizExtra()));
                                                                    }

                                                                    FormCardClick() {
                                                                        super(0);
                                                                    }
                                                                }
                                                                // The click report is handed to the action, while
                                                                // the show report below is handed to the item.
                                                                FormCardEntrance action = new FormCardEntrance(context, getCreationAbility(), buttonConfig, new FormCardClick());
                                                                final class FormCardShow extends Lambda implements Function1 {
                                                                    @Override
                                                                    public Object invoke(Object index) {
                                                                        // The shown index is unboxed, but onShow ignores it,
                                                                        // so every show reports the same SHOW interaction.
                                                                        onShow(((Number) index).intValue());
                                                                        return Unit.INSTANCE;
                                                                    }

                                                                    public final void onShow(int index) {
                                                                        ActionBarFactoryAssem.viewModelOf(ActionBarFactoryAssem.this)
                                                                                .onItemExposedList(new ActionBarInteractionData(ActionBarType.FORM_CARD_ENTRANCE,
                                                                                ActionBarAction.SHOW, buttonConfig.getBizExtra()));
                                                                    }

                                                                    FormCardShow() {
                                                                        super(1);
                                                                    }
                                                                }
                                                                item = new MenuItem2.RemoteIconItem(icon, title, action, new FormCardShow());
                                                            }
                                                        } else {
                                                            Title title = new Title(buttonConfig.getTitle(), null, 2, null);
                                                            // FlipIconRtlAction styles the loaded image and
                                                            // mirrors it in LTR layout when the config asks for
                                                            // flipping.
                                                            RemoteIcon icon = new RemoteIcon(buttonConfig.getIcon(),
                                                                    new FlipIconRtlAction(buttonConfig));
                                                            // This action also receives the assem itself, along
                                                            // with the config and session state; no show
                                                            // tracking is attached.
                                                            QuavoRiaAction action = new QuavoRiaAction(buttonConfig, getCreationAbility(), this);
                                                            item = new MenuItem2.RemoteIconItem(icon, title, action, null, 8, null);
                                                        }
                                                    } else {
                                                        Title title = new Title(buttonConfig.getTitle(), null, 2, null);
                                                        // Watch live: both callbacks skip reporting when the
                                                        // live view model is null.
                                                        final class LiveClickTracking extends Lambda implements Function1 {
                                                            @Override
                                                            public Object invoke(Object index) {
                                                                onClick(((Number) index).intValue());
                                                                return Unit.INSTANCE;
                                                            }

                                                            public final void onClick(int index) {
                                                                GroupChatPageLiveViewModel liveViewModel = ActionBarFactoryAssem.liveViewModelOf(ActionBarFactoryAssem.this);
                                                                if (liveViewModel != null) {
                                                                    // A click reports the join event with the item index
                                                                    // and the label click.
                                                                    liveViewModel.reportJoinActionBar(index, mobParams(buttonConfig), "click");
                                                                }
                                                            }

                                                            LiveClickTracking() {
                                                                super(1);
                                                            }
                                                        }
                                                        WatchLiveAction action = new WatchLiveAction(context, getCreationAbility(), buttonConfig, new LiveClickTracking());
                                                        final class LiveShowTracking extends Lambda implements Function1 {
                                                            @Override
                                                            public Object invoke(Object index) {
                                                                onShow(((Number) index).intValue());
                                                                return Unit.INSTANCE;
                                                            }

                                                            public final void onShow(int index) {
                                                                GroupChatPageLiveViewModel liveViewModel = ActionBarFactoryAssem.liveViewModelOf(ActionBarFactoryAssem.this);
                                                                if (liveViewModel != null) {
                                                                    ActionBarButtonConf conf = buttonConfig;
                                                                    // Each show sends two reports, a display event and a
                                                                    // join event labelled show; mobParams runs once per
                                                                    // report, so each report gets its own copy.
                                                                    liveViewModel.reportDisplayWatchLiveButton(mobParams(conf));
                                                                    liveViewModel.reportJoinActionBar(index, mobParams(conf), "show");
                                                                }
                                                            }

                                                            LiveShowTracking() {
                                                                super(1);
                                                            }
                                                        }
                                                        // ComponentItem takes a component class, so the item
                                                        // view comes from LiveButtonComponent instead of a
                                                        // title and icon pair.
                                                        item = new MenuItem2.ComponentItem(Reflection.getOrCreateKotlinClass(LiveButtonComponent.class), title, action, new LiveShowTracking());
                                                    }
                                                } else {
                                                    Title title = new Title(buttonConfig.getTitle(), null, 2, null);
                                                    // Go live uses a local icon resource whose sides are
                                                    // dpToPx(20) rounded to the nearest pixel, for
                                                    // example 52.5 becomes 53.
                                                    BadgeBuilder iconSpec = new BadgeBuilder();
                                                    iconSpec.setResId(IconTokens.goLiveIcon);
                                                    iconSpec.setWidth(MathKt.roundToInt(DimensionUtils.dpToPx(20)));
                                                    iconSpec.setHeight(MathKt.roundToInt(DimensionUtils.dpToPx(20)));
                                                    GoLiveAction action = new GoLiveAction(buttonConfig, context, getCreationAbility());
                                                    final class GoLiveShowTracking extends Lambda implements Function1 {
                                                        @Override
                                                        public Object invoke(Object index) {
                                                            onShow(((Number) index).intValue());
                                                            return Unit.INSTANCE;
                                                        }

                                                        public final void onShow(int index) {
                                                            // The show time is saved before the null check, so
                                                            // it is recorded even when no live view model
                                                            // exists.
                                                            LiveButtonRepo.saveShowTime$default(LiveButtonRepo.INSTANCE, null, null, 0L, 7, null);
                                                            GroupChatPageLiveViewModel liveViewModel = ActionBarFactoryAssem.liveViewModelOf(ActionBarFactoryAssem.this);
                                                            if (liveViewModel != null) {
                                                                liveViewModel.reportActionBarShow(index, "show");
                                                            }
                                                        }

                                                        GoLiveShowTracking() {
                                                            super(1);
                                                        }
                                                    }
                                                    item = new MenuItem2.LocalIconItem(iconSpec, title, action, new GoLiveShowTracking());
                                                }
                                            } else {
                                                // Unlike the other branches, the sticker store title
                                                // comes from a string resource and ignores the
                                                // config's title.
                                                Title title = new Title(context.getString(StringIds.stickerStoreTitle), null, 2, null);
                                                BadgeBuilder iconSpec = new BadgeBuilder();
                                                iconSpec.setResId(IconTokens.stickerStoreIcon);
                                                iconSpec.setWidth(MathKt.roundToInt(DimensionUtils.dpToPx(20)));
                                                iconSpec.setHeight(MathKt.roundToInt(DimensionUtils.dpToPx(20)));
                                                StickerPanelAction action = new StickerPanelAction(buttonConfig, context, getCreationAbility());
                                                item = new MenuItem2.LocalIconItem(iconSpec, title, action, null, 8, null);
                                            }
                                        } else {
                                            Title title = new Title(buttonConfig.getTitle(), null, 2, null);
                                            BadgeBuilder iconSpec = new BadgeBuilder();
                                            iconSpec.setResId(IconTokens.videoShareIcon);
                                            // Video share uses a smaller 18dp icon and is the only
                                            // local icon here that is tinted.
                                            iconSpec.setWidth(MathKt.roundToInt(DimensionUtils.dpToPx(18)));
                                            iconSpec.setHeight(MathKt.roundToInt(DimensionUtils.dpToPx(18)));
                                            iconSpec.setColorRes(ColorAttrs.videoShareTint);
                                            PanelTypeAction action = new PanelTypeAction(buttonConfig, context, getCreationAbility());
                                            item = new MenuItem2.LocalIconItem(iconSpec, title, action, null, 8, null);
                                        }
                                    } else {
                                        Title title = new Title(buttonConfig.getTitle(), null, 2, null);
                                        RemoteIcon icon = new RemoteIcon(buttonConfig.getIcon(), null, 2, null);
                                        // SetStickerAction and StickerAction share this shape: a
                                        // remote icon plus an action that also receives this
                                        // assem.
                                        SetStickerAction action = new SetStickerAction(buttonConfig, context, this, getCreationAbility());
                                        item = new MenuItem2.RemoteIconItem(icon, title, action, null, 8, null);
                                    }
                                } else {
                                    Title title = new Title(buttonConfig.getTitle(), null, 2, null);
                                    RemoteIcon icon = new RemoteIcon(buttonConfig.getIcon(), null, 2, null);
                                    StickerAction action = new StickerAction(buttonConfig, context, this, getCreationAbility());
                                    item = new MenuItem2.RemoteIconItem(icon, title, action, null, 8, null);
                                }
                            } else {
                                Title title = new Title(buttonConfig.getTitle(), null, 2, null);
                                RemoteIcon icon = new RemoteIcon(buttonConfig.getIcon(), StreakBackIconNoOpAction.INSTANCE);
                                // STREAK_BACK passes 4 to NudgeStreakAction; the branches below
                                // pass 3 for STREAK, 2 for NUDGE_BACK and 1 for NUDGE. Both streak
                                // icons get a configurer that leaves the image unchanged.
                                NudgeStreakAction action = new NudgeStreakAction(buttonConfig, this, getCreationAbility(), 4);
                                item = new MenuItem2.RemoteIconItem(icon, title, action, null, 8, null);
                            }
                        } else {
                            Title title = new Title(buttonConfig.getTitle(), null, 2, null);
                            RemoteIcon icon = new RemoteIcon(buttonConfig.getIcon(), StreakIconNoOpAction.INSTANCE);
                            NudgeStreakAction action = new NudgeStreakAction(buttonConfig, this, getCreationAbility(), 3);
                            item = new MenuItem2.RemoteIconItem(icon, title, action, null, 8, null);
                        }
                    } else {
                        Title title = new Title(buttonConfig.getTitle(), null, 2, null);
                        RemoteIcon icon = new RemoteIcon(buttonConfig.getIcon(), MirrorImageWhenLtrAlt.INSTANCE);
                        // Both nudge icons use an LTR mirroring configurer, so they show flipped
                        // unless the layout is RTL.
                        NudgeStreakAction action = new NudgeStreakAction(buttonConfig, this, getCreationAbility(), 2);
                        item = new MenuItem2.RemoteIconItem(icon, title, action, null, 8, null);
                    }
                } else {
                    Title title = new Title(buttonConfig.getTitle(), null, 2, null);
                    RemoteIcon icon = new RemoteIcon(buttonConfig.getIcon(), MirrorImageWhenLtr.INSTANCE);
                    NudgeStreakAction action = new NudgeStreakAction(buttonConfig, this, getCreationAbility(), 1);
                    item = new MenuItem2.RemoteIconItem(icon, title, action, null, 8, null);
                }
            } else {
                // Normal emoji styles its title with a text configurer that changes nothing; both
                // emoji kinds use the same EmojiAction type.
                item = new MenuItem2.PlainItem(new Title(buttonConfig.getTitle(), TextViewNoOpAction.INSTANCE),
                        new EmojiAction(buttonConfig, context, this, getCreationAbility()), null, 4, null);
            }
        } else {
            item = new MenuItem2.PlainItem(new Title(buttonConfig.getTitle(), null, 2, null), new EmojiAction(buttonConfig, context, this, getCreationAbility()), null, 4,
                    null);
        }
        return item;
    }

    // Only the hash of the requested ability name is compared.
    @Override
    public Ability createAbility(String name) {
        // The name must be non-null because hashCode is called on it; a matching hash returns this
        // assem, and any other name returns null.
        switch (name.hashCode()) {
            case 1546612104:
                return this;
        }
        return null;
    }

}
