package sessionlabel;

import android.content.Context;

import app.chat.vo.MiddleViewVO;
import session.SessionVO;

/** The label a chat list row shows beside its preview: the time its middle part carries. */
public final class SessionContentFormatter {
    public static final Formatter INSTANCE = new Formatter();

    private SessionContentFormatter() {
    }

    public static final class Formatter {
        private Formatter() {
        }

        public CharSequence format(SessionVO sessionVO, Context context) {
            MiddleViewVO middle = sessionVO.getMiddleViewVO();
            String timestamp = middle != null ? middle.getTimestamp() : null;
            return timestamp != null ? timestamp : "";
        }
    }
}
