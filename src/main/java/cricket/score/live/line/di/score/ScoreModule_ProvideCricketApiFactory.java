/*
 * Supplies CricketAPI to the Dagger graph by handing a Retrofit taken from its provider to
 * ScoreModule.provideCricketApi. get() and the static create and provideCricketApi methods all
 * lead to that one module call.
 */
package cricket.score.live.line.di.score;

import cricket.score.live.line.network.CricketAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScoreModule_ProvideCricketApiFactory implements Factory<CricketAPI> {
  private final ScoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ScoreModule_ProvideCricketApiFactory(ScoreModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CricketAPI get() {
    // Nothing is cached: each get() asks the Retrofit provider again and calls the module again.
    return provideCricketApi(module, retrofitProvider.get());
  }

  public static ScoreModule_ProvideCricketApiFactory create(ScoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ScoreModule_ProvideCricketApiFactory(module, retrofitProvider);
  }

  public static CricketAPI provideCricketApi(ScoreModule instance, Retrofit retrofit) {
    // A null result from the module fails at once with a NullPointerException carrying this
    // message, instead of being handed to an injection site.
    return Preconditions.checkNotNull(instance.provideCricketApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
