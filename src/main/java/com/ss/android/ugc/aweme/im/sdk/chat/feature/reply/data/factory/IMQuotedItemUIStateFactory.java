package com.ss.android.ugc.aweme.im.sdk.chat.feature.reply.data.factory;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.chat.intercept.ContentMessageInterceptor;
import app.chat.intercept.InterceptResult;
import app.im.session.ImConversation;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.factory.IQuotedItemUIStateFactory;

import helper.MessageHelper;
import im.quote.AwemeQuoteMessageMapper;
import im.quote.QuoteFragmentProvider;
import im.quote.QuotedMessageComponent;
import im.quote.QuotedMessageProcessor;
import im.quote.StickerQuoteMessageMapper;
import im.quote.GifCardMapper;
import im.quote.QuavoRiaQuoteProvider;
import im.quote.QuoteContentProvider;
import im.quote.QuoteHintProvider;
import im.quote.QuoteMessageMapper;
import im.quote.QuoteTextProvider;
import im.quote.ReferenceContentChecker;
import im.quote.ReferenceTextProcessor;
import im.quote.ReplyCardMapper;
import im.quote.StickerCardMapper;
import im.quote.VideoReferenceProcessor;
import im.quote.VideoCardMapper;
import quote.QuotedItemUIState;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat page's quote builder: the quote a reply shows for the message it quotes, made by the
 * first of its processors (im.quote) that takes the reply. Processors that depend on the reply's
 * side (own or received) are made for each side once.
 */
public final class IMQuotedItemUIStateFactory implements IQuotedItemUIStateFactory {
    private final Context context;
    private final Fragment fragment;
    private final ImConversation sessionInfo;
    private List<ContentMessageInterceptor> ownProcessors;
    private List<ContentMessageInterceptor> receivedProcessors;

    public IMQuotedItemUIStateFactory(Context context, Fragment fragment, ImConversation sessionInfo) {
        this.context = context;
        this.fragment = fragment;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public QuotedItemUIState buildUiState(Message2 message) {
        for (ContentMessageInterceptor processor : processorsFor(MessageHelper.isOwnMessage(message))) {
            InterceptResult<QuotedItemUIState> result = processor.intercept(message);
            if (result instanceof InterceptResult.Intercepted) {
                return ((InterceptResult.Intercepted<QuotedItemUIState>) result).getData();
            }
        }
        return new QuotedItemUIState(false, null, null, null, 15, null);
    }

    /** The processors of received replies (buildUiState picks the side of each reply). */
    @Override
    public List<ContentMessageInterceptor> getProcessors() {
        return processorsFor(false);
    }

    private synchronized List<ContentMessageInterceptor> processorsFor(boolean own) {
        if (own && ownProcessors == null) {
            ownProcessors = createProcessors(true);
        } else if (!own && receivedProcessors == null) {
            receivedProcessors = createProcessors(false);
        }
        return own ? ownProcessors : receivedProcessors;
    }

    private BusinessID bizId() {
        return sessionInfo != null ? sessionInfo.getBusinessId() : BusinessID.SNAIL_IM;
    }

    // In the order they are asked: a quoted text whose replied template is on, a quoted photo, video or sticker card first, the quoted message's state, then its kinds of content,
    // then its text (the reply's hint); without one, ReferenceContentChecker hides the quote of a
    // message that is not stored or shows that it is unavailable; QuoteContentProvider takes every
    // reply that reaches it.
    private List<ContentMessageInterceptor> createProcessors(boolean own) {
        List<ContentMessageInterceptor> processors = new ArrayList<>();
        processors.add(new QuoteFragmentProvider(context, fragment));
        processors.add(new QuotedMessageProcessor(context, fragment, own));
        processors.add(new QuotedMessageComponent(context, fragment, sessionInfo != null && sessionInfo.isGroupChat()));
        processors.add(new StickerQuoteMessageMapper(fragment));
        processors.add(new ReplyCardMapper(context));
        processors.add(new ReferenceTextProcessor(context));
        processors.add(new VideoCardMapper());
        processors.add(new AwemeQuoteMessageMapper(context, fragment, own, bizId()));
        processors.add(new VideoReferenceProcessor(context, fragment, own, bizId()));
        processors.add(new QuoteMessageMapper(context, own, bizId()));
        processors.add(new QuoteHintProvider(context));
        processors.add(new GifCardMapper());
        processors.add(new StickerCardMapper());
        processors.add(new QuavoRiaQuoteProvider());
        processors.add(new QuoteTextProvider());
        processors.add(new ReferenceContentChecker(bizId()));
        processors.add(new QuoteContentProvider(context));
        return processors;
    }
}
