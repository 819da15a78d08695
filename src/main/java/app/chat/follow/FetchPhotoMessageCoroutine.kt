/*
 * Looks up a message by id through the MessageOperator for the handler session's business id; the
 * result may be null.
 */
package app.chat.follow

import com.bytedance.im.core.model.Message2
import im.client2.MessageOperator

internal suspend fun fetchPhotoMessage(onClickHandler: OnClickHandler, msgId: Long): Message2? = MessageOperator.forBusiness(onClickHandler.sessionInfo.businessId).getMessageById(msgId)
