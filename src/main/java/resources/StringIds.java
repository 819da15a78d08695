package resources;

import com.bytedance.snail.R;

/** String ids the IM screens and services name (R.string); each caller adds the ones it reads. */
public final class StringIds {
    /** The sender's name of a non-announcement message in an announcement chat; a user with no name. */
    public static final int special_chat_sender = R.string.special_chat_sender;
    public static final int default_user_name = R.string.default_user_name;

    /** The text that goes with sharing a story: one's own, and another's. */
    public static final int shareTextVisible = R.string.im_story_share_text_self;
    public static final int shareTextNotVisible = R.string.im_story_share_text_other;

    /** The profile button of the chat partner's greeting row. */
    public static final int greetingAction = R.string.im_greeting_view_profile;
    /** The title of an event card whose event is paid (app.chat.holder.EventViewHolder). */
    public static final int restrictedEventTitle = R.string.im_event_restricted_title;

    /** The message-request banner: its title and text, the delete dialog, its buttons and toast. */
    public static final int messageRequestTitle = R.string.im_message_request_title;
    public static final int messageRequestDescription = R.string.im_message_request_description;
    public static final int deleteCta = R.string.im_filteredMessage_delete_cta;
    public static final int cancelText = R.string.cancel_text;
    public static final int deletedToast = R.string.im_message_request_deleted;
    public static final int deleteDialogTitle = R.string.im_message_request_delete_title;
    public static final int deleteDialogMessage = R.string.im_message_request_delete_message;

    private StringIds() {
    }

    /** The send-to input of the edit-share page: its header line and its hint, each naming the receiver. */
    public static final int publishShareHint = R.string.im_publish_share_hint;
    public static final int sendMessageHint = R.string.im_send_message_hint;
}
