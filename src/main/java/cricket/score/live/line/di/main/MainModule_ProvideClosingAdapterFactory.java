/*
 * Supplies ClosedFixturesItemAdapter from the module's provideClosingAdapter; get() delegates to
 * the static helper, which other code can also call directly with a module instance.
 */
package cricket.score.live.line.di.main;

import cricket.score.live.line.ui.adapters.ClosedFixturesItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideClosingAdapterFactory implements Factory<ClosedFixturesItemAdapter> {
  private final MainModule module;

  public MainModule_ProvideClosingAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ClosedFixturesItemAdapter get() {
    return provideClosingAdapter(module);
  }

  public static MainModule_ProvideClosingAdapterFactory create(MainModule module) {
    return new MainModule_ProvideClosingAdapterFactory(module);
  }

  public static ClosedFixturesItemAdapter provideClosingAdapter(MainModule instance) {
    // Null from the module is turned into a NullPointerException, so callers of get() can rely on
    // a non-null adapter.
    return Preconditions.checkNotNull(instance.provideClosingAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
