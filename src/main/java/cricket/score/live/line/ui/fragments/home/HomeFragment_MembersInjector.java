/*
 * Fills the five injectable fields of a HomeFragment for Dagger. The constructor stores providers
 * for the Android injector, the ViewModel factory, the match and post adapters and the socket
 * service. They are only read in injectMembers, which takes one value from each in declaration
 * order and assigns it. Each static inject method sets a single field, so it can be called on its
 * own, as injectMembers does.
 */
package cricket.score.live.line.ui.fragments.home;

import cricket.score.live.line.network.SocketService;
import cricket.score.live.line.ui.adapters.HomeMatchItemAdapter;
import cricket.score.live.line.ui.adapters.HomePostAdapter;
import cricket.score.live.line.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<HomeMatchItemAdapter> adapterProvider;

  private final Provider<HomePostAdapter> postAdapterProvider;

  private final Provider<SocketService> socketServiceProvider;

  /**
   * No argument is checked here. A null provider is only found when injectMembers calls get() on
   * it, which throws a NullPointerException.
   */
  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<HomeMatchItemAdapter> adapterProvider,
      Provider<HomePostAdapter> postAdapterProvider,
      Provider<SocketService> socketServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.postAdapterProvider = postAdapterProvider;
    this.socketServiceProvider = socketServiceProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<HomeMatchItemAdapter> adapterProvider,
      Provider<HomePostAdapter> postAdapterProvider,
      Provider<SocketService> socketServiceProvider) {
    return new HomeFragment_MembersInjector(
        androidInjectorProvider,
        providerFactoryProvider,
        adapterProvider,
        postAdapterProvider,
        socketServiceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The shared DaggerFragment step sets the Android injector first. The four fields below follow
    // in a fixed order, each from its own get() on every call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPostAdapter(instance, postAdapterProvider.get());
    injectSocketService(instance, socketServiceProvider.get());
  }

  public static void injectProviderFactory(
      HomeFragment instance, ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  /**
   * Writes the field directly, so HomeFragment.adapter must be reachable from this package. A null
   * adapter is stored as it is.
   */
  public static void injectAdapter(HomeFragment instance, HomeMatchItemAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPostAdapter(HomeFragment instance, HomePostAdapter postAdapter) {
    instance.postAdapter = postAdapter;
  }

  public static void injectSocketService(HomeFragment instance, SocketService socketService) {
    instance.socketService = socketService;
  }
}
