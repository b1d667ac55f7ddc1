/*
 * Fills the injectable fields of a FullScoreCardActivity from three providers: the dagger-android
 * injector, AppStorage and ViewModelProviderFactory. injectMembers takes one value from each
 * provider on every call and assigns it. The injector goes through DaggerAppCompatActivity's own
 * helper. The other two values are written straight into the activity's fields by the static
 * helpers below.
 */
package cricket.score.live.line.ui;

import cricket.score.live.line.utils.storage.AppStorage;
import cricket.score.live.line.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class FullScoreCardActivity_MembersInjector implements MembersInjector<FullScoreCardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public FullScoreCardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appStorageProvider = appStorageProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<FullScoreCardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new FullScoreCardActivity_MembersInjector(androidInjectorProvider, appStorageProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(FullScoreCardActivity instance) {
    // This sets the DispatchingAndroidInjector that DaggerAppCompatActivity gives to fragments
    // asking to be injected. It comes before the subclass's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  @Named("storage")
  public static void injectAppStorage(FullScoreCardActivity instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }

  /**
   * This helper carries no qualifier, so it takes the graph's unqualified ViewModelProviderFactory
   * binding and stores it as given.
   */
  public static void injectProviderFactory(FullScoreCardActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
