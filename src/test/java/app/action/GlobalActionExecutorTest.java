/*
 * Registers ActionProvider implementations with the shared GlobalActionExecutor, fires its
 * triggers, and records which actions run. A getter that returns null gives its trigger no action.
 * Only triggers whose getter returns an Action or MessageSentAction add to the record, in the
 * order the triggers are fired.
 */
package app.action;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlobalActionExecutorTest {

    @Test
    public void registeredActionsRunOnTheirTriggerOnly() {
        final List<String> ran = new ArrayList<>();
        // Only the cold-start and message-sent getters return actions here; every other getter
        // returns null.
        GlobalActionExecutor.INSTANCE.register(new ActionProvider() {
            @Override public Action getAppStartAction() { return null; }
            @Override public Action getLoginAction() { return null; }
            @Override public Action getColdStartAction() {
                return new Action(() -> { ran.add("cold"); return Unit.INSTANCE; });
            }
            @Override public Action getEnterForegroundAction() { return null; }
            @Override public MessageSentAction getSendMessageSuccessAction() {
                return new MessageSentAction(uuid -> { ran.add("sent " + uuid); return Unit.INSTANCE; });
            }
            @Override public Action getWsReconnectAction() { return null; }
        });

        // Fired first even though its getter returns null, so it adds nothing and the record holds
        // only the two triggers that have actions.
        GlobalActionExecutor.INSTANCE.invokeOnAppEnterForeground();
        GlobalActionExecutor.INSTANCE.invokeOnColdStart();
        // The message id passed here reaches the MessageSentAction lambda as its argument, giving
        // "sent m1".
        GlobalActionExecutor.INSTANCE.invokeOnMessageSent("m1");

        assertEquals(List.of("cold", "sent m1"), ran);
    }

    @Test
    public void registeredAppStartActionRunsOnAppStart() {
        final List<String> ran = new ArrayList<>();
        GlobalActionExecutor.INSTANCE.register(new ActionProvider() {
            @Override public Action getAppStartAction() {
                return new Action(() -> { ran.add("app start"); return Unit.INSTANCE; });
            }
            @Override public Action getLoginAction() { return null; }
            @Override public Action getColdStartAction() { return null; }
            @Override public Action getEnterForegroundAction() { return null; }
            @Override public MessageSentAction getSendMessageSuccessAction() { return null; }
            @Override public Action getWsReconnectAction() { return null; }
        });

        // The other test's provider also returns null for app start, so even if it is still
        // registered on the singleton it adds nothing to this record.
        GlobalActionExecutor.INSTANCE.invokeOnAppStart();

        assertEquals(List.of("app start"), ran);
    }
}
