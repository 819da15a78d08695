package app.chat.fake

import com.bytedance.im.core.model.Message2
import fake.FontItemView

/**
 * 伪造一条消息
 */
internal class FakeMessage() : Message2() {
  var content: FontItemView? = null
    private set

  /**
   * A client-made system notice (type 4010): [tips] with its last "%s" standing for [name], which is
   * tappable and does [action] (a template key, as server notices carry them).
   */
  constructor(name: String, tips: String, action: Int) : this() {
    msgType = 4010
    val text = if (tips.contains("%s")) tips.substringBeforeLast("%s") + "{{link}}" + tips.substringAfterLast("%s") else tips
    content = fake.FakeSystemContent(com.ss.android.ugc.aweme.im.message.content.SystemContent().apply {
      this.tips = text
      template = arrayOf(com.ss.android.ugc.aweme.im.message.content.SystemContent.Key().apply {
        key = "link"
        this.name = name
        this.action = action
      })
    })
  }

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
