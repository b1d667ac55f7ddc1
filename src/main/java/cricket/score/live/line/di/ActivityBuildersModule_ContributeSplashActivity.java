/*
 * Puts a SplashActivity injector into the Dagger graph. The @Binds @IntoMap method adds the nested
 * subcomponent's factory to the injector-factory map, keyed by SplashActivity's class. When a
 * SplashActivity is injected, the lookup in that map returns this factory, which builds a
 * SplashScope subcomponent with SplashModule's bindings.
 */
package cricket.score.live.line.di;

import cricket.score.live.line.di.splash.SplashModule;
import cricket.score.live.line.di.splash.SplashScope;
import cricket.score.live.line.ui.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the SplashActivity subcomponent with this module, so that any component including this
 * module can build SplashActivity injectors.
 */
@Module(
    subcomponents = ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_ContributeSplashActivity {
  /**
   * Dagger reads the module only for its annotations, and the private constructor stops anyone
   * from creating an instance.
   */
  private ActivityBuildersModule_ContributeSplashActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  @SplashScope
  @Subcomponent(modules = SplashModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
