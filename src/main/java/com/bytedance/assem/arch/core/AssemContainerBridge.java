/*
 * Fragment that delivers activity results and permission results to callbacks stored by request
 * code, and runs pending no-argument callbacks once it is created. For each result it looks up the
 * callback in a SparseArrayCompat, calls it and then removes it, so one registration serves one
 * result. The static accessors give the per-request lifecycle observers access to the two callback
 * tables, so they can remove entries when their owner is destroyed. fragmentViews is emptied
 * whenever the view is destroyed.
 */
package com.bytedance.assem.arch.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.collection.SparseArrayCompat;

/**
 * 辅助 Fragment：把 onActivityResult 与权限请求结果转发给按 requestCode 登记的回调。
 */
public final class AssemContainerBridge extends Fragment {
    
    public static final class Companion {
        private Companion() {
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
    
    /**
     * Keyed by request code; the callback receives the request code, the result code and the
     * returned data.
     */
    private final SparseArrayCompat<Function3<Integer, Integer, Intent, Unit>> activityResultCallbacks = new SparseArrayCompat<>();
    private final SparseArrayCompat<Function1<int[], Unit>> permissionCallbacks = new SparseArrayCompat<>();
    
    /**
     * Insertion-ordered set, so pending callbacks run in the order they were added, and adding the
     * same callback twice keeps only one entry.
     */
    private final Set<Function0<Unit>> detachCallbacks;
    
    public Map<Integer, View> fragmentViews;

    public static final SparseArrayCompat access$getActivityResultCallbacks$p(AssemContainerBridge bridge) {
        return bridge.activityResultCallbacks;
    }

    public static final SparseArrayCompat access$getPermissionCallbacks$p(AssemContainerBridge bridge) {
        return bridge.permissionCallbacks;
    }
    
    public AssemContainerBridge() {
        super();
        this.detachCallbacks = new LinkedHashSet<>();
        this.fragmentViews = new LinkedHashMap<>();
    }
    
    @Override  // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 执行并清空挂起的回调
        for (Function0<Unit> callback : this.detachCallbacks) {
            callback.invoke();
        }
        this.detachCallbacks.clear();
    }
    
    @Override  // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no registered callback, or whose callback was already removed, is ignored.
        Function3<Integer, Integer, Intent, Unit> callback = this.activityResultCallbacks.get(requestCode);
        if(callback != null) {
            callback.invoke(requestCode, resultCode, data);
            this.activityResultCallbacks.remove(requestCode);
        }
    }
    
    @Override  // androidx.fragment.app.Fragment
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is passed on unchanged, in the same order as the requested permissions.
        Function1<int[], Unit> callback = this.permissionCallbacks.get(requestCode);
        if(callback != null) {
            callback.invoke(grantResults);
            this.permissionCallbacks.remove(requestCode);
        }
    }
    
    @Override  // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFragmentViews();
    }
    
    public void clearFragmentViews() {
        this.fragmentViews.clear();
    }
}
