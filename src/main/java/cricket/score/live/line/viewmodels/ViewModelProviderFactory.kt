/*
 * Builds ViewModel instances for the lifecycle framework from an injected map of classes to
 * providers; create throws IllegalArgumentException when no entry matches and wraps any provider
 * failure in a RuntimeException.
 */
package cricket.score.live.line.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelProviderFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>,
            @JvmSuppressWildcards
            Provider<ViewModel>>
    ) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            // Fallback when there is no exact key: the first key, in the map's iteration order,
            // that is a subclass of the requested type wins.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) throw  IllegalArgumentException("unknown model class " + modelClass)

        try{
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }


}
