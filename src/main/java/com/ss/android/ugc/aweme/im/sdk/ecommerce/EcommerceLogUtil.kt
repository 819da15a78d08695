/*
 * Turns a product message and its content into flat maps for the shared event logger. Both methods
 * fall back to an empty string when the message's conversation id or uuid is null, then add fields
 * read from the product content.
 */
package com.ss.android.ugc.aweme.im.sdk.ecommerce

import app.events2.EventDispatcher
import chat.content.ProductContent
import com.bytedance.im.core.model.Message2

/** The e-commerce events of the chat: a product card sent or opened. */
object EcommerceLogUtil {
    /**
     * A click event carries only the title. Only logSendProduct adds the price, so click and send
     * events differ by that one key.
     */
    fun logProductClick(message: Message2, content: ProductContent) {
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "click_product",
            mapOf(
                "conversation_id" to (message.conversationId ?: ""),
                "message_id" to (message.uuid ?: ""),
                "product_title" to content.title,
            )
        )
    }

    fun logSendProduct(message: Message2, content: ProductContent) {
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "send_product",
            mapOf(
                "conversation_id" to (message.conversationId ?: ""),
                "message_id" to (message.uuid ?: ""),
                "product_title" to content.title,
                "product_price" to content.productPrice,
            )
        )
    }
}
