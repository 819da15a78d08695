package app.subscribe

/**
 * Where an assem view model lives, as assem.vm.assemViewModels resolves it: the hosting activity
 * (ActivityScope), the nearest fragment (AssemVmPermissionScope), the enclosing list item host
 * (ItemHostScope), or the assem's own host (VMScopeFragment, also what a null scope means).
 */
sealed class VMScope {
    object ActivityScope : VMScope()

    object AssemVmPermissionScope : VMScope()

    object ItemHostScope : VMScope()

    object VMScopeFragment : VMScope()
}
