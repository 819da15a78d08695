/*
 * Resolves a named Keva repo on every invoke. getLongByName uses it to turn a repo name into the
 * provider that getLong expects.
 */
package app.storage3;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultRepoProvider extends Lambda<Keva> implements Function0<Keva> {
    final String repoName;

    @Override
    public final Keva invoke() {
        return KevaRepos.access$getRepoByName(KevaRepos.INSTANCE, this.repoName);
    }

    DefaultRepoProvider(String str) {
        super(0);
        this.repoName = str;
    }
}
