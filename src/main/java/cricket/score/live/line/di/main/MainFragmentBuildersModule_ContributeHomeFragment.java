/*
 * Registers HomeFragment for Dagger's Android injection by mapping its class to the factory of an
 * unscoped subcomponent; the subcomponent declares no modules, so it sees only the bindings of the
 * component it is created from.
 */
package cricket.score.live.line.di.main;

import cricket.score.live.line.ui.fragments.home.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainFragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.class
)
public abstract class MainFragmentBuildersModule_ContributeHomeFragment {
  private MainFragmentBuildersModule_ContributeHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  /**
   * No scope annotation, so nothing is cached per fragment.
   */
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
