package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.ChatRoomViewModel
import kotlinx.coroutines.flow.FlowCollector
import im.event.ChatRoomUpdateEvent

// Forwards every emitted value as an update event to the chat room view model, if there is one.
internal class ChatRoomUpdateCollector(private val assem: MessageListAssem) : FlowCollector<Int> {
   /**
    * The emitted Int is never read, so repeated equal values each still dispatch one update event.
    */
   override suspend fun emit(value: Int) {
      val model: ChatRoomViewModel? = this.assem.chatRoomVM
      if (model != null) {
         model.dispatch(ChatRoomUpdateEvent)
      }
   }
}
