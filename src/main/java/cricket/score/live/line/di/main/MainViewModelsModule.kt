/*
 * Registers HomeViewModel and FixturesViewModel in the class-keyed ViewModel map. That map is
 * visible only within MainActivity's subcomponent and its fragments.
 */
package cricket.score.live.line.di.main

import androidx.lifecycle.ViewModel
import cricket.score.live.line.di.ViewModelKey
import cricket.score.live.line.ui.fragments.fixtures.FixturesViewModel
import cricket.score.live.line.ui.fragments.home.HomeViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MainViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FixturesViewModel::class)
    abstract fun bindFixturesViewModel(viewModel: FixturesViewModel): ViewModel

}
