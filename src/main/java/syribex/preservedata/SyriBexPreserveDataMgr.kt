/*
 * Keeps per-message preserve data for one chat session. Register events from the event bus add a
 * key and placeholder biz ids to a message's JSON blob. Later submissions from a shared flow fill
 * in that data for every message that registered the same key and biz id. All map updates run
 * under one mutex on the parent scope, and changed entries are emitted on preserveDataFlow keyed
 * by message id. subscribeRegisterPreserveDataEvent starts the listening, and release unregisters
 * and cancels the scope.
 */
package syribex.preservedata

import kotlin.coroutines.AbstractCoroutineContextElement
import com.bytedance.im.core.internal.utils.JsonUtils
import com.bytedance.im.core.model.Message2
import com.ss.android.ugc.aweme.dynamic.card.IMSyriBexOpenServiceImpl
import im.util.IMLog
import event.bridge.EventBus
import event.bridge.EventSubscription
import cardmodel.MessageUiModel
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import bridge.BridgeDefinition
import bridge.BridgeParams

/**
 * By default the scope uses a SupervisorJob, so one failing coroutine does not cancel the others,
 * and uncaught exceptions go to ExceptionLogHandler. The shared flow has no replay, so updates
 * emitted while nobody collects are not kept.
 */
class SyriBexPreserveDataMgr @JvmOverloads constructor(
    private val getCurrentMessageList: () -> List<Message2>,
    private val sessionUuid: String,
    private val tag: String = "SyriBexPreserveDataMgr-$sessionUuid",
    private val msgIdPreserveDataMap: ConcurrentHashMap<String, MessageUiModel> = ConcurrentHashMap<String, MessageUiModel>(),
    private val parentScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob() + ExceptionLogHandler(tag)),
    private val mutex: Mutex = Mutex(),
    private val _preserveDataFlow: MutableSharedFlow<Map<String, MessageUiModel>> = MutableSharedFlow(),
    val preserveDataFlow: Flow<Map<String, MessageUiModel>> = _preserveDataFlow
) : BridgeDefinition.EventListener {

    companion object {
        private const val EVENT_NAME = "dynamic_card"
        private const val DM_PRESERVE_DATA_REGISTER = "dm_preserve_data_register"
    }

    /**
     * The subscription name joins EVENT_NAME and sessionUuid, so sessionUuid "abc" gives
     * "dynamic_cardabc". The same lazy instance is passed to register and unregister.
     */
    private val syriBex by lazy { EventSubscription("$EVENT_NAME$sessionUuid", System.currentTimeMillis(), this, null) }

    /**
     * Reads without taking the mutex and returns the latest stored model, or null if the message
     * never registered.
     */
    fun getPreserveData(msgId: String) = msgIdPreserveDataMap[msgId]

    private suspend fun registerPreserveData(msgId: String, key: String, bizIds: List<String>) {
        IMLog.debug(
            tag,
            "start register preserve data msgId($msgId) key($key) bizId(${bizIds.joinToString { it }})"
        )
        mutex.withLock {
            // Registrations for messages not in the current list are ignored.
            if (getCurrentMessageList().none { it.uuid == msgId }) {
                return
            }
            val messageData = msgIdPreserveDataMap[msgId] ?: MessageUiModel(msgId)

            messageData.keys.add(key)
            // The stored data is a JSON object shaped as {key: {bizId: value}}. Data that is null
            // or cannot be parsed becomes an empty map, so its old content is replaced.
            val keyDataMap = runCatching {
                JsonUtils.GSON.fromJson(messageData.data, Map::class.java) as Map<String, Any?>?
            }.getOrNull()?.toMutableMap() ?: mutableMapOf()
            val biDataMap = (keyDataMap[key] as Map<String, Any?>?)?.toMutableMap() ?: mutableMapOf()
            // Placeholder entries mark the biz ids whose data may be submitted later
            for (id in bizIds) {
                // Existing ids are left alone, so registering again does not wipe data already
                // submitted. Registering key "k" with ids ["a","b"] on empty data stores
                // {"k":{"a":{},"b":{}}}.
                if (!biDataMap.containsKey(id)) biDataMap[id] = Any()
            }
            keyDataMap[key] = biDataMap
            val newMessageData = messageData.copy(data = JsonUtils.GSON.toJson(keyDataMap))
            msgIdPreserveDataMap[msgId] = newMessageData
            IMLog.debug(tag, "end register preserve data($newMessageData)")
        }
    }

    private fun submitPreserveData(key: String, bizId: String, data: Map<String, Any?>) {
        parentScope.launch {
            IMLog.debug(
                tag,
                "start submit preserve data key($key) id($bizId) data(${data.toString()})"
            )
            val updateDataList = mutableListOf<MessageUiModel>()
            mutex.withLock {
                // The values are snapshotted with toList before the loop, because entries are
                // replaced inside it.
                for (messageData in msgIdPreserveDataMap.values.toList()) {
                    val keyDataMap = JsonUtils.GSON.fromJson(messageData.data, Map::class.java) as Map<String, Any?>? ?: emptyMap()
                    if (keyDataMap.containsKey(key)) {
                        val biDataMap = keyDataMap[key] as Map<String, Any?>? ?: emptyMap()
                        // Only a biz id already registered under this key is filled, and an entry
                        // whose value already equals data is skipped.
                        if (biDataMap.containsKey(bizId) && biDataMap[bizId] != data) {
                            val newBiDataMap = biDataMap.toMutableMap().apply {
                                this[bizId] = data
                            }
                            val newKeyDataMap = keyDataMap.toMutableMap().apply {
                                this[key] = newBiDataMap
                            }
                            val messageData2 = messageData.copy(data = JsonUtils.GSON.toJson(newKeyDataMap))
                            updateDataList.add(messageData2)
                            msgIdPreserveDataMap[messageData.msgId] = messageData2
                        }
                    }
                }
            }
            // Runs after the lock is released and also when nothing changed, in which case an
            // empty map is emitted.
            notifyPreserveDataUpdate(updateDataList)
            IMLog.debug(
                tag,
                "end submit preserve data key($key) id($bizId) data(${data.toString()})"
            )
        }
    }

    private fun notifyPreserveDataUpdate(updateDataList: List<MessageUiModel>) {
        IMLog.debug(tag, "notifyPreserveDataUpdate")
        updateDataList.forEach {
            IMLog.info(tag, "msgId(${it.msgId}) data(${it.data})")
        }
        // Emitting in its own coroutine keeps the submit coroutine from waiting on collectors.
        parentScope.launch {
            _preserveDataFlow.emit(updateDataList.associateBy { it.msgId })
        }
    }

    fun subscribeRegisterPreserveDataEvent() {
        EventBus.register(syriBex, DM_PRESERVE_DATA_REGISTER)
        // Collecting in parentScope means release also stops the handling of submissions.
        parentScope.launch {
            IMSyriBexOpenServiceImpl.instance.preserveDataSubmitFlow.collect {
                submitPreserveData(it.key, it.bizId, it.data)
            }
        }
    }

    fun release() {
        EventBus.unregister(syriBex, DM_PRESERVE_DATA_REGISTER)
        parentScope.cancel()
    }

    override fun onEvent(eventName: String, params: BridgeParams?) {
        // Handling is moved onto the scope so the callback returns at once. Events without params
        // or message_id are dropped.
        parentScope.launch {
            when (eventName) {
                DM_PRESERVE_DATA_REGISTER -> {
                    params ?: return@launch
                    val msgId = params.getString("message_id")
                        ?: return@launch
                    val key = params.getString("key")
                    val ids = params.getString("ids")
                    // ids is expected to be a JSON string array, such as ["a","b"].
                    val bizIds = JsonUtils.GSON.fromJson(ids, Array<String>::class.java).asList()
                    registerPreserveData(msgId, key, bizIds)
                }
            }
        }
    }

    /**
     * Logs the message of any exception not caught in parentScope coroutines, or an empty string
     * if there is none.
     */
    private class ExceptionLogHandler(private val tag: String) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            IMLog.error(tag, exception.message ?: "")
        }
    }
}
