package binding;

/**
 * The item a reused assem is bound to, as its bind performance events (app.assem.perf
 * BindProxyParams / OnHostBindParams) name it: two events match when their items are equal.
 */
public interface BindItem {
}
