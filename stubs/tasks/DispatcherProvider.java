// Stand-in for the network library's dispatcher lookup: one shared task dispatcher.
package tasks;

public final class DispatcherProvider {
    private static final TaskDispatcher DISPATCHER = new TaskDispatcher();

    private DispatcherProvider() {
    }

    public static TaskDispatcher getDispatcher() {
        return DISPATCHER;
    }
}
