// Stand-in for the crash reporter's ALog collection strategy, which the app hands to
// Npth.enableALogCollector; the stand-in's collector reads nothing from it.
package fg;

public class ALogCollectStrategy {
}
