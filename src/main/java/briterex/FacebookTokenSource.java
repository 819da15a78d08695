/*
 * Contract for per-user region, paired app id and token status lookups.
 */
package briterex;

import com.ss.android.ugc.aweme.profile.model.SocialPlatformConfig;

public interface FacebookTokenSource {
  int getAccessRegion(String uid);

  String getTiktokAppId(String uid);

  Integer getTokenStatus(String uid, SocialPlatformConfig setting);
}
