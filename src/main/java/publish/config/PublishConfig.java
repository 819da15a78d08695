/*
 * Gson-mapped publishing settings: delay before publishing, how many tasks may run at once, and
 * retry count.
 */
package publish.config;

import com.google.gson.annotations.SerializedName;

public final class PublishConfig {

   @SerializedName("publish_delay_mills")
   private long publishDelayMills;

   @SerializedName("running_task_count_limit")
   private int runningTaskCountLimit = 1;

   @SerializedName("publish_retry_times")
   private int publishRetryTimes;

   public final long getPublishDelayMills() {
      return publishDelayMills;
   }

   public final int getRunningTaskCountLimit() {
      return runningTaskCountLimit;
   }

   public final int getPublishRetryTimes() {
      return publishRetryTimes;
   }
}
