package app.host.components;

import android.app.Activity;

/**
 * Supplies an Activity from the host on request.
 */
public interface ActivityProvider {

    Activity getActivity();

}
