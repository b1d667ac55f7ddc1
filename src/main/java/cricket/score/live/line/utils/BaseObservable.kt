/*
 * Keeps listeners in a concurrent set for subclasses to read. Registering replaces any earlier
 * listener, so the read-only listeners view holds at most one.
 */
package cricket.score.live.line.utils

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

open class BaseObservable<LISTENER_CLASS> {
    private val mListeners: MutableSet<LISTENER_CLASS> = Collections.newSetFromMap(ConcurrentHashMap(1))

    /**
     * Clearing first drops whatever listener was registered before.
     */
    fun registerListener(listener: LISTENER_CLASS) {
        mListeners.clear()
        mListeners.add(listener)
    }

    fun unregisterListener(listener: LISTENER_CLASS) {
        mListeners.remove(listener)
    }

    protected val listeners: Set<LISTENER_CLASS>
        get() = Collections.unmodifiableSet(mListeners)
}
