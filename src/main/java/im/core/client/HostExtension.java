package im.core.client;

/**
 * Extra host-side hooks the embedding app may hand the IM client (ImClientHost.getHostExtension).
 */
public interface HostExtension {
}
