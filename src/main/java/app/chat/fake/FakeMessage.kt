package app.chat.fake

import com.bytedance.im.core.model.Message2
import fake.FontItemView

/**
 * 伪造一条消息
 */
internal class FakeMessage : Message2() {
  var content: FontItemView? = null
    private set

  fun isContentSame(old: FakeMessage): Boolean {
    // False when this content is null, because the safe call yields null rather than true.
    return this.content?.isSame(old.content) == true
  }

  fun hasContent() = content?.isValid() == true

  fun copyFrom(message: FakeMessage?) {
    // Only uuid and createdAt are copied; content keeps its current value.
    if (message == null) return
    uuid = message.uuid
    createdAt = message.createdAt
  }

  class FakeMessageBuilder : Message2.Builder(1234, "sec_uid") {
    override fun createMessage(): FakeMessage {
      return FakeMessage()
    }

    fun withContent(content: FontItemView): FakeMessageBuilder {
      (message as FakeMessage).content = content
      return this
    }
  }
}
