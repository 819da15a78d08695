package assem.vm

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bytedance.assem.arch.core.AssemSupervisor
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.arch.reused.assemble.AssemblerHolder
import store.Assem
import kotlin.reflect.KClass
import app.ext.MainThreadKt

/** Runs block now on the main thread, else posts it there. */
fun runOnMainThread(block: () -> Unit) = MainThreadKt.runOnMainThread(block)

/** Posts block to the main thread, to run after the current assemble step. */
fun postAssembleTask(block: () -> Unit) {
    MainThreadKt.getMainHandler().post(block)
}

/**
 * Assembles into this fragment: block adds hierarchy data and assems to it through the activity's
 * Assembler. The fragment's node goes when its view goes, or with destroyOnDetach when the
 * fragment itself goes.
 */
@JvmOverloads
fun Fragment.assemble(destroyOnDetach: Boolean = false, block: Assembler.() -> Unit) {
    val assembler = AssemblerHolder.INSTANCE.getAssembler(requireActivity())
    val isNew = assembler.getSupervisor(this) == null
    val supervisor = assembler.supervisorOf(this)
    if (isNew && !destroyOnDetach && view != null) {
        val fragment = this
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                supervisor.destroy()
                assembler.release(fragment)
            }
        })
    }
    assembler.block()
}

/** Assembles into this activity. */
fun FragmentActivity.assemble(block: Assembler.() -> Unit) {
    val assembler = AssemblerHolder.INSTANCE.getAssembler(this)
    assembler.supervisorOf(this)
    assembler.block()
}

/** Assembles into this assem; nothing happens while it has no activity. */
fun Assem.assemble(block: Assembler.() -> Unit) {
    val activity = activity ?: return
    val assembler = AssemblerHolder.INSTANCE.getAssembler(activity)
    assembler.supervisorOf(this)
    assembler.block()
}

/** The supervisor of the assems assembled into this assem, or null. */
fun findSupervisor(assem: Assem): AssemSupervisor? {
    val activity = assem.activity ?: return null
    return AssemblerHolder.INSTANCE.getAssembler(activity).getSupervisor(assem)
}

/** Ends and takes out the assem of that class and name (tag) assembled into this assem. */
fun Assem.disassemble(assemClass: KClass<out Assem>, name: String?) {
    val supervisor = findSupervisor(this) ?: return
    supervisor.assemList.firstOrNull { assemClass.isInstance(it) && it.assemTag == name }?.let { supervisor.remove(it) }
}
