// Stand-in for the activity-status SDK's mock status provider.
package statusmock;

import statusprovider.StatusProvider;

public final class MockStatusProvider implements StatusProvider {
}
