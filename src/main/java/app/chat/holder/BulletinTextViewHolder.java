/*
 * Renders a bulletin chat message as text whose anchor URLs become underlined, link-coloured
 * clickable ranges, and draws its bubble background. bindTemplate stores the message and then
 * calls renderLinks. renderLinks reads the bound template's text and anchors, keeps the first
 * non-blank URL of each anchor, and spans each URL where it occurs in the text, scanning left to
 * right. The message field is shared state: renderLinks reads its uuid for the analytics call, so
 * it must be set before rendering. The content text view is looked up once per holder and reused
 * on every bind.
 */
package app.chat.holder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import bulletin.BulletinTemplate;

import app.color.ColorUtils;

import com.bytedance.im.core.model.Message2;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.im.common.model.BulletinInfo;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.BulletinAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.ArrowPosition;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.BubbleBackgroundDrawable;
import com.ss.android.ugc.aweme.utils.BaseClickableSpan;
import com.ss.android.ugc.aweme.utils.SafeLinkMovementMethod;
import com.ss.android.ugc.aweme.utils.StringUtils;

import app.component.AnchorSchema;
import app.component.TextComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.ui.layout.BubbleStyle;
import app.ui.layout.BubbleStyler;
import app.ui.layout.ContentViewContainer;

import im.util.IMLog;

import app.resources.ColorAttrs;
import resources.R;

import app.im.session.ImConversation;

import app.im.sayhi.ChatTypeChecker;

import app.message.util.MessageGroupKt;

import app.im.visibility.MessageViewType;

public final class BulletinTextViewHolder extends BaseMessageViewHolder<BulletinTemplate> {

    public static final Companion Companion = new Companion(null);
    /**
     * Last message passed to bindTemplate; it is null until the first bind, and the analytics call
     * then gets a null uuid.
     */
    private Message2 message;
    /**
     * Wraps a ContentTextProvider, so findViewById runs only on the first getContentText call and
     * the view is cached for the holder's lifetime.
     */
    private final Lazy contentTextLazy;

    /**
     * Clickable span whose click runs a caller-supplied function; the two colours go to the base
     * span as its normal and pressed colours.
     */
    public static final class CallbackClickableSpan extends BaseClickableSpan {

        private final Function0<Unit> callback;

        public CallbackClickableSpan(int normalColor, int pressedColor, Function0<Unit> callBack) {
            super(normalColor, pressedColor);
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            this.callback = callBack;
        }

        @Override
        public void onClick(View widget) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            this.callback.invoke();
        }
    }

    /**
     * Single shared callback with no state; invoking it has no side effect and returns Unit.
     */
    static final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
        public static final NoOpAction INSTANCE = new NoOpAction();

        NoOpAction() {
            super(0);
        }

        public final void doNothing() {
        }

        @Override
        public Unit invoke() {
            doNothing();
            return Unit.INSTANCE;
        }
    }

    // Looks up the content text view on first access.
    static final class ContentTextProvider extends Lambda<TuxTextView> implements Function0<TuxTextView> {
        final View itemView;

        ContentTextProvider(View view) {
            super(0);
            itemView = view;
        }

        @Override
        public final TuxTextView invoke() {
            return (TuxTextView) itemView.findViewById(R.id.content_text);
        }
    }

    public BulletinTextViewHolder(View itemView, MessageViewType messageViewType, ImConversation sessionInfo) {
        super(itemView, messageViewType, sessionInfo);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(messageViewType, "messageViewType");
        Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
        this.contentTextLazy = LazyKt.lazy(new ContentTextProvider(itemView));
    }

    private final TuxTextView getContentText() {
        Object value = this.contentTextLazy.getValue();
        // Throws if the layout has no content_text view, so callers can treat the result as
        // non-null.
        Intrinsics.checkNotNullExpressionValue(value, "<get-contentText>(...)");
        return (TuxTextView) value;
    }

    private final BubbleStyle createBackgroundConfig(boolean isGroupBreak, boolean isGroupBreakReverse) {
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // Builds a fresh style from the holder's context and the two group-boundary flags on every
        // call.
        return BubbleStyler.create(context, isGroupBreak, isGroupBreakReverse, false);
    }

    /**
     * Does nothing when there is no content container or it has no view; otherwise replaces the
     * background with a new bubble drawable, with the arrow at START only when showArrow is true.
     */
    private final void showBackground(boolean showArrow, BubbleStyle bubbleStyle) {
        View view;
        ContentViewContainer contentContainer = getContentContainer();
        if (contentContainer != null) {
            view = contentContainer.getView();
        } else {
            view = null;
        }
        if (view != null) {
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            ArrowPosition arrowPosition = ArrowPosition.NONE;
            if (showArrow) {
                arrowPosition = ArrowPosition.START;
            }
            view.setBackground(new BubbleBackgroundDrawable(context, bubbleStyle, arrowPosition));
        }
    }

    @Override
    protected void bindBackground(BubbleStyle backgroundConfig, Message2 msg, Message2 previous, Message2 next) {
        Intrinsics.checkNotNullParameter(backgroundConfig, "backgroundConfig");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The flags compare against the neighbours: isGroupBreak against previous,
        // isGroupBreakReverse against next; the style is rebuilt from both flags, and the arrow
        // follows isGroupBreakReverse alone.
        boolean isGroupBreak = MessageGroupKt.isGroupBreak(msg, previous);
        boolean isGroupBreakReverse = MessageGroupKt.isGroupBreakReverse(msg, next);
        showBackground(isGroupBreakReverse, createBackgroundConfig(isGroupBreak, isGroupBreakReverse));
    }

    @Override
    public void bindTemplate(Message2 msg, Message2 previous, BulletinTemplate template) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(template, "template");
        // Must come before renderLinks, which reads message for the analytics uuid.
        this.message = msg;
        renderLinks();
        ContentViewContainer contentContainer = getContentContainer();
        if (contentContainer != null) {
            contentContainer.setTag(50331648, 7);
        }
        ContentViewContainer messageContainer = getContentContainer();
        if (messageContainer != null) {
            messageContainer.setTag(134217728, msg);
        }
    }

    private final void renderLinks() {
        // Cleared first so a recycled holder does not keep the previous bulletin's text when the
        // template, its text component or its text is null.
        getContentText().setText("");
        BulletinTemplate template = getTemplate();
        if (template != null) {
            TextComponent textComponent = template.getTextComponent();
            if (textComponent != null) {
                String text = textComponent.getText();
                if (text != null) {
                    // Without a link movement method the clickable spans would not receive taps.
                    getContentText().setMovementMethod(SafeLinkMovementMethod.getInstance());
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                    BulletinTemplate template2 = getTemplate();
                    List links = null;
                    // Anchors come from a second getTemplate() call; null anchors leave links
                    // null, and the text is then set without spans.
                    List<AnchorSchema> anchors = template2 != null ? template2.getAnchors() : null;
                    if (anchors != null) {
                        List firstUrls = new ArrayList();
                        Iterator anchorIterator = ((Iterable) anchors).iterator();
                        while (anchorIterator.hasNext()) {
                            // Only each anchor's first URL is kept, and anchors with an empty URL
                            // list are dropped; for example, anchors with urls [a, b], [] and [c]
                            // yield [a, c].
                            String url = (String) CollectionsKt.firstOrNull((List) ((AnchorSchema) anchorIterator.next()).getUrls());
                            if (url != null) {
                                firstUrls.add(url);
                            }
                        }
                        Iterable iterable = (Iterable) firstUrls;
                        links = new ArrayList();
                        for (Object next : iterable) {
                            // Blank URLs are removed as well, so a link made only of spaces is
                            // never searched for.
                            if (StringUtils.isNotBlank((String) next)) {
                                links.add(next);
                            }
                        }
                    }
                    // Spanning runs only when at least one usable link remains.
                    if (links != null && true ^ ((Collection) links).isEmpty()) {
                        String bulletinIdText = "";
                        // The bulletin id sent to analytics stays the empty string when the
                        // conversation has no bulletin info or the id is null.
                        BulletinInfo bulletinInfo = ChatTypeChecker.INSTANCE.getBulletinInfo(getSessionInfo().getConversationId());
                        if (bulletinInfo != null) {
                            Long bulletinId = bulletinInfo.bulletinId;
                            if (bulletinId != null) {
                                bulletinIdText = String.valueOf(bulletinId);
                            }
                        }
                        int linkColor = ColorUtils.getThemeColor(getContentText().getContext(), ColorAttrs.textLinkColor, 0);
                        // Search cursor: each link is searched from the end of the previous
                        // spanned link, so spans follow the text's order and never overlap.
                        // Example: for the text "see a.com and b.com" with links [a.com, b.com],
                        // the first search from -1 finds 4, spans 4..9 and moves the cursor to 9;
                        // the second search finds 14 and spans 14..19.
                        int beginIndex = -1;
                        Iterator linkIterator = links.iterator();
                        while (linkIterator.hasNext()) {
                            String link = (String) linkIterator.next();
                            BulletinAnalytics bulletinAnalytics = BulletinAnalytics.INSTANCE;
                            Message2 currentMessage = this.message;
                            BulletinAnalytics.reportLinkClick$default(bulletinAnalytics, null, null, bulletinIdText, link, 0,
                                    currentMessage != null ? currentMessage.getUuid() : null, null, 83, null);
                            // A link absent from the rest of the text gives -1, which fails the
                            // check below, so it is skipped without moving the cursor.
                            int index = StringsKt.indexOf(text, link, beginIndex, false);
                            IMLog.info("BulletinTextViewHolder", "beginIndex:" + beginIndex + ", index:" + index + ", link:" + link);
                            if (index > beginIndex) {
                                int end = index + link.length();
                                // Three spans cover the same range: click handling, link colour
                                // and underline; flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                                spannableStringBuilder.setSpan(new CallbackClickableSpan(linkColor, linkColor, NoOpAction.INSTANCE), index, end, 17);
                                spannableStringBuilder.setSpan(new ForegroundColorSpan(linkColor), index, end, 17);
                                spannableStringBuilder.setSpan(new UnderlineSpan(), index, end, 17);
                                beginIndex = index + link.length();
                            }
                        }
                    }
                    // Set even when no span was added, so the plain text still shows.
                    getContentText().setText(spannableStringBuilder);
                }
            }
        }
    }

    /**
     * Holds no state; its only instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
