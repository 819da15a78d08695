package im.business;

/** What holds the IM business's coroutine scope (im.core.ImScopeHolder: one on the Default dispatcher); it declares nothing of its own. */
public interface ScopeProvider {
}
