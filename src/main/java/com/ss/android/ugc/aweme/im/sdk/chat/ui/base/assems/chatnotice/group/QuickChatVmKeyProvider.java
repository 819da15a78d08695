/*
 * Follows the same string rule as the group chat key, "assem_" plus the Java class name of the
 * given class. Here GroupChatNoticeAssem uses it when requesting QuickChatViewModel.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.group;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Lambda;


import kotlin.reflect.KClass;

public final class QuickChatVmKeyProvider extends Lambda<String> implements Function0<String> {
        final KClass kClass;

@Override
public final String invoke() {
        return "assem_" + JvmClassMappingKt.getJavaClass(this.kClass).getName();
        }

public QuickChatVmKeyProvider(KClass kClass) {
        super(0);
        this.kClass = kClass;
        }
        }
