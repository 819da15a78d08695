package chatprofile;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.common.ChatCommonViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.ProfileItemUpdater;

import androidx.lifecycle.LifecycleOwner;

import assembly.LazyFactory;
import app.im.session.ImConversationWithUser;
import chat.hierarchy.SingleChatHierarchyData;

import app.webview3.Async;
import app.webview3.AuthStatus;
import app.webview3.RequestParam;
import app.webview3.Tuple1;
import app.webview3.Tuple2;
import app.webview3.Tuple3;
import app.webview3.Tuple4;
import assem.vm.VMLazyKt;

import subscribe.StateSubscriber;
import subscribe.Subscription;
import subscribe.SubscriptionConfig;
import app.subscribe.VMScope;
import subscribe.VMState;
import app.subscribe.ViewModelSubscriber;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.ReflectionFactory;

import app.feed.callbacks.FiveArgFunction;
import app.feed.callbacks.FourArgFunction;
import app.feed.callbacks.NoArgFunction;
import app.feed.callbacks.OneArgFunction;
import app.feed.callbacks.ThreeArgFunction;
import app.feed.callbacks.TwoArgFunction;


import store.BaseAssem;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

import receiver.ChatroomAlbumBtnSlotAssem;
import receiver.ConfigStore;
import receiver.FetchLogger;

/**
 * Pushes each new latest user profile from ChatCommonViewModel to the ProfileItemUpdater, together
 * with the current conversation.
 */
public final class ChatProfileAssem extends BaseAssem implements ViewModelSubscriber {
    private final AssemVMLazy chatViewModel;
    private final Lazy profileItemUpdater;
    /**
     * Field initializers run before the constructor body, so this view model is wired before the
     * lazy fields that read it.
     */
    private final RequestParam profileViewModel = new RequestParam<>(getAssemStore(), AuthStatus.provide(this, SingleChatHierarchyData.class, null));
    private final Lazy profileState;

    public ChatProfileAssem() {
        ProfileStateInit profileStateInit = new ProfileStateInit();
        // The conversation is read on first use, not during construction. Afterwards the first
        // value is kept.
        this.profileState = LazyFactory.lazy(profileStateInit);
        VMScope.AssemVmPermissionScope assemVmPermissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
        KClass kClass = ReflectionFactory.getOrCreateKotlinClass(ChatCommonViewModel.class);
        // The view model is resolved lazily under a key of "assem_" plus the ChatCommonViewModel
        // class name. IdentityFunction is passed as the state function.
        this.chatViewModel = VMLazyKt.assemViewModels(this, kClass, assemVmPermissionScope, new AssemNameProvider(kClass), IdentityFunction.INSTANCE, null);
        ProfileUpdaterInit profileUpdaterInit = new ProfileUpdaterInit();
        // The updater is looked up through the assem context on first use and may be null, which
        // updateProfile checks.
        this.profileItemUpdater = LazyFactory.lazy(profileUpdaterInit);
    }

    @Override // app.subscribe.ViewModelSubscriber
    public <S extends VMState, A> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> prop1,
            SubscriptionConfig<Tuple1<A>> config, OneArgFunction<? super Throwable, Unit> onError,
            TwoArgFunction<? super ChatroomAlbumBtnSlotAssem, ? super A, Unit> subscriber) {
        // Every ViewModelSubscriber member forwards to its DefaultImpls, so this class keeps the
        // interface's shared behaviour unchanged.
        return ViewModelSubscriber.DefaultImpls.selectSubscribe(this, model, prop1, config, onError, subscriber);
    }

    @Override // app.subscribe.ViewModelSubscriber
    public <S extends VMState, A, B, C> Subscription selectSubscribeTriple(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3,
            SubscriptionConfig<Tuple3<A, B, C>> config, OneArgFunction<? super Throwable, Unit> onError,
            FourArgFunction<? super ChatroomAlbumBtnSlotAssem, ? super A, ? super B, ? super C, Unit> subscriber) {
        return ViewModelSubscriber.DefaultImpls.selectSubscribeTriple(this, model, prop1, prop2, prop3, config, onError, subscriber);
    }

    @Override // app.subscribe.ViewModelSubscriber
    public <S extends VMState, A, B, C, D> Subscription selectSubscribeQuadruple(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3,
            KProperty1<S, ? extends D> prop4, SubscriptionConfig<Tuple4<A, B, C, D>> config,
            OneArgFunction<? super Throwable, Unit> onError,
            FiveArgFunction<? super ChatroomAlbumBtnSlotAssem, ? super A, ? super B, ? super C, ? super D, Unit> subscriber) {
        return ViewModelSubscriber.DefaultImpls.selectSubscribeQuadruple(this, model, prop1, prop2, prop3, prop4, config, onError, subscriber);
    }

    @Override // app.subscribe.ViewModelSubscriber
    public LifecycleOwner getSubscriptionLifecycleOwner() {
        return ViewModelSubscriber.DefaultImpls.getSubscriptionLifecycleOwner(this);
    }

    @Override // app.subscribe.ViewModelSubscriber
    public LifecycleOwner getOwnerLifecycleOwner() {
        return ViewModelSubscriber.DefaultImpls.getOwnerLifecycleOwner(this);
    }

    @Override // app.subscribe.ViewModelSubscriber
    public boolean isSubscriptionActive() {
        return ViewModelSubscriber.DefaultImpls.isSubscriptionActive(this);
    }

    @Override // app.subscribe.ViewModelSubscriber
    public <S extends VMState, T> Subscription asyncSubscribe(AssemViewModel<S> model,
            KProperty1<S, ? extends Async<? extends T>> prop, SubscriptionConfig<Tuple1<Async<T>>> config,
            OneArgFunction<? super Throwable, Unit> onError, NoArgFunction<Unit> onLoading,
            OneArgFunction<? super T, Unit> onSuccess) {
        return ViewModelSubscriber.DefaultImpls.asyncSubscribe(this, model, prop, config, onError, onLoading, onSuccess);
    }

    @Override // app.subscribe.ViewModelSubscriber
    public ConfigStore getConfigStore() {
        return ViewModelSubscriber.DefaultImpls.getConfigStore(this);
    }

    @Override // app.subscribe.ViewModelSubscriber
    public ChatroomAlbumBtnSlotAssem getReceiver() {
        return ViewModelSubscriber.DefaultImpls.getReceiver(this);
    }

    @Override // app.subscribe.ViewModelSubscriber
    public <S extends VMState> Subscription subscribe(AssemViewModel<S> model, SubscriptionConfig<S> config,
            OneArgFunction<? super Throwable, Unit> onError,
            TwoArgFunction<? super ChatroomAlbumBtnSlotAssem, ? super S, Unit> subscriber) {
        return ViewModelSubscriber.DefaultImpls.subscribe(this, model, config, onError, subscriber);
    }

    @Override // app.subscribe.ViewModelSubscriber
    public <S extends VMState, A, B> Subscription selectSubscribePair(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
            SubscriptionConfig<Tuple2<A, B>> config, OneArgFunction<? super Throwable, Unit> onError,
            ThreeArgFunction<? super ChatroomAlbumBtnSlotAssem, ? super A, ? super B, Unit> subscriber) {
        return ViewModelSubscriber.DefaultImpls.selectSubscribePair(this, model, prop1, prop2, config, onError, subscriber);
    }

    @Override // app.subscribe.ViewModelSubscriber
    public FetchLogger<ChatroomAlbumBtnSlotAssem> getFetchLogger() {
        return ViewModelSubscriber.DefaultImpls.getFetchLogger(this);
    }

    @Override // app.subscribe.ViewModelSubscriber
    public ChatroomAlbumBtnSlotAssem getHostReceiver() {
        return ViewModelSubscriber.DefaultImpls.getHostReceiver(this);
    }

    @Override // app.subscribe.ViewModelSubscriber
    public LifecycleOwner getHostLifecycleOwner() {
        return ViewModelSubscriber.DefaultImpls.getHostLifecycleOwner(this);
    }

    private final ProfileItemUpdater getProfileItemUpdater() {
        return (ProfileItemUpdater) this.profileItemUpdater.getValue();
    }

    private final SingleChatHierarchyData getProfileViewModel() {
        return (SingleChatHierarchyData) this.profileViewModel.getValue();
    }

    private final ImConversationWithUser getProfileState() {
        return (ImConversationWithUser) this.profileState.getValue();
    }

    final class ProfileStateInit extends Lambda<ImConversationWithUser> implements NoArgFunction<ImConversationWithUser> {
        ProfileStateInit() {
            super(0);
        }

        @Override // app.feed.callbacks.NoArgFunction
        public final ImConversationWithUser invoke() {
            return getProfileViewModel().getConversation();
        }
    }

    final class ProfileUpdaterInit extends Lambda<ProfileItemUpdater> implements NoArgFunction<ProfileItemUpdater> {
        ProfileUpdaterInit() {
            super(0);
        }

        @Override // app.feed.callbacks.NoArgFunction
        public final ProfileItemUpdater invoke() {
            return LogicAssemExtKt.findProvider(LogicAssemExtKt.getAssemContext(ChatProfileAssem.this), ProfileItemUpdater.class, null);
        }
    }

    private final ChatCommonViewModel getChatViewModel() {
        return (ChatCommonViewModel) this.chatViewModel.getValue();
    }

    final class ProfileSubscriber extends Lambda implements TwoArgFunction {
        ProfileSubscriber() {
            super(2);
        }

        @Override // app.feed.callbacks.TwoArgFunction
        public Object invoke(Object obj, Object obj2) {
            updateProfile((ChatroomAlbumBtnSlotAssem) obj, (IMUser) obj2);
            return Unit.INSTANCE;
        }

        public final void updateProfile(ChatroomAlbumBtnSlotAssem receiver, IMUser user) {
            Intrinsics.checkNotNullParameter(receiver, "$this$selectSubscribe");
            // Skips null profiles and a missing updater. getProfileState is reached only when both
            // exist, so the conversation is not loaded otherwise.
            if (user != null) {
                ProfileItemUpdater updater = getProfileItemUpdater();
                if (updater != null) {
                    updater.updateProfileItem(user, getProfileState());
                }
            }
        }
    }

    // Refreshes the profile item whenever the latest user profile changes.
    @Override // store.BaseAssem
    public void onCreate() {
        super.onCreate();
        // Subscribing after super.onCreate ties the profile subscription to this assem's creation.
        // ProfileSubscriber receives the receiver and the latest profile.
        StateSubscriber.DefaultImpls.selectSubscribe$default(this, getChatViewModel(), LatestUserProfileAccessor.INSTANCE, null, null, new ProfileSubscriber(), 6, null);
    }
}
