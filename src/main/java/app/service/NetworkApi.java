package app.service;

/**
 * Marks a network API interface of the app (its suspend calls are made by the network layer).
 */
public interface NetworkApi {
}
