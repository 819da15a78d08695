/*
 * Enumerates the two network engine choices, TTNet and Downloader.
 */
package app.gecko;

public enum NetworkEngine {
    TTNet,
    Downloader
}
