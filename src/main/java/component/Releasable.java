package component;

/** Holds something (a view, a listener, a page) until it is released; releasing does nothing by default. */
public interface Releasable {
    default void release() {
        DefaultImpls.release(this);
    }

    final class DefaultImpls {
        public static void release(Releasable releasable) {
        }

        private DefaultImpls() {
        }
    }
}
