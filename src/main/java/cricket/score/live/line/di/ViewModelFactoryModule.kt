/*
 * Routes every injection of ViewModelProvider.Factory to ViewModelProviderFactory, without needing
 * a provider method.
 */
package cricket.score.live.line.di

import androidx.lifecycle.ViewModelProvider
import cricket.score.live.line.viewmodels.ViewModelProviderFactory
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {

    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelProviderFactory): ViewModelProvider.Factory
}
