/*
 * Component that starts the first-photo load when created, forwards each media data event from the
 * first-photo view model to the album button view model, and releases the first-photo view model
 * when destroyed. Both view models are requested with AssemVmPermissionScope and keyed by "assem_"
 * plus their class name. Every SubscriberContract member forwards to the contract's DefaultImpls
 * with this as the first argument, so subscriptions, lifecycle owners and receivers all come from
 * there. onCreate calls super first, then starts the load and subscribes; onDestroy calls release
 * after super.onDestroy.
 */
package ugc.camera.assem;

import android.util.Log;

import assem.vm.Async;
import assem.vm.AsyncValue;
import assem.vm.EventWrapper;
import assem.vm.Tuple2;
import assem.vm.Tuple3;
import assem.vm.Tuple4;
import assem.vm.VMLazyKt;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.snail.ugc.impl.camera.vm.UgcAlbumButtonVM;
import com.bytedance.snail.ugc.impl.camera.vm.UgcFirstPhotoVM;

import app.mediarequest.MediaRequestData;
import app.subscribe.AssemFragmentState;
import app.subscribe.Selector;
import app.subscribe.Subscription;
import app.subscribe.SubscriberContract;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import app.feed.callbacks.OneArgFunction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import store.Assem;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

import receiver.Receiver;
import receiver.ReceiverHolder;
import receiver.ScopeProvider;

public final class UgcFirstPhotoAssem extends Assem implements SubscriberContract {
    /**
     * Both lazies are built in the constructor, and the view models come from getValue in the
     * private getters.
     */
    private final AssemVMLazy firstPhotoVmLazy;
    private final AssemVMLazy albumButtonVmLazy;
    public UgcFirstPhotoAssem() {
        // Identity mappers hand the view models' state through unchanged.
        final IdentityStateMapper mapper0=IdentityStateMapper.INSTANCE;
        final KClass kClass0=Reflection.getOrCreateKotlinClass(UgcFirstPhotoVM.class);
        FirstPhotoVmKeyName firstPhotoVMKeyName=new FirstPhotoVmKeyName(kClass0);
        this.firstPhotoVmLazy=VMLazyKt.assemViewModels(this, kClass0, VMScope.AssemVmPermissionScope.INSTANCE, firstPhotoVMKeyName, mapper0, null);

        final KClass kClass1=Reflection.getOrCreateKotlinClass(UgcAlbumButtonVM.class);
        AlbumButtonVmKeyName albumButtonVMKeyName=new AlbumButtonVmKeyName(kClass1);
        // Same scope as the first-photo view model, with its own key supplier and mapper.
        this.albumButtonVmLazy=VMLazyKt.assemViewModels(this, kClass1, VMScope.AssemVmPermissionScope.INSTANCE, albumButtonVMKeyName, IdentityStateMapperAlbum.INSTANCE, null);
    }

    /**
     * Used by MediaDataSubscriber in onCreate to reach the private album button getter.
     */
    public static final UgcAlbumButtonVM albumButtonVmOf(UgcFirstPhotoAssem assem) {
        return assem.getAlbumButtonVm();
    }

    @Override  
    public <S extends AssemFragmentState, A> Subscription selectOne(AssemViewModel<S> assemViewModel, KProperty1<S, ? extends A> prop1, Selector<Async<A>> selector$subscription, OneArgFunction<? super Throwable, Unit> onError, Function2<? super Receiver, ? super A, Unit> onNext) {
        // This and every contract method below forward their arguments unchanged to
        // SubscriberContract.DefaultImpls, and none adds logic of its own.
        return SubscriberContract.DefaultImpls.selectOne(this, assemViewModel, prop1, selector$subscription, onError, onNext);
    }

    @Override  
    public <S extends AssemFragmentState, A, B, C> Subscription selectThree(AssemViewModel<S> assemViewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, Selector<Tuple3<A, B, C>> selector$subscription, OneArgFunction<? super Throwable, Unit> onError, Function4<? super Receiver, ? super A, ? super B, ? super C, Unit> onNext) {
        return SubscriberContract.DefaultImpls.selectThree(this, assemViewModel, prop1, prop2, prop3, selector$subscription, onError, onNext);
    }

    @Override  
    public <S extends AssemFragmentState, A, B, C, D> Subscription selectFour(AssemViewModel<S> assemViewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4, Selector<Tuple4<A, B, C, D>> selector$subscription, OneArgFunction<? super Throwable, Unit> onError, Function5<? super Receiver, ? super A, ? super B, ? super C, ? super D, Unit> onNext) {
        return SubscriberContract.DefaultImpls.selectFour(this, assemViewModel, prop1, prop2, prop3, prop4, selector$subscription, onError, onNext);
    }


    @Override  
    public LifecycleOwner getViewLifecycleOwner() {
        return SubscriberContract.DefaultImpls.getViewLifecycleOwner(this);
    }


    @Override  
    public LifecycleOwner getHostLifecycleOwner() {
        return SubscriberContract.DefaultImpls.getHostLifecycleOwner(this);
    }

    @Override  
    public boolean isFirstSubscribe() {
        return SubscriberContract.DefaultImpls.isFirstSubscribe(this);
    }

    /**
     * Async subscriptions add an onComplete callback to the usual onError and onNext callbacks,
     * all passed through as given.
     */
    @Override  
    public <S extends AssemFragmentState, T> Subscription asyncSubscribe(AssemViewModel<S> assemViewModel, KProperty1<S, ? extends AsyncValue<? extends T>> prop, Selector<Async<AsyncValue<T>>> selector$subscription, OneArgFunction<? super Throwable, Unit> onError, Function0<Unit> onComplete, OneArgFunction<? super T, Unit> onNext) {
        return SubscriberContract.DefaultImpls.asyncSubscribe(this, assemViewModel, prop, selector$subscription, onError, onComplete, onNext);
    }

    @Override  
    public ScopeProvider getScopeProvider() {
        return SubscriberContract.DefaultImpls.getScopeProvider(this);
    }

    @Override  
    public <S extends AssemFragmentState> Subscription subscribe(AssemViewModel<S> assemViewModel, Selector<S> selector, OneArgFunction<? super Throwable, Unit> onError, Function2<? super Receiver , ? super S, Unit> onNext) {
        return SubscriberContract.DefaultImpls.subscribe(this, assemViewModel, selector, onError, onNext);
    }

    @Override  
    public <S extends AssemFragmentState, A, B> Subscription selectTwo(AssemViewModel<S> assemViewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, Selector<Tuple2<A, B>> selector$subscription, OneArgFunction<? super Throwable, Unit> onError, Function3<? super Receiver, ? super A, ? super B, Unit> onNext) {
        return SubscriberContract.DefaultImpls.selectTwo(this, assemViewModel, prop1, prop2, selector$subscription, onError, onNext);
    }

    @Override  
    public ReceiverHolder<Receiver> getReceiverHolder() {
        return SubscriberContract.DefaultImpls.getReceiverHolder(this);
    }

    @Override  
    public Receiver getReceiver() {
        return SubscriberContract.DefaultImpls.getReceiver(this);
    }

    @Override  
    public LifecycleOwner getLifecycleOwner() {
        return SubscriberContract.DefaultImpls.getLifecycleOwner(this);
    }

    @Override  
    public Receiver getSubscribeReceiver() {
        return SubscriberContract.DefaultImpls.getSubscribeReceiver(this);
    }
    
    private UgcFirstPhotoVM getFirstPhotoVm() {
        // The cast relies on the constructor having requested this lazy for UgcFirstPhotoVM.
        return (UgcFirstPhotoVM) firstPhotoVmLazy.getValue();
    }
    private UgcAlbumButtonVM getAlbumButtonVm() {
        return (UgcAlbumButtonVM) albumButtonVmLazy.getValue();
    }

    @Override
    public void onCreate() {
        // Calling super first keeps the base lifecycle work ahead of the load and the
        // subscription.
        super.onCreate();
        UgcFirstPhotoVM firstPhotoVM = (UgcFirstPhotoVM) getFirstPhotoVm();
        // The load is started before the subscription below is set up.
        firstPhotoVM.startFirstPhotoLoad("UgcFirstPhotoAssem");

        // Receives each value of the first-photo state's data event and forwards its content to
        // the album button view model through albumButtonVmOf.
        final class MediaDataSubscriber extends Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object determining , Object determined){
                // The event wrapper cast is unchecked at runtime, so its type parameter is not
                // verified here.
                onSelected((Receiver)determining,(EventWrapper<MediaRequestData>) determined);
                return Unit.INSTANCE;
            }
            public final void onSelected(Receiver selectSubscribe , EventWrapper<MediaRequestData> mediaDataEvent){
                Intrinsics.checkNotNullParameter(selectSubscribe,"$this$selectSubscribe");
                // A null event is ignored, so nothing is forwarded to the album button view model.
                if(mediaDataEvent==null) return;
                Log.d("dev_assem", "selectSubscribe = "+mediaDataEvent.getContent()); 
                albumButtonVmOf(UgcFirstPhotoAssem.this).onAlbumDataChanged(mediaDataEvent.getContent());
            }

            MediaDataSubscriber() {
                super(2);
            }
        }
        // Subscribes with EventDataProperty as the selector, so each new data value reaches
        // MediaDataSubscriber.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, firstPhotoVM, EventDataProperty.INSTANCE, null, null, new MediaDataSubscriber(), 6, null);
    }

    @Override
    public void onDestroy(){
        // release runs after super.onDestroy, so the base teardown finishes before the view model
        // is released.
        super.onDestroy();
        ((UgcFirstPhotoVM) getFirstPhotoVm()).release();
    }
}
