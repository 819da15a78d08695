// Stand-in for the activity-status SDK's mock status source.
package statusmock;

import statusrepository.StatusSource;

public final class MockStatusSource implements StatusSource {
}
