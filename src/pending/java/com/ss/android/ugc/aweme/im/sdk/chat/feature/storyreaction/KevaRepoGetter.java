package com.ss.android.ugc.aweme.im.sdk.chat.feature.storyreaction;

import com.bytedance.keva.Keva;

import app.feed.callbacks.OneArgFunction;

import kotlin.jvm.internal.Lambda;

final class KevaRepoGetter extends Lambda<Keva> implements OneArgFunction<String, Keva> {

    public static final KevaRepoGetter INSTANCE = new KevaRepoGetter();

    KevaRepoGetter() {
        super(1);
    }

    @Override
    public final Keva invoke(String repoName) {
        // Default provider: returns the Keva repo for the given name, here "story_v2_anim".
        Keva repo = Keva.getRepo(repoName);
        return repo;
    }
}
