// Stand-in for the repository kit's property delegate: `by repository(ProviderClass::class)` makes
// the provider (its no-argument constructor) on first read and holds it in a RepoHolder.
@file:JvmName("RepositoryKt")

package repokit

import registry.OperatorProvider
import kotlin.reflect.KClass

fun <T> repository(provider: KClass<out OperatorProvider<out T>>): Lazy<RepoHolder<T>> = lazy {
    val constructor = provider.java.getDeclaredConstructor()
    constructor.isAccessible = true
    RepoHolder(constructor.newInstance())
}
