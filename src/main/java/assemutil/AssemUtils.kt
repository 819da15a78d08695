package assemutil

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/** The owners of a cell's view models (see AssemVmHosts). */
object AssemUtils {
    fun getFragmentForAssemVm(owner: LifecycleOwner): Fragment = assemutil.getFragmentForAssemVm(owner)

    fun getFragmentActivityForAssem(context: Context): FragmentActivity = getFragmentActivityForAssemVm(context)
}
