/*
 * Supplies the Retrofit instance from the module's provideRetrofitNewsInstance, with no other
 * inputs; create() and the constructor only capture the module.
 */
package cricket.score.live.line.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRetrofitNewsInstanceFactory implements Factory<Retrofit> {
  private final AppModule module;

  public AppModule_ProvideRetrofitNewsInstanceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitNewsInstance(module);
  }

  public static AppModule_ProvideRetrofitNewsInstanceFactory create(AppModule module) {
    return new AppModule_ProvideRetrofitNewsInstanceFactory(module);
  }

  public static Retrofit provideRetrofitNewsInstance(AppModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // rather than letting null reach an injection site.
    return Preconditions.checkNotNull(instance.provideRetrofitNewsInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
