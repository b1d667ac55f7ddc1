/*
 * Defines a javax.inject scope annotation, kept at runtime and marked as documented.
 */
package cricket.score.live.line.di.splash

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SplashScope
