/*
 * Tracks a node's upstream and downstream nodes in two insertion-ordered sets and sends its
 * lifecycle signals through the WaveRunner it is attached to. addDepends and removeDepends update
 * both directions together and refuse changes once the net has started, unless forced. A runner
 * must come from setNet or bindNet before any method that calls getNet; otherwise those methods
 * throw. A finished node wakes its dependents. A failed node either fails the net or detaches its
 * dependents, and collectState builds a node's inputs from net events and dependency results.
 */
package wave

/**
 * 节点的依赖管理
 */
class NodeDependencies(private val node: Node) {
    /**
     * Nodes this node waits on; the reverse edges live in each of those nodes' dependents set.
     */
    val dependsOn = linkedSetOf<Node>()
    val dependents = linkedSetOf<Node>()

    /**
     * Only setNet sets this flag, and nothing here clears it; bindNet assigns net without touching
     * it, so isNetAttached reports only explicit attachment.
     */
    private var netAttached = false
    private var net: WaveRunner? = null

    val isNetAttached get() = netAttached

    fun getNet(): WaveRunner {
        // Throws until setNet or bindNet has supplied a runner.
        return net ?: throw UninitializedPropertyAccessException("net")
    }

    fun setNet(net: WaveRunner) {
        netAttached = true
        this.net = net
    }

    /**
     * 添加依赖关系
     */
    fun addDepends(force: Boolean, vararg nodes: Node): Boolean {
        // A null net counts as not started, so edits made before attachment always succeed.
        if (net?.state?.isStarted == true && !force) {
            Log2.logger.log("${node.name} add depend failed cause net is started")
            return false
        }
        // Both sides are sets, so adding an existing dependency again changes nothing.
        nodes.forEach {
            dependsOn.add(it)
            it.dependencies.dependents.add(node)
        }
        return true
    }

    /**
     * 移除依赖关系
     */
    fun removeDepends(force: Boolean, vararg nodes: Node): Boolean {
        if (net?.state?.isStarted == true && !force) {
            Log2.logger.log("${node.name} remove depend failed cause net is started")
            return false
        }
        nodes.forEach {
            dependsOn.remove(it)
            it.dependencies.dependents.remove(node)
        }
        return true
    }

    fun bindNet() {
        // Fills net only when it is unset, taking the runner of the first dependency in insertion
        // order that has one; if none has one, net stays null.
        if (net == null) {
            net = dependsOn.find {
                it.dependencies.net != null
            }?.dependencies?.getNet()
        }
    }

    fun postEvent(event: WaveEvent.NodeEvent) = getNet().post(event)

    /**
     * 通知数据下发
     */
    fun notifyDependentsFinish(data: Any?, nullable: Boolean = false, happenTime: HappenTime) {
        // The data travels only in the posted Finish event; each dependent then gets a bare
        // onDependencyFinish call, in insertion order.
        getNet().post(WaveEvent.NodeEvent.Finish(node.name, data, nullable, happenTime))
        dependents.forEach {
            it.onDependencyFinish()
        }
    }

    fun failNode(exception: WaveException, happenTime: HappenTime) {
        getNet().post(WaveEvent.NodeEvent.Fail(node.name, exception, happenTime))
        // An essential node fails the whole net with the same exception.
        if (node.isEssential) {
            getNet().fail(exception, happenTime)
        } else {
            // Requires a WaveDependsOperator among the collected args; the cast throws if none is
            // found. Dependents are detached from this node instead of failing the whole net (over a
            // copy: each removal takes the dependent out of this set).
            val dependsOperator = collectState().args.find { it is WaveDependsOperator } as WaveDependsOperator
            node.dependencies.dependents.toList().forEach {
                dependsOperator.removeDepend(it.name, node.name, true, true)
            }
        }
    }

    fun dispatchEvent(event: WaveEvent.CustomEvent, dispatchPath: DispatchPath) {
        // The event is always posted. RUNNABLE then reaches the net's runnable nodes, ALL reaches
        // the nodes of a full traversal, and CHILD reaches direct dependents only; any other path
        // gets just the post.
        getNet().post(event)
        when (dispatchPath) {
            DispatchPath.RUNNABLE -> WaveExtensionsKt.forEachRunnableNode(getNet()) { node ->
                node.onEvent(event.data)
            }
            DispatchPath.ALL -> getNet().`travel$wave_release`(true) { node ->
                node.onEvent(event.data)
            }
            DispatchPath.CHILD -> {
                dependents.forEach {
                    it.onEvent(event.data)
                }
            }
            else -> {}
        }
    }

    /**
     * Builds inputs in a fixed order: pending events (only for a node with no dependencies), then
     * cycle checks, then dependency results. Example: results 1 and null give cycle checks
     * followed by [1].
     */
    fun collectState(): ArgsInfo {
        val trigger = mutableListOf<Any>()
        if (dependsOn.isEmpty()) {
            trigger.addAll(getNet().getPendingEvents())
        }
        trigger.addAll(getNet().getCycleChecks())
        // Every dependency must already be Finished (Paused), or the cast throws. Null results
        // are dropped.
        trigger.addAll(dependsOn.mapNotNull { (it.state as NodeState.Active.Finished.Paused).result })
        return ArgsInfo(trigger)
    }

    fun observeNet(action: (HappenTime) -> Unit) = getNet().runOnActionExecutor(action)

    fun runOnExecutor(action: (HappenTime) -> Unit) {
        // NetExecutor uses the runner's work executor, Custom uses its own executor, and Direct
        // passes null to runOn.
        val executor = when (val executorType = node.executorType) {
            ExecutorType.NetExecutor -> getNet().workExecutor
            ExecutorType.Direct -> null
            is ExecutorType.Custom -> executorType.executor
        }
        getNet().runOn(executor, action)
    }
}
