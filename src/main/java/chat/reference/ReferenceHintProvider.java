/*
 * Builds the short strings a chat UI shows for messages: list previews, quote hints for referenced
 * messages, and a formatted quote line for text. getPreviewText and getQuoteHint each test the
 * content's class in a long instanceof chain and return the first matching branch's string, so the
 * order of the tests decides which branch a content type reaches. Most preview branches pick
 * between a self_ resource and a cell_ or other resource from the isReceive and isFromPeer flags.
 * Quote hints come from two entry points that both delegate to getQuoteHint, which builds a
 * message only for gif content. Shared services (ChatSettings, ServiceLocator, ConversationApi)
 * are looked up at call time rather than held.
 */
package chat.reference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import app.chat.fake.MessageFilters;
import app.chat.uid.UidUtilsKt;
import app.im.config.ReplyFeatureConfig;
import crash.AppLogger;

import chat.content.AwemeCommentContent;
import chat.content.CardContent;
import chat.content.ChallengeContent;
import chat.content.DefaultCardContent;
import chat.content.EventContent;
import chat.content.GroupInviteContent;
import chat.content.LinkShareContent;
import chat.content.LiveRoomContent;
import chat.content.MixContent;
import chat.content.MusicContent;
import chat.content.ProductContent;
import chat.content.QaContent;
import chat.content.SayHelloContent;
import chat.content.SchemaShareContent;
import chat.content.StickerContent;
import chat.content.UrlShareContent;
import chat.content.UserCardContent;
import cellability.ReferenceHintApi;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ConversationCoreInfo;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.chatlist.api.service.IDMRiskyKeywordsService;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.message.content.GifContent;
import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent;
import com.ss.android.ugc.aweme.im.message.content.ShareStoryContent;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;
import com.ss.android.ugc.aweme.im.message.content.SystemTemplateContent;
import com.ss.android.ugc.aweme.im.message.content.TextContent;
import com.ss.android.ugc.aweme.im.sdk.chat.data.model.NudgeOrStreakType;

import chat.content.ChatContentParser;
import im.client2.ConversationApi;
import im.experiment.RiskyKeywordsConfig;
import im.helper.MessageHelper;
import im.message.unknown.UnknownMessageText;
import im.nudge.NudgeStreakHelper;
import quote.MessageQuoteUtils;
import im.resources.R;
import im.services.ChatSettings;
import im.util.AppContextHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import service.locator.ServiceLocator;

import text.bidi.BidiText;

import java.util.Arrays;

/**
 * Public methods check their required parameters with Intrinsics, which throws on null before any
 * lookup; parameters such as message, senderName and key are left unchecked and are handled per
 * branch.
 */
public final class ReferenceHintProvider implements ReferenceHintApi {
    private final Lazy riskyKeywordsService = LazyKt.lazy(RiskyKeywordsServiceSupplier.INSTANCE);

    /**
     * Returns the preview for one message, judged by the class of content. In most branches the
     * self_ resource is used only when isReceive and isFromPeer are both false; any other
     * combination uses the cell_ or received wording. Content that matches no branch is reported
     * and falls back to UnknownMessageText.
     */
    @Override
    @SuppressLint({"StringFormatInvalid"})
    public String getPreviewText(Resources resources, BaseContent content, boolean isReceive, boolean isFromPeer, String senderName, Message2 message) {
        boolean isReceivedOrPeer;
        String string;
        int hintRes;
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(content, "content");
        if (content instanceof TextContent) {
            // A reaction for which isFromPeer is false does not show its text;
            // isReactionToOwnMessage chooses between the reacted-your hint and the chatpage sender
            // hint, and each has a variant form.
            if (!isFromPeer && MessageQuoteUtils.isReaction(message)) {
                // When message is null the variant check is skipped and the non-variant resource
                // is used.
                boolean isVariant = message != null && MessageHelper.isVariantMessage(message);
                if (MessageQuoteUtils.isReactionToOwnMessage(message)) {
                    hintRes = isVariant ? R.string.chatlist_reacted_your_variant : R.string.chatlist_reacted_your;
                    String reactedHint = resources.getString(hintRes);
                    Intrinsics.checkNotNullExpressionValue(reactedHint, "resources.getString(if (…ion_chatlist_reactedYour)");
                    return reactedHint;
                }
                hintRes = isVariant ? R.string.bundle_chatpage_sender_variant : R.string.bundle_chatpage_sender;
                String reactionHint = resources.getString(hintRes);
                Intrinsics.checkNotNullExpressionValue(reactionHint, "resources.getString(if (…y_bundle_chatpage_sender)");
                return reactionHint;
            }
            // The risky-keyword check runs only when the experiment flag is on and a message
            // exists, so a null message always shows its raw text here.
            boolean riskyCheckEnabled = RiskyKeywordsConfig.ExperimentFlags.isEnabled();
            if (riskyCheckEnabled && message != null) {
                // The service is fetched from ServiceLocator on this call. A risky message shows a
                // warning hint instead of its text, with separate wording for peer and own
                // messages.
                if (((IDMRiskyKeywordsService) ServiceLocator.instance().get(IDMRiskyKeywordsService.class)).isRisky(message)) {
                    String riskyHint;
                    if (isFromPeer) {
                        riskyHint = resources.getString(R.string.risky_keywords_peer_hint);
                        Intrinsics.checkNotNullExpressionValue(riskyHint, "{\n                      …en)\n                    }");
                    } else {
                        riskyHint = resources.getString(R.string.risky_keywords_self_hint);
                        Intrinsics.checkNotNullExpressionValue(riskyHint, "{\n                      …TA)\n                    }");
                    }
                    return riskyHint;
                }
            }
            TextContent textContent = (TextContent) content;
            String text = textContent.getText();
            // Null text becomes an empty preview, never null.
            return text == null ? "" : text;
        } else if (content instanceof SchemaShareContent) {
            // Example: isReceive false and isFromPeer false give isReceivedOrPeer false and
            // self_sent_link; if either flag is true the result is cell_sent_link.
            if (!isReceive && !isFromPeer) {
                isReceivedOrPeer = false;
            } else {
                isReceivedOrPeer = true;
            }
            if (isReceivedOrPeer) {
                hintRes = R.string.cell_sent_link;
                string = resources.getString(hintRes);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.cell_sent_link)");
            } else {
                hintRes = R.string.self_sent_link;
                string = resources.getString(hintRes);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.self_sent_link)");
            }
            return string;
        } else if (content instanceof MusicContent) {
            // Same direction rule as the branches below: both flags false selects self_sent_sound,
            // otherwise cell_sent_sound.
            if (!isReceive && !isFromPeer) {
                hintRes = R.string.self_sent_sound;
                string = resources.getString(hintRes);
                Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…R.string.self_sent_sound)");
            } else {
                hintRes = R.string.cell_sent_sound;
                string = resources.getString(hintRes);
                Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…R.string.self_sent_sound)");
            }
            return string;
        } else if (content instanceof GroupInviteContent) {
            if (!isReceive && !isFromPeer) {
                hintRes = R.string.self_sent_groupinvite2;
                string = resources.getString(hintRes);
                Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…g.self_sent_groupinvite2)");
            } else {
                hintRes = R.string.cell_sent_groupinvite;
                string = resources.getString(hintRes);
                Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…g.self_sent_groupinvite2)");
            }
            return string;
        } else if (content instanceof SystemTemplateContent) {
            // Template system content is formatted by the shared system content formatter and
            // passed on as a SystemContent. Because this test comes before the SystemContent
            // branch further down, templates never reach the manual placeholder replacement there.
            return ChatSettings.ImServicesCompanion.getServices$default(ChatSettings.Companion, false, 1, null).getSystemContentFormatter().format((SystemContent) content, false, false);
        } else {
            if (content instanceof ProductContent) {
                if (!isReceive && !isFromPeer) {
                    hintRes = R.string.ecom_sharing_product_me;
                    string = resources.getString(hintRes);
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP….ecom_sharing_product_me)");
                } else {
                    hintRes = R.string.ecom_sharing_product_other;
                    string = resources.getString(hintRes);
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP….ecom_sharing_product_me)");
                }
                return string;
            } else if (content instanceof QaContent) {
                if (!isReceive && !isFromPeer) {
                    hintRes = R.string.self_sent_question;
                    // The QA title fills the resource's argument in both directions.
                    string = resources.getString(hintRes, ((QaContent) content).getTitle());
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…_1, content.questionName)");
                } else {
                    hintRes = R.string.cell_sent_question;
                    string = resources.getString(hintRes, ((QaContent) content).getTitle());
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…_1, content.questionName)");
                }
                return string;
            } else if (content instanceof ChallengeContent) {
                if (!isReceive && !isFromPeer) {
                    hintRes = R.string.self_sent_hashtag;
                    // The challenge's push detail, not its title, is formatted into the hashtag
                    // string; getQuoteHint uses the title instead.
                    string = resources.getString(hintRes, ((ChallengeContent) content).getPushDetail());
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…htag, content.pushDetail)");
                } else {
                    hintRes = R.string.cell_sent_hashtag;
                    string = resources.getString(hintRes, ((ChallengeContent) content).getPushDetail());
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…htag, content.pushDetail)");
                }
                return string;
            } else if (content instanceof LinkShareContent) {
                if (!isReceive && !isFromPeer) {
                    hintRes = R.string.self_sent_link;
                    string = resources.getString(hintRes);
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…(R.string.self_sent_link)");
                } else {
                    hintRes = R.string.cell_sent_link;
                    string = resources.getString(hintRes);
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…(R.string.self_sent_link)");
                }
                return string;
            } else if (content instanceof DefaultCardContent) {
                // Reads the string through AppContextHolder rather than the passed resources, and
                // ignores both direction flags.
                return AppContextHolder.getString(R.string.invite_card_message);
            } else if (content instanceof AwemeCommentContent) {
                if (!isReceive && !isFromPeer) {
                    hintRes = R.string.dm_sent_comment_inbox;
                    string = resources.getString(hintRes);
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…ng.dm_sent_comment_inbox)");
                } else {
                    hintRes = R.string.dm_received_comment_inbox;
                    string = resources.getString(hintRes);
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…ng.dm_sent_comment_inbox)");
                }
                return string;
            } else if (content instanceof UserCardContent) {
                if (!isReceive && !isFromPeer) {
                    hintRes = R.string.self_sent_profile;
                    // The card's name is the format argument for both the self and the cell
                    // wording.
                    string = resources.getString(hintRes, ((UserCardContent) content).getName());
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…nt_profile, content.name)");
                } else {
                    hintRes = R.string.cell_sent_profile;
                    string = resources.getString(hintRes, ((UserCardContent) content).getName());
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…nt_profile, content.name)");
                }
                return string;
            } else if (content instanceof StickerContent) {
                if (!isReceive && !isFromPeer) {
                    hintRes = R.string.self_sent_effect;
                    // The sticker's title fills the effect string in both directions.
                    string = resources.getString(hintRes, ((StickerContent) content).getTitle());
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…nt_effect, content.title)");
                } else {
                    hintRes = R.string.cell_sent_effect;
                    string = resources.getString(hintRes, ((StickerContent) content).getTitle());
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…nt_effect, content.title)");
                }
                return string;
            } else if (content instanceof MixContent) {
                if (!isReceive && !isFromPeer) {
                    hintRes = R.string.playlist_chat_sender;
                    // The mix title fills the playlist sender or receiver string.
                    string = resources.getString(hintRes, ((MixContent) content).getTitle());
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…at_sender, content.title)");
                } else {
                    hintRes = R.string.playlist_chat_receiver;
                    string = resources.getString(hintRes, ((MixContent) content).getTitle());
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…at_sender, content.title)");
                }
                return string;
            } else if (content instanceof EventContent) {
                if (!isReceive && !isFromPeer) {
                    hintRes = R.string.events_dm_share;
                    // Own event shares use a string with no arguments; only the received or peer
                    // wording names someone.
                    string = resources.getString(hintRes);
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…R.string.events_dm_share)");
                } else {
                    hintRes = R.string.events_dm_share_from;
                    // SenderNameUtils returns an empty string for a null message or a user with no
                    // display name, so the hint is still formatted.
                    string = resources.getString(hintRes, SenderNameUtils.getSenderName(message));
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…R.string.events_dm_share)");
                }
                return string;
            } else if (content instanceof UrlShareContent) {
                if (!isReceive && !isFromPeer) {
                    hintRes = R.string.self_sent_link;
                    string = resources.getString(hintRes);
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…(R.string.self_sent_link)");
                } else {
                    hintRes = R.string.cell_sent_link;
                    string = resources.getString(hintRes);
                    Intrinsics.checkNotNullExpressionValue(string, "if (isReceive || isFromP…(R.string.self_sent_link)");
                }
                return string;
            } else if (content instanceof SayHelloContent) {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String template = resources.getString(R.string.say_hello_tips_to_someone);
                Intrinsics.checkNotNullExpressionValue(template, "resources.getString(R.st…ay_hello_tips_to_someone)");
                // The nickname is the single argument formatted into the template with
                // String.format.
                String format = String.format(template, Arrays.copyOf(new Object[]{((SayHelloContent) content).nickname}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                return format;
            } else if (content instanceof CardContent) {
                CardContent cardContent = (CardContent) content;
                String summary = cardContent.getExtract();
                // A card's extract is returned as the preview when UidUtilsKt.isNonEmpty accepts
                // it.
                if (UidUtilsKt.isNonEmpty(summary)) {
                    return summary == null ? "" : summary;
                }
                BidiText.BidiStringBuilder bidiBuilder = new BidiText.BidiStringBuilder();
                cardContent.getExtract();
                String bidiTxt = bidiBuilder.append("").build().toString();
                Intrinsics.checkNotNullExpressionValue(bidiTxt, "BidiConcat().append(cont…pty()).build().toString()");
                return bidiTxt;
            } else if (content instanceof LiveRoomContent) {
                // Live rooms have a preview only for the sender's own message; a received or peer
                // live share previews as an empty string.
                if (!isReceive && !isFromPeer) {
                    hintRes = R.string.self_sent_live;
                    string = resources.getString(hintRes);
                    Intrinsics.checkNotNullExpressionValue(string, "{\n                resour…_sent_live)\n            }");
                    return string;
                }
                return "";
            } else if (!(content instanceof GifContent)) {
                if (content instanceof SystemContent) {
                    SystemContent systemContent = (SystemContent) content;
                    String tips = systemContent.getTips();
                    if (tips == null) {
                        tips = "";
                    }
                    // A null or empty tips string returns an empty preview before any template
                    // keys are applied.
                    if (tips.length() == 0) {
                        return "";
                    }
                    // Each template key with a non-null name replaces every {{key}} occurrence in
                    // the tips, case-sensitively. Example: tips "hi {{u}}" with key u and name
                    // "Ann" becomes "hi Ann". A key whose name is null leaves its placeholder in
                    // the text.
                    SystemContent.Key[] template = systemContent.getTemplate();
                    if (template != null) {
                        for (SystemContent.Key key : template) {
                            String name = key.getName();
                            if (name != null) {
                                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                                String placeholder = String.format("{{%s}}", Arrays.copyOf(new Object[]{key.getKey()}, 1));
                                Intrinsics.checkNotNullExpressionValue(placeholder, "format(format, *args)");
                                tips = StringsKt.replace(tips, placeholder, name, false);
                            }
                        }
                    }
                    return tips;
                } else if (content instanceof ShareStoryContent) {
                    ShareAwemeContent.Companion shareCompanion = ShareAwemeContent.Companion;
                    // Mention and mention-story shares get mention wording and return before the
                    // general story-share preview is considered.
                    if (shareCompanion.isMentionMessage(message) || shareCompanion.isMentionStoryMessage(message)) {
                        if (!isReceive && !isFromPeer) {
                            hintRes = R.string.chatpage_mention_sender;
                            string = resources.getString(hintRes);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…_chatPage_mention_sender)");
                        } else {
                            hintRes = R.string.chatpage_mention_receiver;
                            string = resources.getString(hintRes);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…hatPage_mention_receiver)");
                        }
                        return string;
                    }
                    if (!isReceive && !isFromPeer) {
                        hintRes = R.string.storyshare_dm_preview;
                        string = resources.getString(hintRes);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…rnalstoryshare_DMpreview)");
                    } else {
                        hintRes = R.string.storyshare_dm_preview_noname;
                        string = resources.getString(hintRes);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…ryshare_DMpreview_noname)");
                    }
                    return string;
                } else if (content instanceof ShareAwemeContent) {
                    // Other aweme shares are classified by getShareVideoPreview.
                    return getShareVideoPreview(resources, (ShareAwemeContent) content, isReceive, isFromPeer, message);
                } else {
                    // Unmatched content is reported, then gets the unknown-message text with the
                    // isReceive flag inverted.
                    AppLogger.report("Unknown content type");
                    return UnknownMessageText.getText(!isReceive);
                }
            } else {
                // Gif messages that the nudge/streak helper recognises are previewed as nudge or
                // streak hints; a null message skips this and goes straight to the gif or sticker
                // wording.
                NudgeStreakHelper nudgeHelper = ChatSettings.ImServicesCompanion.getServices$default(ChatSettings.Companion, false, 1, null).getNudgeStreakHelper();
                if (message != null && nudgeHelper.isNudgeOrStreak(message)) {
                    // With the reply feature config enabled, the helper's own wrap hint wins when
                    // it is non-empty; an empty hint falls through to the resource-based wording.
                    if (ReplyFeatureConfig.INSTANCE.isEnabled()) {
                        String wrapHint = nudgeHelper.getWrapHint(message, !isReceive);
                        if (wrapHint.length() > 0) {
                            return wrapHint;
                        }
                    }
                    ConversationApi.Companion companion = ConversationApi.companion;
                    String conversationId = message.getConversationId();
                    Intrinsics.checkNotNullExpressionValue(conversationId, "message.conversationId");
                    // The conversation is looked up by the message's conversation id. Only a group
                    // chat with a non-null core-info name supplies the name; a one-to-one chat, a
                    // missing conversation or a null name falls through to the sender name below.
                    Conversation found = companion.getConversation(conversationId, BusinessID.SNAIL_IM).getConversation();
                    if (found != null) {
                        Conversation conversation = found.isGroupChat() ? found : null;
                        if (conversation != null) {
                            ConversationCoreInfo coreInfo = conversation.getCoreInfo();
                            if (coreInfo != null) {
                                String name = coreInfo.getName();
                                if (name != null) {
                                    // NudgeOrStreakType picks the resource id from the message and
                                    // isFromPeer; the same id is used in the sender fallback, so
                                    // only the formatted name differs.
                                    String groupHint = resources.getString(NudgeOrStreakType.Companion.fromChatMessage(message, isFromPeer).getWrapMsgHintId(), name);
                                    Intrinsics.checkNotNullExpressionValue(groupHint, "resources.getString(Nudg…intId, groupOrSenderName)");
                                    return groupHint;
                                }
                            }
                        }
                    }
                    // A null senderName is formatted as an empty string.
                    String groupOrSenderName = senderName == null ? "" : senderName;
                    String senderHint = resources.getString(NudgeOrStreakType.Companion.fromChatMessage(message, isFromPeer).getWrapMsgHintId(), groupOrSenderName);
                    Intrinsics.checkNotNullExpressionValue(senderHint, "resources.getString(Nudg…intId, groupOrSenderName)");
                    return senderHint;
                }
                GifContent gifContent = (GifContent) content;
                int type = gifContent.getType();
                boolean isStickerType;
                // Types 500, 501, 504 and 505 select the sticker resources; every other type
                // selects the gif ones. Example: type 502 from the peer gives cell_sent_gif.
                if (500 == type || 501 == type || 504 == type || 505 == type) {
                    isStickerType = true;
                } else {
                    isStickerType = false;
                }
                // isFromPeer is tested first and shares the cell_ strings with isReceive, so the
                // self_ strings are used only when both flags are false.
                if (isFromPeer) {
                    if (isStickerType) {
                        hintRes = R.string.cell_sent_sticker;
                    } else {
                        hintRes = R.string.cell_sent_gif;
                    }
                    string = resources.getString(hintRes);
                    Intrinsics.checkNotNullExpressionValue(string, "{\n                      …if)\n                    }");
                    return string;
                } else if (isReceive) {
                    if (isStickerType) {
                        hintRes = R.string.cell_sent_sticker;
                    } else {
                        hintRes = R.string.cell_sent_gif;
                    }
                    string = resources.getString(hintRes);
                    Intrinsics.checkNotNullExpressionValue(string, "{\n                      …                        }");
                } else {
                    if (isStickerType) {
                        hintRes = R.string.self_sent_sticker;
                    } else {
                        hintRes = R.string.self_sent_gif;
                    }
                    string = resources.getString(hintRes);
                    Intrinsics.checkNotNullExpressionValue(string, "{\n                      …                        }");
                }
                return string;
            }
        }
    }

    /**
     * For received or peer messages, a share of type 810 returns cell_sent_photo at once. Other
     * types, and every own message, are classified by the ShareAwemeContent checks in the order
     * story, repost, collection, then plain video. The first check that matches wins, so a message
     * that passes both the story and repost checks is shown as a story. Example: own message, not
     * a story, a repost, gives self_sent_repost.
     */
    private final String getShareVideoPreview(Resources resources, ShareAwemeContent content, boolean isReceive, boolean isFromPeer, Message2 message) {
        String string;
        boolean isPhoto;
        int hintRes;
        if (isReceive || isFromPeer) {
            if (content.getType() == 810) {
                isPhoto = true;
            } else {
                isPhoto = false;
            }
            if (isPhoto) {
                hintRes = R.string.cell_sent_photo;
                string = resources.getString(hintRes);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.cell_sent_photo)");
                return string;
            }
        }
        // The same four-way order is repeated for each direction, using cell_ strings here and
        // self_ strings in the else.
        if (isReceive || isFromPeer) {
            ShareAwemeContent.Companion shareCompanion = ShareAwemeContent.Companion;
            if (shareCompanion.isStoryShare(message)) {
                hintRes = R.string.cell_sent_story;
                string = resources.getString(hintRes);
                Intrinsics.checkNotNullExpressionValue(string, "{\n                when {…          }\n            }");
            } else if (shareCompanion.isRepostShare(message)) {
                hintRes = R.string.cell_sent_repost;
                string = resources.getString(hintRes);
                Intrinsics.checkNotNullExpressionValue(string, "{\n                when {…          }\n            }");
            } else if (shareCompanion.isCollectionShare(message)) {
                hintRes = R.string.cell_sent_collection;
                string = resources.getString(hintRes);
                Intrinsics.checkNotNullExpressionValue(string, "{\n                when {…          }\n            }");
            } else {
                hintRes = R.string.cell_sent_video;
                string = resources.getString(hintRes);
                Intrinsics.checkNotNullExpressionValue(string, "{\n                when {…          }\n            }");
            }
        } else {
            ShareAwemeContent.Companion shareCompanion = ShareAwemeContent.Companion;
            if (shareCompanion.isStoryShare(message)) {
                hintRes = R.string.self_sent_story;
                string = resources.getString(hintRes);
                Intrinsics.checkNotNullExpressionValue(string, "{\n                when {…          }\n            }");
            } else if (shareCompanion.isRepostShare(message)) {
                hintRes = R.string.self_sent_repost;
                string = resources.getString(hintRes);
                Intrinsics.checkNotNullExpressionValue(string, "{\n                when {…          }\n            }");
            } else if (shareCompanion.isCollectionShare(message)) {
                hintRes = R.string.self_sent_collection;
                string = resources.getString(hintRes);
                Intrinsics.checkNotNullExpressionValue(string, "{\n                when {…          }\n            }");
            } else {
                hintRes = R.string.self_sent_video;
                string = resources.getString(hintRes);
                Intrinsics.checkNotNullExpressionValue(string, "{\n                when {…          }\n            }");
            }
        }
        return string;
    }

    /**
     * Parses the message's content and gives getQuoteHint a Function0 that returns this same
     * message, so the gif branch there can check nudge and streak flags without building a new
     * message.
     */
    @Override
    @SuppressLint({"StringFormatInvalid"})
    public String getMessageReferenceText(Context context, final Message2 msg) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // ChatContentParser decides the content class, and that class is what the instanceof chain
        // in getQuoteHint tests.
        BaseContent content = ChatContentParser.parseContent(msg);
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        return getQuoteHint(resources, content, new Function0<Message2>() {
            @Override
            public final Message2 invoke() {
                return msg;
            }
        });
    }

    /**
     * Quote hint for reference content that may not have a Message2 yet. convertToMsg is invoked
     * only for GifContent, so callers can defer building a message until then.
     */
    @Override
    public String getContentReferenceText(Context context, BaseContent refInfoContent, Function0<? extends Message2> convertToMsg) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(refInfoContent, "refInfoContent");
        Intrinsics.checkNotNullParameter(convertToMsg, "convertToMsg");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        return getQuoteHint(resources, refInfoContent, convertToMsg);
    }

    /**
     * Maps content to the text shown for a quoted message. Unlike getPreviewText it ignores
     * message direction, and most branches format a title or name into an im_quote_ resource.
     * CardContent and SystemContent give an empty string, as do unmatched types after a report.
     * convertToMsg is invoked only in the GifContent branch, once per call.
     */
    @SuppressLint({"StringFormatInvalid"})
    private final String getQuoteHint(Resources resources, BaseContent content, Function0<? extends Message2> convertToMsg) {
        if (content instanceof TextContent) {
            String text = ((TextContent) content).getText();
            return text == null ? "" : text;
        } else if (content instanceof SchemaShareContent) {
            String title = ((SchemaShareContent) content).getTitle();
            // A null title is passed as an empty string; the UrlShareContent branch uses the same
            // resource but passes its title unchanged.
            String string = resources.getString(R.string.share_msg_hint, title == null ? "" : title);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…int, content.title ?: \"\")");
            return string;
        } else if (content instanceof MusicContent) {
            String musicHint = resources.getString(R.string.im_quote_sound, ((MusicContent) content).getTitle());
            Intrinsics.checkNotNullExpressionValue(musicHint, "resources.getString(R.st…sound, content.musicName)");
            return musicHint;
        } else if (content instanceof GroupInviteContent) {
            String groupInviteHint = resources.getString(R.string.im_quote_group_invite);
            Intrinsics.checkNotNullExpressionValue(groupInviteHint, "resources.getString(R.st…ng.im_quote_group_invite)");
            return groupInviteHint;
        } else if (content instanceof SystemTemplateContent) {
            // Templates are caught here before the SystemContent branch, which would otherwise
            // return an empty string for them.
            return ChatSettings.ImServicesCompanion.getServices$default(ChatSettings.Companion, false, 1, null).getSystemContentFormatter().format((SystemContent) content, false, false);
        } else {
            if (content instanceof ProductContent) {
                String productHint = resources.getString(R.string.ecom_sharing_product_reply);
                Intrinsics.checkNotNullExpressionValue(productHint, "resources.getString(R.st…om_sharing_product_reply)");
                return productHint;
            } else if (content instanceof QaContent) {
                String qaHint = resources.getString(R.string.im_quote_qna, ((QaContent) content).getTitle());
                Intrinsics.checkNotNullExpressionValue(qaHint, "resources.getString(R.st…na, content.questionName)");
                return qaHint;
            } else if (content instanceof ChallengeContent) {
                String hashtagHint = resources.getString(R.string.im_quote_hashtag, ((ChallengeContent) content).getTitle());
                Intrinsics.checkNotNullExpressionValue(hashtagHint, "resources.getString(R.st…e_hashtag, content.title)");
                return hashtagHint;
            } else if (content instanceof LinkShareContent) {
                String linkHint = resources.getString(R.string.im_quote_link);
                Intrinsics.checkNotNullExpressionValue(linkHint, "resources.getString(R.string.im_quote_link)");
                return linkHint;
            } else if (content instanceof DefaultCardContent) {
                String cardLinkHint = resources.getString(R.string.im_quote_link);
                Intrinsics.checkNotNullExpressionValue(cardLinkHint, "resources.getString(R.string.im_quote_link)");
                return cardLinkHint;
            } else if (content instanceof AwemeCommentContent) {
                // The comment's author name is the format argument.
                String commentHint = resources.getString(R.string.im_quote_comment, ((AwemeCommentContent) content).getAuthorName());
                Intrinsics.checkNotNullExpressionValue(commentHint, "resources.getString(\n   …tent.authorName\n        )");
                return commentHint;
            } else if (content instanceof UserCardContent) {
                String profileHint = resources.getString(R.string.im_quote_profile);
                Intrinsics.checkNotNullExpressionValue(profileHint, "resources.getString(R.string.im_quote_profile)");
                return profileHint;
            } else if (content instanceof StickerContent) {
                String effectHint = resources.getString(R.string.im_quote_effect, ((StickerContent) content).getTitle());
                Intrinsics.checkNotNullExpressionValue(effectHint, "resources.getString(R.st…te_effect, content.title)");
                return effectHint;
            } else if (content instanceof MixContent) {
                String playlistHint = resources.getString(R.string.im_quote_playlist, ((MixContent) content).getTitle());
                Intrinsics.checkNotNullExpressionValue(playlistHint, "resources.getString(R.st…_playlist, content.title)");
                return playlistHint;
            } else if (content instanceof EventContent) {
                String eventHint = resources.getString(R.string.im_quote_Live_event);
                Intrinsics.checkNotNullExpressionValue(eventHint, "resources.getString(R.string.im_quote_Live_event)");
                return eventHint;
            } else if (content instanceof SayHelloContent) {
                // Unlike getPreviewText, the nickname goes straight into Resources.getString as a
                // format argument.
                String sayHelloHint = resources.getString(R.string.say_hello_tips_to_someone, ((SayHelloContent) content).nickname);
                Intrinsics.checkNotNullExpressionValue(sayHelloHint, "resources.getString(\n   …ontent.nickname\n        )");
                return sayHelloHint;
            } else if (content instanceof CardContent) {
                // Cards have no quote text.
                return "";
            } else if (content instanceof LiveRoomContent) {
                String liveHint = resources.getString(R.string.im_quote_live);
                Intrinsics.checkNotNullExpressionValue(liveHint, "resources.getString(R.string.im_quote_live)");
                return liveHint;
            } else if (content instanceof SystemContent) {
                // Plain system content has no quote text; templates were returned above.
                return "";
            } else {
                if (content instanceof UrlShareContent) {
                    String urlHint = resources.getString(R.string.share_msg_hint, ((UrlShareContent) content).getTitle());
                    Intrinsics.checkNotNullExpressionValue(urlHint, "resources.getString(R.st…_msg_hint, content.title)");
                    return urlHint;
                } else if (content instanceof ShareAwemeContent) {
                    String videoHint = resources.getString(R.string.im_quote_video);
                    Intrinsics.checkNotNullExpressionValue(videoHint, "resources.getString(R.string.im_quote_video)");
                    return videoHint;
                } else if (!(content instanceof GifContent)) {
                    AppLogger.report("Unknown content type hint for RefInfoContent");
                    return "";
                } else {
                    // This is where a caller-deferred message is first built.
                    Message2 message = convertToMsg.invoke();
                    ChatSettings.ImServicesCompanion imServicesCompanion = ChatSettings.Companion;
                    // Nudge and nudge-reply messages are checked first and return the nudge
                    // string; streak and streak-reply messages come next; anything else uses the
                    // gif or sticker resources. The helper is fetched from ChatSettings again for
                    // each check.
                    if (!ChatSettings.ImServicesCompanion.getServices$default(imServicesCompanion, false, 1, null).getNudgeStreakHelper().isNudgeMessage(message) && !ChatSettings.ImServicesCompanion.getServices$default(imServicesCompanion, false, 1, null).getNudgeStreakHelper().isNudgeReplyMessage(message)) {
                        if (ChatSettings.ImServicesCompanion.getServices$default(imServicesCompanion, false, 1, null).getNudgeStreakHelper().isStreakMessage(message) || ChatSettings.ImServicesCompanion.getServices$default(imServicesCompanion, false, 1, null).getNudgeStreakHelper().isStreakReplyMessage(message)) {
                            // Nudge and streak strings come from the helper's getString, not from
                            // the passed resources.
                            return ChatSettings.ImServicesCompanion.getServices$default(imServicesCompanion, false, 1, null).getNudgeStreakHelper().getString(R.string.im_quote_streak);
                        }
                        // Only type 502 maps to im_quote_gif; every other type maps to
                        // im_quote_sticker. Example: type 500 gives im_quote_sticker.
                        String stickerHint = resources.getString(((GifContent) content).getType() == 502 ? R.string.im_quote_gif : R.string.im_quote_sticker);
                        Intrinsics.checkNotNullExpressionValue(stickerHint, "resources.getString(if (….string.im_quote_sticker)");
                        return stickerHint;
                    }
                    return ChatSettings.ImServicesCompanion.getServices$default(imServicesCompanion, false, 1, null).getNudgeStreakHelper().getString(R.string.im_quote_nudge);
                }
            }
        }
    }

    /**
     * Only TextContent is formatted; any other content returns null. A non-null key selects the
     * with-name resource with key and text as arguments, and a null key uses the plain text
     * resource. Null text is formatted as an empty string.
     */
    @Override
    @SuppressLint({"StringFormatInvalid"})
    public String formatTextWithName(Context context, String key, BaseContent content) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(content, "content");
        if (content instanceof TextContent) {
            TextContent textContent = (TextContent) content;
            String string;
            if (key != null) {
                String text = textContent.getText();
                string = context.getString(R.string.im_quote_text_with_name, key, text != null ? text : "");
            } else {
                String text = textContent.getText();
                string = context.getString(R.string.im_quote_text, text != null ? text : "");
            }
            return string;
        }
        return null;
    }

    /**
     * A message can be quoted only when it is not recalled, its type is neither 15 nor 1030,
     * MessageFilters does not filter it, and MessageHelper.isQuotable accepts it. The && chain
     * stops at the first failing check, so the later lookups are skipped for a recalled message.
     */
    @Override
    public boolean canQuote(Message2 message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return !message.isRecalled() && message.getMsgType() != 15 && message.getMsgType() != 1030 && !MessageFilters.isFiltered(message) && MessageHelper.isQuotable(message, 0L, 1, null);
    }

    @Override
    public String getUnknownPlaceholder(boolean isReceive) {
        return UnknownMessageText.getText(isReceive);
    }
}
