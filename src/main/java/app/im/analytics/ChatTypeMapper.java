package app.im.analytics;

/** The chat kind analytics events name for a conversation's session type: "group" (type 3) or "private". */
public final class ChatTypeMapper {
    private ChatTypeMapper() {
    }

    public static String fromSessionType(int sessionType) {
        return sessionType == 3 ? "group" : "private";
    }
}
