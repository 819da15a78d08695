/*
 * Stores a chat message whose content carries a poll card with one vote, then builds and binds the
 * chat row for it. The row's card presenter is pulled out by reflection, and its rewrite bridge is
 * called with two votes. The test polls until the bridge answers, then reparses the stored message
 * and checks the new count. The finally block deletes the local message whether or not the
 * assertions pass.
 */
package com.ss.android.ugc.aweme.dynamic.card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import app.chat.fake.IMMessage;
import app.chat.follow.MessageViewHolderInflater;
import app.chat.holder.BaseMessageViewHolder;
import app.im.session.ImSessionBasic;
import app.message.card.DynamicInfo;
import app.message.card.MessageContent;
import app.message.card.SyriBex;
import app.message.parser.MessageContentParser;
import app.meta.AppContext;
import app.meta.AppInfoBuilder;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import hybridcard.HybridCard;
import im.client2.MessageOperator;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import template.DynamicCardContent;
import viewtype.ViewTypeInfo;

/**
 * A dynamic card in a chat row calls its message bridge: x.rewriteMsgData from the row's card reaches the card
 * bridge method the card service hands its cards, and the stored message's card data takes the extra.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyriBexCardBridgeTest {

    @Test
    public void aCardsRewriteCallChangesItsStoredMessage() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        AppContext.init(new AppInfoBuilder(context, builder -> Unit.INSTANCE));
        // The card's key and raw data give it its kind and its starting data of one vote.
        SyriBex card = new SyriBex.SyriBexBuilder()
                .setDynamicInfo(new DynamicInfo.Builder().card_key("poll").raw_data("{\"votes\":1}").build())
                .build();
        Message2 message = new Message2();
        message.setUuid("bridge-card");
        // The conversation id and message id set here are the same pair that the bridge call below
        // uses to name the message.
        message.setConversationId("0:1:7:11");
        message.setMsgId(9301);
        message.setSender(42L);
        message.setMsgType(2000);
        // The content is protobuf-encoded through MessageContent.ADAPTER before it is set on the
        // message.
        message.setContentPB(MessageContent.ADAPTER.encodeByteString(new MessageContent.MessageContentBuilder().setSyriBex(card).build()));
        // The message is inserted into the store so the bridge has a row to rewrite, and so it can
        // be read back later by uuid.
        MessageOperator.forBusiness(BusinessID.SNAIL_IM).insertMessage(message, null);
        try {
            IMMessage item = new IMMessage(message, 0, 0);
            ImSessionBasic session = new ImSessionBasic("0:1:7:11");
            session.setConversationId("0:1:7:11");
            BaseMessageViewHolder<?> holder = new MessageViewHolderInflater(session, context)
                    .createHolder(ViewTypeInfo.from(item, false).getType(), new FrameLayout(context));
            holder.bindData(item, 0, 0, null, 0, BaseMessageViewHolder.CellUpdateFlags.FULL);
            // getCardPresenter is not public, so it is reached by reflection with setAccessible.
            Method presenter = holder.getClass().getDeclaredMethod("getCardPresenter");
            presenter.setAccessible(true);
            HybridCard rowCard = (HybridCard) presenter.invoke(holder);

            AtomicReference<Map<String, Object>> answer = new AtomicReference<>();
            // The bridge's params give msgId as the string "9301", while the message itself holds
            // it as a number.
            rowCard.callBridge("x.rewriteMsgData",
                    new JSONObject().put("conversationId", "0:1:7:11").put("msgId", "9301").put("extra", new JSONObject().put("votes", 2)),
                    answer::set);
            // Runs up to 250 rounds of idling the main looper and sleeping 20 ms, about five
            // seconds, and stops once the answer is set.
            for (int i = 0; i < 250 && answer.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            // The answer's code is expected to be 1.
            assertEquals(1, answer.get().get("code"));
            // The message is reread from the store by uuid and its template parsed, so the check
            // sees the stored data rather than the row's copy.
            DynamicCardContent template = MessageContentParser.parseTemplate(MessageOperator.forBusiness(BusinessID.SNAIL_IM).getMessageByUuid("bridge-card"));
            assertEquals(2, new JSONObject(template.getMessageContent().getContent()).getInt("votes"));
        } finally {
            // The message is removed from the shared store so later tests do not find it.
            MessageOperator.forBusiness(BusinessID.SNAIL_IM).deleteLocalMessage(message, false);
        }
    }
}
