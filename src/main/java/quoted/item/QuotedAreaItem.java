package quoted.item;

/**
 * The item bound into a message's quoted area (the reused container that shows the message a
 * reply quotes). Its view model keeps no state from it, so it carries nothing yet.
 */
public class QuotedAreaItem {
}
