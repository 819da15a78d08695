package receivebuffer

import com.bytedance.im.core.model.Message2

/** A stored message and where it came from (0 a push, 3 a pull page), as a receive buffer reports it. */
class SourcedMessage(val message: Message2, val source: Int)
