// Stand-in for the repository kit's holder: get() answers the operator of the provider it was made
// from (one provider per holder, so the same operator on every call).
package repokit

import registry.OperatorProvider

class RepoHolder<T>(private val provider: OperatorProvider<out T>) {
    fun get(): T = provider.getOperator()
}
