// Stand-in for the hybrid (Spark/Lynx) container SDK's service marker: what a page context registers as a service.
package syretec;

public interface HybridService {
}
