package tracking;

/** A chat session's type as the analytics events name it (chat_type). */
public final class CategoryMapper {
    public static final Companion Companion = new Companion();

    private CategoryMapper() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** 3 is a group chat, 6 a comment chat; the other session types are private chats. */
        public String map(int sessionType) {
            switch (sessionType) {
                case 3:
                    return "group";
                case 6:
                    return "comment";
                default:
                    return "private";
            }
        }
    }
}
