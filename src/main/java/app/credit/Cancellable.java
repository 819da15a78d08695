/*
 * Process type a Credit can stop; Credit.cancel treats a false return as not cancelled.
 */
package app.credit;

public interface Cancellable {

    boolean cancel();
}
