package app.jobs;

/** The job runtime's monitor (Configuration2.Builder.setMonitor); the configuration only holds it. */
public interface JobMonitor {
}
