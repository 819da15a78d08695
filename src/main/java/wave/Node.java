package wave;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A step of a wave net: a tag, and work that runs once every node it depends on has finished, with
 * their results (ArgsInfo), on its executor; the work reports through its NodeContext. Finished, it
 * hands its result on to the nodes that depend on it; failed, it fails its net (an essential node)
 * or is cut out of it (NodeDependencies.failNode).
 */
public class Node {
    public static final Companion Companion = new Companion();

    private final Object tag;
    private final Function2<? super ArgsInfo, ? super NodeContext, Unit> work;
    private final ExecutorType executorType;
    private final boolean essential;
    private final NetLink netLink = new NetLink(this);
    private final NodeDependencies dependencies = new NodeDependencies(this);
    private final List<Object> events = new ArrayList<>();
    private volatile NodeState state = NodeState.NewState.INSTANCE;
    private Object latestResult;
    private volatile BaseNode task;

    public Node(Object tag, Function2<? super ArgsInfo, ? super NodeContext, Unit> work, ExecutorType executorType, boolean essential) {
        this.tag = tag;
        this.work = work;
        this.executorType = executorType;
        this.essential = essential;
    }

    /** A node whose work is a task the factory makes for each run, started with the node's arguments. */
    public Node(Object tag, Function0<? extends BaseNode> factory) {
        this(tag, (args, context) -> {
            BaseNode created = factory.invoke();
            context.getNode().task = created;
            created.start(args, context);
            return Unit.INSTANCE;
        }, ExecutorType.NetExecutor.INSTANCE, true);
    }

    final BaseNode getTask() {
        return task;
    }

    public final Object getTag() {
        return tag;
    }

    /** The name its events and dependency changes use: its tag. */
    public final Object getName() {
        return tag;
    }

    public final boolean isEssential() {
        return essential;
    }

    public final ExecutorType getExecutorType() {
        return executorType;
    }

    public final NetLink getNetLink() {
        return netLink;
    }

    public final NodeDependencies getDependencies() {
        return dependencies;
    }

    public final NodeState getState() {
        return state;
    }

    final synchronized void reset() {
        state = NodeState.NewState.INSTANCE;
        events.clear();
        latestResult = null;
        task = null;
    }

    /** A start node starts its work (it depends on nothing). */
    public final void start() {
        tryStart();
    }

    /** Queues the work on its executor when the node is new and every dependency has finished. */
    public final void tryStart() {
        synchronized (this) {
            if (!(state instanceof NodeState.NewState)) {
                return;
            }
            for (Node dependency : dependencies.getDependsOn()) {
                if (!(dependency.getState() instanceof NodeState.Active.Finished.Paused)) {
                    return;
                }
            }
            state = NodeState.RunnableState.Ready.INSTANCE;
        }
        dependencies.runOnExecutor(happenTime -> {
            run();
            return Unit.INSTANCE;
        });
    }

    private void run() {
        List<Object> received;
        synchronized (this) {
            if (state != NodeState.RunnableState.Ready.INSTANCE) {
                return;
            }
            state = NodeState.RunnableState.Running.INSTANCE;
            received = new ArrayList<>(events);
        }
        ArgsInfo args = dependencies.collectState();
        args.getArgs().addAll(received);
        NodeContext context = new NodeContext(this);
        try {
            work.invoke(args, context);
        } catch (Throwable t) {
            context.onError(t, 0);
        }
    }

    final void keepResult(Object result) {
        latestResult = result;
    }

    /** The work finished with its result: the node hands it on to its dependents. */
    final void finish(Object result, HappenTime happenTime) {
        Object data;
        synchronized (this) {
            if (state != NodeState.RunnableState.Running.INSTANCE) {
                return;
            }
            data = result != null ? result : latestResult;
            state = new NodeState.Active.Finished.Paused(data);
        }
        dependencies.notifyDependentsFinish(data, data == null, happenTime);
    }

    /** The work failed. */
    final void failWith(WaveException exception, HappenTime happenTime) {
        synchronized (this) {
            if (state != NodeState.RunnableState.Running.INSTANCE) {
                return;
            }
            state = new NodeState.Active.Finished.Failed(new EndCause.ExceptionCause(exception));
        }
        dependencies.failNode(exception, happenTime);
    }

    /** Its net ended for this cause while the node was runnable: it ends too, and its running task is cancelled. */
    public final void fail(EndCause cause) {
        BaseNode running;
        synchronized (this) {
            if (!(state instanceof NodeState.RunnableState)) {
                return;
            }
            state = new NodeState.Active.Finished.Failed(cause);
            running = task;
        }
        if (running != null) {
            running.cancel(new NodeCause(cause), value -> Log2.logger.log(tag + " task cancelled: " + value));
        }
    }

    /** Its net stopped with this result before the queued work ran: the node takes it as its own. */
    public final synchronized void setResult(Object result) {
        if (state == NodeState.RunnableState.Ready.INSTANCE) {
            state = new NodeState.Active.Finished.Paused(result);
        }
    }

    /** Data dispatched to the node; what arrives before its work runs is handed to the work with its args. */
    public final synchronized void dispatch(Object info) {
        events.add(info);
    }

    public final void onEvent(Object data) {
        dispatch(data);
    }

    public final void onDependencyFinish() {
        tryStart();
    }

    /** The end node of a net: it waits for this node too. */
    public final void notifyFinish(boolean force, Node node) {
        dependencies.addDepends(force, node);
        dependencies.bindNet();
    }

    public final boolean addDepends(boolean force, Node... nodes) {
        return dependencies.addDepends(force, nodes);
    }

    public final boolean removeDepends(boolean force, Node... nodes) {
        return dependencies.removeDepends(force, nodes);
    }

    /** A node it depends on failed, so it cannot be reached through its dependencies. */
    public final boolean isDependencyTraversable() {
        for (Node dependency : dependencies.getDependsOn()) {
            if (dependency.getState() instanceof NodeState.Active.Finished.Failed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "Node(" + tag + ", " + state + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /** A node running on the given executor (none: its net's work executor). */
        public final Node create(Object tag, Function2<? super ArgsInfo, ? super NodeContext, Unit> work, Executor executor) {
            return new Node(tag, work, executor != null ? new ExecutorType.Custom(executor) : ExecutorType.NetExecutor.INSTANCE, true);
        }

        /** Default-argument form: bit 4 of mask leaves the executor out. */
        public static Node create$default(Companion companion, Object tag, Function2<? super ArgsInfo, ? super NodeContext, Unit> work, Executor executor, int mask, Object marker) {
            return companion.create(tag, work, (mask & 4) != 0 ? null : executor);
        }
    }
}
