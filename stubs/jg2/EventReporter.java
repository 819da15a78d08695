// Stand-in for the network library's retry event (the failed attempt that a retry policy's
// computeDelay is given); nothing is read from it here.
package jg2;

public class EventReporter {
}
