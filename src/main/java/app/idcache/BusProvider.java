/*
 * Static lookups fetch the app-wide and startup service implementations from ServiceBus by
 * interface type. The two nested interfaces define what those services offer: user and session
 * ids, config, ready and enabled flags, extras, and event and bundle logging on the app side, and
 * a start hook on the startup side.
 */
package app.idcache;

import android.content.Context;
import android.os.Bundle;

import app.badge.BadgeCallback;

import com.ss.android.ug.bus.BusService;
import com.ss.android.ug.bus.ServiceBus;

import java.util.Map;

import org.json.JSONObject;

public class BusProvider {

	public static StartupBus getStartupBus() {
		return ServiceBus.getService(StartupBus.class);
	}

	public static AppBus getAppBus() {
		return ServiceBus.getService(AppBus.class);
	}

	public interface AppBus extends BusService {

		String getUserId();

		String getSessionId();

		BadgeCallback getConfig();

		boolean isReady();

		boolean isEnabled();

		Map<String, String> getExtras();

		void onEvent(Context context, String category, String tag, String label, long ext_value, long ext_value2, JSONObject ext_json);

		void logBundle(String event_name, Bundle param);
	}

	public interface StartupBus extends BusService {

		void onStart(Context context);
	}
}
