/*
 * Holds the display state of one quoted item as four immutable values: an isSelf flag, a tag, the
 * quoted content and a click event. copy and copy$default return new objects, and withMessage
 * derives the next state from a Message2 by choosing which fields to replace. When fields are
 * omitted, defaults come from the masked constructor: isSelf true, PendingTag, EmptyContent and
 * NoneClick.
 */
package quote;

import app.compat.CompatHelper;

import bidi.Bidi.BidiStringBuilder;

import com.bytedance.im.core.model.Message2;
import com.bytedance.snail.common.base.appinst.App;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import helper.MessageHelper;

import state.UiState;

import ui.text2.UiText;

public final class QuotedItemUIState implements UiState {
    private final boolean isSelf;
    private final QuotedTag<UiText> tag;
    private final QuotedContent content;
    private final MessageClickEvent onClickUIState;

    /**
     * All three reference arguments must be non-null. The cast only widens the declared generic
     * type, which is erased at runtime.
     */
    public QuotedItemUIState(boolean isSelf, QuotedTag<? extends UiText> quotedTag, QuotedContent quotedContent, MessageClickEvent onClickUIState) {
        Intrinsics.checkNotNullParameter(quotedTag, "tag");
        Intrinsics.checkNotNullParameter(quotedContent, "content");
        Intrinsics.checkNotNullParameter(onClickUIState, "onClickUIState");
        this.isSelf = isSelf;
        this.tag = (QuotedTag<UiText>) quotedTag;
        this.content = quotedContent;
        this.onClickUIState = onClickUIState;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public QuotedItemUIState(boolean isSelf, QuotedTag quotedTag, QuotedContent quotedContent, MessageClickEvent onClickUIState, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4 and 8 select isSelf, tag, content and click event, in that order.
        this(
                (mask & 1) != 0 ? true : isSelf,
                (mask & 2) != 0 ? QuotedTag.PendingTag.INSTANCE : quotedTag,
                (mask & 4) != 0 ? QuotedContent.EmptyContent.INSTANCE : quotedContent,
                (mask & 8) != 0 ? MessageClickEvent.NoneClick.INSTANCE : onClickUIState
        );
    }

    public final QuotedContent getContent() {
        return this.content;
    }

    /**
     * The default state, with PendingTag and EmptyContent, returns false; either a ResolvedTag
     * alone or any non-empty content is enough for true.
     */
    public final boolean hasQuotedContent() {
        return this.tag instanceof QuotedTag.ResolvedTag || !(this.content instanceof QuotedContent.EmptyContent);
    }

    /**
     * isSelf is recomputed from msg on every path; what else changes depends on the current
     * content and tag.
     */
    public final QuotedItemUIState withMessage(Message2 msg, Function1<? super Message2, ? extends QuotedTag<? extends UiText>> getTag) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(getTag, "getTag");
        if (this.content instanceof QuotedContent.EmptyContent) {
            // Mask 12 keeps content and click event, so only isSelf and the tag change, and getTag
            // is never invoked on this path.
            return QuotedItemUIState.copy$default(
                    this,
                    MessageHelper.isOwnMessage(msg),
                    QuotedTag.UnsetTag.INSTANCE,
                    null, null, 12, null
            );
        }
        Object invoke = getTag.invoke(msg);
        UiText tagText;
        String tagLabel;
        // A tag that is not resolved, or is resolved with a null value, yields an empty tag label.
        // Resolution goes through the application context.
        if (invoke instanceof QuotedTag.ResolvedTag && (tagText = (UiText) ((QuotedTag.ResolvedTag) invoke).getValue()) != null) {
            tagLabel = UiText.resolver.resolve(tagText, App.holder.getInst().getApplicationContext());
        } else {
            tagLabel = null;
        }

        if (tagLabel == null) {
            tagLabel = "";
        }

        QuotedContent quotedContent = this.content;
        QuotedContent.TextContent2 textContent;

        if (quotedContent instanceof QuotedContent.TextContent2) {
            textContent = (QuotedContent.TextContent2) quotedContent;
        } else {
            textContent = null;
        }

        UiText text;
        String contentLabel;
        // Only TextContent2 with non-null text gives a content label; any other content becomes an
        // empty string.
        if (textContent == null || (text = textContent.getText()) == null) {
            contentLabel = null;
        } else {
            contentLabel = UiText.resolver.resolve(text, App.holder.getInst().getApplicationContext());
        }
        // Appends the tag label, the ": " separator and the content label in that order, so an
        // empty tag still leaves the separator before the content text.
        String label = new BidiStringBuilder()
                .appendText(tagLabel).appendSeparator(": ")
                .appendText((contentLabel == null) ? "" : contentLabel)
                .build().toString();

        Intrinsics.checkNotNullExpressionValue(label, "BidiConcat()\n           …              .toString()");

        // Mask 14 keeps tag, content and click event, so when the tag is not pending only isSelf
        // changes.
        if (!(this.tag instanceof QuotedTag.PendingTag)) {
            return QuotedItemUIState.copy$default(
                    this,
                    MessageHelper.isOwnMessage(msg),
                    null,
                    null,
                    null, 14, null);
        }

        // With a pending tag, the content becomes a plain-text UiText of the joined label and the
        // tag stays PendingTag; mask 8 keeps the click event.
        return QuotedItemUIState.copy$default(
                this,
                MessageHelper.isOwnMessage(msg),
                QuotedTag.PendingTag.INSTANCE,
                new QuotedContent.TextContent2(new UiText.PlainText(label)),
                null,
                8,
                null);
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields that equals compares, with multiplier 31.
        return (((((CompatHelper.booleanToHash(this.isSelf)
                * 31) + this.tag.hashCode())
                * 31) + this.content.hashCode())
                * 31) + this.onClickUIState.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuotedItemUIState)) {
            return false;
        }
        if (this.isSelf != ((QuotedItemUIState) obj).isSelf) {
            return false;
        }

        if (!Intrinsics.areEqual(this.tag, ((QuotedItemUIState) obj).tag)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.content, ((QuotedItemUIState) obj).content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClickUIState, ((QuotedItemUIState) obj).onClickUIState)) {
            return false;
        }
        return true;
    }

    public QuotedItemUIState() {
        // Passes mask 15, so the false given for isSelf is overridden and the default state has
        // isSelf true.
        this(false, null, null, null, 15, null);
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static QuotedItemUIState copy$default(QuotedItemUIState quotedItemUIState, boolean isSelf, QuotedTag tag, QuotedContent quotedContent, MessageClickEvent messageClickEvent,
                                                 int mask, Object obj) {
        // Example: mask 12 sets bits 4 and 8, so content and click event come from the source
        // while isSelf and tag come from the arguments. The trailing obj argument is ignored.
        return quotedItemUIState.copy(
                (mask & 1) != 0 ? quotedItemUIState.isSelf : isSelf,
                (mask & 2) != 0 ? quotedItemUIState.tag : tag,
                (mask & 4) != 0 ? quotedItemUIState.content : quotedContent,
                (mask & 8) != 0 ? quotedItemUIState.onClickUIState : messageClickEvent);
    }

    public final boolean isSelf() {
        return this.isSelf;
    }

    public final QuotedTag<UiText> getTag() {
        return this.tag;
    }

    public final QuotedContent getQuotedContent() {
        return this.content;
    }

    public final MessageClickEvent getOnClickUIState() {
        return this.onClickUIState;
    }

    public final QuotedItemUIState copy(boolean isSelf, QuotedTag<? extends UiText> quotedTag, QuotedContent quotedContent,
                                        MessageClickEvent messageClickEvent) {
        // A null reaching copy through copy$default with its mask bit clear fails here, naming the
        // parameter.
        Intrinsics.checkNotNullParameter(quotedTag, "tag");
        Intrinsics.checkNotNullParameter(quotedContent, "content");
        Intrinsics.checkNotNullParameter(messageClickEvent, "onClickUIState");
        return new QuotedItemUIState(isSelf, quotedTag, quotedContent, messageClickEvent);
    }

    @Override
    public String toString() {
        return "QuotedItemUIState(isSelf=" + this.isSelf + ", tag=" + this.tag + ", content=" + this.content + ", onClickUIState=" + this.onClickUIState + ")";
    }
}
