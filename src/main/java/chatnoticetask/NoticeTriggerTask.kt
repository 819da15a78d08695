package chatnoticetask

/** A chat event handed to the notice engine (ChatNoticeRequester.enqueue): 1 = a message came in, 2 = this user sent one. */
class NoticeTriggerTask(val trigger: Int)
