/*
 * Builds LiveLineViewModel objects for Dagger from a stored CricketAPI provider.
 */
package cricket.score.live.line.ui.fragments.liveline;

import cricket.score.live.line.network.CricketAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveLineViewModel_Factory implements Factory<LiveLineViewModel> {
  private final Provider<CricketAPI> apiProvider;

  public LiveLineViewModel_Factory(Provider<CricketAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LiveLineViewModel get() {
    // The provider is asked on every call, so each get() returns a new view model.
    return newInstance(apiProvider.get());
  }

  public static LiveLineViewModel_Factory create(Provider<CricketAPI> apiProvider) {
    return new LiveLineViewModel_Factory(apiProvider);
  }

  /**
   * Lets callers that already hold a CricketAPI build the view model without a provider.
   */
  public static LiveLineViewModel newInstance(CricketAPI api) {
    return new LiveLineViewModel(api);
  }
}
