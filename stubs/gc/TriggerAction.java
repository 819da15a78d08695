package gc;

/**
 * Stand-in for the analytics SDK's trigger action: what the SDK does when an event-trigger rule
 * fires. A rule only holds it (eventrules.TriggerRule.getAction).
 */
public class TriggerAction {
}
