package network;

/** The network status at app launch, added to the creation tools' launch events as launch_network_status. */
public interface LaunchNetworkStatus {
    String getStatus();
}
