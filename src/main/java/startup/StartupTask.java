package startup;

/** A step that runs when a part of the app starts (ApmStartupTask: when the performance monitor starts). */
public interface StartupTask {
    void start();
}
