/*
 * Reports how an install ended: an InstallResult on success, no data on failure.
 */
package app.analytics2;

import com.bytedance.bdinstall.InstallResult;

public interface InstallListener {
    void onSuccess(InstallResult content);

    void onFailure();
}
