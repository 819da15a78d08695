/*
 * Nine lifecycle stages, each passed a name string that the constructor accepts but never stores.
 */
package app.assem.perf;

public enum LifecycleStage {
    ON_PARENT_SET("ON_PARENT_SET"),
    ON_CREATE("ON_CREATE"),
    ON_CREATE_VIEW("ON_CREATE_VIEW"),
    ON_VIEW_CREATED("ON_VIEW_CREATED"),
    ON_RESUME("ON_RESUME"),
    ON_START("ON_START"),
    ON_PAUSE("ON_PAUSE"),
    ON_STOP("ON_STOP"),
    ON_DESTROY("ON_DESTROY");

    LifecycleStage(String stageName) {}
}
