/*
 * Builds the CricketAPI from a Retrofit instance: get() pulls Retrofit from its provider, passes
 * it to the module's provideCricketApi, and returns the result after a null check. Whether
 * Retrofit is shared or rebuilt on each call depends on the provider passed in, not on this class.
 */
package cricket.score.live.line.di.main;

import cricket.score.live.line.network.CricketAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideCricketApiFactory implements Factory<CricketAPI> {
  private final MainModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MainModule_ProvideCricketApiFactory(MainModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CricketAPI get() {
    // The Retrofit dependency is resolved lazily, only when an API object is actually requested,
    // and before the module method runs.
    return provideCricketApi(module, retrofitProvider.get());
  }

  public static MainModule_ProvideCricketApiFactory create(MainModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MainModule_ProvideCricketApiFactory(module, retrofitProvider);
  }

  public static CricketAPI provideCricketApi(MainModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCricketApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
