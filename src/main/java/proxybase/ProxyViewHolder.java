package proxybase;

/** The holder of a proxied list item's view (of scope S and item I). */
public class ProxyViewHolder<S, I> {
}
