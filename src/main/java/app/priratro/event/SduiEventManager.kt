/*
 * Routes a UI event raised on a node. It looks the node up by the event's tag and hands the event
 * to the render context's event dispatcher when that node or an ancestor has a callback for the
 * event name; touchstart is always handed over. Then it walks from the node up through its parents
 * and runs every action bound to that name. Actions found in the local registry are created by
 * reflection and executed against the node. Any other action goes to the data provider's
 * method-call hook. A failing action is reported with code 101 and the walk goes on, while any
 * other failure stops handling and is reported with code 107.
 */
package app.priratro.event

import actions.UpdatePropsAction
import android.util.Log
import emitter.EventEmitter.EventHandler
import emitter.EventEmitter.HandlerContext
import events.SduiEvent
import sdui.bridge.SDUIModuleManager
import render.node.RenderContext
import common.SDUIError
import ui.event.EventResponder

/**
 * SDUI 组件事件处理（EventHandler 的实现类）
 */
class SduiEventManager(private val context: RenderContext) : EventHandler {

    // 容纳的组件事件处理类 <事件名, 对应的处理类>
    private val actionClasses = HashMap<String, Class<out BuiltinAction>>()

    init {
        // The registry holds one entry, so every other action name falls through to the data
        // provider.
        actionClasses["sdui.update_props"] = UpdatePropsAction::class.java
    }

    /**
     * 当前节点或其父节点上注册了该事件（或事件为 touchstart）时，先交给事件分发器处理，
     * 然后再依次执行节点树上绑定的内置事件动作
     */
    override fun handleEvent(handlerContext: HandlerContext?, event: SduiEvent?) {
        if (event == null) {
            return
        }
        try {
            val eventName = event.name
            //先判断当前节点及其父节点上是否注册了该事件
            val target = context.getNodeByTag(event.tag) as EventResponder
            if (!hasHandlerInTree(eventName, target)) {
                if (isTouchStart(event.name)) {
                    context.eventDispatcher.dispatch(handlerContext, event)
                }
            } else {
                context.eventDispatcher.dispatch(handlerContext, event)
            }

            // Bound actions run whether or not the dispatcher was called.
            dispatchBuiltinEvents(context, event.name, target)
        } catch (e: Exception) {
            context.errorReporter.handleError(SDUIError(107, e.message))
        }
    }

    /**
     * Checks the target first, then each parent in turn, and stops at the first node whose extras
     * hold the name; it returns false after the root.
     */
    private fun hasHandlerInTree(eventName: String, target: EventResponder): Boolean {
        var node: EventResponder? = target
        while (node != null) {
            node.extras?.let { callbackMap ->
                if (callbackMap.containsKey(eventName)) {
                    return true
                }
            }
            node = node.parent()
        }
        return false
    }

    private fun dispatchBuiltinEvents(renderContext: RenderContext, eventName: String, target: EventResponder) {
        var node: EventResponder? = target
        while (node != null) {
            val current = node
            current.eventActions?.let { actions ->
                if (actions.containsKey(eventName)) {
                    actions[eventName]?.forEach {
                        try {
                            // The node's sign is passed as the node id, so each action acts on the
                            // node that declared it, not on the event's target.
                            if (!invokeBuiltinAction(renderContext, current.sign, it.name, it.data)) {
                                renderContext.dataProvider.onMethodCall(
                                    it.name,
                                    it.data,
                                    SDUIModuleManager.NO_CALLBACK_ID
                                )
                            }
                        } catch (e: Exception) {
                            Log.e(
                                "SDUIEventManager",
                                "exception occured when handle builtin event: $eventName, action: $it"
                            )
                            renderContext.errorReporter.handleError(SDUIError(101, e.message))
                        }
                    }
                }
            }
            node = current.parent()
        }
    }

    private fun invokeBuiltinAction(renderContext: RenderContext, nodeId: Int, name: String, data: String?): Boolean {
        if (!actionClasses.containsKey(name)) return false
        val actionClass = actionClasses[name]!!
        // This needs a public no-argument constructor on the action class; a fresh instance is
        // made for every call.
        val action = actionClass.newInstance()
        action.bind(renderContext)
        // A null data string throws here, and the caller reports it as 101.
        action.execute(nodeId, data!!)
        return true
    }

    private fun isTouchStart(eventName: String): Boolean {
        return "touchstart" == eventName
    }

}
