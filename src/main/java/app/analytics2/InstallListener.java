package app.analytics2;

import com.bytedance.bdinstall.j_2;

/**
 * Reports an install request's outcome; a failure carries no details.
 */
public interface InstallListener {
    void onSuccess(j_2 content);

    void onFailure();
}
