/*
 * Reports whether the improved block experience is enabled, tagged with a scene.
 */
package com.ss.android.ugc.aweme.im.service.analytics;

public interface IImImproveBlockExperienceAnalytics {

    void reportImproveBlockExperience(boolean enabled, String scene);
}
