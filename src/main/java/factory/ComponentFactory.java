package factory;

/** A factory of the job runtime's components (app.jobs.DefaultFactoriesProvider lists the defaults). */
public interface ComponentFactory {
}
