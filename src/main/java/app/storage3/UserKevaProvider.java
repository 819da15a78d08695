/*
 * Singleton IUserKeva that resolves the real implementation from ServiceLocator once and forwards
 * each getRepo call to it.
 */
package app.storage3;

import com.bytedance.keva.Keva;
import com.bytedance.snail.common.base.util.IUserKeva;

import kotlin.jvm.internal.Intrinsics;

import service.locator.ServiceLocator;

public final class UserKevaProvider implements IUserKeva {
    public static final UserKevaProvider instance = new UserKevaProvider();
    private final IUserKeva userKeva;

    private UserKevaProvider() {
        // The delegate is resolved in the private constructor and held in a final field, so it
        // stays fixed for the singleton's life and getRepo never looks it up again.
        userKeva = ServiceLocator.instance().get(IUserKeva.class);
    }

    @Override
    public Keva getRepo(String repoName) {
        Intrinsics.checkNotNullParameter(repoName, "repoName");
        return userKeva.getRepo(repoName);
    }
}
