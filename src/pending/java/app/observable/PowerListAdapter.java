package app.observable;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.ies.powerlist.PowerCell;

import item.DiffItem;

import page.PageSourceState;

import oblevio.ObleVioState;

/**
 * 组件列表适配器。
 */
public abstract class PowerListAdapter extends RecyclerView.Adapter<PowerCell<? extends DiffItem>> {
    /**
     * 列表单元注册表。
     */
    public abstract ObservableList<DiffItem> getCellRegistry();

    /**
     * 注册列表单元。
     */
    public abstract void registerCells(Class<? extends PowerCell<?>>... cells);

    /**
     * 清空列表单元。
     */
    public abstract void clearCells();

    /**
     * 绑定页面状态源。
     */
    public abstract void bindPageState(PageSourceState pageSource, ObleVioState pageState);

    /**
     * 添加头部视图。
     */
    public abstract void bindHeader(View header);

    /**
     * 绑定生命周期。
     */
    public abstract void attachLifecycle(LifecycleOwner owner);

}
