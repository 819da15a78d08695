/*
 * Builds the initial TiktokInfoRecord for LoginReporter's lazy state store, filling the installed
 * version and TT-login availability from DeviceInfoHelper the same way refreshTiktokInfo later
 * updates them.
 */
package app.login.delegate;

import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.utils.StringUtils;

import app.login.TiktokInfoRecord;

import device.DeviceInfoHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StateStoreFactory extends Lambda<TiktokInfoRecord> implements Function0<TiktokInfoRecord> {
   public static final StateStoreFactory INSTANCE = new StateStoreFactory();
   StateStoreFactory() {
      super(0);
   }
   @Override
   public final TiktokInfoRecord invoke() {
      TiktokInfoRecord record = new TiktokInfoRecord(null, false, false, 7, null);
      DeviceInfoHelper helper = DeviceInfoHelper.INSTANCE;
      String provider = helper.getAuthAppName(App.holder.getInstance());
      // Version is empty text when no auth app name is found or its version is null. Availability
      // below reads the name again and is true only when it is non-empty.
      String version = provider != null ? helper.getAppVersion(App.holder.getInstance(), provider) : null;
      if (version == null) {
         version = "";
      }

      record.setInstalledVersion(version);
      record.setAvailableForTTLogin(StringUtils.isNotEmpty(helper.getAuthAppName(App.holder.getInstance())));
      return record;
   }
}
