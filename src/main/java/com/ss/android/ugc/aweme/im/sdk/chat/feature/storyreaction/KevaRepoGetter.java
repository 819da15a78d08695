/*
 * Maps a repository name to the Keva store of that name. It serves as the default provider in
 * StoryV2AnimViewModel.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.storyreaction;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class KevaRepoGetter extends Lambda<Keva> implements Function1<String, Keva> {

    public static final KevaRepoGetter INSTANCE = new KevaRepoGetter();

    KevaRepoGetter() {
        super(1);
    }

    @Override
    public final Keva invoke(String repoName) {
        Keva repo = Keva.getRepo(repoName);
        return repo;
    }
}
