/*
 * Implements the PrivacyApi service. It reads the current user's privacy settings from
 * PrivacyRuntime's settings store, derives the enabled flag from one of those settings, supplies a
 * launch task, and opens a post visibility sheet. The methods are independent of each other, and
 * the class keeps no state.
 */
package com.bytedance.snail.compliance.privacy.impl;

import resources.SettingValues;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import app.privacy.visibility.PostVisibilityConfigs;

import core.TpscLaunchTask;
import core.PrivacyRuntime;

import com.bytedance.snail.compliance.api.PrivacyApi;
import com.bytedance.snail.compliance.privacy.sdk.PrivacySettingSheet;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.tiktok.tpsc.SheetConfigs;
import com.ss.android.ugc.tiktok.tpsc.model.PrivacyUserSettingsV2;

import kotlin.Unit;

import tasks.Task;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


@ServiceImpl
public final class PrivacyApiImpl implements PrivacyApi {
  @Override
  public Task getPrivacyConfig() {
    // Each call returns a new TpscLaunchTask.
    return new TpscLaunchTask();
  }

  @Override
  public PrivacyUserSettingsV2 getPrivacyUserSettings() {
    return PrivacyRuntime.INSTANCE.getSettingsStore().getUserSettings();
  }

  @Override
  public boolean isPrivacyEnabled() {
    PrivacyUserSettingsV2 settings = this.getPrivacyUserSettings();
    boolean enabled;
    if (settings != null) {
      Integer safeMode = settings.getSettingValue("dm_safe_mode");
      if (safeMode != null && safeMode == 1) {
        enabled = true;
      } else {
        enabled = false;
      }
    } else {
      enabled = false;
    }

    return enabled;
  }

  @Override
  public void showPostVisibilityDialog(Context context, PrivacyApi.PostVisibilityConfig config, Function0<Unit> selectCallback) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(config, "config");
    PrivacySettingSheet.Companion sheet = PrivacySettingSheet.COMPANION;
    // Builds a one-entry visibility sheet from the given config, titled by
    // SettingValues.SHEET_TITLE. selectCallback is passed through to the sheet unchanged, with no
    // null check here.
    SheetConfigs pageConfig = new SheetConfigs(null, Integer.valueOf(SettingValues.SHEET_TITLE), SheetConfigs.Type.VISIBILITY_SHEET, CollectionsKt.listOf(new PostVisibilityConfigs(config)), null, 17, null);
    sheet.show(context, pageConfig, selectCallback);
  }
}
