/*
 * Acts both as a quote interceptor and as a state subscriber bound to one fragment. The
 * constructor sets up a lazy handle to a QuotedMessageViewModel, keyed by QuotedViewModelKey and
 * given FragmentStateIdentity. The view model is resolved only when intercept first reaches the
 * template lookup. intercept returns a fixed, unclickable quote text for type 7 references whose
 * replied text template exists and is enabled, and Proceed for everything else. Every
 * StateSubscriber method forwards to the interface's DefaultImpls, and the lifecycle this class
 * reports is the fragment's own.
 */
package im.quote;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.chat.intercept.ContentMessageInterceptor;
import app.chat.intercept.InterceptResult;
import app.feed.lifecycle.ProviderFactory;
import app.im.config.MessageStateCompensationHolder;
import app.resources.ResourceIds4;
import app.subscribe.AssemFragmentState;
import app.subscribe.StateSubscriber;
import app.subscribe.Subscription;
import app.subscribe.SubscribeConfig;

import assem.vm.Async;
import com.bytedance.jedi.arch.Tuple1;
import assem.vm.Tuple2;
import assem.vm.Tuple3;
import assem.vm.Tuple4;
import assem.vm.VMLazyKt;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.QuotedMessageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;


import quote.MessageClickEvent;
import quote.QuotedContent;
import quote.QuotedItemUIState;

import reply.ReplyTemplate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import scope.ScopeHolder;
import scope.ScopeOwner;
import scope.SubscribeScope;

import ui.text2.UiText;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class QuoteFragmentProvider implements ContentMessageInterceptor, StateSubscriber {
    /**
     * Used only when the compensation flag is off, to read the hint string at intercept time.
     */
    private final Context appContext;
    /**
     * Supplies the lifecycle, and is the source of the owner and view-model-store providers for
     * the view model lazy.
     */
    private final Fragment fragment;
    /**
     * Held as a raw type; getValue resolves the view model through the providers built from the
     * fragment.
     */
    private final AssemVMLazy viewModelLazy;

    public QuoteFragmentProvider(Context context, Fragment fragment) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        appContext = context;
        this.fragment = fragment;

        // The Kotlin class serves both as the lazy's target type and as the input to the key
        // function.
        KClass viewModelKClass = Reflection.getOrCreateKotlinClass(QuotedMessageViewModel.class);

        // The key function yields "assem_" plus the view model's Java class name, so every
        // provider built for this view model class uses the same key.
        viewModelLazy = new AssemVMLazy<>(
                viewModelKClass,
                new QuotedViewModelKey(viewModelKClass),
                VMLazyKt.storeFactoryProvider(),
                VMLazyKt.ownerProvider(fragment, false),
                VMLazyKt.ownerViewModelStoreProvider(fragment, false),
                ProviderFactory.getOwnerProvider(fragment),
                FragmentStateIdentity.INSTANCE,
                null,
                null,
                null,
                896,
                null);
    }

    /**
     * This override and the StateSubscriber overrides below add no behavior of their own. Each one
     * forwards to DefaultImpls and passes this provider as the subscriber.
     */
    @Override
    public <S extends AssemFragmentState, A> Subscription selectSubscribe(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop, SubscribeConfig<Tuple1<A>> config,
            Function1<? super Throwable, Unit> onError, Function2<? super SubscribeScope, ? super A, Unit> onChange) {
        return StateSubscriber.DefaultImpls.selectSubscribe(this, model, prop, config, onError, onChange);
    }

    @Override
    public <S extends AssemFragmentState, A, B, C> Subscription selectSubscribeTriple(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3,
            SubscribeConfig<Tuple3<A, B, C>> config, Function1<? super Throwable, Unit> onError,
            Function4<? super SubscribeScope, ? super A, ? super B, ? super C, Unit> onChange) {
        return StateSubscriber.DefaultImpls.selectSubscribeTriple(this, model, prop1, prop2, prop3, config, onError,
                onChange);
    }

    @Override
    public <S extends AssemFragmentState, A, B, C, D> Subscription selectSubscribeQuad(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3,
            KProperty1<S, ? extends D> prop4, SubscribeConfig<Tuple4<A, B, C, D>> config,
            Function1<? super Throwable, Unit> onError,
            Function5<? super SubscribeScope, ? super A, ? super B, ? super C, ? super D, Unit> onChange) {
        return StateSubscriber.DefaultImpls.selectSubscribeQuad(this, model, prop1, prop2, prop3, prop4, config,
                onError, onChange);
    }

    @Override
    public LifecycleOwner getHostOwner() {
        return StateSubscriber.DefaultImpls.getHostOwner(this);
    }

    @Override
    public LifecycleOwner getSubscriberOwner() {
        return StateSubscriber.DefaultImpls.getSubscriberOwner(this);
    }

    /**
     * Whether subscriptions are active is decided entirely by DefaultImpls; this class keeps no
     * switch of its own.
     */
    @Override
    public boolean isSubscriptionEnabled() {
        return StateSubscriber.DefaultImpls.isSubscriptionEnabled(this);
    }

    @Override
    public <S extends AssemFragmentState, T> Subscription asyncSubscribe(AssemViewModel<S> model,
            KProperty1<S, ? extends Async<? extends T>> prop, SubscribeConfig<Tuple1<Async<T>>> config,
            Function1<? super Throwable, Unit> onError, Function0<Unit> onLoading,
            Function1<? super T, Unit> onSuccess) {
        return StateSubscriber.DefaultImpls.asyncSubscribe(this, model, prop, config, onError, onLoading, onSuccess);
    }

    @Override
    public ScopeOwner getScopeOwner() {
        return StateSubscriber.DefaultImpls.getScopeOwner(this);
    }

    @Override
    public SubscribeScope getScope() {
        return StateSubscriber.DefaultImpls.getScope(this);
    }

    @Override
    public <S extends AssemFragmentState> Subscription subscribe(AssemViewModel<S> model,
            SubscribeConfig<S> config, Function1<? super Throwable, Unit> onError,
            Function2<? super SubscribeScope, ? super S, Unit> onChange) {
        return StateSubscriber.DefaultImpls.subscribe(this, model, config, onError, onChange);
    }

    @Override
    public <S extends AssemFragmentState, A, B> Subscription selectSubscribePair(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
            SubscribeConfig<Tuple2<A, B>> config, Function1<? super Throwable, Unit> onError,
            Function3<? super SubscribeScope, ? super A, ? super B, Unit> onChange) {
        return StateSubscriber.DefaultImpls.selectSubscribePair(this, model, prop1, prop2, config, onError, onChange);
    }

    @Override
    public ScopeHolder<SubscribeScope> getScopeHolder() {
        return StateSubscriber.DefaultImpls.getScopeHolder(this);
    }

    @Override
    public SubscribeScope getViewScope() {
        return StateSubscriber.DefaultImpls.getViewScope(this);
    }

    @Override
    public LifecycleOwner getViewOwner() {
        return StateSubscriber.DefaultImpls.getViewOwner(this);
    }

    /**
     * The first call triggers creation through the lazy. The cast is needed because the lazy field
     * is untyped.
     */
    private QuotedMessageViewModel getQuotedMessageViewModel() {
        return (QuotedMessageViewModel) viewModelLazy.getValue();
    }

    /**
     * Reports the fragment's own lifecycle rather than its view lifecycle; the not-null check
     * fails fast if it is ever null.
     */
    @Override
    public Lifecycle getLifecycle() {
        Lifecycle lifecycle = fragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "fragment.lifecycle");
        return lifecycle;
    }

    @Override
    public InterceptResult<QuotedItemUIState> intercept(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        // Only quotes of message type 7 can carry a replied template
        ReferenceInfo referenceInfo = msg.getReferenceInfo();
        // ref_message_type is a boxed Long, so a null reference info or a null type yields
        // Proceed. The value is narrowed to int before it is compared with 7.
        boolean isTypeMatched = referenceInfo != null && referenceInfo.ref_message_type != null
                && (int) referenceInfo.ref_message_type.longValue() == 7;
        if (!isTypeMatched)
            return InterceptResult.Proceed.INSTANCE;

        // Reaching this line forces the lazy view model, and only a result of the TextTemplate
        // type is requested.
        ReplyTemplate.TextTemplate quotedMessageTextTemplate =
                getQuotedMessageViewModel().getRepliedTemplate(msg, ReplyTemplate.TextTemplate.class);

        // A template that exists but is disabled is treated like a missing one and yields Proceed.
        boolean shouldIntercept = quotedMessageTextTemplate != null && quotedMessageTextTemplate.isEnabled();

        if (shouldIntercept) {
            int strRes = ResourceIds4.resourceIdUpperG0;
            UiText uiText;
            // With compensation on, the resource id is kept as a StringResource to be resolved
            // later. Otherwise the string is read now from the stored context into PlainText.
            if (MessageStateCompensationHolder.INSTANCE.isCompensationEnabled()) {
                uiText = new UiText.StringResource(strRes, null, 2, null);
            } else {
                String text = appContext.getString(strRes);
                Intrinsics.checkNotNullExpressionValue(text, "context.getString(strRes)");
                uiText = new UiText.PlainText(text);
            }
            UiText messageText = uiText;
            // Unlike the content-based providers, which use createDisplayState, this quote gets an
            // unclickable event carrying the ref id and the ref type.
            return new InterceptResult.Intercepted<>(new QuotedItemUIState(
                    false,
                    null,
                    new QuotedContent.TextContent2(messageText),
                    new MessageClickEvent.UnclickableClick(
                            msg.getRefMsgId(),
                            msg.getReferenceInfo() != null ? msg.getReferenceInfo().ref_message_type : null),
                    3,
                    null));
        }

        return InterceptResult.Proceed.INSTANCE;
    }
}
