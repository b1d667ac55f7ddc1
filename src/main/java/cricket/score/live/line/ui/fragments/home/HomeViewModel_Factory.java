/*
 * Lets Dagger delay building HomeViewModel: each get() takes a CricketAPI from the provider and
 * builds a new view model. newInstance builds one directly from an API the caller already holds.
 */
package cricket.score.live.line.ui.fragments.home;

import cricket.score.live.line.network.CricketAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HomeViewModel with a CricketAPI taken from the provider.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<CricketAPI> apiProvider;

  public HomeViewModel_Factory(Provider<CricketAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<CricketAPI> apiProvider) {
    return new HomeViewModel_Factory(apiProvider);
  }

  public static HomeViewModel newInstance(CricketAPI api) {
    return new HomeViewModel(api);
  }
}
