package deeplink;

/**
 * The hosts of the app's own deep links (snssdk<appId>://<host>...), by the name that appears in
 * the link.
 */
public enum SnailHost {
    moments_page,
    camera_page,
    inbox_page,
    chat_page,
    chatting,
    profile_page,
    post_detail_page,
    notice_page,
    im,
    push_setting_sub_manager
}
