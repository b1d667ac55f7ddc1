/*
 * Supplies HomePostAdapter by calling the module's provideAdapter on every get(); the factory
 * holds only the module and keeps no instance.
 */
package cricket.score.live.line.di.main;

import cricket.score.live.line.ui.adapters.HomePostAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideAdapterFactory implements Factory<HomePostAdapter> {
  private final MainModule module;

  public MainModule_ProvideAdapterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public HomePostAdapter get() {
    return provideAdapter(module);
  }

  public static MainModule_ProvideAdapterFactory create(MainModule module) {
    return new MainModule_ProvideAdapterFactory(module);
  }

  public static HomePostAdapter provideAdapter(MainModule instance) {
    // A null adapter from the module fails fast here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
