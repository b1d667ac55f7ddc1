/*
 * Fills the two injectable parts of a MainActivity. These are the dagger-android injector,
 * inherited from DaggerAppCompatActivity, and the AppStorage field. injectMembers takes a fresh
 * value from each provider on every call. The static create and injectAppStorage methods let a
 * caller build the injector or set the storage field on its own.
 */
package cricket.score.live.line.ui;

import cricket.score.live.line.utils.storage.AppStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppStorage> appStorageProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppStorage> appStorageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appStorageProvider = appStorageProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppStorage> appStorageProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, appStorageProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // This sets the base class's DispatchingAndroidInjector, which later resolves injection for
    // fragments hosted by this activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
  }

  /**
   * The "storage" qualifier matches the field's, so only the AppStorage bound under that name is
   * used. The field is assigned directly and must be visible within the package.
   */
  @Named("storage")
  public static void injectAppStorage(MainActivity instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }
}
