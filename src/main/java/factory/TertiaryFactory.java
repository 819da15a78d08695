package factory;

/** One of the job runtime's default component factories (app.jobs.DefaultFactoriesProvider). */
public final class TertiaryFactory implements ComponentFactory {
}
