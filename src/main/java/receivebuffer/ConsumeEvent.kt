package receivebuffer

/** What a receive buffer is handed to process: a pulled page or a pushed notify. */
sealed class ConsumeEvent {
    class DraviVioEvent(val request: ReceiveBuffer.DraviVioRequest) : ConsumeEvent()

    class WsNotifyEvent(val request: ReceiveBuffer.WsNotifyRequest) : ConsumeEvent()
}
