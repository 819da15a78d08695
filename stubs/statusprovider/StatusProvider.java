// Stand-in for the activity-status SDK's status provider (nothing asks it yet).
package statusprovider;

public interface StatusProvider {
}
