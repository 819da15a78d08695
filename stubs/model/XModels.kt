// Stand-in for the XBridge SDK's IDL model factory (an outside hybrid-bridge SDK): a new, empty model of the class,
// answering the given caller.
package model

import idl.IDLBridgeMethod

fun <T> createXModel(clazz: Class<T>, callerId: String?): T {
    val model = clazz.getDeclaredConstructor().newInstance()
    (model as? IDLBridgeMethod.ResultModel)?.callerId = callerId
    return model
}
