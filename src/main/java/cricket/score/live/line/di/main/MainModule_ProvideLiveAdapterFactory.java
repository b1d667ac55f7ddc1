/*
 * Supplies FixturesItemAdapter through the module's provideLiveAdapter, so the injected type and
 * the module method's name differ; get() calls the module anew each time.
 */
package cricket.score.live.line.di.main;

import cricket.score.live.line.ui.adapters.FixturesItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideLiveAdapterFactory implements Factory<FixturesItemAdapter> {
  private final MainModule module;

  public MainModule_ProvideLiveAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public FixturesItemAdapter get() {
    return provideLiveAdapter(module);
  }

  public static MainModule_ProvideLiveAdapterFactory create(MainModule module) {
    return new MainModule_ProvideLiveAdapterFactory(module);
  }

  public static FixturesItemAdapter provideLiveAdapter(MainModule instance) {
    // If provideLiveAdapter returns null, this throws a NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNull(instance.provideLiveAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
