/*
 * Works out, per user id, the access-token region, the paired app id and the token status, as a
 * singleton FacebookTokenSource. A mode check, shouldPerformMtSync, splits every lookup. When the
 * mode is on, the answer depends on a login app type stored per user in a Keva repo. When it is
 * off, the answer depends on the running app id through the static regionCodes map. getTokenStatus
 * is the only caller of storeLoginAppId, while getAccessRegion and getTiktokAppId only read the
 * stored value, so their sync-mode answers follow what getTokenStatus recorded first.
 */
package briterex;

import com.bytedance.bpea.cert.token.TokenCert;
import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.profile.model.AccessTokenInfo;
import com.ss.android.ugc.aweme.profile.model.AccessTokenApp;
import com.ss.android.ugc.aweme.profile.model.SocialPlatformConfig;
import com.ss.android.ugc.aweme.profile.model.ValidationStatus;

import app.brasalor.FacebookAppIdSync;
import app.meta.AppContext;
import app.util4.AppLogger;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class FacebookMTSyncController implements FacebookTokenSource {

  public static final FacebookMTSyncController INSTANCE = new FacebookMTSyncController();
  private static final String[] appCodes = {"LDU"};
  private static final TokenCert tokenCert = new TokenCert(
      "bpea-facebook_androidsdk_4331");
  private static final Map<String, String> tiktokAppIds;
  private static final Map<String, String> fallbackAppIds;
  private static final Map<String, Integer> regionCodes;
  private static final Keva repo;

  private FacebookMTSyncController() {
  }

  /**
   * Appends a fixed suffix to the uid, e.g. uid "42" gives "42/_facebook_login_app_id_key";
   * callers then append "", which leaves the key unchanged.
   */
  private String loginAppIdKey(String uid) {
    return uid + "/_facebook_login_app_id_key";
  }

  /**
   * True only when the sync flag is enabled and the running app id, as a string, is exactly
   * "1180"; "1233" or any other id turns sync mode off. It is re-evaluated on each call, and the
   * public methods call it twice: once for the log line and once for the branch.
   */
  private boolean shouldPerformMtSync() {
    if (FacebookAppIdSync.INSTANCE.isEnabled() && String.valueOf(AppContext.INSTANCE.getAppId())
        .equals("1180")) {
      return true;
    }
    return false;
  }

  private String getCurrentLoginAppId(String uid) {
    // The empty default means a user with nothing stored yields "", so callers can compare the
    // value or take its length without a null check.
    String currentLoginAppId = repo.getString(loginAppIdKey(uid) + "",
        "");
    AppLogger.debug("FacebookMTSync",
        "[FacebookMTSyncController] getCurrentLoginAppId is " + currentLoginAppId);
    return currentLoginAppId;
  }

  /**
   * In sync mode, a stored value of exactly "Tiktok_T" gives the TIKTOK_T code, and anything else,
   * including "" for a user with nothing stored, gives TIKTOK_M. Otherwise the running app id is
   * looked up in regionCodes, and an unmapped id falls back to TIKTOK_T.
   */
  @Override
  public int getAccessRegion(String uid) {
    boolean performMtSync = shouldPerformMtSync();
    Map<String, Integer> accessInfoRegionMap = regionCodes;
    AppLogger.debug("FacebookMTSync", "[FacebookMTSyncController] getCurrentFacebookAuthAccessRegion performMTSync is " + performMtSync + ", accessInfoRegionMap is " + accessInfoRegionMap + ", uid is " + uid);
    if (shouldPerformMtSync()) {
      final String currentLoginAppId = getCurrentLoginAppId(uid);
      final int region = currentLoginAppId.equals(AppType.TIKTOK_T.getValue()) ? AccessTokenApp.ACCESS_TOKEN_APP_TIKTOK_T.getValue() : AccessTokenApp.ACCESS_TOKEN_APP_TIKTOK_M.getValue();
      AppLogger.debug("FacebookMTSync", "[FacebookMTSyncController] getCurrentFacebookAuthAccessRegion " + region);
      return region;
    }
    final Integer result = accessInfoRegionMap.get(String.valueOf(AppContext.INSTANCE.getAppId()));
    AppLogger.debug("FacebookMTSync", "[FacebookMTSyncController] getCurrentFacebookAuthAccessRegion " + (result != null ? result : AccessTokenApp.ACCESS_TOKEN_APP_TIKTOK_T.getValue()));
    return result != null ? result : AccessTokenApp.ACCESS_TOKEN_APP_TIKTOK_T.getValue();
  }

  /**
   * Returns the app id of the opposite app: stored "Tiktok_T" yields fallbackAppIds["Tiktok_M"],
   * which is "1233", and anything else, including nothing stored, yields "1180". Outside sync mode
   * the result is "".
   */
  @Override
  public String getTiktokAppId(String uid) {
    final boolean performMtSync = shouldPerformMtSync();
    final Map<String, String> tiktokAppInfoMap = fallbackAppIds;
    AppLogger.debug("FacebookMTSync", "[FacebookMTSyncController] getFacebookTiktokAppId performMTSync is " + performMtSync + ", TiktokAppInfoMap is " + tiktokAppInfoMap);
    if (shouldPerformMtSync()) {
      final String currentLoginAppId = getCurrentLoginAppId(uid);
      return currentLoginAppId.equals(AppType.TIKTOK_T.getValue()) ? tiktokAppInfoMap.get(AppType.TIKTOK_M.getValue()) != null ? tiktokAppInfoMap.get(AppType.TIKTOK_M.getValue()) : "1233" : tiktokAppInfoMap.get(AppType.TIKTOK_T.getValue()) != null ? tiktokAppInfoMap.get(AppType.TIKTOK_T.getValue()) : "1180";
    } else {
      return "";
    }
  }

  /**
   * Without sync mode, returns the status of the entry for this app's region. With sync mode,
   * combines the TIKTOK_T and TIKTOK_M statuses and may record the login app. If no entry for a
   * relevant region was seen, the setting's single access info replaces the computed result.
   */
  @Override
  public Integer getTokenStatus(String uid, SocialPlatformConfig setting) {
    final String appId = String.valueOf(AppContext.INSTANCE.getAppId());
    final Integer result = regionCodes.get(appId);
    final int regionCode = result != null ? result : AccessTokenApp.ACCESS_TOKEN_APP_TIKTOK_T.getValue();
    AppLogger.debug("FacebookMTSync", "[FacebookMTSyncController] getTokenStatus for FB, appId is " + appId + ", regionCode is " + regionCode + ", performMTSync is " + shouldPerformMtSync());
    boolean performMtSync = shouldPerformMtSync();
    Integer tokenStatus;
    // Set once an access info for a relevant region has been seen
    boolean isRegionFound = false;
    if (!performMtSync) {
      final List<AccessTokenInfo> list = setting.getAllAccessInfos();
      Integer tokenStatus2 = null;
      List<AccessTokenInfo> accessInfos;
      // distinct drops entries that are equal to each other. A null list skips the loop and leaves
      // isRegionFound false, so the final fallback applies.
      if (list != null && (accessInfos = (List<AccessTokenInfo>) kotlin.collections.CollectionsKt.distinct(list)) != null) {
        for (final AccessTokenInfo anObject : accessInfos) {
          AppLogger.debug("FacebookMTSync", "[FacebookMTSyncController] getTokenStatus for FB for each accessInfo, it.accessTokenApp is " + anObject.getAccessTokenApp() + ", it.tokenStatus is " + anObject.getTokenStatus());

          // A later match overwrites an earlier one, so the last matching entry wins. A match with
          // a null status still sets isRegionFound and yields null.
          if (anObject.getAccessTokenApp() != null && anObject.getAccessTokenApp() == regionCode) {
            tokenStatus2 = anObject.getTokenStatus();
            isRegionFound = true;
          }
        }
      }
      tokenStatus = tokenStatus2;
      AppLogger.debug("FacebookMTSync", "[FacebookMTSyncController] getTokenStatus for FB performMTSync = false, tokenStatus is " + tokenStatus);
    } else {
      Integer regionTSyncStatus = null;
      Integer regionMSyncStatus = null;
      final List<AccessTokenInfo> allAccessInfos = setting.getAllAccessInfos();
      List<AccessTokenInfo> accessInfos;
      if (allAccessInfos != null && (accessInfos = (List<AccessTokenInfo>) kotlin.collections.CollectionsKt.distinct(allAccessInfos)) != null) {
        for (final AccessTokenInfo it : accessInfos) {
          AppLogger.debug("FacebookMTSync", "[FacebookMTSyncController] getTokenStatus for FB for each accessInfo, it.accessTokenApp is " + it.getAccessTokenApp() + ", it.tokenStatus is " + it.getTokenStatus());

          // Each region keeps its last matching entry, with the same null-status behaviour as the
          // branch above.
          if (it.getAccessTokenApp() != null && it.getAccessTokenApp() == AccessTokenApp.ACCESS_TOKEN_APP_TIKTOK_T.getValue()) {
            regionTSyncStatus = it.getTokenStatus();
            isRegionFound = true;
          }
          if (it.getAccessTokenApp() != null && it.getAccessTokenApp() == AccessTokenApp.ACCESS_TOKEN_APP_TIKTOK_M.getValue()) {
            regionMSyncStatus = it.getTokenStatus();
            isRegionFound = true;
          }
        }
      }
      AppLogger.debug("FacebookMTSync", "[FacebookMTSyncController] getTokenStatus for FB performMTSync = true, regionTStatus is " + regionTSyncStatus + ", regionMStatus is " + regionMSyncStatus + "");
      // Read before any store below, so the invalid checks compare against the value saved before
      // this call.
      final String currentLoginAppId2 = getCurrentLoginAppId(uid);
      // A valid token in either region wins; an invalid one counts only for the current login app
      if ((regionTSyncStatus != null && regionTSyncStatus == ValidationStatus.STATUS_VALID.getCode())
          || (regionMSyncStatus != null && regionMSyncStatus == ValidationStatus.STATUS_VALID.getCode())) {
        // When both regions are valid, TIKTOK_T is the one recorded.
        storeLoginAppId(uid, regionTSyncStatus != null && regionTSyncStatus == ValidationStatus.STATUS_VALID.getCode() ? AppType.TIKTOK_T.getValue() : AppType.TIKTOK_M.getValue());
        tokenStatus = ValidationStatus.STATUS_VALID.getCode();
      } else if ((regionTSyncStatus != null && regionTSyncStatus == ValidationStatus.STATUS_INVALID.getCode()) && Intrinsics.areEqual(currentLoginAppId2, AppType.TIKTOK_T.getValue())) {
        tokenStatus = ValidationStatus.STATUS_INVALID.getCode();
      } else if ((regionMSyncStatus != null && regionMSyncStatus == ValidationStatus.STATUS_INVALID.getCode()) && Intrinsics.areEqual(currentLoginAppId2, AppType.TIKTOK_M.getValue())) {
        tokenStatus = ValidationStatus.STATUS_INVALID.getCode();
      } else if ((regionTSyncStatus == null) && (regionMSyncStatus == null)) {
        tokenStatus = null;
      } else {
        if (regionMSyncStatus != null && regionMSyncStatus == ValidationStatus.STATUS_INVALID.getCode()) {
          storeLoginAppId(uid, AppType.TIKTOK_M.getValue());
        }
        if (regionTSyncStatus != null && regionTSyncStatus == ValidationStatus.STATUS_INVALID.getCode()) {
          storeLoginAppId(uid, AppType.TIKTOK_T.getValue());
        }
        tokenStatus = ValidationStatus.STATUS_UNKNOWN.getCode();
      }
      AppLogger.debug("FacebookMTSync", "[FacebookMTSyncController] getTokenStatus for FB performMTSync = true, tokenStatus is " + tokenStatus + "");
    }
    // Overrides the branch result; a null getAccessInfo gives null, and a valid status records
    // TIKTOK_T.
    if (!isRegionFound) {
      final AccessTokenInfo allAccessInfo = setting.getAccessInfo();
      Integer tokenStatus3 = allAccessInfo != null ? allAccessInfo.getTokenStatus() : null;
      if (tokenStatus3 != null && tokenStatus3 == ValidationStatus.STATUS_VALID.getCode()) {
        storeLoginAppId(uid, AppType.TIKTOK_T.getValue());
      }
      AppLogger.debug("FacebookMTSync", "[FacebookMTSyncController] getTokenStatus for FB allAccessInfo is null, tokenStatus is " + tokenStatus3);
      tokenStatus = tokenStatus3;
    }
    return tokenStatus;
  }

  // Stores the login app id only when none is saved yet for this user and MT sync is on
  private void storeLoginAppId(String uid, String id) {
    // An empty uid is ignored, so the key is never the bare suffix alone.
    if (uid.length() == 0) {
    } else if (true != (getCurrentLoginAppId(uid).length() > 0)) {
      if (shouldPerformMtSync()) {
        AppLogger.debug("FacebookMTSync", "[FacebookMTSyncController] Update the user current authorized region in keva from server as " + id);
        repo.storeString(loginAppIdKey(uid) + "", id);
      }
    }
  }

  static {
    // regionCodes pairs "1233" with M and "1180" with T, which matches fallbackAppIds. The named
    // Keva repo backs every read and write of the login app id.
    Pair[] pairArray = new Pair[2];
    pairArray[0] = TuplesKt.to(AppType.TIKTOK_M.getValue(), "YOUR_FACEBOOK_APP_ID_TIKTOK_M");
    pairArray[1] = TuplesKt.to(AppType.TIKTOK_T.getValue(), "YOUR_FACEBOOK_APP_ID_TIKTOK_T");
    tiktokAppIds = kotlin.collections.MapsKt.mapOf(pairArray);
    Pair[] pairArray2 = new Pair[2];
    pairArray2[0] = TuplesKt.to(AppType.TIKTOK_M.getValue(), "1233");
    pairArray2[1] = TuplesKt.to(AppType.TIKTOK_T.getValue(), "1180");
    fallbackAppIds = kotlin.collections.MapsKt.mapOf(pairArray2);
    Pair[] pairArray3 = new Pair[2];
    pairArray3[0] = TuplesKt.to("1233", AccessTokenApp.ACCESS_TOKEN_APP_TIKTOK_M.getValue());
    pairArray3[1] = TuplesKt.to("1180", AccessTokenApp.ACCESS_TOKEN_APP_TIKTOK_T.getValue());
    regionCodes = kotlin.collections.MapsKt.mapOf(pairArray3);
    Keva repo2 = Keva.getRepo("facebook_mt_sync_repo");
    repo = repo2;
  }
}
