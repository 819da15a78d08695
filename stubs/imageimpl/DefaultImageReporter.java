// Stand-in for the Lighten image loader SDK's default image reporter (its load reports to the SDK's monitoring
// backend, which is not here): a reporter that sends nothing.
package imageimpl;

import lightenapi.ImageReporter;

public final class DefaultImageReporter implements ImageReporter {
}
