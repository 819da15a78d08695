package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

import gb2.c_2;

import ya2.a_2;

import za2.q_2;

public final class AssemKeyProvider extends q_2<String> implements a_2<String> {
    final c_2 target;

    public AssemKeyProvider(c_2 target) {
        super(0);
        this.target = target;
    }

    @Override
    public final String c() {
        // The key is "assem_" plus the name resolved from target, so each target class gets its
        // own key.
        return "assem_" + xa2.a_2.a(this.target).getName();
    }

}
