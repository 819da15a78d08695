package runtime;

import app.jobs.Configuration2;

/** The job runtime: set up once with its configuration (app.jobs.Initializer), which it keeps. */
public final class JobRuntime {
    private static volatile Configuration2 configuration;

    private JobRuntime() {
    }

    public static void setUp(Configuration2 config) {
        configuration = config;
    }
}
