/*
 * Registers a Dagger subcomponent that can inject a FullScoreFragment through dagger-android. The
 * @Binds @IntoMap method stores the subcomponent's Factory in the injector-factory map under
 * FullScoreFragment's class key, and a DispatchingAndroidInjector looks it up there when that
 * fragment requests injection.
 */
package cricket.score.live.line.di.score;

import cricket.score.live.line.ui.fragments.fullscore.FullScoreFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ScoreFragmentBuildersModule_ContributesScorecardFragment.FullScoreFragmentSubcomponent.class)
public abstract class ScoreFragmentBuildersModule_ContributesScorecardFragment {
    private ScoreFragmentBuildersModule_ContributesScorecardFragment() {}

    @Binds
    @IntoMap
    @ClassKey(FullScoreFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullScoreFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface FullScoreFragmentSubcomponent extends AndroidInjector<FullScoreFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullScoreFragment>{}
    }
}
