/*
 * Sends a say-hi sticker greeting to one user and keeps per-user greeting state in
 * ChatToastHelper's Keva store. Both entrance methods go through sendMessage, which reports the
 * event and passes a SendFunction to PerformanceMonitor's confirmation step. The message is built
 * and sent only when that function is invoked. SendFunction then builds the sticker message and
 * sends it with SayHiSendCallback. It also calls mark and record on the same helper whose isMarked
 * and isRecorded checks gate isGreetingUnavailable.
 */
package app.im.sayhi;

import android.content.Context;

import chattoast.ChatToastHelper;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.common.model.SetSticker;
import com.ss.android.ugc.aweme.im.common.model.StickerUrlStruct;
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;
import com.ss.android.ugc.aweme.im.service.analytics.IMSayhiAnalytics;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;
import com.ss.android.ugc.aweme.utils.StringUtils;

import im.chat.ui.EntranceButtonProvider;
import kotlin.collections.CollectionsKt;
import entrance.EntranceTextBuilder;
import icebreaking.IceBreakingReporter;
import im.client2.ConversationApi;
import im.client2.EventTracker;
import im.client2.ImClient;
import im.util.AppContextHolder;
import observer.SendCallback;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import monitor.PerformanceMonitor;

import service.locator.ServiceLocator;

import quademex.QuadeMexProvider;
import sticker.StickerSender;
import app.sticker.preshown.StickerCategory;

public final class SayHiSender implements EntranceButtonProvider {

    public static final SayHiSender INSTANCE = new SayHiSender();

    private SayHiSender() {
        // private constructor
    }

    /**
     * Builds an unsent message for toUserId whose content is the configured say-hi sticker; the
     * sticker URI is also the only entry in the URL list. A null params map is allowed and is
     * passed on as null extra params.
     */
    private EventTracker.MessageSendBuilder buildSayHiTask(String toUserId, Map<String,String> params) {
        QuadeMexProvider quadeMex = QuadeMexProvider.INSTANCE;
        String starterSticker = quadeMex.getSayHiSticker().getUri();
        UrlModel urlModel = new UrlModel();
        urlModel.setUri(starterSticker);
        urlModel.setUrlList(CollectionsKt.mutableListOf(new String[]{starterSticker}));

        // These puts write into the caller's map, so both keys remain after the call and replace
        // any earlier values under the same names.
        if (params != null) {
            params.put("message_from", IMSayhiAnalytics.Constants.instance.getSendAHiEvent());
        }

        if (params != null) {
            params.put("a:light_interaction_name", "say_hi_sticker_v1");
        }

        int categoryAnimated = StickerCategory.ANIMATED.getValue();
        long stickerId = quadeMex.getSayHiSticker().getStickerId();
        long packId = quadeMex.getSayHiSticker().getPackId();
        StickerUrlStruct stickerUrlStruct = new StickerUrlStruct(null, urlModel,  null, null, 13, null);
        long ownerId = quadeMex.getSayHiSticker().getOwnerId();
        SetSticker setSticker = new SetSticker(
                Long.valueOf(stickerId),
                null,
                null,
                stickerUrlStruct,
                null,
                Long.valueOf(packId),
                Long.valueOf(ownerId),
                Integer.valueOf(categoryAnimated),
                null,
                null, null, 1814, null);
        // The session id derived from toUserId goes in through withTextContent, while withContent
        // carries the sticker template built with the application context.
        return EventTracker.newSendBuilder(BusinessID.SNAIL_IM)
          .withTextContent(ConversationApi.Companion.toSessionId(ConversationApi.companion, toUserId, null, 2, null))
          .withContent(StickerSender.DefaultImpls.getSetStickerTemplate$default(IMStickerApi.Companion.get().getStickerSender(), setSticker, AppContextHolder.INSTANCE.getAppContext(), null, null, 12, null))
          .withExtraParams(params);
    }

    /**
     * Shared path for both entrance methods: immediate becomes the callback's deferResult flag,
     * and greetingUnavailable becomes the greeting id that decides whether mark is called.
     */
    private void sendMessage(Context context,
      String toUserId,
      String greetingUnavailable,
      boolean confirmation,
      Map<String,String> params,
      boolean iceBreaking,
      Function0<Boolean> callback,
      boolean immediate,
      Function0<Unit> onShow) {
        // The send_a_hi event is reported on every call, before the confirmation step runs.
        ServiceLocator.instance().get(IQuavoRiaPlatformService.class).getEventReporter().report(null, "send_a_hi", "sticker", "send");
        PerformanceMonitor tracker = PerformanceMonitor.INSTANCE;
        String enterFrom;
        // enter_from defaults to the empty string when params is null or lacks the key, so the
        // confirmation step never receives null here.
        if (params == null || (enterFrom = params.get("enter_from")) == null) {
            enterFrom = "";
        }
        tracker.runWithConfirmation(context, enterFrom, confirmation, new SendFunction(params, toUserId, greetingUnavailable, immediate, callback, iceBreaking));
    }

    @Override
    public String getEntranceButtonText(Context context, String toUserId, boolean includeEntrance, int entrance) {
        Intrinsics.checkNotNullParameter(context, "context");
        return EntranceTextBuilder.build(context, toUserId, null, includeEntrance, entrance, false, 18, null);
    }

    @Override
    public void updateBadgeCount(int from, int to, String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        ChatToastHelper cte = ChatToastHelper.INSTANCE;
        // Counts are stored through ChatToastHelper's own Keva store, not one supplied by the
        // caller.
        ChatToastHelper.updateCount(cte, from, to, userId, cte.getKeva(), 0L, 16, null);
    }

    @Override
    public void trackEntranceClick(Context context,
                                   String toUserId,
                                   String from,
                                   boolean shouldShow,
                                   Map<String,String> params,
                                   boolean isGroup,
                                   Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(toUserId, "toUserId");
        // Passes no result callback and sets immediate to true, so on success SayHiSendCallback
        // skips the result step. from acts as the greeting id and isGroup as the ice-breaking
        // flag.
        INSTANCE.sendMessage(context,toUserId,from,shouldShow,params,isGroup, null,true,callback);
    }

    @Override
    public void showEntranceDialog(Context context, String toUserId,
     String convId,
     boolean confirmation,
     Map<String,String> params,
     boolean iceBreaking, Function0<Boolean> callback, Function0<Unit> onClose) {
        Intrinsics.checkNotNullParameter(toUserId, "toUserId");

        // immediate is false here, so a non-null callback is invoked once the send succeeds;
        // convId acts as the greeting id that decides whether the target is also marked.
        INSTANCE.sendMessage(context,toUserId,convId,confirmation,params, iceBreaking, callback,false,onClose);
    }

    /**
     * Returns true only when all of these hold: hasEmail is false, conversationId is non-null, the
     * id is neither marked nor recorded in the store, and the last shown message type is 15 or
     * absent. A null keva falls back to ChatToastHelper's store.
     */
    public boolean isGreetingUnavailable(String conversationId, boolean isInbound, Keva keva, boolean hasEmail) {
        boolean status = false;
        if (hasEmail) {
            return false;
        }
        if (conversationId != null) {
            if (keva == null) {
                keva = ChatToastHelper.INSTANCE.getKeva();
            }
            if (!ChatToastHelper.INSTANCE.isMarked(conversationId,keva,isInbound)) {
                if (!ChatToastHelper.INSTANCE.isRecorded(conversationId,keva)) {
                    // Because the list also holds null, contains matches a missing conversation, a
                    // missing last message or a null type. For example, an id with no stored
                    // conversation yields msgType null and status true.
                    List<Integer> msgTypes = CollectionsKt.listOf(new Integer[]{15, null});
                    // The conversation is looked up by the session id derived from conversationId,
                    // the same derivation buildSayHiTask applies to toUserId.
                    Conversation reply = ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(ConversationApi.Companion.toSessionId(ConversationApi.companion,conversationId,null,2,null));
                    Integer msgType = null;
                    if (reply != null) {
                        Message2 message = reply.getLastShowMessage();
                        if (message != null) {
                            msgType = message.getMsgType();
                        }
                    }
                    if (msgTypes.contains(msgType)) {
                        status = true;
                    }
                }
            }
        }
        return status;
    }
    
    /**
     * Deferred send action handed to the confirmation step; it captures the send arguments so the
     * message is built only when the step invokes it.
     */
    static final class SendFunction extends Lambda implements Function2 {
        final Map<String,String> params;
        final String toUserId;
        final String greetingId;
        final boolean deferResult;
        final Function0<Boolean> onResult;
        final boolean iceBreaking;
        
        SendFunction(Map<String,String> params, String toUserId, String greetingId,
          boolean deferResult, Function0<Boolean> onResult, boolean iceBreaking) {
            super(2);
            this.params = params;
            this.toUserId = toUserId;
            this.greetingId = greetingId;
            this.deferResult = deferResult;
            this.onResult = onResult;
            this.iceBreaking = iceBreaking;
        }

        @Override
        public Object invoke(Object userAction, Object enterMethod) {
            // The first argument must be a non-null Boolean, since unboxing null throws
            // NullPointerException; the second must be a String or null.
            invoke(((Boolean) userAction).booleanValue(), (String) enterMethod);
            return Unit.INSTANCE;
        }
        
        public final void invoke(boolean userAction, String enterMethod) {
            // enter_method is stored before the task is built, so it travels in the message's
            // extra params; a null map leaves nothing to update.
            if (StringUtils.isNotEmpty(enterMethod)) {
                if (params != null) {
                    params.put("enter_method", enterMethod);
                }
            }
            final SayHiSender sayHiSender = SayHiSender.INSTANCE;
            String userId = toUserId;
            // A fresh builder is made on each invocation, and its events reach a callback carrying
            // the deferral, result and ice-breaking values captured here.
            sayHiSender.buildSayHiTask(userId, params).sendWithCallback(new SayHiSendCallback(
              deferResult, onResult, iceBreaking));
            ChatToastHelper cte = ChatToastHelper.INSTANCE;
            Keva keva = cte.getKeva();
            final String conversationId = greetingId;
            // mark and record run here after the send is started, not inside the callback, so they
            // do not depend on which send event fires. Both use toUserId as the key; mark runs
            // only when a greeting id was given, record always runs.
            if (conversationId != null) {
                cte.mark(toUserId, keva);
            }

            cte.record(toUserId, keva);
        }
        
        /**
         * Only onSendSuccess adds behavior; every other event goes to the SendCallback defaults.
         */
        static final class SayHiSendCallback implements SendCallback {

            final boolean deferResult;
            final Function0<Boolean> onResult;
            final boolean iceBreaking;
            
            SayHiSendCallback(boolean deferResult, Function0<Boolean> onResult, boolean iceBreaking) {
                this.deferResult = deferResult;
                this.onResult = onResult;
                this.iceBreaking = iceBreaking;
            }
            
            @Override
            public void onSendSuccess(Conversation conversation, Message2 message) {
                SendCallback.super.onSendSuccess(conversation, message);
                // With deferResult false, a non-null onResult is called once per successful send.
                if (!deferResult) {
                    final Function0<Boolean> referent = onResult;
                    if (referent != null) {
                        Object o = referent.invoke();
                        Intrinsics.areEqual(o, Boolean.FALSE);
                    }
                }
                
                if (iceBreaking) {
                // Ice-breaking sends are reported with the conversation id, or with null when the
                // callback receives no conversation.
                IceBreakingReporter.report("ice_breaking_say_hi", conversation != null ? conversation.getConversationId() : null, 2);

                }
            }
            
            @Override
            public void onSendStart(Conversation conversation, Message2 message) { 
              SendCallback.super.onSendStart(conversation, message);
           }
            
            @Override
            public void onLog(String content) {
                SendCallback.super.onLog(content);
            }
        
            @Override
            public void onBatchSendResult(Conversation conversation, List<Message2> messages, Map<Message2, IMError> errors) {
                SendCallback.super.onBatchSendResult(conversation, messages, errors);
            }
        
            @Override
            public void onSendFailure(Conversation conversation, Message2 message2, IMError error) {
                SendCallback.super.onSendFailure(conversation, message2, error);
            }
        }
    }
}
