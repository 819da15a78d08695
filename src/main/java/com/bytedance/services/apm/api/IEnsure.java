package com.bytedance.services.apm.api;

import java.util.Collection;
import java.util.Map;

/**
 * Checks that report when they fail: each ensureTrue/ensureFalse/ensureNotNull/ensureNotEmpty answers
 * whether the condition holds, and the ensureNotReachHere and reportLogException calls report a
 * place or an exception that should not have been reached.
 */
public interface IEnsure {
    boolean ensureTrue(boolean flag);

    boolean ensureTrue(boolean flag, String reason);

    boolean ensureTrue(boolean flag, String reason, Map<String, String> extInfo);

    boolean ensureFalse(boolean flag);

    boolean ensureFalse(boolean flag, String reason);

    boolean ensureFalse(boolean flag, String reason, Map<String, String> extInfo);

    void ensureNotReachHere();

    void ensureNotReachHere(String reason);

    void ensureNotReachHere(String reason, Map<String, String> extInfo);

    void ensureNotReachHere(Throwable throwable);

    void ensureNotReachHere(Throwable throwable, String extInfo);

    void ensureNotReachHere(Throwable throwable, String extInfo, Map<String, String> extInfo2);

    boolean ensureNotEmpty(Collection collection);

    boolean ensureNotNull(Object obj);

    boolean ensureNotNull(Object obj, String reason);

    void reportLogException(int level, Throwable throwable, String message);

    void reportLogException(Throwable throwable);

    void reportLogException(Throwable throwable, String extInfo);
}
