/*
 * Registers LiveLineViewModel and FullScoreViewModel in FullScoreCardActivity's subcomponent. This
 * adds two class-keyed entries to the ViewModel provider map injected there.
 */
package cricket.score.live.line.di.score

import androidx.lifecycle.ViewModel
import cricket.score.live.line.di.ViewModelKey
import cricket.score.live.line.ui.fragments.fullscore.FullScoreViewModel
import cricket.score.live.line.ui.fragments.liveline.LiveLineViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ScoreViewModelsModule {

    /**
     * Duplicate keys in one map fail at compile time, so each view model class can be bound only
     * once per component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiveLineViewModel::class)
    abstract fun bindLiveViewModel(viewModel: LiveLineViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(FullScoreViewModel::class)
    abstract fun bindFullScoreViewModel(viewModel: FullScoreViewModel): ViewModel


}
