// Stand-in for the push SDK's log record (what pushlog.PushReporter reports about a received push
// packet): its type, ids, status, payload, tag, extra and key-value params.
package logrecord;

import java.util.List;

public class LogRecord {
    private List<Param> params;
    private int type;
    private long seqId;
    private long logId;
    private int status;
    private byte[] payload;
    private String tag;
    private String extra;

    public void setParams(List<Param> params) {
        this.params = params;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "type=" + type + " seq=" + seqId + " log=" + logId + " status=" + status + " tag=" + tag
                + " extra=" + extra + " params=" + params + " payload=" + (payload == null ? 0 : payload.length);
    }

    public static class Param {
        private String key;
        private String value;

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }
}
