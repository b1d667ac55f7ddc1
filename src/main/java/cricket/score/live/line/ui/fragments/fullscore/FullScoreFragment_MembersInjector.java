/*
 * Fills the injectable fields of a FullScoreFragment for Dagger. The constructor stores three
 * providers, and injectMembers takes one value from each and writes it into the fragment. The
 * Android injector goes in first, through the shared DaggerFragment step, then the ViewModel
 * factory, then app storage.
 */
package cricket.score.live.line.ui.fragments.fullscore;

import cricket.score.live.line.utils.storage.AppStorage;
import cricket.score.live.line.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class FullScoreFragment_MembersInjector implements MembersInjector<FullScoreFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<AppStorage> appStorageProvider;

  /**
   * The providers are only stored here and none is called until injectMembers, so a null provider
   * fails then with a NullPointerException, not at construction.
   */
  public FullScoreFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<AppStorage> appStorageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.appStorageProvider = appStorageProvider;
  }

  public static MembersInjector<FullScoreFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<AppStorage> appStorageProvider) {
    return new FullScoreFragment_MembersInjector(
        androidInjectorProvider, providerFactoryProvider, appStorageProvider);
  }

  @Override
  public void injectMembers(FullScoreFragment instance) {
    // Each get() runs once per injectMembers call, so injecting the same fragment twice asks every
    // provider again.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
  }

  public static void injectProviderFactory(
      FullScoreFragment instance, ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  /**
   * The qualifier marks that the AppStorage to supply is the one bound under the name "storage".
   */
  @Named("storage")
  public static void injectAppStorage(FullScoreFragment instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }
}
