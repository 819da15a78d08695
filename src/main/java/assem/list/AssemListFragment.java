/*
 * Base fragment for list screens built on a view binding. Once the view is created and the
 * superclass has handled it, it passes itself as the presenter to the shared list setup. That
 * setup wires the list state and configuration into the view model.
 */
package assem.list;

import android.view.View;

import com.bytedance.snail.common.base.assem.AssemListViewModel2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public abstract class AssemListFragment<BINDING extends ViewBinding, VM extends AssemListViewModel2<? extends AssemListStateHolder<?>, ?, ?>> extends BindingContentAssem<BINDING> implements AssemListPresenter<VM> {
    public Map<Integer, View> viewCache;

    public AssemListFragment() {
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Delegates to the static binder so fragments and other presenters share one setup path.
     */
    public void setUpListState() {
        AssemListPresenter.ListConfigBinder.setUpListState(this);
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        setUpListState();
    }
}
