// Stand-in for the activity-status SDK's status listener (nothing calls into it).
package statuslistener;

public interface StatusListener {
}
