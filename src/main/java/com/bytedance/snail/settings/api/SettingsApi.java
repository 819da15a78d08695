/*
 * Declares the settings service that other modules use: locale lookup, the list of settings items,
 * contact-sync dialogs and permissions, a privacy check, user-settings sync and privacy tracking.
 * Callers get the implementation through locator.getService(), which resolves it from
 * ServiceLocator on first use. SettingsApiDefaults supplies omitted arguments. Methods taking a
 * Continuation are Kotlin suspend functions and may return the suspension marker instead of a
 * result.
 */
package com.bytedance.snail.settings.api;

import android.content.Context;

import app.settings.task.SyncMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

import task.TaskListener;

public interface SettingsApi {
  final class SettingsApiLocator {
    static final SettingsApi.SettingsApiLocator instance = new SettingsApi.SettingsApiLocator();

    /**
     * Resolved on the first getService call, and the same instance is returned afterwards.
     */
    static private final Lazy<SettingsApi> service = LazyKt.lazy(SettingsApiSupplier.instance);

    public final SettingsApi getService() {
      return service.getValue();
    }

    private SettingsApiLocator() {
    }
  }

  // Applies the default arguments selected by the bit mask.
  final class SettingsApiDefaults {
    public static Object updateContactPermission(
        SettingsApi thiz, boolean openPermission, boolean needDialog, boolean clickCheckBox,
        Context context, CoroutineScope coroutineScope, Function1 callback, Continuation c,
        int mask, Object h) {
      if (h != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateContactPermission");
      }
      // Bit 2 replaces needDialog with true and bit 4 replaces clickCheckBox with false.
      // openPermission, context, scope and callback are always passed as given. For example, mask
      // 6 yields (openPermission, true, false, ...).
      return thiz.updateContactPermission(openPermission, (mask & 2) != 0 ? true : needDialog, (mask & 4) != 0 ? false : clickCheckBox, context, coroutineScope, callback, c);
    }

    public static void trackPrivacySettings(SettingsApi thiz, String scene, Integer item, int mask,
        Object h) {
      if (h != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackPrivacySettings");
      }
      // Bit 2 means item was omitted, so null is passed instead.
      thiz.trackPrivacySettings(scene, (mask & 2) != 0 ? null : item);
    }
  }

  static final SettingsApi.SettingsApiLocator locator = SettingsApi.SettingsApiLocator.instance;

  Locale getLocale();

  List<TaskListener> getSettingsItems();

  Object showDialog(Context context, Function0<Unit> hide,
      Function1<? super Boolean, Unit> callback, Continuation<? super Unit> c);

  Object updateContactPermission(boolean openPermission, boolean needDialog, boolean clickCheckBox,
      Context context, CoroutineScope coroutineScope, Function1<? super SyncMode, Unit> callback,
      Continuation<? super Unit> c);

  void resetSettings();

  void requestPermission(boolean permission, Function1<? super Boolean, Unit> callback);

  boolean isPrivacyAllowed();

  void syncUserSettings();

  void trackPrivacySettings(String scene, Integer item);
}
