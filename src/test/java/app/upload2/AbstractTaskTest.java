/*
 * Runs AbstractTask subclasses inside wave nodes through a WaveRunner. build sets the action, work
 * and event policies to Direct and records every WaveEvent the runner publishes. The first test
 * makes a create node depend on an upload node and checks that the upload's result reaches
 * create's arguments. The second gives the task a 50 ms delay and no answer, then polls the
 * recorded events for a timeout.
 */
package app.upload2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wave.ArgsInfo;
import wave.Node;
import wave.NodePolicy;
import wave.NodeState;
import wave.WaveEvent;
import wave.WaveRunner;
import wave.publish.ErrorSource;
import wave.publish.TaskCallbackTimeoutEvent;
import wave.publish.TaskInfo;

/**
 * A publish task (AbstractTask) run by a wave node: its completed result goes on to the node that
 * depends on it; a task that answers nothing within its delay reports a client timeout into the net.
 */
@RunWith(RobolectricTestRunner.class)
public class AbstractTaskTest {
    /**
     * One shared TaskInfo with no overrides, so the expected timeout event and the reported one
     * hold the same object.
     */
    private static final TaskInfo INFO = new TaskInfo() {
    };

    private final List<WaveEvent> events = Collections.synchronizedList(new ArrayList<>());

    private WaveRunner build(Node start) {
        WaveRunner.Builder builder = new WaveRunner.Builder("publish", start);
        // The first test asserts right after start returns, with no looper idling, so it relies on
        // these Direct policies having run the nodes by then.
        builder.setActionPolicy(NodePolicy.Direct.INSTANCE);
        builder.setWorkPolicy(NodePolicy.Direct.INSTANCE);
        builder.setEventPolicy(NodePolicy.Direct.INSTANCE);
        WaveRunner runner = builder.build();
        // The observer may be called from other threads, so the list is synchronized and read
        // under its lock.
        runner.addObserver(events::add);
        return runner;
    }

    @Test
    public void aCompletedTaskHandsItsResultToTheNextNode() {
        List<Object> seen = new ArrayList<>();
        Node upload = new Node("upload", () -> new AbstractTask() {
            @Override
            public void execute(ArgsInfo argsInfo, TaskDispatcher taskDispatcher) {
                taskDispatcher.sendComplete("video-id");
            }

            @Override
            protected TaskInfo getTaskInfo() {
                return INFO;
            }
        });
        Node create = Node.Companion.create("create", (args, context) -> {
            seen.addAll(args.getArgs());
            context.onComplete("post");
            return Unit.INSTANCE;
        }, null);
        // create depends on upload, so upload's completed value, "video-id", appears among
        // create's args.
        create.addDepends(false, upload);

        build(upload).start();

        assertTrue(seen.contains("video-id"));
        // After its own onComplete("post"), create is expected to sit in the Finished.Paused
        // state.
        assertTrue(create.getState() instanceof NodeState.Active.Finished.Paused);
    }

    @Test
    public void aTaskThatNeverAnswersReportsAClientTimeout() throws InterruptedException {
        Node upload = new Node("upload", () -> new AbstractTask() {
            @Override
            protected int getDelayMs() {
                return 50;
            }

            @Override
            public void execute(ArgsInfo argsInfo, TaskDispatcher taskDispatcher) {
            }

            @Override
            protected TaskInfo getTaskInfo() {
                return INFO;
            }
        });

        build(upload).start();

        TaskCallbackTimeoutEvent timeout = null;
        // Polls up to 100 times with 20 ms sleeps, about two seconds in all. Each round idles the
        // main looper in case the timeout is delivered there, and the loop stops once a timeout
        // event is found.
        for (int i = 0; i < 100 && timeout == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // Iterating a synchronized list needs its lock, because the observer may add to it at
            // the same time.
            synchronized (events) {
                for (WaveEvent event : events) {
                    if (event instanceof WaveEvent.CustomEvent && ((WaveEvent.CustomEvent) event).getData() instanceof TaskCallbackTimeoutEvent) {
                        timeout = (TaskCallbackTimeoutEvent) ((WaveEvent.CustomEvent) event).getData();
                    }
                }
            }
        }
        // A null here means no timeout event was seen within the polling time. The expected event
        // names the client as the source and "wave_task".
        assertEquals(new TaskCallbackTimeoutEvent(INFO, ErrorSource.CLIENT, "wave_task"), timeout);
    }
}
