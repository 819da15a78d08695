package cardbridge

import bridge.BridgeParams
import bridge.BridgeType
import com.bytedance.sdk.dalnelio.registry.core.model.idl.CompletionBlock
import com.ss.android.ugc.aweme.dynamic.card.IMSyriBexOpenServiceImpl
import com.ss.android.ugc.aweme.dynamic.card.PreserveDataSubmit
import idl.IDLBridgeMethod
import model.createXModel

/**
 * x.sendLocalMsgData: a dynamic card sends data under a key and business id to the chat's cards
 * that registered that key (the open chat's preserve-data manager hands it on to them).
 */
class SendLocalMsgDataMethod : IDLBridgeMethod<SendLocalMsgDataMethod.Params, SendLocalMsgDataMethod.Result>() {
    class Params(val key: String, val bizId: String, val data: Map<String, Any?>)

    class Result : IDLBridgeMethod.ResultModel()

    override fun getName(): String = "x.sendLocalMsgData"

    override fun parseParams(params: BridgeParams): Params? {
        val key = params.getString("key") ?: return null
        val bizId = params.getString("bizId") ?: return null
        return Params(key, bizId, map(params, "data") ?: emptyMap())
    }

    override fun handle(params: Params, callback: CompletionBlock<Result>, type: BridgeType) {
        val result = createXModel(Result::class.java, requestContext()?.callerId)
        if (IMSyriBexOpenServiceImpl.instance.submitPreserveData(PreserveDataSubmit(params.key, params.bizId, params.data))) {
            callback.onSuccess(result, "")
        } else {
            callback.onFailure(0, "too many submissions pending", result)
        }
    }
}
