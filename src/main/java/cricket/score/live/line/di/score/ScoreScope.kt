/*
 * Runtime-retained scope; bindings marked with it are cached once per component that declares it.
 */
package cricket.score.live.line.di.score

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ScoreScope
