package chattype;

/** Names of chat types as the analytics events report them. */
public final class ChatTypeHelper {
    public static final ChatTypeHelper INSTANCE = new ChatTypeHelper();

    private ChatTypeHelper() {
    }

    /** 0 -> "private", 1 -> "stranger", 20 -> "group", any other value -> "". */
    public final String getChatTypeName(int chatType) {
        switch (chatType) {
            case 0: return "private";
            case 1: return "stranger";
            case 20: return "group";
            default: return "";
        }
    }
}
