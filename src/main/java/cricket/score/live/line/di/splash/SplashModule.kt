/*
 * Declares an empty Dagger module that contributes no bindings or providers.
 */
package cricket.score.live.line.di.splash

import dagger.Module

@Module
class SplashModule
