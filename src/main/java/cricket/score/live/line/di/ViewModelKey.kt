/*
 * Map key for @IntoMap bindings: Dagger gathers each annotated ViewModel binding into a map keyed
 * by that ViewModel's class. It may be used only on methods.
 */
package cricket.score.live.line.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class ViewModelKey(val value: KClass<out ViewModel>)
