/*
 * Filter applier that is also told when the rendering environment is ready.
 */
package beauty.control;

public interface ReadyFilterApplier extends FilterApplier {
    void onEnvReady();
}
