// Stand-in for the hybrid container SDK's page lifecycle callback: the listener a page's kit view
// reports its load and destroy events to. No event of it is called here.
package hybridlifecycle;

public interface LifecycleCallback {
}
