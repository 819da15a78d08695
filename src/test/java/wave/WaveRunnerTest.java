/*
 * Builds small node nets for the wave runner and checks the run order, the results passed along,
 * the final state and the last event. node wraps each piece of work so that its tag is recorded in
 * ran first. build sets all three policies to Direct and records every event. results strips
 * dependency operators from a node's arguments, leaving only upstream results. ran and events are
 * synchronized lists because they are appended to from inside the runner's callbacks.
 */
package wave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wave engine (the publish task net): a net runs each node once the nodes it depends on have
 * finished, with their results, and ends with what its last nodes gave; a failing essential node fails
 * the net; a net with a cycle never starts its nodes.
 */
@RunWith(RobolectricTestRunner.class)
public class WaveRunnerTest {
    /**
     * Shared by every node and observer in a test. JUnit builds a new instance for each test, so
     * both lists start empty.
     */
    private final List<String> ran = Collections.synchronizedList(new ArrayList<>());
    private final List<WaveEvent> events = Collections.synchronizedList(new ArrayList<>());

    private Node node(String tag, Function2<ArgsInfo, NodeContext, Unit> work) {
        // The tag is added before the work runs, so a node that throws still shows up in ran, as
        // the failure test needs.
        return Node.Companion.create(tag, (args, context) -> {
            ran.add(tag);
            return work.invoke(args, context);
        }, null);
    }

    private WaveRunner build(Node... startNodes) {
        WaveRunner.Builder builder = new WaveRunner.Builder("net", startNodes);
        // The checks right after start rely on the whole net having finished by then, with these
        // Direct policies for actions, work and events.
        builder.setActionPolicy(NodePolicy.Direct.INSTANCE);
        builder.setWorkPolicy(NodePolicy.Direct.INSTANCE);
        builder.setEventPolicy(NodePolicy.Direct.INSTANCE);
        WaveRunner runner = builder.build();
        runner.addObserver(events::add);
        return runner;
    }

    /**
     * Arguments mix dependency operators with upstream results. Only the results are kept, in
     * argument order.
     */
    private static List<Object> results(ArgsInfo args) {
        List<Object> results = new ArrayList<>();
        for (Object arg : args.getArgs()) {
            if (!(arg instanceof WaveDependsOperator)) {
                results.add(arg);
            }
        }
        return results;
    }

    @Test
    public void nodesRunAfterTheirDependenciesWithTheirResultsAndTheNetEndsWithTheLastResults() {
        Node upload = node("upload", (args, context) -> {
            context.onComplete("key");
            return Unit.INSTANCE;
        });
        Node create = node("create", (args, context) -> {
            context.onComplete("post:" + results(args).get(0));
            return Unit.INSTANCE;
        });
        Node auth = node("auth", (args, context) -> {
            context.onComplete(null);
            return Unit.INSTANCE;
        });
        // addDepends makes the receiver wait for the given nodes, so the chain runs auth, then
        // upload, then create. Only auth is a start node.
        upload.addDepends(false, auth);
        create.addDepends(false, upload);
        WaveRunner runner = build(auth);

        runner.start();

        // The order follows the dependencies. auth completes with null, upload with key, and
        // create turns its first result into post:key.
        assertEquals(List.of("auth", "upload", "create"), ran);
        assertTrue(runner.getState() instanceof WaveState.Started.Finished.Done);
        WaveEvent last = events.get(events.size() - 1);
        assertTrue(last instanceof WaveEvent.Lifecycle.ResultEvent);
        // The result event wraps the last node's result in an ArgsInfo, here the single value
        // post:key.
        assertEquals(List.of("post:key"), results((ArgsInfo) ((WaveEvent.Lifecycle.ResultEvent) last).getResult()));
    }

    @Test
    public void aFailingNodeFailsTheNetAndItsDependentsNeverRun() {
        Node upload = node("upload", (args, context) -> {
            // Throwing instead of calling onComplete is how a node fails.
            throw new IllegalStateException("no network");
        });
        Node create = node("create", (args, context) -> {
            context.onComplete("post");
            return Unit.INSTANCE;
        });
        create.addDepends(false, upload);
        WaveRunner runner = build(upload);

        runner.start();

        assertEquals(List.of("upload"), ran);
        assertTrue(runner.getState() instanceof WaveState.Started.Finished.Failed);
        assertTrue(upload.getState() instanceof NodeState.Active.Finished.Failed);
        // create was never started, so it is still in its new state.
        assertTrue(create.getState() instanceof NodeState.NewState);
        WaveEvent last = events.get(events.size() - 1);
        assertTrue(last instanceof WaveEvent.Lifecycle.FailEvent);
        // The fail event keeps the thrown exception, so its message can be read back.
        assertEquals("no network", ((WaveEvent.Lifecycle.FailEvent) last).getException().getT().getMessage());
    }

    @Test
    public void aNetWithACycleFailsWithoutRunningANode() {
        // Neither node calls onComplete, and the test shows neither is even started.
        Node first = node("first", (args, context) -> Unit.INSTANCE);
        Node second = node("second", (args, context) -> Unit.INSTANCE);
        second.addDepends(false, first);
        first.addDepends(false, second);
        WaveRunner runner = build(first);

        runner.start();

        assertTrue(ran.isEmpty());
        assertTrue(runner.getState() instanceof WaveState.Started.Finished.Failed);
        WaveEvent last = events.get(events.size() - 1);
        // The fail event for the cycle carries the code 777003 instead of an exception thrown by a
        // node.
        assertEquals(777003, ((WaveEvent.Lifecycle.FailEvent) last).getException().getCode());
    }

    @Test
    public void aFailingOptionalNodeIsCutOutAndItsDependentsRunOnTheRest() {
        // This node is built with the constructor and a final false instead of node(), which makes
        // it the optional one. It records its own tag because it does not go through node().
        Node tags = new Node("tags", (args, context) -> {
            ran.add("tags");
            throw new IllegalStateException("no tags");
        }, ExecutorType.NetExecutor.INSTANCE, false);
        Node upload = node("upload", (args, context) -> {
            context.onComplete("video");
            return Unit.INSTANCE;
        });
        Node cover = node("cover", (args, context) -> {
            context.onComplete("cover:" + results(args));
            return Unit.INSTANCE;
        });
        Node create = node("create", (args, context) -> {
            context.onComplete("post:" + results(args));
            return Unit.INSTANCE;
        });
        // cover and create both depend on tags and upload, so each would receive two results if
        // tags succeeded.
        cover.addDepends(false, tags, upload);
        create.addDepends(false, tags, upload);
        WaveRunner runner = build(tags, upload);

        runner.start();

        // tags fails, yet cover and create still run after upload.
        assertEquals(List.of("tags", "upload", "cover", "create"), ran);
        assertTrue(runner.getState() instanceof WaveState.Started.Finished.Done);
        // Each dependent sees only [video], because the failed tags gives no result. The net's
        // result lists the values of both final nodes, cover first.
        assertEquals(List.of("cover:[video]", "post:[video]"), results((ArgsInfo) ((WaveState.Started.Finished) runner.getState()).getResult()));
    }
}
