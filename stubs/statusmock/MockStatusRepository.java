// Stand-in for the activity-status SDK's mock repository: with no status server, the signed-in user
// never shows as active.
package statusmock;

import statusrepository.StatusRepository;

public final class MockStatusRepository implements StatusRepository {
    @Override
    public boolean isActive() {
        return false;
    }
}
