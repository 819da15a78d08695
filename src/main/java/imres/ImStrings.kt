/*
 * Exposes string resource ids as JVM fields, so Java callers read them as plain statics. Each
 * value is only the id, and callers resolve the text through resources.
 */
package imres

import com.bytedance.snail.R

/** The chat's strings that its click handler shows (resend dialog, unsupported feature) and the chat list row's texts. */
object ImStrings {
    /**
     * The resend dialog's title, body and confirm-button texts are kept as three separate ids.
     */
    @JvmField val resendTitle: Int = R.string.im_resend_title
    @JvmField val resendContent: Int = R.string.im_resend_content
    @JvmField val resendConfirm: Int = R.string.im_resend_confirm
    @JvmField val featureNotSupported: Int = R.string.im_feature_not_supported

    // The chat list row's texts (SessionViewConverter).
    @JvmField val im_social_say_hello_tips_to_someone: Int = R.string.say_hello_tips_to_someone
    @JvmField val im_session_summary_black_list_tips: Int = R.string.im_session_summary_black_list_tips
    @JvmField val im_visitor_default_nickname: Int = R.string.im_visitor_default_nickname
    @JvmField val im_conversation_preview_sending: Int = R.string.im_conversation_preview_sending
    @JvmField val im_conversation_preview_seen: Int = R.string.im_conversation_preview_seen
    /**
     * The numbered seen variants are separate resources, and this object does not choose between
     * them; each caller picks the one it needs.
     */
    @JvmField val im_conversation_preview_seen1: Int = R.string.im_conversation_preview_seen1
    @JvmField val im_conversation_preview_seen2: Int = R.string.im_conversation_preview_seen2
    @JvmField val im_conversation_preview_seen3: Int = R.string.im_conversation_preview_seen3
    @JvmField val im_conversation_preview_seen4: Int = R.string.im_conversation_preview_seen4
    /**
     * The delivered variants, numbered up to six, work the same way as the seen ones.
     */
    @JvmField val im_conversation_preview_delivered: Int = R.string.im_conversation_preview_delivered
    @JvmField val im_conversation_preview_delivered1: Int = R.string.im_conversation_preview_delivered1
    @JvmField val im_conversation_preview_delivered2: Int = R.string.im_conversation_preview_delivered2
    @JvmField val im_conversation_preview_delivered3: Int = R.string.im_conversation_preview_delivered3
    @JvmField val im_conversation_preview_delivered4: Int = R.string.im_conversation_preview_delivered4
    @JvmField val im_conversation_preview_delivered5: Int = R.string.im_conversation_preview_delivered5
    @JvmField val im_conversation_preview_delivered6: Int = R.string.im_conversation_preview_delivered6
    /**
     * The mixed-case resource name is used as it stands, because R names each field after its
     * resource, so renaming the resource means changing this line.
     */
    @JvmField val im_conversationPreview_FailedToSend: Int = R.string.im_conversationPreview_FailedToSend

    // The draft label of a chat list row (app.session.handler.SessionPreviewHandler).
    @JvmField val DRAFT: Int = R.string.chatPreview_Draft

    // The bulletin-board subscriber row's texts (SingleSessionMapper).
    @JvmField val bulletinTitle: Int = R.string.inbox_bulletin_title
    /**
     * These two fields point at the same resources as im_conversation_preview_sending and
     * im_conversationPreview_FailedToSend, so both names give the same id.
     */
    @JvmField val sending: Int = R.string.im_conversation_preview_sending
    @JvmField val failedToSend: Int = R.string.im_conversationPreview_FailedToSend

    // The chat list row menu's report action (ImReportAction).
    @JvmField val REPORT_TITLE: Int = R.string.inbox_report

    // The group row's read texts (MultiSessionMapper).
    @JvmField val seenOneToManySingle: Int = R.string.inbox_group_seen_by
    @JvmField val seenAll: Int = R.string.inbox_group_seen_by_all
}
