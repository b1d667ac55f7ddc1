/*
 * Fills a SplashActivity's injectable members. The dagger-android injector goes to its
 * DaggerAppCompatActivity base, and AppStorage goes to its own field. injectMembers takes one
 * value from each provider per call, so providers that are not scoped give a new object every
 * time. It then assigns the values in that order.
 */
package cricket.score.live.line.ui;

import cricket.score.live.line.utils.storage.AppStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppStorage> appStorageProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppStorage> appStorageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appStorageProvider = appStorageProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppStorage> appStorageProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, appStorageProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base-class injector is set first. DaggerAppCompatActivity later uses it to inject
    // fragments attached to this activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
  }

  @Named("storage")
  public static void injectAppStorage(SplashActivity instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }
}
