/*
 * Supplies SocketService from the module's provideSocketService; get() delegates to the static
 * helper, and with no caching here each call asks the module for a service again.
 */
package cricket.score.live.line.di.main;

import cricket.score.live.line.network.SocketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideSocketServiceFactory implements Factory<SocketService> {
  private final MainModule module;

  public MainModule_ProvideSocketServiceFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public SocketService get() {
    return provideSocketService(module);
  }

  public static MainModule_ProvideSocketServiceFactory create(MainModule module) {
    return new MainModule_ProvideSocketServiceFactory(module);
  }

  public static SocketService provideSocketService(MainModule instance) {
    // A null service from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSocketService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
