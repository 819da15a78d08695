/*
 * Function reference to ComplianceActivityAppealDialogBinding.inflate, held as one shared
 * INSTANCE. AppealDialogActivity returns it from getBindingInflater so its base class can inflate
 * the layout binding from a LayoutInflater.
 */
package com.bytedance.snail.compliance.impl.ban.popup.ui;

import android.view.LayoutInflater;

import com.bytedance.snail.compliance.impl.databinding.ComplianceActivityAppealDialogBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class Inflater
extends FunctionReferenceImpl
implements Function1 {
    public static final Inflater INSTANCE;

    static {
        INSTANCE = new Inflater();
    }

    Inflater() {
        super(1, ComplianceActivityAppealDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bytedance/snail/compliance/impl/databinding/ComplianceActivityAppealDialogBinding;", 0);
    }

    /**
     * The argument must be non-null and a LayoutInflater; any other type fails the cast with a
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ComplianceActivityAppealDialogBinding.inflate((LayoutInflater) p1);
    }
}
