/*
 * Maps a bridge message to and from Gson JSON using the type, id, data, name, status and err_msg
 * fields. parse builds one from JSON. toInvocation and toCallback check the fields and narrow the
 * message into a typed message. The companion toJson overloads rebuild JSON from those typed
 * messages. Any mapping failure yields null instead of an exception.
 */
package com.bytedance.pia.core.bridge.protocol

import android.text.TextUtils
import androidx.annotation.Keep
import com.bytedance.pia.core.utils.GsonUtils
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class ProtocolMessage(
        @SerializedName("type") private val type: Type?,
        @SerializedName("id") private val id: Int?,
        @SerializedName("data") private val data: JsonObject?,
        @SerializedName("name") private val name: String?,
        @SerializedName("status") private val status: Int?,
        @SerializedName("err_msg") private val errMsg: String?
){
    @Keep
    enum class Type {
        @SerializedName("invocation")
        Invocation,
        @SerializedName("callback")
        Callback
    }

    /**
     * Returns null unless the type is invocation, the name is non-empty and an id is present; an
     * id of 0 is accepted here.
     */
    fun toInvocation(): InvocationMessage? {
        if (type != Type.Invocation) {
            return null
        }
        if (TextUtils.isEmpty(name)) {
            return null
        }

        val nonnullId = id ?: return null
        // The isEmpty check above already rejected a null name, so !! cannot throw here.
        return InvocationMessage(nonnullId, name!!, data)
    }

    fun toCallback(): CallbackMessage? {
        if (type != Type.Callback) {
            return null
        }

        // An id of 0 is rejected, so {"type":"callback","id":0,"status":0} gives null.
        if (id == null || id == 0) {
            return null
        }
        val nonnullStatus = status ?: return null
        return CallbackMessage(id, nonnullStatus, data, errMsg)
    }


    class InvocationMessage(val id: Int, val name: String, val params: JsonObject?)

    class CallbackMessage(val id: Int, val status: Int,  val payload: JsonObject?, val errMsg: String?)



    companion object {
    @JvmStatic
    fun parse(messageJson: JsonObject?): ProtocolMessage? {
        // A null input or any exception thrown during mapping results in null.
        return kotlin.runCatching {
            GsonUtils.getGson().fromJson(messageJson, ProtocolMessage::class.java)
        }.getOrNull()
    }

        @JvmStatic
        fun toJson(message: InvocationMessage?): JsonObject? {
            if (message == null) {
                return null
            }
            if (TextUtils.isEmpty(message.name)) {
                return null
            }

            // status and errMsg are left null because an invocation carries neither.
            val messageJSON = ProtocolMessage(
                Type.Invocation,
                message.id,
                message.params,
                message.name,
                null,
                null)

            return kotlin.runCatching {
                // Keeping the cast inside runCatching turns a non-object tree into null.
                GsonUtils.getGson().toJsonTree(messageJSON) as JsonObject
            }.getOrNull()
        }

        @JvmStatic
        fun toJson(message: CallbackMessage?): JsonObject? {
            if (message == null) {
                return null
            }
            // Matches toCallback, so a callback with id 0 is never serialized.
            if (message.id == 0) {
                return null
            }
            val messageJSON = ProtocolMessage(
                Type.Callback,
                message.id,
                message.payload,
                null,
                message.status,
                message.errMsg
            )
            return kotlin.runCatching {
                GsonUtils.getGson().toJsonTree(messageJSON) as JsonObject
            }.getOrNull()
        }
    }
}
