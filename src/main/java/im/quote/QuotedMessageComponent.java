/*
 * Turns a chat message that quotes another message into a quoted-video UI state, or lets it pass
 * with InterceptResult.Proceed. intercept first asks getReferencedMessageId for the quoted
 * message's id, which exists only for reference type 1803 with a status other than DELETED or
 * NOT_EXIST. Only then does it fetch the replied VideoTemplate from a QuotedMessageViewModel
 * resolved through viewModelLazy, the fragment-scoped holder set up in the constructor. The result
 * is a video placeholder, an "unavailable" text or a video preview, each wrapped in
 * InterceptResult.Intercepted with a click event. Every AssemBinder member delegates to the
 * interface's default implementations, and the component's lifecycle is the fragment's.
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
import app.resources.StringIds;
import app.subscribe.AssemBinder;
import app.subscribe.AssemFragmentState;
import app.subscribe.Producer;
import app.subscribe.Subscription;

import assem.vm.Optional;
import assem.vm.Property;
import assem.vm.PropertyPair;
import assem.vm.PropertyQuad;
import assem.vm.PropertyTriple;
import assem.vm.VMLazyKt;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.MessageStatus;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.QuotedMessageViewModel;

import im.entry.InviteLogger;
import im.fresco.FrescoUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

import masking.MaskChecker;

import quote.MessageClickEvent;
import quote.QuotedContent;
import quote.QuotedItemUIState;
import quote.media.QuotedVideo;

import scope.ScopeContext;
import scope.ScopeHolder;
import scope.ScopeOwner;

import templates.MessageTemplates;

import ui.text2.UiText;

/**
 * All fields are final and set in the constructor, so every intercept call reads the same context,
 * fragment, chat kind and view-model holder.
 */
public final class QuotedMessageComponent implements ContentMessageInterceptor, AssemBinder {

    private final Context context;
    private final Fragment fragment;
    /**
     * Passed to MaskChecker.isMasked for each video preview, so one template can come out masked
     * in a group chat and unmasked elsewhere.
     */
    private final boolean isGroupChat;

    /**
     * Read only through getQuotedViewModel; the view model it yields is scoped to the fragment's
     * owners and keyed by VmKeyLambda.
     */
    private final AssemVMLazy viewModelLazy;

    public QuotedMessageComponent(Context context, Fragment fragment, boolean isGroupChat) {
        // A null context or fragment throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.context = context;
        this.fragment = fragment;
        this.isGroupChat = isGroupChat;
        
        // The same KClass is both the model class and the source of the store key "assem_" plus
        // its Java class name.
        KClass<QuotedMessageViewModel> clz = Reflection.getOrCreateKotlinClass(QuotedMessageViewModel.class);

        // The owner and store providers all come from the fragment, and IdentityStateMapper hands
        // the fragment state on unchanged.
        this.viewModelLazy = new AssemVMLazy<>(
                clz,
                new VmKeyLambda(clz),
                VMLazyKt.storeFactoryProvider(),
                VMLazyKt.ownerProvider(fragment, false),
                VMLazyKt.ownerViewModelStoreProvider(fragment, false),
                ProviderFactory.getOwnerProvider(fragment),
                IdentityStateMapper.INSTANCE,
                null,
                null,
                null,
                896,
                null);
    }

    /**
     * Each call goes through viewModelLazy.getValue and casts the result; intercept calls it only
     * for messages that carry a usable reference.
     */
    private QuotedMessageViewModel getQuotedViewModel() {
        return (QuotedMessageViewModel) viewModelLazy.getValue();
    }

    @Override
    public Lifecycle getLifecycle() {
        // Throws if the fragment ever returns a null lifecycle rather than passing null on to the
        // binding code.
        Lifecycle lifecycle = fragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "fragment.lifecycle");
        return lifecycle;
    }

    @Override
    public InterceptResult<QuotedItemUIState> intercept(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        // A null here covers every message without a usable reference, and all of them end in
        // Proceed at the bottom.
        Long refMessageId = getReferencedMessageId(msg);
        if (refMessageId != null) {
            long refId = refMessageId;
            QuotedMessageViewModel vm = getQuotedViewModel();
            // Yields null when the view model has no video template for the replied message; that
            // case gets the placeholder below.
            MessageTemplates.VideoTemplate videoTemplate = vm.getRepliedTemplate(msg, MessageTemplates.VideoTemplate.class);
            
            // With no template, the item shows the video placeholder. Its click event is
            // unclickable and carries msg.getRefMsgId() plus the reference type, which is null
            // when getReferenceInfo returns null.
            if (videoTemplate == null) {
                QuotedContent placeholder = QuotedContent.PlaceholderType.VIDEO.toPlaceholder();
                long messageId = msg.getRefMsgId();
                ReferenceInfo refInfo = msg.getReferenceInfo();
                Long refType = refInfo != null ? refInfo.ref_message_type : null;
                MessageClickEvent clickEvent = new MessageClickEvent.UnclickableClick(messageId, refType);

                QuotedItemUIState state = new QuotedItemUIState(false, null, placeholder, clickEvent, 3, null);
                return new InterceptResult.Intercepted<>( state);
            }
            
            // The template exists but reports itself unavailable, so text replaces the preview and
            // the click stays unclickable.
            if (videoTemplate.isUnavailable()) {
                int strRes = StringIds.quotedVideoUnavailable;
                // With compensation enabled the text keeps only the resource id and is resolved
                // later. Otherwise it is resolved now through the component's context into plain
                // text.
                UiText text = MessageStateCompensationHolder.INSTANCE.isCompensationEnabled()
                        ? new UiText.StringResource(strRes, null, 2, null)
                        : new UiText.PlainText(context.getString(strRes));
                QuotedContent.TextContent2 content = new QuotedContent.TextContent2(text);

                long messageId = msg.getRefMsgId();
                ReferenceInfo refInfo = msg.getReferenceInfo();
                Long refType = refInfo != null ? refInfo.ref_message_type : null;
                MessageClickEvent clickEvent = new MessageClickEvent.UnclickableClick(messageId, refType);
                
                QuotedItemUIState state = new QuotedItemUIState(false, null, content, clickEvent, 3, null);
                return new InterceptResult.Intercepted<>( state);
            }
            

            // Only this branch builds a real preview, from the template's URL, its size and the
            // mask decision.
            UrlModel imageUrl = FrescoUtils.toUrlModel(videoTemplate.getUrl());
            int height = videoTemplate.getHeight();
            int width = videoTemplate.getWidth();
            // Masking depends on the template's policy, user flags and access together with
            // whether the chat is a group chat.
            boolean isMasked = MaskChecker.isMasked(
                    videoTemplate.getPolicy(), 
                    videoTemplate.getUserFlags(), 
                    videoTemplate.getAccess(), 
                    isGroupChat);
            
            // The constructor takes width before height, the reverse of the order in which they
            // were read above.
            QuotedVideo video = new QuotedVideo(imageUrl, width, height, isMasked);
            String videoId = videoTemplate.getVideoId();
            ReferenceInfo refInfo = msg.getReferenceInfo();
            Long refType = refInfo != null ? refInfo.ref_message_type : null;
            // Unlike the two branches above, the click uses refId from getReferencedMessageId
            // together with the template's video id, so tapping opens the quoted video.
            MessageClickEvent clickEvent = new MessageClickEvent.VideoClick(videoId, refId, refType);
            
            QuotedItemUIState state = new QuotedItemUIState(false, null, video, clickEvent, 3, null);
            return new InterceptResult.Intercepted<>( state);
        }
        // Reached for any message without a usable reference, including one whose reference has a
        // null referenced_message_id.
        return InterceptResult.Proceed.INSTANCE;
    }

    /**
     * Returns the referenced message id only when all of these hold: ReferenceInfo is present,
     * ref_message_type is 1803 and the status is not DELETED or NOT_EXIST. For example, type 1803
     * with status DELETED gives null, and type 1803 with any other status gives
     * referenced_message_id, which may itself be null.
     */
    private Long getReferencedMessageId(Message2 message) {
        ReferenceInfo refInfo = message.getReferenceInfo();
        if (refInfo != null) {
            Long refMessageType = refInfo.ref_message_type;
            boolean isInvited = false;
            if (refMessageType != null) {
                // The long is narrowed to int before the comparison, so only its low 32 bits are
                // checked against 1803.
                int typeInt = (int) refMessageType.longValue();
                InviteLogger.INSTANCE.getLogger();
                if (typeInt == 1803) {
                    isInvited = true;
                }
            }

            // The status is checked only after the type has passed, so a null or other type never
            // reads referenced_message_status.
            if (isInvited) {
                MessageStatus status = refInfo.referenced_message_status;
                // A deleted or missing referenced message yields no id
                if (status == MessageStatus.DELETED || status == MessageStatus.NOT_EXIST) {
                    isInvited = false;
                }
            }
            // Clearing refInfo sends every rejected case to the common null return below.
            if (!isInvited) {
                refInfo = null;
            }
            if (refInfo != null) {
                return refInfo.referenced_message_id;
            }
        }
        return null;
    }
    
    // AssemBinder default implementations
    @Override
    public <S extends AssemFragmentState> Subscription bindState(AssemViewModel<S> vm, Producer<S> stateSource, Function1<? super Throwable, Unit> onError, Function2<? super ScopeContext, ? super S, Unit> callback) {
        // Like every bind method below, this passes the component itself to
        // AssemBinder.DefaultImpls, so subscriptions follow the fragment lifecycle returned by
        // getLifecycle.
        return AssemBinder.DefaultImpls.bindState(this, vm, stateSource, onError, callback);
    }

    @Override
    public <S extends AssemFragmentState, A> Subscription bindProperty(AssemViewModel<S> vm, KProperty1<S, ? extends A> accessor, Producer<Property<A>> stateSource, Function1<? super Throwable, Unit> onError, Function2<? super ScopeContext, ? super A, Unit> callback) {
        return AssemBinder.DefaultImpls.bindProperty(this, vm, accessor, stateSource, onError, callback);
    }

    @Override
    public <S extends AssemFragmentState, A, B> Subscription bindTwoProperties(AssemViewModel<S> vm, KProperty1<S, ? extends A> accessor1, KProperty1<S, ? extends B> accessor2, Producer<PropertyPair<A, B>> stateSource, Function1<? super Throwable, Unit> onError, Function3<? super ScopeContext, ? super A, ? super B, Unit> callback) {
        return AssemBinder.DefaultImpls.bindTwoProperties(this, vm, accessor1, accessor2, stateSource, onError, callback);
    }

    @Override
    public <S extends AssemFragmentState, A, B, C> Subscription bindThreeProperties(AssemViewModel<S> vm, KProperty1<S, ? extends A> accessor1, KProperty1<S, ? extends B> accessor2, KProperty1<S, ? extends C> accessor3, Producer<PropertyTriple<A, B, C>> stateSource, Function1<? super Throwable, Unit> onError, Function4<? super ScopeContext, ? super A, ? super B, ? super C, Unit> callback) {
        return AssemBinder.DefaultImpls.bindThreeProperties(this, vm, accessor1, accessor2, accessor3, stateSource, onError, callback);
    }

    @Override
    public <S extends AssemFragmentState, A, B, C, D> Subscription bindFourProperties(AssemViewModel<S> vm, KProperty1<S, ? extends A> accessor1, KProperty1<S, ? extends B> accessor2, KProperty1<S, ? extends C> accessor3, KProperty1<S, ? extends D> accessor4, Producer<PropertyQuad<A, B, C, D>> stateSource, Function1<? super Throwable, Unit> onError, Function5<? super ScopeContext, ? super A, ? super B, ? super C, ? super D, Unit> callback) {
        return AssemBinder.DefaultImpls.bindFourProperties(this, vm, accessor1, accessor2, accessor3, accessor4, stateSource, onError, callback);
    }
    
    @Override
    public <S extends AssemFragmentState, T> Subscription bindOptional(AssemViewModel<S> vm, KProperty1<S, ? extends Optional<? extends T>> accessor, Producer<Property<Optional<T>>> stateSource, Function1<? super Throwable, Unit> onError, Function0<Unit> clearCallback, Function1<? super T, Unit> updateCallback) {
        return AssemBinder.DefaultImpls.bindOptional(this, vm, accessor, stateSource, onError, clearCallback, updateCallback);
    }

    @Override
    public LifecycleOwner getHostOwner() {
        // The owner and scope accessors from here down also defer to the defaults with this
        // component as the receiver.
        return AssemBinder.DefaultImpls.getHostOwner(this);
    }

    @Override
    public LifecycleOwner getOwner() {
        return AssemBinder.DefaultImpls.getOwner(this);
    }

    @Override
    public boolean isBindingEnabled() {
        return AssemBinder.DefaultImpls.isBindingEnabled(this);
    }

    @Override
    public ScopeOwner getScopeOwner() {
        return AssemBinder.DefaultImpls.getScopeOwner(this);
    }

    @Override
    public ScopeContext getScopeContext() {
        return AssemBinder.DefaultImpls.getScopeContext(this);
    }

    @Override
    public ScopeHolder<ScopeContext> getScopeHolder() {
        return AssemBinder.DefaultImpls.getScopeHolder(this);
    }

    @Override
    public ScopeContext getHostScopeContext() {
        return AssemBinder.DefaultImpls.getHostScopeContext(this);
    }

    @Override
    public LifecycleOwner getBindingOwner() {
        return AssemBinder.DefaultImpls.getBindingOwner(this);
    }
}
