/*
 * Implements SettingsApi mostly by delegation. Contact dialogs, permission updates, reset and
 * status checks go to SyncContactUtil, the locale comes from LocaleManager, and tracking goes to
 * PrivacyTracker. syncUserSettings fetches user settings at once when the app instance's
 * isLogEnabled is true; otherwise it registers a LoginCallback that fetches them after a later
 * successful login. The suspend methods pass the coroutine suspension marker straight through and
 * otherwise report Unit.
 */
package com.bytedance.snail.settings.impl;

import android.content.Context;

import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.settings.api.SettingsApi;
import com.bytedance.snail.settings.impl.usersetting.SnailUserSettingService;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.settings.task.SyncMode;

import contactsync.SyncContactUtil;

import items.SettingsItemOne;
import items.SettingsItemTwo;
import items.SettingsItemThree;
import items.SettingsItemFour;

import java.util.List;
import java.util.Locale;

import privacy.PrivacyTracker;

import kotlinx.coroutines.CoroutineScope;

import locale.LocaleManager;

import task.TaskListener;

@ServiceImpl
public final class SettingsImpl implements SettingsApi {
  @Override
  public Locale getLocale() {
    Locale locale;
    // The app's locale (the configuration's, LocaleManager).
    locale = LocaleManager.getLocale();
    return locale;
  }

  @Override
  public List<TaskListener> getSettingsItems() {
    // A fresh list is built on each call, so callers get new item instances in the fixed order one
    // to four.
    List<TaskListener> items = CollectionsKt.createListBuilder();
    items.add(new SettingsItemOne());
    items.add(new SettingsItemTwo());
    items.add(new SettingsItemThree());
    items.add(new SettingsItemFour());
    return CollectionsKt.build(items);
  }

  @Override
  public Object showDialog(Context context, Function0<Unit> hide, Function1<? super Boolean, Unit> callback,
      Continuation<? super Unit> c) {
    Object result = SyncContactUtil.INSTANCE.removeContacts(context, hide, callback, c);
    // If removeContacts suspended, its marker is returned so the coroutine resumes later. Any
    // completed result is replaced by Unit, discarding what removeContacts returned.
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }

  @Override
  public Object updateContactPermission(boolean allow, boolean needDialog, boolean clickCheckBox,
      Context context, CoroutineScope coroutine, Function1<? super SyncMode, Unit> callback,
      Continuation<? super Unit> c) {
    Object result = SyncContactUtil.INSTANCE.updateContactPermission(allow, needDialog, clickCheckBox, context, coroutine, callback, c);
    // Same pattern as showDialog: the suspension marker propagates, and otherwise the result
    // collapses to Unit.
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }

  @Override
  public void resetSettings() {
    SyncContactUtil.INSTANCE.reset();
  }

  @Override
  public void requestPermission(boolean hide, Function1<? super Boolean, Unit> callback) {
    SyncContactUtil.INSTANCE.checkRemoveContactStatus(hide, callback);
  }

  @Override
  public boolean isPrivacyAllowed() {
    // Both checks must pass. When social relations are disabled, the contact-permission check is
    // skipped by short-circuiting.
    return SyncContactUtil.INSTANCE.hasSocialRelationEnabled() && SyncContactUtil.INSTANCE.hasContactPermission();
  }

  @Override
  public void syncUserSettings() {
    // Each call that takes the else branch registers a new LoginCallback, and each one removes
    // only itself after a successful login.
    if (App.holder.getInst().isLogEnabled()) {
      SnailUserSettingService.COMPANION.fetchUserSettings();
    } else {
      // Defer the sync until the user has logged in.
      LoginCallback loginCallback;
      loginCallback = new LoginCallback();
      AccountApi.ACCOUNT_API.getApi().addLoginStateListener(loginCallback);
    }
  }

  @Override
  public void trackPrivacySettings(String scene, Integer item) {
    PrivacyTracker.INSTANCE.track(scene, item);
  }
}
