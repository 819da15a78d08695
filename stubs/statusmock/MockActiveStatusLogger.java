// Stand-in for the activity-status SDK's mock logger.
package statusmock;

import statuslogger.ActiveStatusLogger;

public final class MockActiveStatusLogger implements ActiveStatusLogger {
}
