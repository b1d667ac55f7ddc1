/*
 * Fills the injectable fields of a LiveLineFragment for Dagger: the Android injector, the
 * ViewModel factory, app storage and the socket service. The constructor keeps the providers, and
 * only injectMembers reads them. It calls get() once on each per call and assigns the results
 * straight to the fragment's fields.
 */
package cricket.score.live.line.ui.fragments.liveline;

import cricket.score.live.line.network.SocketService;
import cricket.score.live.line.utils.storage.AppStorage;
import cricket.score.live.line.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class LiveLineFragment_MembersInjector implements MembersInjector<LiveLineFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<SocketService> socketServiceProvider;

  /**
   * Stores the providers without checks. A null one throws a NullPointerException only when
   * injectMembers runs.
   */
  public LiveLineFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<SocketService> socketServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.appStorageProvider = appStorageProvider;
    this.socketServiceProvider = socketServiceProvider;
  }

  public static MembersInjector<LiveLineFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<SocketService> socketServiceProvider) {
    return new LiveLineFragment_MembersInjector(
        androidInjectorProvider,
        providerFactoryProvider,
        appStorageProvider,
        socketServiceProvider);
  }

  @Override
  public void injectMembers(LiveLineFragment instance) {
    // Runs before the three field assignments below, so the Android injector is already in place
    // when the fragment's own fields are set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectAppStorage(instance, appStorageProvider.get());
    injectSocketService(instance, socketServiceProvider.get());
  }

  public static void injectProviderFactory(
      LiveLineFragment instance, ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  /**
   * The qualifier marks that the AppStorage to supply is the one bound under the name "storage".
   */
  @Named("storage")
  public static void injectAppStorage(LiveLineFragment instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }

  /**
   * Assigns the field directly and keeps whatever SocketService reference it is given, including
   * null.
   */
  public static void injectSocketService(LiveLineFragment instance, SocketService socketService) {
    instance.socketService = socketService;
  }
}
