/*
 * Service contract for preloading from a launch configuration.
 */
package service;

public interface PreloadService {

    void preload(app.core.LaunchConfig launchConfig) throws NullPointerException;

}
