// Stand-in for the activity-status SDK's client configuration (no settings are read from it).
package statusclient;

public interface ClientConfig {
}
