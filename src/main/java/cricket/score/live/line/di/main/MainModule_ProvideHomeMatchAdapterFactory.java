/*
 * Supplies HomeMatchItemAdapter by delegating get() to a static helper that calls the module's
 * provideHomeMatchAdapter; it takes no other dependencies and caches nothing between calls.
 */
package cricket.score.live.line.di.main;

import cricket.score.live.line.ui.adapters.HomeMatchItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideHomeMatchAdapterFactory implements Factory<HomeMatchItemAdapter> {
  private final MainModule module;

  public MainModule_ProvideHomeMatchAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public HomeMatchItemAdapter get() {
    return provideHomeMatchAdapter(module);
  }

  public static MainModule_ProvideHomeMatchAdapterFactory create(MainModule module) {
    return new MainModule_ProvideHomeMatchAdapterFactory(module);
  }

  public static HomeMatchItemAdapter provideHomeMatchAdapter(MainModule instance) {
    // The null check turns a null adapter into a NullPointerException with this message at the
    // point of provision.
    return Preconditions.checkNotNull(instance.provideHomeMatchAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
