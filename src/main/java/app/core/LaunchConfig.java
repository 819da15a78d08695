package app.core;

/**
 * The launch configuration a preload runs with (service.PreloadService.preload); no caller reads
 * any of it yet, so it carries nothing.
 */
public class LaunchConfig {
}
