/*
 * Runs a net of nodes reached from a set of start nodes, drives it through a state machine, and
 * reports lifecycle events to observers. Public calls such as start, dispatch and addObserver are
 * wrapped as actions and run on the action executor, or inline when that executor is null. With
 * the default single thread, those actions run in submission order. Lifecycle callbacks from the
 * state machine post events, and those events reach observers through the event executor. post
 * also stops the machine once a finish event arrives and every ready reachable node has finished.
 * travel walks the node graph for most of this work, and Builder picks the three executors.
 */
package wave;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import wave.WaveRunner.Companion.Unbounded;

public final class WaveRunner {
    public static final Companion Companion = new Companion(null);
    /**
     * The roots of the net; travel, the cycle check and CHILD dispatch all start from these nodes
     * in array order.
     */
    private final Node[] startNodes;
    /**
     * Starts at 100 when built by Builder or through the default-argument constructor; setLimit
     * can replace it later.
     */
    private int limit;
    private final String tag;
    /**
     * Begins with one WaveDependsOperator bound to this runner's travel and hasCircle, and Builder
     * appends its own entries after it. The live list goes into the ArgsInfo of the start event.
     */
    private final List<Object> cycleChecks;
    private final List<Object> pendingEvents;
    /**
     * Flags copied from Builder. stopped makes onPaused post a StopEvent, and serial makes
     * dispatch post a DispatchEvent before any node receives the info.
     */
    private boolean paused;
    private boolean stopped;
    private boolean serial;
    /**
     * Identifies this net to TaskGlobalScheduler when unregisterNet runs on cause, track or
     * exception.
     */
    private final String netId;
    /**
     * The constructors leave all three executors null, so a runner not made by Builder runs its
     * actions inline on the calling thread through runOn. Builder sets them from its policies.
     */
    private Executor actionExecutor;
    /**
     * Only exposed through getWorkExecutor. It is null under the Direct policy or when no Builder
     * set it.
     */
    private Executor workExecutor;
    /**
     * Carries observer notifications from post; when it is null, observers are called on the
     * posting thread.
     */
    private Executor eventExecutor;
    /**
     * Built in the constructor with StateFactory, which gives the first Idle state, and with the
     * Startable callbacks that react to its changes.
     */
    private final StateMachine<WaveState> stateMachine;
    /**
     * The observer registry. addObserver reaches it through the action executor, and post reaches
     * it through the event executor.
     */
    private final ObserverGroup tracker;

    public WaveRunner(String tag,Node[] startNodes,int limit,String netId){
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(startNodes, "startNodes");
        Intrinsics.checkNotNullParameter(netId, "NET_ID");
        this.tag = tag;
        this.startNodes = startNodes;
        this.limit = limit;
        this.netId = netId;

        // Binds only the start nodes' net links to this runner; nodes further along the net are
        // not bound here.
        for(Node startNode : startNodes){

            startNode.getNetLink().bindNet(this);
        }
        tracker = new ObserverGroup();

        // A two-argument function reference that forwards to this runner's travel. The outer
        // invoke unboxes the Boolean flag and returns Unit, and receiver is the runner given to
        // the constructor.
        final class TravelReference extends FunctionReferenceImpl implements Function2 {
            @Override
            public Object invoke(Object runnableState, Object action) {
                invoke(((Boolean) runnableState).booleanValue(), (Function1) action);
                return Unit.INSTANCE;
            }

            public final void invoke(boolean runnableState, Function1<? super Node, Unit> action) {
                Intrinsics.checkNotNullParameter(action, "p2");
                ((WaveRunner) receiver).travel$wave_release(runnableState, action);
            }

            TravelReference(WaveRunner runner) {
                super(2, runner, WaveRunner.class, "travel", "travel$wave_release(ZLkotlin/jvm/functions/Function1;)V", 0);
            }
        }
        // A zero-argument function reference that returns this runner's hasCircle result, boxed by
        // the outer invoke.
        final class HasCircleReference extends FunctionReferenceImpl implements Function0 {
            @Override
            public Object invoke() {
                return hasCircle();
            }

            public final boolean hasCircle() {
                return ((WaveRunner) receiver).hasCircle();
            }

            HasCircleReference(WaveRunner runner) {
                super(0, runner, WaveRunner.class, "hasCircle", "hasCircle()Z", 0);
            }
        }
        // A mutable list so that Builder.build can append its own checks after this default
        // operator.
        cycleChecks = CollectionsKt.mutableListOf(new WaveDependsOperator(new TravelReference(this), new HasCircleReference(this)));
        pendingEvents = new ArrayList<>();
        // The Startable passed here holds the net-level reactions to state machine changes: start,
        // cause, result, pause, track and exception.
        stateMachine = new StateMachineImpl<>(tag, StateFactory.INSTANCE, new Startable() {
            @Override
            public void onStart() {
                // The order matters. The start event is posted first, then startInternal checks
                // for cycles and prepares the end node, and only then are the start nodes started,
                // so no start node runs before the reachable links are reset and the leaves
                // reported.
                WaveRunner.this.post(new WaveEvent.Lifecycle.StartEvent(WaveRunner.this.getTag(), new ArgsInfo(WaveRunner.this.getCycleChecks()), new HappenTime(0L, 0L, 3, null),null, 8, null));
                // A cycle makes startInternal throw here, so the loop below is never reached and
                // no start node is started.
                WaveRunner.this.startInternal();
                for(Node startNode : startNodes){
                    startNode.start();
                }
            }

            @Override
            public void onResume(Object args) {}

            @Override
            public void onCause(EndCause cause) {
                Intrinsics.checkNotNullParameter(cause, "cause");
                // The net is unregistered before the cause event is posted and before the runnable
                // nodes are failed with the same cause.
                WaveRunner.this.unregisterNet();
                WaveRunner.this.post(new WaveEvent.Lifecycle.CauseEvent(WaveRunner.this.getTag(), new HappenTime(0L, 0L, 3, null), cause));
                WaveExtensionsKt.forEachRunnableNode(WaveRunner.this, new CauseAction(cause));
            }

            @Override
            public void onResult(Object result) {
                // Done posts a ResultEvent, and any other state posts a FinishEvent. post checks
                // that FinishEvent for total finish only while the state is Started and not
                // Finished.
                if(WaveRunner.this.getState() instanceof WaveState.Started.Finished.Done){
                    WaveRunner.this.post(new WaveEvent.Lifecycle.ResultEvent(WaveRunner.this.getTag(), new HappenTime(0L, 0L, 3, null), result));
                }else{
                    WaveRunner.this.post(new WaveEvent.Lifecycle.FinishEvent(WaveRunner.this.getTag(), new HappenTime(0L, 0L, 3, null), result));
                }
            }

            @Override
            public void onPaused(Object result, Function1<? super OnPausedCallback,Unit> hasResultOnPaused) {
                Intrinsics.checkNotNullParameter(hasResultOnPaused, "hasResultOnPaused");
                // stopped is fixed by Builder, so a runner built with it set posts a StopEvent on
                // every pause before results are handed out.
                if (stopped) {

                    WaveRunner.this.post(new WaveEvent.Lifecycle.StopEvent(WaveRunner.this.getTag(), new HappenTime(0L, 0L, 3, null), null, 4, null));
                }
                // runnableState is false, so the result goes only to reachable ready nodes, and
                // the walk goes further only past Paused nodes. ResultAction then keeps the result
                // to nodes in RunnableState.Ready.
                WaveRunner.travel$wave_release$default(WaveRunner.this, false, new ResultAction(result), 1, null);
            }

            @Override
            public void onFinish() {}

            @Override
            public void onTrack(Object result, boolean hasResult, boolean hasParam, boolean serial, HappenTime happenTime) {
                Intrinsics.checkNotNullParameter(happenTime, "happenTime");
                // Unregisters the net before the ExecEvent, which carries the result, the
                // hasResult flag and the given happenTime, is posted.
                WaveRunner.this.unregisterNet();
                WaveRunner.this.post(new WaveEvent.Lifecycle.ExecEvent(WaveRunner.this.getTag(), result, hasResult, happenTime));
            }

            @Override
            public void onException(WaveException e, boolean hasResult, boolean hasParam, HappenTime happenTime) {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(happenTime, "happenTime");
                // Same order as onCause: unregister, post the FailEvent with e, then fail each
                // runnable node with an ExceptionCause around e.
                WaveRunner.this.unregisterNet();
                WaveRunner.this.post(new WaveEvent.Lifecycle.FailEvent(WaveRunner.this.getTag(), e, happenTime));
                WaveExtensionsKt.forEachRunnableNode(WaveRunner.this, new ExceptionAction(e));
            }
        }, (Executor)null, 8, (Object)null);
    }

    // Kotlin default-argument constructor: bits of mask select the default tag, limit and net id.
    public WaveRunner(String tag, Node[] startNodes, int limit, String netId, int mask, DefaultConstructorMarker marker) {
        // Example: Builder passes a mask of 4, so limit becomes 100 while the given tag and netId
        // are kept; mask bit 8 would draw a fresh id from newNetId.
        this((mask & 1) != 0 ? "__DefaultNetTag__" : tag,
                startNodes,
                (mask & 4) != 0 ? 100 : limit,
                (mask & 8) != 0 ? newNetId() : netId);
    }

    /**
     * A fresh random UUID string, used as the default net id.
     */
    private static String newNetId() {
        String netId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(netId, "UUID.randomUUID().toString()");
        return netId;
    }

    /**
     * Builder.build calls this right after construction to replace the default limit.
     */
    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final String getNetId() {
        return this.netId;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final String getTag() {
        return this.tag;
    }

    public final Executor getWorkExecutor() {
        return this.workExecutor;
    }

    /**
     * Returns the live list, not a copy; Builder.build appends to it, and the start event carries
     * it.
     */
    public final List<Object> getCycleChecks() {
        return this.cycleChecks;
    }

    /**
     * Returns the live list, not a copy; Builder.build copies its pending events into it.
     */
    public final List<Object> getPendingEvents() {
        return this.pendingEvents;
    }

    /**
     * Calls TaskGlobalScheduler.finishNet with this runner's net id. onCause, onTrack and
     * onException each call this first.
     */
    private final void unregisterNet() {
        TaskGlobalScheduler.INSTANCE.finishNet(this.netId);
    }

    /**
     * Reads the state machine's current state directly on the calling thread, not through the
     * action executor, so it can run ahead of queued actions.
     */
    public final WaveState getState() {
        return this.stateMachine.getState();
    }

    /**
     * Queues stateMachine.start on the action executor, so onStart runs on that thread. When the
     * executor is null, onStart runs before start returns, and the cycle error from startInternal
     * is thrown to the caller. With an executor, that error is raised on the executor's thread
     * instead.
     */
    public final void start() {
        final class StartAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object it) {
                invoke((HappenTime) it);
                return Unit.INSTANCE;
            }

            public final void invoke(HappenTime it) {
                Intrinsics.checkNotNullParameter(it, "it");
                stateMachine.start();
            }

            StartAction() {
                super(1);
            }
        }
        this.runOnActionExecutor(new StartAction());
    }

    /**
     * Queues delivery of info on the action executor. The path decides which nodes receive it.
     */
    public final void dispatch(final Object info, final DispatchPath dispatchPath) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(dispatchPath, "dispatchPath");
        // Captured when dispatch is called, not when the queued action runs, so the DispatchEvent
        // carries this earlier time rather than the one passed to invoke.
        final HappenTime happenTime = new HappenTime(0L, 0L, 3, null);
        final class DispatchAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object it) {
                invoke((HappenTime) it);
                return Unit.INSTANCE;
            }

            public final void invoke(HappenTime it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // In serial mode, observers are handed the dispatch event before any node receives
                // info.
                if (serial) {
                    post(new WaveEvent.DispatchEvent(getTag(), new EventInfo(info, dispatchPath), happenTime));
                }

                // CHILD reaches only the start nodes, RUNNABLE reaches the nodes that
                // forEachRunnableNode visits, and ALL reaches every reachable node once through
                // travel(true). Any other value falls to default and does nothing.
                switch (dispatchPath) {
                    case CHILD:
                        for(Node startNode : startNodes){
                            startNode.dispatch(info);
                        }
                        break;
                    case RUNNABLE: {
                        final class RunnableNodeDispatch extends Lambda implements Function1 {
                            @Override
                            public Object invoke(Object node) {
                                invoke((Node) node);
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Node it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                it.dispatch(info);
                            }

                            RunnableNodeDispatch() {
                                super(1);
                            }
                        }
                        WaveExtensionsKt.forEachRunnableNode(WaveRunner.this, new RunnableNodeDispatch());
                        break;
                    }
                    case ALL: {
                        final class AllNodeDispatch extends Lambda implements Function1 {
                            @Override
                            public Object invoke(Object node) {
                                invoke((Node) node);
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Node it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                it.dispatch(info);
                            }

                            AllNodeDispatch() {
                                super(1);
                            }
                        }
                        // true makes travel visit every reachable node regardless of state, each
                        // one once even when several paths lead to it.
                        travel$wave_release(true, new AllNodeDispatch());
                        break;
                    }
                    default:
                        break;
                }

            }

            DispatchAction() {
                super(1);
            }
        }
        this.runOnActionExecutor(new DispatchAction());
    }

    /**
     * Registration runs on the action executor, so with the default single thread it takes effect
     * only after actions queued before it. Events posted earlier can be missed.
     */
    public final void addObserver(final StateObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        final class AddObserverAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object it) {
                invoke((HappenTime) it);
                return Unit.INSTANCE;
            }

            public final void invoke(HappenTime it) {
                Intrinsics.checkNotNullParameter(it, "it");
                tracker.addObserver(observer);
            }

            AddObserverAction() {
                super(1);
            }
        }
        this.runOnActionExecutor(new AddObserverAction());
    }

    /**
     * Every public action goes through here, so the action policy from Builder decides its thread.
     */
    public final void runOnActionExecutor(Function1<? super HappenTime, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.runOn(this.actionExecutor, action);
    }

    /**
     * Stamps a new HappenTime before handing the action off, so the time reflects submission
     * rather than execution. A null executor runs the action inline, and any exception reaches the
     * caller.
     */
    public final void runOn(Executor executor, Function1<? super HappenTime, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        HappenTime happenTime = new HappenTime(0L, 0L, 3, null);
        if (executor == null) {
            action.invoke(happenTime);
        } else {

            executor.execute(new ActionRunnable(action,happenTime));
        }

    }

    /**
     * Hands the event to the observers through the event executor. It then runs the total-finish
     * check on the calling thread, and when that check holds it stops the state machine with a
     * null result.
     */
    public final void post(final WaveEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // True when a finish event arrives while started and every reachable node has finished.
        final class TotalFinishCheck extends Lambda implements Function1 {
            @Override
            public Object invoke(Object it) {
                return invoke((WaveEvent) it);
            }

            public final boolean invoke(WaveEvent it) {
                Intrinsics.checkNotNullParameter(it, "event");
                // Only a FinishEvent can stop the net, and only in a Started state that is not yet
                // Finished. Example: a FinishEvent that arrives in a Finished state returns false
                // without walking the graph.
                if (getState() instanceof WaveState.Started && !(getState() instanceof WaveState.Started.Finished) && it instanceof WaveEvent.Lifecycle.FinishEvent) {
                    Log2.logger.log("checkIsTotalFinish start tag:" + it.getTag());
                    Ref.BooleanRef result = new Ref.BooleanRef();
                    result.element = true;
                    // travel(false) enters only ready nodes and goes further only past Paused
                    // ones. FinishCheckAction clears result for any visited node that is not
                    // Active.Finished.
                    travel$wave_release(false, new FinishCheckAction(result));
                    return result.element;
                } else {
                    return false;
                }
            }

            TotalFinishCheck() {
                super(1);
            }
        }
        TotalFinishCheck isTotalFinish = new TotalFinishCheck();
        final class EventDispatchAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object it) {
                invoke((HappenTime) it);
                return Unit.INSTANCE;
            }

            public final void invoke(HappenTime it) {
                Intrinsics.checkNotNullParameter(it, "it");
                tracker.onEvent(event);
            }

            EventDispatchAction() {
                super(1);
            }
        }
        // Handed off before the finish check. With a null event executor, observers therefore see
        // the FinishEvent before stop is called.
        this.runOn(this.eventExecutor, new EventDispatchAction());
        boolean totalFinish = isTotalFinish.invoke(event);
        if (totalFinish) {
            this.stateMachine.stop((Object)null);
        }

    }

    /**
     * Forwards straight to the state machine on the caller's thread; unlike start and dispatch, it
     * is not queued on the action executor.
     */
    public final void fail(WaveException exception, HappenTime happenTime) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(happenTime, "happenTime");
        this.stateMachine.fail(exception, happenTime);
    }

    /**
     * Bit 1 of mask replaces runnableState with false; marker is ignored.
     */
    public static void travel$wave_release$default(WaveRunner runner, boolean runnableState, Function1 action, int mask, Object marker) {
        runner.travel$wave_release((mask & 1) != 0 ? false : runnableState, action);
    }

    /**
     * One traveled set is shared across all start nodes, so a node reachable from two roots gets
     * the action only once, from the first root that reaches it.
     */
    public final void travel$wave_release(boolean runnableState, Function1<? super Node, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Set<Node> traveled = new LinkedHashSet<>();

        for(Node startNode : startNodes){
            TraverseAction.instance.traverse(startNode, traveled, runnableState, action);
        }

    }

    /**
     * Rejects a cyclic net before any node work starts. It then creates the end node and walks
     * every reachable node with TravelNodeAction, which resets each link and reports each leaf to
     * that node.
     */
    private void startInternal() {
        if (this.hasCircle()) {
            throw new WaveCodeException("net has circle", String.valueOf(777003), (Throwable)null, 4, (DefaultConstructorMarker)null);
        } else {
            final class EndNodeWork extends Lambda implements Function2 {
                @Override
                public Object invoke(Object args, Object context) {
                    invoke((ArgsInfo) args, (NodeContext) context);
                    return Unit.INSTANCE;
                }

                public final void invoke(ArgsInfo args, NodeContext context) {
                    Intrinsics.checkNotNullParameter(args, "args");
                    Intrinsics.checkNotNullParameter(context, "<anonymous parameter 1>");
                    // When the end node runs its work, the state machine runs with the args that
                    // reach that node and a new HappenTime; the node context is not used.
                    stateMachine.run(args, false, new HappenTime(0L, 0L, 3, null));
                }

                EndNodeWork() {
                    super(2);
                }
            }
            // Tagged Unbounded so that TravelNodeAction does not treat it as a leaf; no executor
            // is given to create.
            Node end = Node.Companion.create$default(Node.Companion, Unbounded.INSTANCE, new EndNodeWork(), (Executor)null, 4, (Object)null);
            this.travel$wave_release(true, new TravelNodeAction(end));
        }
    }

    /**
     * Shares traveled and the path stack across all roots, so a branch already searched from one
     * root is not searched again. found stays true once any root reveals a cycle.
     */
    private boolean hasCircle() {
        Ref.BooleanRef found = new Ref.BooleanRef();
        found.element = false;
        CycleDetector visit = new CycleDetector(found);
        Set<Node> traveled = new LinkedHashSet<>();
        LinkedList<Node> stack = new LinkedList<>();

        for (Node startNode : startNodes) {
            visit.visit(startNode, traveled, stack);
        }

        return found.element;
    }

    /**
     * Collects settings and policies. build then creates the runner and fills in what the
     * constructor leaves unset: the flags, the extra cycle checks, the pending events and the
     * three executors.
     */
    public static final class Builder {
        private final String tag;
        private final Node[] startNodes;
        private int limit;
        private final List<Object> cycleChecks;
        private final List<Object> pendingEvents;
        private boolean paused;
        private boolean stopped;
        private boolean serial;
        private String netId;
        private NodePolicy actionPolicy;
        private NodePolicy workPolicy;
        private NodePolicy eventPolicy;

        public Builder(String tag,Node ... startNodes) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(startNodes, "startNodes");
            this.tag = tag;
            this.startNodes = startNodes;
            this.limit = 100;
            // A random net id unless setNetId replaces it before build.
            String netId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(netId, "UUID.randomUUID().toString()");
            this.netId = netId;
            this.cycleChecks = new ArrayList<>();
            this.pendingEvents = new ArrayList<>();
            // All three policies start as Default, which build turns into threaded executors.
            this.actionPolicy = NodePolicy.Default.INSTANCE;
            this.workPolicy = NodePolicy.Default.INSTANCE;
            this.eventPolicy = NodePolicy.Default.INSTANCE;
        }

        public final void setNetId(String netId) {
            Intrinsics.checkNotNullParameter(netId, "<set-?>");
            this.netId = netId;
        }

        public final void setSerial(boolean serial) {
            this.serial = serial;
        }

        public final List<Object> getCycleChecks() {
            return this.cycleChecks;
        }

        public final void setActionPolicy(NodePolicy policy) {
            Intrinsics.checkNotNullParameter(policy, "<set-?>");
            this.actionPolicy = policy;
        }

        public final void setWorkPolicy(NodePolicy policy) {
            Intrinsics.checkNotNullParameter(policy, "<set-?>");
            this.workPolicy = policy;
        }

        public final void setEventPolicy(NodePolicy policy) {
            Intrinsics.checkNotNullParameter(policy, "<set-?>");
            this.eventPolicy = policy;
        }

        // One ordered thread that ends itself when idle, so unused runners keep no live thread.
        private static Executor newIdleTimeoutSingleThreadExecutor(ThreadFactory factory) {
            // A core and maximum size of 1 with an unbounded queue means tasks run one at a time
            // and are not rejected for capacity. allowCoreThreadTimeOut lets the 60-second
            // keep-alive end even that single thread, and the next task creates a new one.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), factory);
            executor.allowCoreThreadTimeOut(true);
            return executor;
        }

        public final WaveRunner build() {
            // The default limit of 100 chosen by this mask is replaced just below by setLimit. The
            // start node array is copied, so later changes to the builder's array do not reach the
            // runner.
            WaveRunner runner = new WaveRunner(this.tag, Arrays.copyOf(this.startNodes, this.startNodes.length),0, this.netId,4, (DefaultConstructorMarker)null);
            runner.setLimit(this.limit);
            runner.paused = this.paused;
            runner.stopped = this.stopped;
            runner.serial = this.serial;
            // Builder checks are appended after the default WaveDependsOperator that the
            // constructor added.
            runner.getCycleChecks().addAll((Collection)this.cycleChecks);
            runner.getPendingEvents().addAll((Collection)this.pendingEvents);
            Executor actionExecutor;
            NodePolicy actionPolicy = this.actionPolicy;
            // Default gives one idle-timeout thread, Direct gives null for inline execution, and
            // Custom gives the policy's own executor. Any other NodePolicy throws
            // NoWhenBranchMatchedException.
            if (Intrinsics.areEqual(actionPolicy, NodePolicy.Default.INSTANCE)) {
                actionExecutor = newIdleTimeoutSingleThreadExecutor(ScheduleThreadFactory.INSTANCE);
            } else if (Intrinsics.areEqual(actionPolicy, NodePolicy.Direct.INSTANCE)) {
                actionExecutor = null;
            } else {
                if (!(actionPolicy instanceof NodePolicy.Custom)) {
                    throw new NoWhenBranchMatchedException();
                }

                actionExecutor = ((NodePolicy.Custom)actionPolicy).getExecutor();
            }

            runner.actionExecutor = actionExecutor;
            NodePolicy workPolicy;
            Executor workExecutor;
            workPolicy = this.workPolicy;
            if (Intrinsics.areEqual(workPolicy, NodePolicy.Default.INSTANCE)) {
                // By default, work uses a cached pool rather than a single thread, so tasks
                // submitted to it can run in parallel.
                workExecutor = Executors.newCachedThreadPool(TaskThreadFactory.INSTANCE);
            } else if (Intrinsics.areEqual(workPolicy, NodePolicy.Direct.INSTANCE)) {
                workExecutor = null;
            } else {
                if (!(workPolicy instanceof NodePolicy.Custom)) {
                    throw new NoWhenBranchMatchedException();
                }

                workExecutor = ((NodePolicy.Custom)workPolicy).getExecutor();
            }

            runner.workExecutor = workExecutor;
            NodePolicy eventPolicy = this.eventPolicy;
            Executor eventExecutor;

            if (Intrinsics.areEqual(eventPolicy, NodePolicy.Default.INSTANCE)) {
                // Events get their own single thread, separate from actions, so slow observer
                // callbacks do not hold up the action thread and still keep posting order.
                eventExecutor = newIdleTimeoutSingleThreadExecutor(EventThreadFactory.INSTANCE);
            } else if (Intrinsics.areEqual(eventPolicy, NodePolicy.Direct.INSTANCE)) {
                eventExecutor = null;
            } else {
                if (!(eventPolicy instanceof NodePolicy.Custom)) {
                    throw new NoWhenBranchMatchedException();
                }

                eventExecutor = ((NodePolicy.Custom)eventPolicy).getExecutor();
            }
            runner.eventExecutor = eventExecutor;
            return runner;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Tag of the internal end node that completes the net.
        public static final class Unbounded {
            /**
             * The single instance, compared by equality in TravelNodeAction's leaf test.
             */
            public static final Unbounded INSTANCE = new Unbounded();

            private Unbounded() {
            }
        }
    }
}
