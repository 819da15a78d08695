package awemeid;

/**
 * What the business-chat service hands back for a video shared into a B2C chat: the id of the
 * video (aweme) the chat is about. No caller reads more than that yet.
 */
public interface AwemeIdProvider {
    String getAwemeId();
}
