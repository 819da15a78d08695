/*
 * Mirrors the shared panel height onto its own view, writing each emitted height into the layout
 * params and requesting a new layout pass.
 */
package chat.panel

import android.view.View
import androidx.lifecycle.lifecycleScope
import assem.BaseAssem
import app.subscribe.VMScope
import assem.vm.assemViewModels
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel
import kotlinx.coroutines.launch

class DummyPanel : BaseAssem() {

  private val panelStateVm by assemViewModels<PanelStateViewModel>(scopeOwner = VMScope.AssemVmPermissionScope)

  override fun onViewCreated(view: View) {
    super.onViewCreated(view)
    lifecycleScope.launch {
      panelStateVm.heightFlow.collect { height ->
        view.layoutParams.height = height
        view.requestLayout()
      }
    }
  }
}
