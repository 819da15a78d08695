/*
 * Value object for a saved message draft, made of the text, a quoted message id and rich-text
 * spans, all held in final fields. Three predicates classify a draft and treat null and empty
 * alike. hasContent is true if any of the three is present, hasTextOrRichText ignores the quote,
 * and hasTextAndRichText needs both non-empty text and at least one span. equals and hashCode
 * cover all three fields null-safely, so drafts with equal contents behave as equal map keys.
 */
package app.im.message3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final
class MessageDraft {
  private final String draftContent;
  private final Long quotedMessageId;
  private final List<RichTextInfo> richTextInfoList;

  public MessageDraft(
    String draftContent,
    Long quotedMessageId,
    List<RichTextInfo> richTextInfoList
  ) {
    this.draftContent = draftContent;
    this.quotedMessageId = quotedMessageId;
    this.richTextInfoList = richTextInfoList;
  }

  public final String getDraftContent() {
    return draftContent;
  }

  public final Long getQuotedMessageId() {
    return quotedMessageId;
  }

  public final List<RichTextInfo> getRichTextInfoList() {
    return richTextInfoList;
  }

  public final boolean hasContent() {
    // Example: text "", quotedMessageId 5 and a null list gives true here, while hasTextOrRichText
    // gives false.
    return (draftContent != null && draftContent.length() != 0) || quotedMessageId != null || (richTextInfoList != null && !richTextInfoList.isEmpty());
  }

  public final boolean hasTextOrRichText() {
    return (draftContent != null && draftContent.length() != 0) || (richTextInfoList != null && !richTextInfoList.isEmpty());
  }

  public final boolean hasTextAndRichText() {
    return (draftContent != null && draftContent.length() != 0) && (richTextInfoList != null && !richTextInfoList.isEmpty());
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MessageDraft)) {
      return false;
    }
    MessageDraft draft = (MessageDraft) other;
    if (!Intrinsics.areEqual(draftContent, draft.draftContent)) {
      return false;
    }
    if (!Intrinsics.areEqual(quotedMessageId, draft.quotedMessageId)) {
      return false;
    }
    if (!Intrinsics.areEqual(richTextInfoList, draft.richTextInfoList)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with a multiplier of 31 and a null field adds 0; three null fields
    // give (0*31+0)*31+0 = 0.
    int result = (draftContent == null ? 0 : draftContent.hashCode()) * 31;
    result = (result + (quotedMessageId == null ? 0 : quotedMessageId.hashCode())) * 31;
    return result + (richTextInfoList != null ? richTextInfoList.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "MessageDraft(draftContent=" + draftContent + ", quotedMessageId=" + quotedMessageId + ", richTextInfoList=" + richTextInfoList + ")";
  }
}
