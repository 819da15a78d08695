/*
 * Holds one interaction payload of nineteen fields: eighteen strings, flags, a count and three
 * nested message objects mapped from JSON by SerializedName, plus interactionName, which has no
 * mapped name. Instances are built through the nineteen-argument constructor, either directly or
 * via the mask constructor that first nulls selected arguments; the no-argument constructor takes
 * the mask path with every bit set, so it yields an all-null instance. No code in this class
 * writes a field after construction. equals, hashCode and toString each walk all nineteen fields
 * in declaration order, so two instances are equal exactly when every field pair is equal or both
 * null.
 */
package app.quavoria;

import com.google.gson.annotations.SerializedName;
import resource.BaseResource;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resource whose fields are read from JSON by their SerializedName names. Every field is nullable
 * and nothing is validated, so callers must handle null for each one.
 */
public final class QuavoRiaCommonResource extends BaseResource {
    /**
     * Unlike every other field, it has no SerializedName and is not final, yet it still takes part
     * in equals, hashCode and toString.
     */
    private String interactionName;
    @SerializedName("sender_preview_hint_text")
    private final String senderPreviewHintText;
    @SerializedName("receiver_preview_hint_text")
    private final String receiverPreviewHintText;
    @SerializedName("quote_top_sender")
    private final String quoteTopSender;
    @SerializedName("quote_top_receiver")
    private final String quoteTopReceiver;
    @SerializedName("quote_text")
    private final String quoteText;
    @SerializedName("toast_string")
    private final String toastString;
    @SerializedName("push_sent_string")
    private final String pushSentString;
    @SerializedName("message_type")
    private final String messageType;
    @SerializedName("reference_scene")
    private final String referenceScene;
    /**
     * Nested objects are decoded through their own SerializedName mappings; when Gson builds this
     * class through the no-argument constructor, an absent key leaves the reference null rather
     * than an empty message.
     */
    @SerializedName("text_msg")
    private final QuavoRiaTextMsg textMsg;
    @SerializedName("giphy_msg")
    private final QuavoRiaGiphyMessage giphyMessage;
    @SerializedName("sticker_set_msg")
    private final QuavoRiaStickerSetMsg stickerSetMsg;
    /**
     * Boxed, so there are three states: true, false and null for an absent key; callers must not
     * auto-unbox it without a null check.
     */
    @SerializedName("need_vibrate")
    private final Boolean needVibrate;
    @SerializedName("need_image_flip")
    private final Boolean needImageFlip;
    /**
     * Also boxed; null means the key was missing, which is distinct from an explicit 0, and
     * unboxing a null here throws NullPointerException.
     */
    @SerializedName("loop_time")
    private final Integer loopTime;
    @SerializedName("fullscreen_animate_id")
    private final String fullscreenAnimateId;
    @SerializedName("event_name")
    private final String eventName;
    @SerializedName("gecko_animation_channel")
    private final String geckoAnimationChannel;

    // Each argument whose bit is set in mask is replaced by null.
    public QuavoRiaCommonResource(String interactionName, String senderPreviewHintText, String receiverPreviewHintText, String quoteTopSender, String quoteTopReceiver, String quoteText, String toastString, String pushSentString, String messageType, String referenceScene, QuavoRiaTextMsg textMsg, QuavoRiaGiphyMessage giphyMessage, QuavoRiaStickerSetMsg stickerSetMsg, Boolean needVibrate, Boolean needImageFlip, Integer loopTime, String fullscreenAnimateId, String eventName, String geckoAnimationChannel, int mask, DefaultConstructorMarker marker) {
        // Bits follow the argument order, from 1 for interactionName up to 0x40000 for
        // geckoAnimationChannel, 19 bits in all; for example, mask 0x3 nulls interactionName and
        // senderPreviewHintText and passes the other seventeen through unchanged. The marker
        // argument is never read.
        this((mask & 1) != 0 ? null : interactionName, (mask & 2) != 0 ? null : senderPreviewHintText, (mask & 4) != 0 ? null : receiverPreviewHintText, (mask & 8) != 0 ? null : quoteTopSender,
                (mask & 0x10) != 0 ? null : quoteTopReceiver, (mask & 0x20) != 0 ? null : quoteText, (mask & 0x40) != 0 ? null : toastString,
                (mask & 0x80) != 0 ? null : pushSentString, (mask & 0x100) != 0 ? null : messageType, (mask & 0x200) != 0 ? null : referenceScene,
                (mask & 0x400) != 0 ? null : textMsg, (mask & 0x800) != 0 ? null : giphyMessage, (mask & 0x1000) != 0 ? null : stickerSetMsg,
                (mask & 0x2000) != 0 ? null : needVibrate, (mask & 0x4000) != 0 ? null : needImageFlip, (mask & 0x8000) != 0 ? null : loopTime,
                (mask & 0x10000) != 0 ? null : fullscreenAnimateId, (mask & 0x20000) != 0 ? null : eventName, (mask & 0x40000) != 0 ? null : geckoAnimationChannel);
    }

    /**
     * Stores each argument as given, with no null or range checks; nested message objects are kept
     * by reference, so the caller and this instance share them.
     */
    public QuavoRiaCommonResource(String interactionName, String senderPreviewHintText, String receiverPreviewHintText, String quoteTopSender, String quoteTopReceiver, String quoteText, String toastString, String pushSentString, String messageType, String referenceScene, QuavoRiaTextMsg textMsg, QuavoRiaGiphyMessage giphyMessage, QuavoRiaStickerSetMsg stickerSetMsg, Boolean needVibrate, Boolean needImageFlip, Integer loopTime, String fullscreenAnimateId, String eventName, String geckoAnimationChannel) {
        this.interactionName = interactionName;
        this.senderPreviewHintText = senderPreviewHintText;
        this.receiverPreviewHintText = receiverPreviewHintText;
        this.quoteTopSender = quoteTopSender;
        this.quoteTopReceiver = quoteTopReceiver;
        this.quoteText = quoteText;
        this.toastString = toastString;
        this.pushSentString = pushSentString;
        this.messageType = messageType;
        this.referenceScene = referenceScene;
        this.textMsg = textMsg;
        this.giphyMessage = giphyMessage;
        this.stickerSetMsg = stickerSetMsg;
        this.needVibrate = needVibrate;
        this.needImageFlip = needImageFlip;
        this.loopTime = loopTime;
        this.fullscreenAnimateId = fullscreenAnimateId;
        this.eventName = eventName;
        this.geckoAnimationChannel = geckoAnimationChannel;
    }

    public final QuavoRiaGiphyMessage getGiphyMessage() {
        return this.giphyMessage;
    }

    public final QuavoRiaStickerSetMsg getStickerSetMsg() {
        return this.stickerSetMsg;
    }

    /**
     * Returns the boxed value, so null is possible when the flag was absent; comparing with
     * Boolean.TRUE avoids an unboxing NullPointerException.
     */
    public final Boolean getNeedImageFlip() {
        return this.needImageFlip;
    }

    public QuavoRiaCommonResource() {
        // 524287 is 2^19 - 1, so all nineteen mask bits are set and every argument becomes null
        // whatever was passed, leaving every field null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524287, null);
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference returns true at once without comparing any field.
        if (this == obj) {
            return true;
        }
        // Because the class is final, instanceof here accepts only this exact class, and null
        // fails the test, so equals(null) returns false.
        if (!(obj instanceof QuavoRiaCommonResource)) {
            return false;
        }
        QuavoRiaCommonResource quavoRiaCommonResource = (QuavoRiaCommonResource) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value; comparison stops at the first differing field.
        if (!Intrinsics.areEqual(this.interactionName, quavoRiaCommonResource.interactionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderPreviewHintText, quavoRiaCommonResource.senderPreviewHintText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverPreviewHintText, quavoRiaCommonResource.receiverPreviewHintText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quoteTopSender, quavoRiaCommonResource.quoteTopSender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quoteTopReceiver, quavoRiaCommonResource.quoteTopReceiver)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quoteText, quavoRiaCommonResource.quoteText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toastString, quavoRiaCommonResource.toastString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushSentString, quavoRiaCommonResource.pushSentString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageType, quavoRiaCommonResource.messageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceScene, quavoRiaCommonResource.referenceScene)) {
            return false;
        }
        // giphyMessage compares by content because QuavoRiaGiphyMessage defines equals over all
        // its fields; textMsg and stickerSetMsg use whatever equals their own types define.
        if (!Intrinsics.areEqual(this.textMsg, quavoRiaCommonResource.textMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giphyMessage, quavoRiaCommonResource.giphyMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stickerSetMsg, quavoRiaCommonResource.stickerSetMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.needVibrate, quavoRiaCommonResource.needVibrate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.needImageFlip, quavoRiaCommonResource.needImageFlip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loopTime, quavoRiaCommonResource.loopTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullscreenAnimateId, quavoRiaCommonResource.fullscreenAnimateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventName, quavoRiaCommonResource.eventName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geckoAnimationChannel, quavoRiaCommonResource.geckoAnimationChannel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold: a null field contributes 0, each step multiplies the running total
        // by 31 before adding the next field, and int overflow wraps silently. With only
        // interactionName set to a value whose hash is h, the result is h * 31^18 wrapped to int;
        // with every field null it is 0. Any field added to equals must be added here as well, or
        // equal objects could get different hashes.
        int result = (this.interactionName == null ? 0 : this.interactionName.hashCode()) * 31;
        result = (result + (this.senderPreviewHintText == null ? 0 : this.senderPreviewHintText.hashCode())) * 31;
        result = (result + (this.receiverPreviewHintText == null ? 0 : this.receiverPreviewHintText.hashCode())) * 31;
        result = (result + (this.quoteTopSender == null ? 0 : this.quoteTopSender.hashCode())) * 31;
        result = (result + (this.quoteTopReceiver == null ? 0 : this.quoteTopReceiver.hashCode())) * 31;
        result = (result + (this.quoteText == null ? 0 : this.quoteText.hashCode())) * 31;
        result = (result + (this.toastString == null ? 0 : this.toastString.hashCode())) * 31;
        result = (result + (this.pushSentString == null ? 0 : this.pushSentString.hashCode())) * 31;
        result = (result + (this.messageType == null ? 0 : this.messageType.hashCode())) * 31;
        result = (result + (this.referenceScene == null ? 0 : this.referenceScene.hashCode())) * 31;
        result = (result + (this.textMsg == null ? 0 : this.textMsg.hashCode())) * 31;
        result = (result + (this.giphyMessage == null ? 0 : this.giphyMessage.hashCode())) * 31;
        result = (result + (this.stickerSetMsg == null ? 0 : this.stickerSetMsg.hashCode())) * 31;
        result = (result + (this.needVibrate == null ? 0 : this.needVibrate.hashCode())) * 31;
        result = (result + (this.needImageFlip == null ? 0 : this.needImageFlip.hashCode())) * 31;
        result = (result + (this.loopTime == null ? 0 : this.loopTime.hashCode())) * 31;
        result = (result + (this.fullscreenAnimateId == null ? 0 : this.fullscreenAnimateId.hashCode())) * 31;
        result = (result + (this.eventName == null ? 0 : this.eventName.hashCode())) * 31;
        // The last field is added without a trailing multiply, so it carries weight 1.
        return result + (this.geckoAnimationChannel == null ? 0 : this.geckoAnimationChannel.hashCode());
    }

    @Override
    public String toString() {
        // Nested objects and boxed values print through their own toString, and a null field
        // prints as the text null.
        return "QuavoRiaCommonResource(interactionName=" + this.interactionName + ", senderPreviewHintText=" + this.senderPreviewHintText + ", receiverPreviewHintText=" + this.receiverPreviewHintText + ", quoteTopSender=" + this.quoteTopSender + ", quoteTopReceiver=" + this.quoteTopReceiver + ", quoteText=" + this.quoteText + ", toastString=" + this.toastString + ", pushSentString=" + this.pushSentString + ", messageType=" + this.messageType + ", referenceScene=" + this.referenceScene + ", textMsg=" + this.textMsg + ", giphyMessage=" + this.giphyMessage + ", stickerSetMsg=" + this.stickerSetMsg + ", needVibrate=" + this.needVibrate + ", needImageFlip=" + this.needImageFlip + ", loopTime=" + this.loopTime + ", fullscreenAnimateId=" + this.fullscreenAnimateId + ", eventName=" + this.eventName + ", geckoAnimationChannel=" + this.geckoAnimationChannel + ")";
    }
}
