/*
 * Registers FixturesFragment for Dagger's Android injection: the factory of a subcomponent for it
 * is bound into the map keyed by fragment class, which lets an injector look up the right factory
 * from the fragment's runtime class.
 */
package cricket.score.live.line.di.main;

import cricket.score.live.line.ui.fragments.fixtures.FixturesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainFragmentBuildersModule_ContributesFixturesFragment.FixturesFragmentSubcomponent.class
)
public abstract class MainFragmentBuildersModule_ContributesFixturesFragment {
  private MainFragmentBuildersModule_ContributesFixturesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FixturesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FixturesFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules or scope, so every binding it injects comes from its parent.
   */
  @Subcomponent
  public interface FixturesFragmentSubcomponent extends AndroidInjector<FixturesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FixturesFragment> {}
  }
}
