/*
 * Log-message supplier that AssemReuseManager.bind gives to Logger2; the text naming the view
 * model and its isInit flag is built only when invoked.
 */
package app.assem;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import kotlin.jvm.internal.Lambda;

final class CellStoreSync extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    final AssemViewModel model;

    CellStoreSync(AssemViewModel model) {
        super(0);
        this.model = model;
    }

    @Override
    public final String invoke() {
        return "cell store item sync to state map: " + String.valueOf(model) + ", isInit: " + model.isInit();
    }
}
