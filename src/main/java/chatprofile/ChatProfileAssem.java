/*
 * Keeps a chat's profile item current: onCreate subscribes to the latestUserProfile field of
 * ChatCommonViewModel's state, and for each non-null IMUser it hands that user and the
 * conversation info from SingleChatHierarchyData to a ProfileItemUpdater found as an ability of
 * this assem. The view models, the updater and the conversation info are each resolved lazily, so
 * the hierarchy data and the updater are first looked up when the first profile update arrives.
 * Every SubscriberContract member forwards to the interface's DefaultImpls with this component as
 * receiver.
 */
package chatprofile;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.common.ChatCommonViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.ProfileItemUpdater;

import androidx.lifecycle.LifecycleOwner;

import kotlin.LazyKt;
import app.im.session.ImConversationWithUser;
import chat.hierarchy.SingleChatHierarchyData;

import assem.vm.Async;
import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;
import assem.vm.AsyncValue;
import assem.vm.Tuple2;
import assem.vm.Tuple3;
import assem.vm.Tuple4;
import assem.vm.VMLazyKt;

import app.subscribe.Selector;
import app.subscribe.Subscription;
import app.subscribe.SubscriberContract;
import app.subscribe.VMScope;
import app.subscribe.AssemFragmentState;
import app.subscribe.ViewModelSubscriber;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import app.feed.callbacks.OneArgFunction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;


import store.Assem;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

import receiver.Receiver;
import receiver.ReceiverHolder;
import receiver.ScopeProvider;

public final class ChatProfileAssem extends Assem implements SubscriberContract {
    /**
     * Resolved on the first getValue call. The key comes from AssemNameProvider, which yields
     * "assem_" followed by ChatCommonViewModel's Java class name.
     */
    private final AssemVMLazy chatViewModel;
    /**
     * Holds whatever findAbility returned, which may be null. The lazy caches that result after
     * the first read.
     */
    private final Lazy profileItemUpdater;
    /**
     * This is a field initializer, so it runs before the constructor body. The profileState lazy
     * later reads through it.
     */
    private final HierarchyDataLazy profileViewModel = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SingleChatHierarchyData.class, null));
    /**
     * Conversation info read once from profileViewModel. The lazy keeps the object returned on
     * that first read.
     */
    private final Lazy profileState;

    public ChatProfileAssem() {
        // ProfileStateInit is an inner class, so invoking it reads this instance's
        // profileViewModel.
        ProfileStateInit profileStateInit = new ProfileStateInit();
        this.profileState = LazyKt.lazy(profileStateInit);
        VMScope.AssemVmPermissionScope assemVmPermissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
        KClass kClass = Reflection.getOrCreateKotlinClass(ChatCommonViewModel.class);
        // AssemNameProvider is given the same KClass, so its key names ChatCommonViewModel.
        // IdentityFunction hands any state it receives back unchanged.
        this.chatViewModel = VMLazyKt.assemViewModels(this, kClass, assemVmPermissionScope, new AssemNameProvider(kClass), IdentityFunction.INSTANCE, null);
        ProfileUpdaterInit profileUpdaterInit = new ProfileUpdaterInit();
        this.profileItemUpdater = LazyKt.lazy(profileUpdaterInit);
    }

    /**
     * Kotlin interface default bodies live in the nested DefaultImpls class, so this override and
     * the ones below pass this component as the first argument.
     */
    @Override // app.subscribe.SubscriberContract
    public <S extends AssemFragmentState, A> Subscription selectOne(AssemViewModel<S> model, KProperty1<S, ? extends A> prop1,
            Selector<Async<A>> config, OneArgFunction<? super Throwable, Unit> onError,
            Function2<? super Receiver, ? super A, Unit> subscriber) {
        return SubscriberContract.DefaultImpls.selectOne(this, model, prop1, config, onError, subscriber);
    }

    @Override // app.subscribe.SubscriberContract
    public <S extends AssemFragmentState, A, B, C> Subscription selectThree(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3,
            Selector<Tuple3<A, B, C>> config, OneArgFunction<? super Throwable, Unit> onError,
            Function4<? super Receiver, ? super A, ? super B, ? super C, Unit> subscriber) {
        return SubscriberContract.DefaultImpls.selectThree(this, model, prop1, prop2, prop3, config, onError, subscriber);
    }

    @Override // app.subscribe.SubscriberContract
    public <S extends AssemFragmentState, A, B, C, D> Subscription selectFour(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3,
            KProperty1<S, ? extends D> prop4, Selector<Tuple4<A, B, C, D>> config,
            OneArgFunction<? super Throwable, Unit> onError,
            Function5<? super Receiver, ? super A, ? super B, ? super C, ? super D, Unit> subscriber) {
        return SubscriberContract.DefaultImpls.selectFour(this, model, prop1, prop2, prop3, prop4, config, onError, subscriber);
    }

    @Override // app.subscribe.SubscriberContract
    public LifecycleOwner getViewLifecycleOwner() {
        return SubscriberContract.DefaultImpls.getViewLifecycleOwner(this);
    }

    @Override // app.subscribe.SubscriberContract
    public LifecycleOwner getLifecycleOwner() {
        return SubscriberContract.DefaultImpls.getLifecycleOwner(this);
    }

    @Override // app.subscribe.SubscriberContract
    public boolean isFirstSubscribe() {
        return SubscriberContract.DefaultImpls.isFirstSubscribe(this);
    }

    /**
     * The selected property holds an AsyncValue. onLoading, onSuccess and onError receive the
     * three outcomes.
     */
    @Override // app.subscribe.SubscriberContract
    public <S extends AssemFragmentState, T> Subscription asyncSubscribe(AssemViewModel<S> model,
            KProperty1<S, ? extends AsyncValue<? extends T>> prop, Selector<Async<AsyncValue<T>>> config,
            OneArgFunction<? super Throwable, Unit> onError, Function0<Unit> onLoading,
            OneArgFunction<? super T, Unit> onSuccess) {
        return SubscriberContract.DefaultImpls.asyncSubscribe(this, model, prop, config, onError, onLoading, onSuccess);
    }

    @Override // app.subscribe.SubscriberContract
    public ScopeProvider getScopeProvider() {
        return SubscriberContract.DefaultImpls.getScopeProvider(this);
    }

    @Override // app.subscribe.SubscriberContract
    public Receiver getReceiver() {
        return SubscriberContract.DefaultImpls.getReceiver(this);
    }

    @Override // app.subscribe.SubscriberContract
    public <S extends AssemFragmentState> Subscription subscribe(AssemViewModel<S> model, Selector<S> config,
            OneArgFunction<? super Throwable, Unit> onError,
            Function2<? super Receiver, ? super S, Unit> subscriber) {
        return SubscriberContract.DefaultImpls.subscribe(this, model, config, onError, subscriber);
    }

    @Override // app.subscribe.SubscriberContract
    public <S extends AssemFragmentState, A, B> Subscription selectTwo(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
            Selector<Tuple2<A, B>> config, OneArgFunction<? super Throwable, Unit> onError,
            Function3<? super Receiver, ? super A, ? super B, Unit> subscriber) {
        return SubscriberContract.DefaultImpls.selectTwo(this, model, prop1, prop2, config, onError, subscriber);
    }

    @Override // app.subscribe.SubscriberContract
    public ReceiverHolder<Receiver> getReceiverHolder() {
        return SubscriberContract.DefaultImpls.getReceiverHolder(this);
    }

    @Override // app.subscribe.SubscriberContract
    public Receiver getSubscribeReceiver() {
        return SubscriberContract.DefaultImpls.getSubscribeReceiver(this);
    }

    @Override // app.subscribe.SubscriberContract
    public LifecycleOwner getHostLifecycleOwner() {
        return SubscriberContract.DefaultImpls.getHostLifecycleOwner(this);
    }

    /**
     * Returns null when findAbility found no ProfileItemUpdater.
     */
    private final ProfileItemUpdater getProfileItemUpdater() {
        return (ProfileItemUpdater) this.profileItemUpdater.getValue();
    }

    /**
     * The first call resolves SingleChatHierarchyData, and later calls return the cached instance.
     */
    private final SingleChatHierarchyData getProfileViewModel() {
        return (SingleChatHierarchyData) this.profileViewModel.getValue();
    }

    private final ImConversationWithUser getProfileState() {
        return (ImConversationWithUser) this.profileState.getValue();
    }

    /**
     * Initializer for profileState. Kotlin's lazy runs it at most once, on the first
     * getProfileState call.
     */
    final class ProfileStateInit extends Lambda<ImConversationWithUser> implements kotlin.jvm.functions.Function0<ImConversationWithUser> {
        ProfileStateInit() {
            super(0);
        }

        @Override
        public final ImConversationWithUser invoke() {
            // Forces profileViewModel to resolve if nothing has read it yet.
            return getProfileViewModel().getSingleSessionInfo();
        }
    }

    final class ProfileUpdaterInit extends Lambda<ProfileItemUpdater> implements kotlin.jvm.functions.Function0<ProfileItemUpdater> {
        ProfileUpdaterInit() {
            super(0);
        }

        @Override
        public final ProfileItemUpdater invoke() {
            // Looks up a ProfileItemUpdater among this assem's abilities. A null result is cached
            // like any other value, so an updater registered later is not picked up.
            return LogicAssemExtKt.findAbility(ChatProfileAssem.this, ProfileItemUpdater.class, null);
        }
    }

    private final ChatCommonViewModel getChatViewModel() {
        return (ChatCommonViewModel) this.chatViewModel.getValue();
    }

    /**
     * Untyped Function2 that the subscription calls with its Receiver and the new
     * latestUserProfile value, so both arrive as Object.
     */
    final class ProfileSubscriber extends Lambda implements kotlin.jvm.functions.Function2 {
        ProfileSubscriber() {
            super(2);
        }

        @Override // kotlin.jvm.functions.Function2
        public Object invoke(Object obj, Object obj2) {
            updateProfile((Receiver) obj, (IMUser) obj2);
            return Unit.INSTANCE;
        }

        public final void updateProfile(Receiver receiver, IMUser user) {
            // Throws if the receiver is null. The label only names the parameter in the error
            // message.
            Intrinsics.checkNotNullParameter(receiver, "$this$selectSubscribe");
            // A null profile or a missing updater leaves the profile item untouched.
            if (user != null) {
                ProfileItemUpdater updater = getProfileItemUpdater();
                if (updater != null) {
                    // On the first update, this call is what resolves SingleChatHierarchyData and
                    // reads the session info.
                    updater.updateProfileItem(user, getProfileState());
                }
            }
        }
    }

    // Refreshes the profile item whenever the latest user profile changes.
    @Override // store.Assem
    public void onCreate() {
        super.onCreate();
        // Passes null for the config and onError. After that, each latestUserProfile value read
        // through LatestUserProfileAccessor reaches ProfileSubscriber.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getChatViewModel(), LatestUserProfileAccessor.INSTANCE, null, null, new ProfileSubscriber(), 6, null);
    }
}
