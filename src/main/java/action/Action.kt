package action

import com.bytedance.im.core.model.Message2

/** An action the message list's touch controller runs on a message without a touch (see [ActionType]). */
class Action(val message: Message2, val type: ActionType)
