/*
 * Builds the default configuration of the privacy settings page as a no-argument function. It
 * returns one SheetConfigs titled by SettingValues.TITLE that holds three SettingGroups, each
 * listing its settings by string key. PrivacySettingFragment passes INSTANCE to a lazy delegate,
 * so invoke runs at most once per fragment, on first use of the main group.
 */
package com.bytedance.snail.compliance.privacy;

import resources.SettingValues;

import settings.SettingGroup;

import core.SettingItem;

import com.ss.android.ugc.tiktok.tpsc.SheetConfigs;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;


import kotlin.jvm.functions.Function0;

import java.util.List;


import util.DimensionUtils;

final class DefaultGroupFactory extends Lambda<SheetConfigs> implements Function0<SheetConfigs> {
  public static final DefaultGroupFactory INSTANCE = new DefaultGroupFactory();

  DefaultGroupFactory() {
    super(0);
  }

  @Override
  public final SheetConfigs invoke() {
    Integer title = SettingValues.TITLE;
    SettingGroup[] groups = new SettingGroup[3];
    int suggestId = SettingValues.SUGGEST_ID;
    // The first group holds three entries and the other two hold one each; listOf keeps the order
    // given.
    List suggestItems = CollectionsKt.listOf(new SettingItem[]{new SettingItem("snail_suggest_account", null, 2, null), new SettingItem("snail_sync_contacts", null, 2, null), new SettingItem("snail_remove_contacts", null, 2, null)});
    groups[0] = new SettingGroup(suggestId, null, suggestItems, 0, 10, null);
    int safeModeId = SettingValues.SAFE_MODE_ID;
    List safeModeItems = CollectionsKt.listOf(new SettingItem("snail_safe_mode", null, 2, null));
    // The fourth argument is 8 dp converted to pixels and rounded to a whole number, the same
    // value the third group passes. The first group passes 0 in this position.
    groups[1] = new SettingGroup(safeModeId, null, safeModeItems, DimensionUtils.roundToInt(DimensionUtils.dp(Integer.valueOf(8))), 2, null);
    int blockedId = SettingValues.BLOCKED_ID;
    List blockedItems = CollectionsKt.listOf(new SettingItem("snail_blocked_accounts", null, 2, null));
    groups[2] = new SettingGroup(blockedId, null, blockedItems, DimensionUtils.roundToInt(DimensionUtils.dp(Integer.valueOf(8))), 2, null);
    List items = CollectionsKt.listOf(groups);
    return new SheetConfigs(null, title, null, items, "main", 5, null);
  }
}
