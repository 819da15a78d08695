/*
 * A Kotlin function object that forwards a RelationNoteCache to the private onRelationInfoChanged
 * of the component given as its receiver, going through the public static
 * handleRelationInfoChanged.
 */
package com.bytedance.snail.profile.impl.ui.business.header.content.relation;

import moment.RelationNoteCache;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RelationInfoChangedRef extends FunctionReferenceImpl implements Function1 {
    RelationInfoChangedRef(Object obj) {
        super(1, obj, ProfileHeaderRelationInfoComponent.class, "onRelationInfoChanged", "onRelationInfoChanged(Lcom/bytedance/snail/profile/impl/data/bizdata/ProfileRelationInfoBizData;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped call casts its argument and returns Unit, so an argument of any other type
        // throws ClassCastException, while null passes through.
        invoke((RelationNoteCache) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(RelationNoteCache relationInfo) {
        ProfileHeaderRelationInfoComponent.handleRelationInfoChanged((ProfileHeaderRelationInfoComponent) this.receiver, relationInfo);
    }
}
