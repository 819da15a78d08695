// Stand-in for the activity-status SDK's repository: whether the signed-in user shows as active.
package statusrepository;

public interface StatusRepository {
    boolean isActive();
}
