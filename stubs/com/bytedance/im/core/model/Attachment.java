// Stand-in for the IM SDK's message attachment (an outside SDK): a file sent with a message, tied to
// the message by its uuid. Serializable, as the SDK's is (a send task writes its attachments so).
package com.bytedance.im.core.model;

public class Attachment implements java.io.Serializable {
    private String msgUuid;
    private String localPath;
    private long length;

    public String getMsgUuid() { return msgUuid; }

    public void setMsgUuid(String msgUuid) { this.msgUuid = msgUuid; }

    public String getLocalPath() { return localPath; }

    public void setLocalPath(String localPath) { this.localPath = localPath; }

    public long getLength() { return length; }

    public void setLength(long length) { this.length = length; }
}
