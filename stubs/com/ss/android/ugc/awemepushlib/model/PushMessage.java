// Stand-in for the push lib's PushMessage (outside SDK): one push as the push lib hands it to the
// notification builder (text, picture kind, sound/light/vibrate flags, link, and its display extras).
package com.ss.android.ugc.awemepushlib.model;

import java.util.ArrayList;
import java.util.List;

public class PushMessage {
    public long id;
    public String title;
    public String text;
    public String openUrl;
    public String logInfo;
    /** 0: start the intent at once instead of showing a notification. */
    public int showType = 1;
    /** 1/4 big picture, 5 media, 6 big text, 7 inbox, 8 messaging, 9 custom layout. */
    public int imageType;
    public boolean useLight;
    public boolean useSound;
    public boolean forceSound;
    public boolean useVibrate;
    public final Extra extra = new Extra();

    /** The request code of the message's pending intents. */
    public static int toRequestCode(long id) {
        return (int) (id ^ (id >>> 32));
    }

    public static class Extra {
        public String channelId;
        public String expandedText;
        public boolean fullScreen;
        public int priority;
        public boolean noVibrate;
        public String color;
        public int rtlMode;
        public int titleDirection = -1;
        public int textDirection = -1;
        public int visibility = 1;
        /** Each button: id, title, uri, inline-reply flag ("1"). */
        public final List<String[]> actionButtons = new ArrayList<>();
        public String authorId;
        public String userId;
        public int avatarShape;
        public int badgeMode;
        public String groupsId;
        public String readingOrderPreTitle;
        public String readingOrderPostTitle;
        public String readingOrderPreText;
        public String readingOrderPostText;

        public int getPriority() {
            return priority;
        }
    }
}
