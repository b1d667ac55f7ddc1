/*
 * Wires MainActivity into Dagger's Android injection: an abstract binding places the factory of a
 * per-activity subcomponent into a map keyed by the activity class, and that subcomponent installs
 * the fragment, view-model and main modules.
 */
package cricket.score.live.line.di;

import cricket.score.live.line.di.main.MainFragmentBuildersModule;
import cricket.score.live.line.di.main.MainModule;
import cricket.score.live.line.di.main.MainScope;
import cricket.score.live.line.di.main.MainViewModelsModule;
import cricket.score.live.line.ui.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_ContributeMainActivity {
  private ActivityBuildersModule_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  @MainScope
  @Subcomponent(
      modules = {
        MainFragmentBuildersModule.class,
        MainViewModelsModule.class,
        MainModule.class
      }
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
