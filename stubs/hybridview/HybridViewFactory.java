// Stand-in for the hybrid container SDK's view factory type, which a page context hands its
// container (HybridContext.getContextFactory); nothing in the app calls into it.
package hybridview;

public interface HybridViewFactory {
}
