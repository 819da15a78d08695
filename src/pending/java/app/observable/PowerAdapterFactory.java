/*
 * Single shared factory that turns a RecyclerView and a Context-to-ViewGroup builder into a
 * PowerAdapterWithScrollFix, returned as a PowerListAdapter. Both arguments are checked for null
 * before the adapter is built.
 */
package app.observable;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.ies.powerlist.PowerAdapterWithScrollFix;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * 组件列表适配器工厂类。
 */
public final class PowerAdapterFactory {

    public static final PowerAdapterFactory INSTANCE = new PowerAdapterFactory();

    private PowerAdapterFactory() {
    }

    public final PowerListAdapter createAdapter(
            RecyclerView recyclerView,
            Function1<? super Context, ? extends ViewGroup> builder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // A null builder is reported under the name scrollFixView.
        Intrinsics.checkNotNullParameter(builder, "scrollFixView");
        return new PowerAdapterWithScrollFix(recyclerView, builder);
    }
}
