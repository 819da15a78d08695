/*
 * Turns a reply to a quoted sticker message (reference type 1805) into quoted-item UI state.
 * intercept first checks the reference through getReferencedMessageId. It then asks
 * QuotedMessageViewModel for the replied StickerTemplate, and that view model is obtained through
 * AssemVMLazy with this fragment as owner. A missing template gives an unclickable sticker
 * placeholder. Otherwise the sticker is shown, and its click event is chosen by sticker type: AI
 * sticker, video sticker or sticker set. The class is also an AssemBinder. Its binder members
 * delegate to the interface defaults, and its lifecycle is the fragment's.
 */
package im.quote;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.chat.intercept.ContentMessageInterceptor;
import app.chat.intercept.InterceptResult;
import app.feed.lifecycle.ProviderFactory;
import app.sticker.preshown.StickerCategory;
import app.subscribe.AssemBinder;
import app.subscribe.AssemFragmentState;
import app.subscribe.ResultCallback;
import app.subscribe.Subscription;

import assem.vm.AssemAsyncValue;
import assem.vm.AssemResult1;
import assem.vm.AssemResult2;
import assem.vm.AssemResult3;
import assem.vm.AssemResult4;
import assem.vm.VMLazyKt;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.MessageStatus;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.QuotedMessageViewModel;

import im.entry.InviteLogger;
import im.fresco.FrescoUrlParser;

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

import media.QuotedTemplates;

import quote.MessageClickEvent;
import quote.QuotedContent;
import quote.QuotedItemUIState;
import quote.media.QuotedSticker;

import scope.ScopeContext;
import scope.ScopeFlow;
import scope.ScopeHandle;

/** Quote/reply sticker message mapper. Handles AI stickers, video stickers and sticker sets. */
public final class StickerQuoteMessageMapper implements ContentMessageInterceptor, AssemBinder {
    private final Fragment fragment;
    // Lazily created QuotedMessageViewModel
    private final AssemVMLazy viewModelLazy;

    public StickerQuoteMessageMapper(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        // The same KClass feeds both the lazy and the tag supplier, so the tag is "assem_"
        // followed by QuotedMessageViewModel's Java class name.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(QuotedMessageViewModel.class);
        AssemTagSupplier tagSupplier = new AssemTagSupplier(viewModelClass);
        ModelIdentity identity = ModelIdentity.INSTANCE;
        // The owner and store providers all come from this fragment, and ModelIdentity passes the
        // fragment state through unchanged.
        this.viewModelLazy = new AssemVMLazy<>(viewModelClass, tagSupplier, VMLazyKt.storeFactoryProvider(),
                VMLazyKt.ownerProvider(fragment, false), VMLazyKt.ownerViewModelStoreProvider(fragment, false),
                ProviderFactory.getOwnerProvider(fragment), identity, null, null, null, 896, null);
    }

    /**
     * Each AssemBinder member forwards to AssemBinder.DefaultImpls with this mapper as the binder,
     * so its behaviour is the interface default.
     */
    @Override
    public <S extends AssemFragmentState, A> Subscription selectSubscribe(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop1, ResultCallback<AssemResult1<A>> config,
            Function1<? super Throwable, Unit> onError, Function2<? super ScopeContext, ? super A, Unit> onChange) {
        return AssemBinder.DefaultImpls.selectSubscribe(this, model, prop1, config, onError, onChange);
    }

    @Override
    public <S extends AssemFragmentState, A, B, C> Subscription selectSubscribe(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3,
            ResultCallback<AssemResult3<A, B, C>> config, Function1<? super Throwable, Unit> onError,
            Function4<? super ScopeContext, ? super A, ? super B, ? super C, Unit> onChange) {
        // This is the three-property variant, forwarded the same way.
        return AssemBinder.DefaultImpls.selectSubscribe(this, model, prop1, prop2, prop3, config, onError, onChange);
    }

    @Override
    public <S extends AssemFragmentState, A, B, C, D> Subscription selectSubscribe(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3,
            KProperty1<S, ? extends D> prop4, ResultCallback<AssemResult4<A, B, C, D>> config,
            Function1<? super Throwable, Unit> onError,
            Function5<? super ScopeContext, ? super A, ? super B, ? super C, ? super D, Unit> onChange) {
        // This is the four-property variant. The selectSubscribe overloads together cover one to
        // four selected properties.
        return AssemBinder.DefaultImpls.selectSubscribe(this, model, prop1, prop2, prop3, prop4, config, onError,
                onChange);
    }

    @Override
    public LifecycleOwner getHostLifecycleOwner() {
        // The default receives this mapper, whose own lifecycle is the fragment's (see
        // getLifecycle).
        return AssemBinder.DefaultImpls.getHostLifecycleOwner(this);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return AssemBinder.DefaultImpls.getLifecycleOwner(this);
    }

    @Override
    public boolean isBinderActive() {
        return AssemBinder.DefaultImpls.isBinderActive(this);
    }

    @Override
    public <S extends AssemFragmentState, T> Subscription asyncSubscribe(AssemViewModel<S> model,
            KProperty1<S, ? extends AssemAsyncValue<? extends T>> prop, ResultCallback<AssemResult1<AssemAsyncValue<T>>> config,
            Function1<? super Throwable, Unit> onError, Function0<Unit> onLoading,
            Function1<? super T, Unit> onSuccess) {
        // Passes the loading, success and error callbacks unchanged to the default async
        // subscription.
        return AssemBinder.DefaultImpls.asyncSubscribe(this, model, prop, config, onError, onLoading, onSuccess);
    }

    @Override
    public ScopeFlow getScopeFlow() {
        return AssemBinder.DefaultImpls.getScopeFlow(this);
    }

    @Override
    public ScopeContext getScopeContext() {
        return AssemBinder.DefaultImpls.getScopeContext(this);
    }

    @Override
    public <S extends AssemFragmentState> Subscription subscribe(AssemViewModel<S> model, ResultCallback<S> config,
            Function1<? super Throwable, Unit> onError, Function2<? super ScopeContext, ? super S, Unit> onChange) {
        // Subscribes to the whole state, unlike the selectSubscribe overloads, which pick
        // properties.
        return AssemBinder.DefaultImpls.subscribe(this, model, config, onError, onChange);
    }

    @Override
    public <S extends AssemFragmentState, A, B> Subscription selectSubscribe(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
            ResultCallback<AssemResult2<A, B>> config, Function1<? super Throwable, Unit> onError,
            Function3<? super ScopeContext, ? super A, ? super B, Unit> onChange) {
        return AssemBinder.DefaultImpls.selectSubscribe(this, model, prop1, prop2, config, onError, onChange);
    }

    @Override
    public ScopeHandle<ScopeContext> getScopeHandle() {
        return AssemBinder.DefaultImpls.getScopeHandle(this);
    }

    @Override
    public ScopeContext getHostScopeContext() {
        return AssemBinder.DefaultImpls.getHostScopeContext(this);
    }

    @Override
    public LifecycleOwner getSubscriberLifecycleOwner() {
        return AssemBinder.DefaultImpls.getSubscriberLifecycleOwner(this);
    }

    /**
     * Only intercept calls this, after its reference check passes, so messages that return Proceed
     * never resolve the view model.
     */
    private final QuotedMessageViewModel getQuotedMessageViewModel() {
        return (QuotedMessageViewModel)
                viewModelLazy.getValue();
    }

    @Override
    public InterceptResult<QuotedItemUIState> intercept(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        // Get the referenced message ID
        Long referencedId = getReferencedMessageId(msg);
        // Proceed covers a missing reference, a non-sticker reference type, and a referenced
        // message that is deleted or does not exist.
        if (referencedId == null) return InterceptResult.Proceed.INSTANCE;

        // Get replied message template from QuotedMessageViewModel
        QuotedMessageViewModel vm = getQuotedMessageViewModel();

        // The template is looked up from the reply message itself, not from referencedId.
        QuotedTemplates.StickerTemplate stickerTmpl = vm.getRepliedTemplate(msg,
                QuotedTemplates.StickerTemplate.class);

        // If no specific template found, show unclickable sticker
        if (stickerTmpl == null) {
            QuotedContent contentVariant = QuotedContent.PlaceholderType.STICKER.toPlaceholder();
            long refMsgId = msg.getRefMsgId();
            ReferenceInfo ref = msg.getReferenceInfo();
            // The placeholder has no tag, and its click carries only the reply's referenced id and
            // reference type.
            QuotedItemUIState fallbackState = new QuotedItemUIState(false, null,
                    contentVariant,
                    new MessageClickEvent.UnclickableClick(refMsgId,
                            ref != null ? ref.ref_message_type : null),
                    3, null);
            return new InterceptResult.Intercepted<>(fallbackState);
        }

        // Parse URL to UrlModel
        UrlModel urlModel = FrescoUrlParser.parseUrlModel(stickerTmpl.getUrlJson());
        String stickerType = stickerTmpl.getStickerType();
        int width = stickerTmpl.getWidth();
        int height = stickerTmpl.getHeight();
        boolean flip = stickerTmpl.isFlip();

        // Size and flip come straight from the template and are used for every sticker type.
        QuotedSticker stickerContent = new QuotedSticker(
                urlModel, stickerType, width, height, flip);

        // Build click event based on sticker type
        MessageClickEvent.ClickBase clickEvent;
        long refId;
        String type = stickerTmpl.getStickerType();

        // Types are compared as text. The template's sticker type must equal the decimal string of
        // the category value, and a value in any other format matches no category and falls to the
        // sticker-set branch.
        if (Intrinsics.areEqual(type, String.valueOf(StickerCategory.SELVIRIO_STICKER_STATIC.getValue()))) {
            // AI sticker click
            UrlModel selvirioUrl = FrescoUrlParser.parseUrlModel(stickerTmpl.getUrlJson());
            String stickerId = stickerTmpl.getStickerId();
            ReferenceInfo senderRef = msg.getReferenceInfo();
            // Example: a reference with no sender gives -1 as the sender id.
            long senderId = senderRef != null && senderRef.sender != null
                    ? senderRef.sender.longValue()
                    : -1L;
            // Uses msg.getRefMsgId(), while the video sticker branch uses the id returned by
            // getReferencedMessageId.
            refId = msg.getRefMsgId();
            ReferenceInfo typeRef = msg.getReferenceInfo();
            Long refMsgId = typeRef != null ? typeRef.ref_message_type : null;
            clickEvent = new MessageClickEvent.SelviRioClick(selvirioUrl, stickerId, senderId, refId, refMsgId);
        } else if (Intrinsics.areEqual(type, String.valueOf(StickerCategory.VIDEO_STICKER_STATIC.getValue()))
                || Intrinsics.areEqual(type, String.valueOf(StickerCategory.VIDEO_STICKER_ANIMATED.getValue()))) {
            // Video sticker click
            refId = referencedId.longValue();
            ReferenceInfo refMsgId = msg.getReferenceInfo();
            Long refMsgIdM = refMsgId != null ? refMsgId.ref_message_type : null;
            // refId here is referenced_message_id from the reference info, the value already
            // checked for status in getReferencedMessageId.
            clickEvent = new MessageClickEvent.VideoStickerClick(refId, refMsgIdM);
        } else {
            // Sticker set click
            String stickerSetId = stickerTmpl.getStickerSetId();
            // Every type that is neither an AI sticker nor a video sticker lands here, including a
            // null type, because areEqual on null against a category string is false.
            refId = msg.getRefMsgId();
            ReferenceInfo refMsgId = msg.getReferenceInfo();
            Long refMsgIdM = refMsgId != null ? refMsgId.ref_message_type : null;
            clickEvent = new MessageClickEvent.StickerSetClick(stickerSetId, refId, refMsgIdM);
        }

        // Sticker items carry no tag. Only the content and the click differ from the placeholder
        // above.
        return new InterceptResult.Intercepted<>(
                new QuotedItemUIState(false, null, stickerContent, clickEvent, 3, null)
        );
    }

    @Override
    public Lifecycle getLifecycle() {
        // Uses the fragment's own lifecycle, not a view lifecycle. The check after it throws if
        // the fragment returns null.
        Lifecycle lifecycle = fragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "fragment.lifecycle");
        return lifecycle;
    }

    /**
     * Returns the referenced message id only for reference type 1805 when the referenced message
     * status is neither DELETED nor NOT_EXIST. Every other case returns null.
     */
    private Long getReferencedMessageId(Message2 msg) {
        ReferenceInfo ref = msg.getReferenceInfo();
        if (ref == null) return null;

        Long refType = ref.ref_message_type;
        boolean isStickerRef = false;
        if (refType != null) {
            int quotedType = (int) refType.longValue();
            InviteLogger.INSTANCE.getLogger();
            isStickerRef = quotedType == 1805;
        }

        if (isStickerRef) {
            // Skip references whose message was deleted or no longer exists
            MessageStatus status = ref.referenced_message_status;
            // A null status passes this check and counts as existing.
            boolean exists = status != MessageStatus.DELETED && status != MessageStatus.NOT_EXIST;
            // The returned id can itself be null, and intercept then returns Proceed as for any
            // other rejection.
            if (exists) return ref.referenced_message_id;
        }

        return null;
    }
}
