/*
 * Holds one send request in final fields: the constructor stores every argument as given, with no
 * null checks or copies, and each getter returns the stored reference, so later changes a caller
 * makes to the passed lists or maps show through the getters.
 */
package task;

import app.im.message3.EmptyDraftPlaceholder;
import app.im.message3.InputSessionTracker;

import com.bytedance.im.core.model.Attachment;
import com.bytedance.im.core.proto.ReferenceInfo;

import im.client2.EventTracker;

import java.util.List;
import java.util.Map;

import payload.MessageContent;

/**
 * One send request: what to send to which conversation (contents, placeholders, attachments), the
 * ext values to put on each message, where it was sent from, the quoted message and the trace id.
 */
public final class SendMessageTask implements EventTracker.Task {
    private final String conversationId;
    /**
     * The wildcard types let callers pass lists of any subtype, but the lists the getters return
     * then accept no additions except null.
     */
    private final List<? extends EmptyDraftPlaceholder> contents;
    private final List<? extends MessageContent> messageContents;
    private final List<Attachment> attachments;
    private final InputSessionTracker inputSession;
    private final Map<String, String> ext;
    private final Map<String, String> localExt;
    private final String source;
    private final ReferenceInfo referenceInfo;
    private final String traceId;

    /**
     * The arguments are positional, and ext and localExt are both Map<String, String>, so swapping
     * them still compiles; keep each call site's order matching this parameter list.
     */
    public SendMessageTask(String conversationId, List<? extends EmptyDraftPlaceholder> contents, List<? extends MessageContent> messageContents,
                           List<Attachment> attachments, InputSessionTracker inputSession, Map<String, String> ext, Map<String, String> localExt,
                           String source, ReferenceInfo referenceInfo, String traceId) {
        this.conversationId = conversationId;
        this.contents = contents;
        this.messageContents = messageContents;
        this.attachments = attachments;
        this.inputSession = inputSession;
        this.ext = ext;
        this.localExt = localExt;
        this.source = source;
        this.referenceInfo = referenceInfo;
        this.traceId = traceId;
    }

    public String getConversationId() { return conversationId; }

    public List<? extends EmptyDraftPlaceholder> getContents() { return contents; }

    public List<? extends MessageContent> getMessageContents() { return messageContents; }

    public List<Attachment> getAttachments() { return attachments; }

    public InputSessionTracker getInputSession() { return inputSession; }

    public Map<String, String> getExt() { return ext; }

    public Map<String, String> getLocalExt() { return localExt; }

    public String getSource() { return source; }

    public ReferenceInfo getReferenceInfo() { return referenceInfo; }

    public String getTraceId() { return traceId; }
}
