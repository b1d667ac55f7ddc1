/*
 * Supplies SocketService to the Dagger graph by calling ScoreModule.provideSocketService, which
 * takes no inputs.
 */
package cricket.score.live.line.di.score;

import cricket.score.live.line.network.SocketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreModule_ProvideSocketServiceFactory implements Factory<SocketService> {
  private final ScoreModule module;

  public ScoreModule_ProvideSocketServiceFactory(ScoreModule module) {
    this.module = module;
  }

  @Override
  public SocketService get() {
    // Each call reaches the module again; this class keeps no instance of its own.
    return provideSocketService(module);
  }

  public static ScoreModule_ProvideSocketServiceFactory create(ScoreModule module) {
    return new ScoreModule_ProvideSocketServiceFactory(module);
  }

  public static SocketService provideSocketService(ScoreModule instance) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSocketService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
