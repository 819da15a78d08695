/*
 * Returns "assem_" followed by the Java class name of the given Kotlin class, e.g. "assem_" plus
 * the fully qualified GroupChatVM name; GroupChatAssem uses it to key its group chat view model.
 */
package chat.group.ui;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

/**
 * Builds the store key of the view model class.
 */
public final class GroupChatAssemKeyProvider extends Lambda implements Function0 {
        final KClass clazz;

        public GroupChatAssemKeyProvider(KClass kclass) {
            super(0);
            this.clazz =  kclass;
        }

        @Override
        public final String invoke() {
            return "assem_" + JvmClassMappingKt.getJavaClass(clazz).getName();
        }
    }
