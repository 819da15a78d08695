// Stand-in for the hybrid web kit's per-request context handed to a page's web client (nothing read from it here).
package webrequest;

public final class HybridRequestContext {
}
