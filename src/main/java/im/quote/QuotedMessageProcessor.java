/*
 * Turns a chat message that quotes a photo message into the UI state of its quoted preview, and
 * hands every other message on by returning Proceed. intercept first asks getPhotoReferenceId for
 * the quoted message's id. With an id, it fetches the photo reply template from a
 * QuotedMessageViewModel and picks one of three states: a photo placeholder when no template
 * exists, an unavailable-photo text when the template is expired, or a picture with its size, a
 * cover flag and a photo click. The view model comes from an AssemVMLazy bound to the fragment and
 * keyed by its class name. Every overridden method except getLifecycle and intercept forwards to
 * StateSubscriber.DefaultImpls.
 */
package im.quote;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.MessageStatus;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.QuotedMessageViewModel;

import app.im.config.MessageStateCompensationHolder;
import cover.CoverPolicy;
import app.chat.intercept.ContentMessageInterceptor;
import app.chat.intercept.InterceptResult;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;
import quote.media.QuotedPicture;
import msgtype.MessageTypes;
import app.feed.lifecycle.ProviderFactory;
import quote.MessageClickEvent;
import quote.QuotedContent;
import quote.QuotedItemUIState;
import receiver.ReceiverHolder;
import receiver.ReceiverProvider;
import receiver.SubscribeReceiver;
import resources.R;
import app.subscribe.AssemFragmentState;
import subscribe.StateSubscriber;
import app.subscribe.Subscription;
import app.subscribe.SubscribeConfig;
import template.RepliedTemplate;
import ui.text2.UiText;
import im.fresco.FrescoUtils;
import assem.vm.Async;
import com.bytedance.jedi.arch.Tuple1;
import assem.vm.Tuple2;
import assem.vm.Tuple3;
import assem.vm.Tuple4;
import assem.vm.VMLazyKt;

/**
 * 引用图片消息处理器
 */
public final class QuotedMessageProcessor implements ContentMessageInterceptor, StateSubscriber {
    /**
     * Used only when the template is expired and compensation is off, to look up the
     * unavailable-photo string right away.
     */
    private final Context context;
    /**
     * Source of the Lifecycle returned by getLifecycle, and of the owner, store and owner
     * providers the view model lazy is built from.
     */
    private final Fragment fragment;
    /**
     * Passed to CoverPolicy.needCover along with the template's sender, visibility and private
     * flag to decide whether the quoted picture is covered.
     */
    private final boolean isOwnMessage;
    /**
     * Holds the QuotedMessageViewModel; it is read only through getQuotedViewModel, which casts
     * the held value.
     */
    private final AssemVMLazy quotedViewModelLazy;

    /**
     * Supplies the view model key as "assem_" followed by the Java class name of kClass, so for
     * the model used here the key is "assem_" plus the fully qualified name of
     * QuotedMessageViewModel.
     */
    static final class ViewModelKeyProvider extends Lambda<String> implements Function0<String> {
        final KClass kClass;

        ViewModelKeyProvider(KClass kClass) {
            super(0);
            this.kClass = kClass;
        }

        @Override
        public final String invoke() {
            return "assem_" + JvmClassMappingKt.getJavaClass(this.kClass).getName();
        }
    }

    /**
     * Passed as the synchronizeState argument of the lazy; it returns the state it is given
     * unchanged and holds no fields, so one shared INSTANCE serves every processor.
     */
    static final class IdentityStateMapper extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
        static final IdentityStateMapper INSTANCE = new IdentityStateMapper();

        IdentityStateMapper() {
            super(1);
        }

        @Override
        public final AssemFragmentState invoke(AssemFragmentState this$null) {
            Intrinsics.checkNotNullParameter(this$null, "$this$null");
            return this$null;
        }
    }

    /**
     * Stores the arguments and builds the view model lazy from the QuotedMessageViewModel class,
     * the class-name key, store and owner providers derived from fragment, and the identity state
     * mapper; the remaining arguments are passed exactly as written.
     */
    public QuotedMessageProcessor(Context context, Fragment fragment, boolean isOwnMessage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.context = context;
        this.fragment = fragment;
        this.isOwnMessage = isOwnMessage;
        final KClass kClass = Reflection.getOrCreateKotlinClass(QuotedMessageViewModel.class);
        final ViewModelKeyProvider keyFactory = new ViewModelKeyProvider(kClass);
        final IdentityStateMapper synchronizeState = IdentityStateMapper.INSTANCE;
        this.quotedViewModelLazy = new AssemVMLazy<>(kClass, keyFactory, VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(fragment, false), VMLazyKt.ownerViewModelStoreProvider(fragment, false), ProviderFactory.getOwnerProvider(fragment), synchronizeState, null, null, null, 896, null);
    }

    /**
     * Returns the fragment's own Lifecycle object rather than one owned by this processor.
     */
    @Override
    public Lifecycle getLifecycle() {
        Lifecycle lifecycle = this.fragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "fragment.lifecycle");
        return lifecycle;
    }

    /**
     * Each subscribe overload below passes this as the subscriber, followed by its own arguments
     * in the order they are declared, to the matching StateSubscriber.DefaultImpls method.
     */
    @Override
    public <S extends AssemFragmentState, A> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> property, SubscribeConfig<Tuple1<A>> success, Function1<? super Throwable, Unit> fail, Function2<? super SubscribeReceiver, ? super A, Unit> deliverMode) {
        return StateSubscriber.DefaultImpls.selectSubscribe(this, model, property, success, fail, deliverMode);
    }

    @Override
    public <S extends AssemFragmentState, A, B> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> propty, KProperty1<S, ? extends B> propty2, SubscribeConfig<Tuple2<A, B>> success, Function1<? super Throwable, Unit> deliverMode, Function3<? super SubscribeReceiver, ? super A, ? super B, Unit> fail) {
        return StateSubscriber.DefaultImpls.selectSubscribe(this, model, propty, propty2, success, deliverMode, fail);
    }

    @Override
    public <S extends AssemFragmentState, T> Subscription asyncSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends Async<? extends T>> property, SubscribeConfig<Tuple1<Async<T>>> success, Function1<? super Throwable, Unit> fail, Function0<Unit> onComplete, Function1<? super T, Unit> onValue) {
        return StateSubscriber.DefaultImpls.asyncSubscribe(this, model, property, success, fail, onComplete, onValue);
    }

    @Override
    public <S extends AssemFragmentState, A, B, C> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> property, KProperty1<S, ? extends B> back2Origin, KProperty1<S, ? extends C> kdoc, SubscribeConfig<Tuple3<A, B, C>> cancelItem, Function1<? super Throwable, Unit> copy, Function4<? super SubscribeReceiver, ? super A, ? super B, ? super C, Unit> cancelMenu) {
        return StateSubscriber.DefaultImpls.selectSubscribe(this, model, property, back2Origin, kdoc, cancelItem, copy, cancelMenu);
    }

    @Override
    public <S extends AssemFragmentState, A, B, C, D> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> useBindingTwitter, KProperty1<S, ? extends B> mentionAlert, KProperty1<S, ? extends C> titleAlert, KProperty1<S, ? extends D> previewAlert, SubscribeConfig<Tuple4<A, B, C, D>> revokeTypes, Function1<? super Throwable, Unit> setRevokeTypes, Function5<? super SubscribeReceiver, ? super A, ? super B, ? super C, ? super D, Unit> getMsgId) {
        return StateSubscriber.DefaultImpls.selectSubscribe(this, model, useBindingTwitter, mentionAlert, titleAlert, previewAlert, revokeTypes, setRevokeTypes, getMsgId);
    }

    @Override
    public <S extends AssemFragmentState> Subscription subscribe(AssemViewModel<S> model, SubscribeConfig<S> success, Function1<? super Throwable, Unit> fail, Function2<? super SubscribeReceiver, ? super S, Unit> deliverMode) {
        return StateSubscriber.DefaultImpls.subscribe(this, model, success, fail, deliverMode);
    }

    /**
     * The receiver, owner and uniqueness getters below likewise defer entirely to
     * StateSubscriber.DefaultImpls.
     */
    @Override
    public SubscribeReceiver getDefaultReceiver() {
        return StateSubscriber.DefaultImpls.getDefaultReceiver(this);
    }

    @Override
    public ReceiverHolder getReceiverHolder() {
        return StateSubscriber.DefaultImpls.getReceiverHolder(this);
    }

    @Override
    public LifecycleOwner getUiLifecycleOwner() {
        return StateSubscriber.DefaultImpls.getUiLifecycleOwner(this);
    }

    @Override
    public LifecycleOwner getHostLifecycleOwner() {
        return StateSubscriber.DefaultImpls.getHostLifecycleOwner(this);
    }

    @Override
    public SubscribeReceiver getReceiver() {
        return StateSubscriber.DefaultImpls.getReceiver(this);
    }

    @Override
    public boolean isUniqueOnly() {
        return StateSubscriber.DefaultImpls.isUniqueOnly(this);
    }

    @Override
    public ReceiverProvider<SubscribeReceiver> getReceiverProvider() {
        return StateSubscriber.DefaultImpls.getReceiverProvider(this);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return StateSubscriber.DefaultImpls.getLifecycleOwner(this);
    }

    /**
     * intercept calls this only after a photo reference id was found, so messages that do not
     * quote a photo never reach the view model.
     */
    private final QuotedMessageViewModel getQuotedViewModel() {
        return (QuotedMessageViewModel) this.quotedViewModelLazy.getValue();
    }

    /**
     * Example: a reply to a live photo message whose template is present and not expired yields a
     * QuotedPicture and a PhotoClick carrying the template's photo id, the quoted id and the
     * quoted type.
     */
    @Override
    public InterceptResult<QuotedItemUIState> intercept(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Null when there is no reference, when the quoted type is not the photo type, when the
        // quoted message is deleted or does not exist, or when the reference carries no message
        // id.
        Long referencedId = getPhotoReferenceId(msg);
        if (referencedId != null) {
            long j = referencedId;
            // The Photo template supplies the url, size, sender, visibility, private flag, expiry
            // and photo id that the branches below use.
            RepliedTemplate.Photo repliedTemplate = getQuotedViewModel().getRepliedTemplate(msg, RepliedTemplate.Photo.class);
            if (repliedTemplate == null) {
                QuotedContent placeholder = QuotedContent.PlaceholderType.PHOTO.toPlaceholder();
                ReferenceInfo referenceInfo = msg.getReferenceInfo();
                // The quoted type for the click event, or null when the message has no reference
                // info; each of the three branches derives it the same way.
                Long refMessageType = referenceInfo != null ? referenceInfo.ref_message_type : null;
                // The click records the quoted id and type but carries no photo id, as there is no
                // template to take one from.
                MessageClickEvent.UnclickableClick unclickableClick = new MessageClickEvent.UnclickableClick(j, refMessageType);
                QuotedItemUIState quotedItemUIState = new QuotedItemUIState(false, null, placeholder, unclickableClick, 3, null);
                return new InterceptResult.Intercepted<>(quotedItemUIState);
            }
            // An expired template shows text in place of the image, and its click again carries no
            // photo id.
            if (repliedTemplate.isExpired()) {
                int strRes = R.string.quote_photo_unavailable;
                UiText text;
                // With compensation enabled, the text stays a string resource reference; otherwise
                // the string is looked up now through context and wrapped as plain text.
                if (MessageStateCompensationHolder.INSTANCE.isCompensationEnabled()) {
                    text = new UiText.StringResource(strRes, null, 2, null);
                } else {
                    String string = this.context.getString(strRes);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(strRes)");
                    text = new UiText.PlainText(string);
                }
                QuotedContent.TextContent2 textContent2 = new QuotedContent.TextContent2(text);
                ReferenceInfo referenceInfo = msg.getReferenceInfo();
                Long refMessageType = referenceInfo != null ? referenceInfo.ref_message_type : null;
                MessageClickEvent.UnclickableClick unclickableClick = new MessageClickEvent.UnclickableClick(j, refMessageType);
                QuotedItemUIState quotedItemUIState = new QuotedItemUIState(false, null, textContent2, unclickableClick, 3, null);
                return new InterceptResult.Intercepted<>(quotedItemUIState);
            }
            // Converts the template's url string into the UrlModel the picture needs.
            UrlModel imageUrl = FrescoUtils.toUrlModel(repliedTemplate.getUrl());
            int height = repliedTemplate.getHeight();
            int width = repliedTemplate.getWidth();
            // The covered flag depends on the template's sender, visibility and private flag, plus
            // isOwnMessage from the constructor.
            boolean needCover = CoverPolicy.needCover(repliedTemplate.getSenderId(), repliedTemplate.getVisibility(), repliedTemplate.isPrivate(), this.isOwnMessage);
            // QuotedPicture takes width before height, the reverse of the order they were read
            // just above.
            QuotedPicture picture = new QuotedPicture(imageUrl, width, height, needCover);
            String photoId = repliedTemplate.getPhotoId();
            ReferenceInfo referenceInfo = msg.getReferenceInfo();
            Long refMessageType = referenceInfo != null ? referenceInfo.ref_message_type : null;
            // This is the only branch whose click event is not an UnclickableClick; it pairs the
            // photo id with the quoted id and type.
            MessageClickEvent.PhotoClick photoClick = new MessageClickEvent.PhotoClick(photoId, j, refMessageType);
            QuotedItemUIState quotedItemUIState = new QuotedItemUIState(false, null, picture, photoClick, 3, null);
            return new InterceptResult.Intercepted<>(quotedItemUIState);
        }
        // Reached whenever getPhotoReferenceId returned null, leaving the message to other
        // interceptors.
        return InterceptResult.Proceed.INSTANCE;
    }

    // 仅当引用的是图片消息(类型 1802)且未被删除时返回被引用消息的 id
    private final Long getPhotoReferenceId(Message2 message2) {
        ReferenceInfo referenceInfo = message2.getReferenceInfo();
        Long id = null;
        if (referenceInfo != null) {
            Long refMessageType = referenceInfo.ref_message_type;
            boolean isPhoto = false;
            if (refMessageType != null) {
                int type = (int) refMessageType.longValue();
                MessageTypes.INSTANCE.getPhotoType();
                // Example: a ref_message_type of 1802 sets isPhoto true; any other value, or a
                // missing type, leaves it false, and the method returns null.
                isPhoto = type == 1802;
            }
            boolean valid = isPhoto;
            if (isPhoto) {
                // A photo quote whose target is DELETED or NOT_EXIST counts as no reference; any
                // other status, null included, keeps it valid.
                MessageStatus referencedMessageStatus = referenceInfo.referenced_message_status;
                if (referencedMessageStatus == MessageStatus.DELETED
                        || referencedMessageStatus == MessageStatus.NOT_EXIST) {
                    valid = false;
                }
            }
            if (valid) {
                // This may still be null when the reference has no message id, and intercept then
                // treats the message as having no photo reference.
                id = referenceInfo.referenced_message_id;
            }
        }
        return id;
    }
}
