/*
 * A stateless function reference to CameraRecordBinding.inflate with arity three.
 * CameraTabFragment keeps INSTANCE as its binding inflater and returns it from getBindingInflater,
 * so the base fragment can build the view binding from an inflater, a parent and an attach flag.
 */
package com.bytedance.snail.ugc.impl.camera;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import binding.CameraRecordBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CameraBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final CameraBindingInflater INSTANCE = new CameraBindingInflater();

    CameraBindingInflater() {
        super(3, CameraRecordBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/bytedance/snail/ugc/impl/databinding/UgcCameraRecordFragmentBinding;",
                0);
    }

    public final CameraRecordBinding inflateBinding(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return CameraRecordBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The third argument is unboxed from Boolean, so a null flag throws NullPointerException
        // before inflate runs; a null parent is passed through unchecked.
        return this.inflateBinding((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }
}
