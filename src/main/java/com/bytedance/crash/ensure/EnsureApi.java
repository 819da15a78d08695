/*
 * Builds one IEnsure implementation and registers it with ServiceManager and AppLogger. Each of
 * its methods forwards to a static ExceptionReporter check or report, or to a not-reach-here
 * report on the ModuleRegistry instance. install is guarded by a static flag, so only the first
 * call builds and registers the implementation.
 */
package com.bytedance.crash.ensure;

import com.bytedance.crash.ExceptionReporter;
import com.bytedance.services.apm.api.IEnsure;

import java.util.Collection;
import java.util.Map;

import app.service2.ServiceManager;

import ta0.AppLogger;

import monitor.ModuleRegistry;

public class EnsureApi {
    /**
     * Set on the first install call and never cleared, so every later call returns at once.
     */
    private static boolean installed;

    public static void install() {
        if (installed) {
            return;
        }
        // Set before the try, so if registration throws, the Throwable is swallowed and later
        // install calls do not retry.
        installed = true;
        try {
            Class<IEnsure> cls = IEnsure.class;
            // Each ensureTrue, ensureFalse, ensureNotEmpty and ensureNotNull overload returns the
            // ExceptionReporter result unchanged, so the caller's boolean comes entirely from
            // those checks.
            IEnsure api = new IEnsure() {
                @Override
                public boolean ensureTrue(boolean flag) {
                    return ExceptionReporter.isFlagAllowed(flag);
                }

                @Override
                public boolean ensureTrue(boolean flag, String reason) {
                    return ExceptionReporter.isFlagAllowedFor(flag, reason);
                }

                @Override
                public boolean ensureTrue(boolean flag, String reason, Map<String, String> extInfo) {
                    return ExceptionReporter.isFlagAllowedWith(flag, reason, extInfo);
                }

                @Override
                public boolean ensureFalse(boolean flag) {
                    return ExceptionReporter.isNotifyAllowed(flag);
                }

                @Override
                public boolean ensureFalse(boolean flag, String reason) {
                    return ExceptionReporter.isNotifyAllowedFor(flag, reason);
                }

                @Override
                public boolean ensureFalse(boolean flag, String reason, Map<String, String> extInfo) {
                    return ExceptionReporter.isNotifyAllowedWith(flag, reason, extInfo);
                }

                @Override
                public void ensureNotReachHere() {
                    // The three overloads without a Throwable all report through the
                    // ModuleRegistry instance with the same trailing value 5; only the reason and
                    // extra map differ between them.
                    ModuleRegistry.get().reportNotReachHere(5);
                }

                @Override
                public void ensureNotReachHere(String reason) {
                    ModuleRegistry.get().reportNotReachHere(reason, 5);
                }

                @Override
                public void ensureNotReachHere(String reason, Map<String, String> extInfo) {
                    ModuleRegistry.get().reportNotReachHere(reason, extInfo, 5);
                }

                @Override
                public void ensureNotReachHere(Throwable throwable) {
                    // Overloads that take a Throwable go straight to ExceptionReporter rather than
                    // through ModuleRegistry.
                    ExceptionReporter.reportThrowable(throwable);
                }

                @Override
                public void ensureNotReachHere(Throwable throwable, String extInfo) {
                    ExceptionReporter.reportThrowableWithMessage(throwable, extInfo);
                }

                @Override
                public void ensureNotReachHere(Throwable throwable, String extInfo, Map<String, String> extInfo2) {
                    ExceptionReporter.reportThrowableWithData(throwable, extInfo, extInfo2);
                }

                @Override
                public boolean ensureNotEmpty(Collection collection) {
                    return ExceptionReporter.isCollectionAllowed(collection);
                }

                @Override
                public boolean ensureNotNull(Object obj) {
                    return ExceptionReporter.isObjectAllowed(obj);
                }

                @Override
                public boolean ensureNotNull(Object obj, String reason) {
                    return ExceptionReporter.isObjectAllowedFor(obj, reason);
                }

                @Override
                public void reportLogException(int level, Throwable throwable, String message) {
                    // The level argument is dropped; this call resolves to the two-argument
                    // Throwable overload above, which reports through reportThrowableWithMessage.
                    ensureNotReachHere(throwable, message);
                }

                @Override
                public void reportLogException(Throwable throwable) {
                    ensureNotReachHere(throwable);
                }

                @Override
                public void reportLogException(Throwable throwable, String extInfo) {
                    ensureNotReachHere(throwable, extInfo);
                }
            };

            // Registered under the IEnsure class key, and the same object is given to AppLogger,
            // so both lookups reach one implementation.
            ServiceManager.setInstance(cls, api);
            AppLogger.setEnsureImpl(api);
        } catch (Throwable t) {
            // ignore
        }
    }
}
