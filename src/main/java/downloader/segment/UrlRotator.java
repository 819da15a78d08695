/*
 * Chooses the URL to request from a primary list and a backup list, starting on the primaries when
 * there are any. advance steps through the primaries and then moves to the backups for good,
 * cycling through the active list by modulo. copy gives an independent rotator at the same
 * position.
 */
package downloader.segment;

import java.util.ArrayList;
import java.util.List;

public class UrlRotator {

    private List<String> primaryUrls = new ArrayList<>();
    private List<String> backupUrls = new ArrayList<>();
    // 1 = primary urls, 2 = backup urls
    private int mode;
    /**
     * -1 means the index has not been used yet; currentUrl and advance both turn it into 0.
     */
    private int primaryIndex = -1;
    private int backupIndex = -1;

    public UrlRotator(List<String> primaryUrls, List<String> backupUrls) {
        if (primaryUrls != null && !primaryUrls.isEmpty()) {
            this.primaryUrls.addAll(primaryUrls);
        }
        if (backupUrls != null && !backupUrls.isEmpty()) {
            this.backupUrls.addAll(backupUrls);
        }
        if (!this.primaryUrls.isEmpty()) {
            mode = 1;
        } else {
            mode = 2;
        }
    }

    public String currentUrl() {
        switch (mode) {
            case 1:
                if (primaryIndex < 0) {
                    primaryIndex = 0;
                }
                return primaryUrls.get(primaryIndex % primaryUrls.size());
            case 2:
                if (backupIndex < 0) {
                    backupIndex = 0;
                }
                return backupUrls.get(backupIndex % backupUrls.size());
            default:
                return null;
        }
    }

    public boolean switchToBackup() {
        if (backupUrls.isEmpty() || mode == 2) {
            return false;
        }
        mode = 2;
        return true;
    }

    public boolean isUsingPrimary() {
        return mode == 1;
    }

    public void advance() {
        // Example with primaries a, b and backup c: advance moves from a to b, then to c, then
        // stays on c because 1 % 1 is 0. Without backups, the primary index wraps around instead.
        if (isUsingPrimary() && !primaryUrls.isEmpty() && (primaryIndex < primaryUrls.size() - 1 || backupUrls.isEmpty())) {
            primaryIndex++;
        } else if (!backupUrls.isEmpty()) {
            backupIndex++;
            mode = 2;
        }
    }

    public UrlRotator copy() {
        UrlRotator rotator = new UrlRotator(primaryUrls, backupUrls);
        rotator.mode = mode;
        rotator.primaryIndex = primaryIndex;
        rotator.backupIndex = backupIndex;
        return rotator;
    }
}
