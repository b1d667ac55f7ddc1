/*
 * Supplies AppStorage to Dagger: get() first obtains the Application from its provider, then hands
 * it to the module's provideAppStorage, and the static helper rejects a null result with a
 * NullPointerException carrying a fixed message.
 */
package cricket.score.live.line.di;

import android.app.Application;

import cricket.score.live.line.utils.storage.AppStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppStorageFactory implements Factory<AppStorage> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppStorageFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppStorage get() {
    // Nothing is cached here: every get() asks the module again, so any single-instance behaviour
    // is left to whatever wraps this factory.
    return provideAppStorage(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppStorageFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppStorageFactory(module, applicationProvider);
  }

  public static AppStorage provideAppStorage(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideAppStorage(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
