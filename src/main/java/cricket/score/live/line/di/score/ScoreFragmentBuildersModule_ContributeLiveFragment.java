/*
 * Registers a Dagger subcomponent that can inject a LiveLineFragment through dagger-android. The
 * subcomponent's Factory is bound into the map of injector factories under the LiveLineFragment
 * class key, so a DispatchingAndroidInjector can find it when that fragment asks to be injected.
 */
package cricket.score.live.line.di.score;

import cricket.score.live.line.ui.fragments.liveline.LiveLineFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ScoreFragmentBuildersModule_ContributeLiveFragment.LiveLineFragmentSubcomponent.class)
public abstract class ScoreFragmentBuildersModule_ContributeLiveFragment {
    /**
     * The private constructor stops instances being made; Dagger only reads this module's
     * annotations and abstract bindings.
     */
    private ScoreFragmentBuildersModule_ContributeLiveFragment() {}

    @Binds
    @IntoMap
    @ClassKey(LiveLineFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LiveLineFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface LiveLineFragmentSubcomponent extends AndroidInjector<LiveLineFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LiveLineFragment>{}
    }
}
