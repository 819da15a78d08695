/*
 * Sends sync SDK log lines to ALog under the tag "SyncSDKLog", and verbose lines also go to
 * Android's Log. Every method catches any Throwable, so logging can never throw into the caller.
 */
package log.sync;

import android.util.Log;

import app.sync2.SyncLogger;

import com.ss.android.agilelogger.ALog;

final class SyncLogAdapter implements SyncLogger {
    @Override
    public void verbose(String str) {
        try {
            Log.v("SyncSDKLog", str);
            ALog.v("SyncSDKLog", str);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void info(String str) {
        try {
            ALog.i("SyncSDKLog", str);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void debug(String str) {
        // Debug messages are written at ALog's info level.
        try {
            ALog.i("SyncSDKLog", str);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void error(String str) {
        try {
            ALog.e("SyncSDKLog", str);
        } catch (Throwable ignored) {
        }
    }

}
