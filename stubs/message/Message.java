// Stand-in for the websocket channel SDK's (frontier) message: a frame from the long connection with
// its headers (key and value each).
package message;

import java.util.ArrayList;
import java.util.List;

public class Message {
    private final List<MsgHeader> msgHeaders = new ArrayList<>();

    public List<MsgHeader> getMsgHeaders() {
        return msgHeaders;
    }

    public static class MsgHeader {
        private final String key;
        private final String value;

        public MsgHeader(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
