package wave

import java.util.concurrent.Executor

/** Where a node's work runs: on its net's work executor, on the calling thread, or on its own executor. */
sealed class ExecutorType {
    object NetExecutor : ExecutorType()

    object Direct : ExecutorType()

    class Custom(val executor: Executor) : ExecutorType()
}
