// Stand-in for the repository kit's provider contract: a provider class hands out the operator (the
// repository implementation) that repokit.repository(ProviderClass::class) gives its callers.
package registry

interface OperatorProvider<T> {
    fun getOperator(): T
}
