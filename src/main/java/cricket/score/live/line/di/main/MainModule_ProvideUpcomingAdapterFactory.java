/*
 * Supplies UpcomingFixturesItemAdapter from the module's provideUpcomingAdapter: the constructor
 * and create() only store the module, and get() calls through the static helper each time.
 */
package cricket.score.live.line.di.main;

import cricket.score.live.line.ui.adapters.UpcomingFixturesItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideUpcomingAdapterFactory implements Factory<UpcomingFixturesItemAdapter> {
  private final MainModule module;

  public MainModule_ProvideUpcomingAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public UpcomingFixturesItemAdapter get() {
    return provideUpcomingAdapter(module);
  }

  public static MainModule_ProvideUpcomingAdapterFactory create(MainModule module) {
    return new MainModule_ProvideUpcomingAdapterFactory(module);
  }

  public static UpcomingFixturesItemAdapter provideUpcomingAdapter(MainModule instance) {
    // Rejects a null result with a NullPointerException, keeping the non-null contract of the
    // module's provider method.
    return Preconditions.checkNotNull(instance.provideUpcomingAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
