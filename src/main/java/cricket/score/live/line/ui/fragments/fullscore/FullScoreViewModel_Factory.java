/*
 * Builds FullScoreViewModel objects for Dagger, giving each one a CricketAPI taken from the stored
 * provider.
 */
package cricket.score.live.line.ui.fragments.fullscore;

import cricket.score.live.line.network.CricketAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScoreViewModel_Factory implements Factory<FullScoreViewModel> {
  private final Provider<CricketAPI> apiProvider;

  public FullScoreViewModel_Factory(Provider<CricketAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FullScoreViewModel get() {
    // The provider is asked on every call, so each get() builds a new view model.
    return newInstance(apiProvider.get());
  }

  public static FullScoreViewModel_Factory create(Provider<CricketAPI> apiProvider) {
    return new FullScoreViewModel_Factory(apiProvider);
  }

  /**
   * Lets callers that already hold a CricketAPI build the view model without a provider.
   */
  public static FullScoreViewModel newInstance(CricketAPI api) {
    return new FullScoreViewModel(api);
  }
}
