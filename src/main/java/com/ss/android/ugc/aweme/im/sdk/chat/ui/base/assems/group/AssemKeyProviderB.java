package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import app.feed.callbacks.NoArgFunction;

import internal.Lambda;

import jvm.ClassReferenceUtils;

import reflect.KClass;

public final class AssemKeyProviderB extends Lambda<String> implements NoArgFunction<String> {
    final KClass assemClass;

    public AssemKeyProviderB(KClass assemClass) {
        super(0);
        this.assemClass = assemClass;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("assem_");
        KClass kClass = this.assemClass;
        Class javaClass = ClassReferenceUtils.toJavaClass(kClass);
        sb.append(javaClass.getName());
        return sb.toString();
    }
}
