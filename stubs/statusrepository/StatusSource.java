// Stand-in for the activity-status SDK's status source (nothing asks it yet).
package statusrepository;

public interface StatusSource {
}
