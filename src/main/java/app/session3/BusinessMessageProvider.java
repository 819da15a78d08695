/*
 * Supplies one message for a long key by handing that key to a MessageOperator as a message id.
 * The operator is either passed in or, through the second constructor, obtained for the business
 * id.
 */
package app.session3;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import im.client2.MessageOperator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BusinessMessageProvider implements MessageProvider {
  private final BusinessID businessId;

  private final MessageOperator messageOperator;

  public BusinessMessageProvider(BusinessID bizId, MessageOperator messageOperator) {
    Intrinsics.checkNotNullParameter(
        bizId, "bizId");
    Intrinsics.checkNotNullParameter(
        messageOperator, "messageOperator");
    this.businessId = bizId;
    this.messageOperator = messageOperator;
  }

  /**
   * When bit 2 of mask is set, the passed operator is ignored and
   * MessageOperator.forBusiness(businessId) is used instead. For example, mask 2 replaces it and
   * mask 0 keeps it.
   */
  public BusinessMessageProvider(BusinessID businessId, MessageOperator messageOperator,
      int mask, DefaultConstructorMarker marker) {
    this(businessId, (mask & 2) != 0 ? MessageOperator.forBusiness(businessId) :
        messageOperator);
  }

  @Override
  public Message2 getMessage(long index) {
    return this.messageOperator.getMessageById(index);
  }
}
