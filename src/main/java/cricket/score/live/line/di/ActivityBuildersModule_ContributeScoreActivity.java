/*
 * Wires FullScoreCardActivity into Dagger's Android injection the same way: its subcomponent
 * factory goes into the class-keyed injector map, and the subcomponent installs the score
 * fragment, view-model and score modules.
 */
package cricket.score.live.line.di;

import cricket.score.live.line.di.main.MainScope;
import cricket.score.live.line.di.score.ScoreFragmentBuildersModule;
import cricket.score.live.line.di.score.ScoreModule;
import cricket.score.live.line.di.score.ScoreViewModelsModule;
import cricket.score.live.line.ui.FullScoreCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuildersModule_ContributeScoreActivity.FullScoreCardActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_ContributeScoreActivity {
  private ActivityBuildersModule_ContributeScoreActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FullScoreCardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullScoreCardActivitySubcomponent.Factory builder);

  /**
   * The subcomponent reuses the MainScope annotation, so bindings marked with it are kept once per
   * subcomponent instance rather than once per request.
   */
  @MainScope
  @Subcomponent(
      modules = {
        ScoreFragmentBuildersModule.class,
        ScoreViewModelsModule.class,
        ScoreModule.class
      }
  )
  public interface FullScoreCardActivitySubcomponent extends AndroidInjector<FullScoreCardActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FullScoreCardActivity> {}
  }
}
