package checker;

/** Tells whether pulls of an inbox must wait for now (debounce.WaitCheckRule holds them back). */
public interface WaitChecker {
    boolean shouldWait(int inboxType);
}
