/*
 * Builds the app's dependency graph in three levels: a root component, one subcomponent per
 * activity, and one subcomponent per fragment. Injection starts when BaseApplication is passed to
 * inject. That gives it a dispatching injector keyed by activity class; each activity then finds
 * its subcomponent factory in that map, builds a subcomponent and is injected, and its fragments
 * do the same through the activity's wider map. Objects wrapped in DoubleCheck are made on first
 * use and then reused for the life of the component that holds them. ViewModel providers are not
 * wrapped, so each get builds a new view model. The root must be created through builder() with an
 * Application before any of this runs.
 */
package cricket.score.live.line.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import cricket.score.live.line.BaseApplication;
import cricket.score.live.line.di.main.MainFragmentBuildersModule_ContributeHomeFragment;
import cricket.score.live.line.di.main.MainFragmentBuildersModule_ContributesFixturesFragment;
import cricket.score.live.line.di.main.MainModule;
import cricket.score.live.line.di.main.MainModule_ProvideAdapterFactory;
import cricket.score.live.line.di.main.MainModule_ProvideClosingAdapterFactory;
import cricket.score.live.line.di.main.MainModule_ProvideCricketApiFactory;
import cricket.score.live.line.di.main.MainModule_ProvideHomeMatchAdapterFactory;
import cricket.score.live.line.di.main.MainModule_ProvideLiveAdapterFactory;
import cricket.score.live.line.di.main.MainModule_ProvideSocketServiceFactory;
import cricket.score.live.line.di.main.MainModule_ProvideUpcomingAdapterFactory;
import cricket.score.live.line.di.score.ScoreFragmentBuildersModule_ContributeLiveFragment;
import cricket.score.live.line.di.score.ScoreFragmentBuildersModule_ContributesScorecardFragment;
import cricket.score.live.line.di.score.ScoreModule;
import cricket.score.live.line.di.score.ScoreModule_ProvideCricketApiFactory;
import cricket.score.live.line.di.score.ScoreModule_ProvideSocketServiceFactory;
import cricket.score.live.line.network.CricketAPI;
import cricket.score.live.line.network.SocketService;
import cricket.score.live.line.ui.FullScoreCardActivity;
import cricket.score.live.line.ui.FullScoreCardActivity_MembersInjector;
import cricket.score.live.line.ui.MainActivity;
import cricket.score.live.line.ui.MainActivity_MembersInjector;
import cricket.score.live.line.ui.SplashActivity;
import cricket.score.live.line.ui.SplashActivity_MembersInjector;
import cricket.score.live.line.ui.adapters.ClosedFixturesItemAdapter;
import cricket.score.live.line.ui.adapters.FixturesItemAdapter;
import cricket.score.live.line.ui.adapters.HomeMatchItemAdapter;
import cricket.score.live.line.ui.adapters.HomePostAdapter;
import cricket.score.live.line.ui.adapters.UpcomingFixturesItemAdapter;
import cricket.score.live.line.ui.fragments.fixtures.FixturesFragment;
import cricket.score.live.line.ui.fragments.fixtures.FixturesFragment_MembersInjector;
import cricket.score.live.line.ui.fragments.fixtures.FixturesViewModel;
import cricket.score.live.line.ui.fragments.fixtures.FixturesViewModel_Factory;
import cricket.score.live.line.ui.fragments.fullscore.FullScoreFragment;
import cricket.score.live.line.ui.fragments.fullscore.FullScoreFragment_MembersInjector;
import cricket.score.live.line.ui.fragments.fullscore.FullScoreViewModel;
import cricket.score.live.line.ui.fragments.fullscore.FullScoreViewModel_Factory;
import cricket.score.live.line.ui.fragments.home.HomeFragment;
import cricket.score.live.line.ui.fragments.home.HomeFragment_MembersInjector;
import cricket.score.live.line.ui.fragments.home.HomeViewModel;
import cricket.score.live.line.ui.fragments.home.HomeViewModel_Factory;
import cricket.score.live.line.ui.fragments.liveline.LiveLineFragment;
import cricket.score.live.line.ui.fragments.liveline.LiveLineFragment_MembersInjector;
import cricket.score.live.line.ui.fragments.liveline.LiveLineViewModel;
import cricket.score.live.line.ui.fragments.liveline.LiveLineViewModel_Factory;
import cricket.score.live.line.utils.storage.AppStorage;
import cricket.score.live.line.viewmodels.ViewModelProviderFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The map builders below cast each Provider through the raw type, because a Provider of one
 * specific factory type is not a Provider<AndroidInjector.Factory<?>> under Java's invariant
 * generics. This annotation silences the unchecked and rawtypes warnings those casts raise.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Wraps the single Application given to the builder; InstanceFactory hands back that same object
  // on every get.
  private Provider<Application> applicationProvider;

  // Cached by DoubleCheck, so there is one AppStorage per root component. MainActivity,
  // SplashActivity, FullScoreCardActivity, LiveLineFragment and FullScoreFragment all receive this
  // same instance.
  private Provider<AppStorage> provideAppStorageProvider;

  // One Retrofit per root component. Both the main and the score subcomponents build their
  // CricketAPI from it, so every CricketAPI in the app shares this Retrofit.
  private Provider<Retrofit> provideRetrofitNewsInstanceProvider;

  // The anonymous provider returns a new factory object on every get. The factory has no fields,
  // and each create call on it yields a fresh MainActivitySubcomponentImpl.
  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  // Besides the root map, both activity subcomponents put this field in their own maps, so their
  // injectors can still resolve activity classes.
  private Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  // Read by the root map and by both activity subcomponents' maps, like the other two activity
  // factory providers.
  private Provider<ActivityBuildersModule_ContributeScoreActivity.FullScoreCardActivitySubcomponent.Factory>
      fullScoreCardActivitySubcomponentFactoryProvider;

  // Private, so the only route in is builder(), which refuses to build without an Application.
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {

    initialize(appModuleParam, applicationParam);
  }

  // Call application(...) and then build(); build throws if application was never called.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // The root map holds only the three activity classes, and its capacity of 3 matches the three
  // puts. A class with no key here, such as any fragment, gets no factory from this map.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(FullScoreCardActivity.class, (Provider) fullScoreCardActivitySubcomponentFactoryProvider)
        .build();
  }

  // Builds a fresh map and a fresh injector on every call. The second map, keyed by string, is
  // empty, so lookups go by class alone.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Runs once, from the constructor. The three activity factory providers depend on nothing; the
  // objects they return are made only when get is called during activity injection.
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
            return new SplashActivitySubcomponentFactory();
          }
        };
    this.fullScoreCardActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeScoreActivity.FullScoreCardActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeScoreActivity.FullScoreCardActivitySubcomponent.Factory get() {
            return new FullScoreCardActivitySubcomponentFactory();
          }
        };
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Reads applicationProvider, so it must stay after that assignment. The create call captures
    // the field's value at this moment; with the order swapped it would capture null.
    this.provideAppStorageProvider =
        DoubleCheck.provider(
            AppModule_ProvideAppStorageFactory.create(appModuleParam, applicationProvider));
    // Needs only the module. DoubleCheck defers building Retrofit until the first CricketAPI is
    // requested, not app startup.
    this.provideRetrofitNewsInstanceProvider =
        DoubleCheck.provider(AppModule_ProvideRetrofitNewsInstanceFactory.create(appModuleParam));
  }

  // Called with the app at startup. It only sets the application's android injector, which later
  // routes each activity to its own subcomponent.
  @Override
  public void inject(BaseApplication baseApplication) {
    injectBaseApplication(baseApplication);
  }

  // Returns the instance for chaining; inject ignores the result.
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Each create builds a new MainModule and a new subcomponent. So everything MainModule provides
  // lives as long as one MainActivity's subcomponent, not the whole app.
  private final class MainActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      // A null activity fails here with NullPointerException instead of producing a subcomponent.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(new MainModule(), activity);
    }
  }

  // SplashActivity gets no module of its own; its subcomponent uses only root bindings.
  private final class SplashActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent
          .Factory {
    @Override
    public ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      // Rejects a null activity with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  // Per-MainActivity graph: a CricketAPI built on the root Retrofit, one SocketService, four
  // adapter types, and factories for the HomeFragment and FixturesFragment subcomponents. Its
  // fragments reach these fields through the enclosing instance.
  private final class MainActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<MainFragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent
            .Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributesFixturesFragment
            .FixturesFragmentSubcomponent.Factory>
        fixturesFragmentSubcomponentFactoryProvider;

    /**
     * One CricketAPI per MainActivity subcomponent, shared by every HomeViewModel and
     * FixturesViewModel made under it.
     */
    private Provider<CricketAPI> provideCricketApiProvider;

    private Provider<HomeMatchItemAdapter> provideHomeMatchAdapterProvider;

    private Provider<HomePostAdapter> provideAdapterProvider;

    /**
     * Cached, so HomeFragment and FixturesFragment under the same MainActivity receive the same
     * SocketService object.
     */
    private Provider<SocketService> provideSocketServiceProvider;

    /**
     * Each adapter provider here is cached. A fragment injected again under the same activity
     * subcomponent gets back the same adapter instance it had before.
     */
    private Provider<FixturesItemAdapter> provideLiveAdapterProvider;

    private Provider<UpcomingFixturesItemAdapter> provideUpcomingAdapterProvider;

    private Provider<ClosedFixturesItemAdapter> provideClosingAdapterProvider;

    private MainActivitySubcomponentImpl(
        MainModule mainModuleParam, MainActivity mainActivityParam) {

      initialize(mainModuleParam, mainActivityParam);
    }

    /**
     * Five entries: the three activities again plus the two fragments this activity hosts,
     * matching capacity 5. Repeating the activity keys means this one injector resolves activities
     * as well as HomeFragment and FixturesFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
          .put(
              MainActivity.class,
              (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(
              SplashActivity.class,
              (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(
              FullScoreCardActivity.class,
              (Provider) DaggerAppComponent.this.fullScoreCardActivitySubcomponentFactoryProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
          .put(FixturesFragment.class, (Provider) fixturesFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * The two fragment subcomponents below define no method of this name, so their calls land
     * here. That means fragments nested in them resolve against this five-entry map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The CricketAPI provider is assigned here, before any fragment subcomponent reads it. Those
     * reads happen in the fragments' own initialize, which runs only later, at fragment injection.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final MainModule mainModuleParam, final MainActivity mainActivityParam) {
      this.homeFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory
                get() {
              return new HomeFragmentSubcomponentFactory();
            }
          };
      this.fixturesFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBuildersModule_ContributesFixturesFragment.FixturesFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributesFixturesFragment.FixturesFragmentSubcomponent
                    .Factory
                get() {
              return new FixturesFragmentSubcomponentFactory();
            }
          };
      // Passes the Retrofit provider rather than its value, so building CricketAPI is what first
      // triggers building Retrofit.
      this.provideCricketApiProvider =
          DoubleCheck.provider(
              MainModule_ProvideCricketApiFactory.create(
                  mainModuleParam, DaggerAppComponent.this.provideRetrofitNewsInstanceProvider));
      this.provideHomeMatchAdapterProvider =
          DoubleCheck.provider(MainModule_ProvideHomeMatchAdapterFactory.create(mainModuleParam));
      this.provideAdapterProvider =
          DoubleCheck.provider(MainModule_ProvideAdapterFactory.create(mainModuleParam));
      // The socket service needs only the module; it is cached like the adapters.
      this.provideSocketServiceProvider =
          DoubleCheck.provider(
              MainModule_ProvideSocketServiceFactory.create(mainModuleParam));
      this.provideLiveAdapterProvider =
          DoubleCheck.provider(MainModule_ProvideLiveAdapterFactory.create(mainModuleParam));
      this.provideUpcomingAdapterProvider =
          DoubleCheck.provider(MainModule_ProvideUpcomingAdapterFactory.create(mainModuleParam));
      this.provideClosingAdapterProvider =
          DoubleCheck.provider(MainModule_ProvideClosingAdapterFactory.create(mainModuleParam));
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * The android injector given to MainActivity is this subcomponent's, not the root's. That is
     * how HomeFragment and FixturesFragment later find their factories. AppStorage comes from the
     * root.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectAppStorage(
          instance, DaggerAppComponent.this.provideAppStorageProvider.get());
      return instance;
    }

    /**
     * Each create returns a new HomeFragmentSubcomponentImpl; a null fragment throws
     * NullPointerException.
     */
    private final class HomeFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent
            .Factory {
      @Override
      public MainFragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent create(
          HomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FixturesFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributesFixturesFragment.FixturesFragmentSubcomponent
            .Factory {
      @Override
      public MainFragmentBuildersModule_ContributesFixturesFragment.FixturesFragmentSubcomponent
          create(FixturesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FixturesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * One instance per HomeFragment injection. Its view model map holds both HomeViewModel and
     * FixturesViewModel, so the factory it builds can create either; both use the activity's
     * shared CricketAPI.
     */
    private final class HomeFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private Provider<HomeViewModel> homeViewModelProvider;

      private Provider<FixturesViewModel> fixturesViewModelProvider;

      private HomeFragmentSubcomponentImpl(HomeFragment homeFragmentParam) {

        initialize(homeFragmentParam);
      }

      /**
       * Two entries, matching capacity 2. A view model class not listed here has no provider in
       * this map.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(HomeViewModel.class, (Provider) homeViewModelProvider)
            .put(FixturesViewModel.class, (Provider) fixturesViewModelProvider)
            .build();
      }

      /**
       * Makes a new ViewModelProviderFactory on each call, wrapping this subcomponent's two
       * providers.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final HomeFragment homeFragmentParam) {
        // Not wrapped in DoubleCheck, so every get builds a new HomeViewModel over the activity's
        // CricketAPI.
        this.homeViewModelProvider =
            HomeViewModel_Factory.create(MainActivitySubcomponentImpl.this.provideCricketApiProvider);
        this.fixturesViewModelProvider =
            FixturesViewModel_Factory.create(MainActivitySubcomponentImpl.this.provideCricketApiProvider);
      }

      @Override
      public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
      }

      /**
       * The adapter, post adapter and socket service come from the activity's cached providers, so
       * they are shared instances. Only the view model factory is new per injection.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        HomeFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        HomeFragment_MembersInjector.injectAdapter(
            instance, MainActivitySubcomponentImpl.this.provideHomeMatchAdapterProvider.get());
        HomeFragment_MembersInjector.injectPostAdapter(
            instance, MainActivitySubcomponentImpl.this.provideAdapterProvider.get());
        HomeFragment_MembersInjector.injectSocketService(
            instance, MainActivitySubcomponentImpl.this.provideSocketServiceProvider.get());
        return instance;
      }
    }

    /**
     * Has the same view model bindings as HomeFragmentSubcomponentImpl but its own provider
     * fields. It gives FixturesFragment the three fixtures adapters and the shared socket service.
     */
    private final class FixturesFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributesFixturesFragment.FixturesFragmentSubcomponent {
      private Provider<HomeViewModel> homeViewModelProvider;

      private Provider<FixturesViewModel> fixturesViewModelProvider;

      private FixturesFragmentSubcomponentImpl(FixturesFragment fixturesFragmentParam) {

        initialize(fixturesFragmentParam);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(HomeViewModel.class, (Provider) homeViewModelProvider)
            .put(FixturesViewModel.class, (Provider) fixturesViewModelProvider)
            .build();
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FixturesFragment fixturesFragmentParam) {
        // Each subcomponent builds its own uncached view model providers, so a HomeViewModel from
        // here is a separate object from one made for HomeFragment.
        this.homeViewModelProvider =
            HomeViewModel_Factory.create(MainActivitySubcomponentImpl.this.provideCricketApiProvider);
        this.fixturesViewModelProvider =
            FixturesViewModel_Factory.create(MainActivitySubcomponentImpl.this.provideCricketApiProvider);
      }

      @Override
      public void inject(FixturesFragment fixturesFragment) {
        injectFixturesFragment(fixturesFragment);
      }

      /**
       * The live, upcoming and closed adapters are each the activity's cached instance. The socket
       * service is the same object HomeFragment receives under this activity.
       */
      private FixturesFragment injectFixturesFragment(FixturesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        FixturesFragment_MembersInjector.injectProviderFactory(
            instance, getViewModelProviderFactory());
        FixturesFragment_MembersInjector.injectLiveAdapter(
            instance, MainActivitySubcomponentImpl.this.provideLiveAdapterProvider.get());
        FixturesFragment_MembersInjector.injectUpcomingAdapter(
            instance, MainActivitySubcomponentImpl.this.provideUpcomingAdapterProvider.get());
        FixturesFragment_MembersInjector.injectClosedAdapter(
            instance, MainActivitySubcomponentImpl.this.provideClosingAdapterProvider.get());
        FixturesFragment_MembersInjector.injectSocketService(
            instance, MainActivitySubcomponentImpl.this.provideSocketServiceProvider.get());
        return instance;
      }
    }
  }

  // Holds no fields; its injection draws every binding from the root component.
  private final class SplashActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity splashActivityParam) {}

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Uses the root's three-entry injector explicitly, so SplashActivity's injector has no
     * fragment keys and cannot resolve any fragment.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      SplashActivity_MembersInjector.injectAppStorage(
          instance, DaggerAppComponent.this.provideAppStorageProvider.get());
      return instance;
    }
  }

  // Each create builds a new ScoreModule, so objects it provides are scoped to one
  // FullScoreCardActivity subcomponent.
  private final class FullScoreCardActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeScoreActivity
          .FullScoreCardActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeScoreActivity.FullScoreCardActivitySubcomponent create(
        FullScoreCardActivity activity) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(activity);
      return new FullScoreCardActivitySubcomponentImpl(new ScoreModule(), activity);
    }
  }

  // Per-FullScoreCardActivity graph: its own CricketAPI and SocketService, view model providers
  // for LiveLineViewModel and FullScoreViewModel, and factories for the two score fragments.
  // Unlike the main graph, the view model providers sit at activity level, and the activity itself
  // receives a view model factory.
  private final class FullScoreCardActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeScoreActivity.FullScoreCardActivitySubcomponent {
    private Provider<ScoreFragmentBuildersModule_ContributeLiveFragment.LiveLineFragmentSubcomponent
            .Factory>
        liveLineFragmentSubcomponentFactoryProvider;

    private Provider<ScoreFragmentBuildersModule_ContributesScorecardFragment
            .FullScoreFragmentSubcomponent.Factory>
        fullScoreFragmentSubcomponentFactoryProvider;

    private Provider<CricketAPI> provideCricketApiProvider;

    private Provider<SocketService> provideSocketServiceProvider;

    private Provider<LiveLineViewModel> liveLineViewModelProvider;

    private Provider<FullScoreViewModel> fullScoreViewModelProvider;

    private FullScoreCardActivitySubcomponentImpl(
        ScoreModule scoreModuleParam, FullScoreCardActivity fullScoreCardActivityParam) {

      initialize(scoreModuleParam, fullScoreCardActivityParam);
    }

    /**
     * Five entries: the three activities plus LiveLineFragment and FullScoreFragment.
     * FullScoreCardActivity and both score fragments receive an injector over this map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
          .put(
              MainActivity.class,
              (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(
              SplashActivity.class,
              (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(
              FullScoreCardActivity.class,
              (Provider) DaggerAppComponent.this.fullScoreCardActivitySubcomponentFactoryProvider)
          .put(LiveLineFragment.class, (Provider) liveLineFragmentSubcomponentFactoryProvider)
          .put(FullScoreFragment.class, (Provider) fullScoreFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * provideCricketApiProvider must be assigned before the two view model factories, because each
     * create captures the field's current value. Moved below them, both would hold null and fail
     * when a view model is built.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final ScoreModule scoreModuleParam,
        final FullScoreCardActivity fullScoreCardActivityParam) {
      this.liveLineFragmentSubcomponentFactoryProvider =
          new Provider<
              ScoreFragmentBuildersModule_ContributeLiveFragment.LiveLineFragmentSubcomponent
                  .Factory>() {
            @Override
            public ScoreFragmentBuildersModule_ContributeLiveFragment.LiveLineFragmentSubcomponent
                    .Factory
                get() {
              return new LiveLineFragmentSubcomponentFactory();
            }
          };
      this.fullScoreFragmentSubcomponentFactoryProvider =
          new Provider<
              ScoreFragmentBuildersModule_ContributesScorecardFragment.FullScoreFragmentSubcomponent
                  .Factory>() {
            @Override
            public ScoreFragmentBuildersModule_ContributesScorecardFragment
                    .FullScoreFragmentSubcomponent.Factory
                get() {
              return new FullScoreFragmentSubcomponentFactory();
            }
          };
      // A CricketAPI separate from the main graph's, but built from the same root Retrofit.
      this.provideCricketApiProvider =
          DoubleCheck.provider(
              ScoreModule_ProvideCricketApiFactory.create(
                  scoreModuleParam, DaggerAppComponent.this.provideRetrofitNewsInstanceProvider));
      // Uncached: each get makes a new LiveLineViewModel with this activity's shared CricketAPI.
      this.liveLineViewModelProvider =
          LiveLineViewModel_Factory.create(
              FullScoreCardActivitySubcomponentImpl.this.provideCricketApiProvider);
      this.fullScoreViewModelProvider =
          FullScoreViewModel_Factory.create(
              FullScoreCardActivitySubcomponentImpl.this.provideCricketApiProvider);
      // One SocketService per FullScoreCardActivity subcomponent; of the two score fragments, only
      // LiveLineFragment receives it.
      this.provideSocketServiceProvider =
          DoubleCheck.provider(ScoreModule_ProvideSocketServiceFactory.create(scoreModuleParam));
    }

    @Override
    public void inject(FullScoreCardActivity fullScoreCardActivity) {
      injectFullScoreCardActivity(fullScoreCardActivity);
    }

    /**
     * The activity receives this subcomponent's injector so the score fragments can be resolved.
     * It also gets the root AppStorage and a view model factory covering both score view models.
     */
    private FullScoreCardActivity injectFullScoreCardActivity(FullScoreCardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      FullScoreCardActivity_MembersInjector.injectAppStorage(
          instance, DaggerAppComponent.this.provideAppStorageProvider.get());
      FullScoreCardActivity_MembersInjector.injectProviderFactory(
          instance, getViewModelProviderFactory());
      return instance;
    }

    /**
     * Two entries, matching capacity 2; the activity and both score fragments build factories over
     * this same map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(LiveLineViewModel.class, (Provider) liveLineViewModelProvider)
          .put(FullScoreViewModel.class, (Provider) fullScoreViewModelProvider)
          .build();
    }

    /**
     * Makes a new wrapper on each call, but over the same two providers, so the activity and both
     * fragments see identical bindings.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Returns a new LiveLineFragmentSubcomponentImpl per fragment; null throws
     * NullPointerException.
     */
    private final class LiveLineFragmentSubcomponentFactory
        implements ScoreFragmentBuildersModule_ContributeLiveFragment.LiveLineFragmentSubcomponent
            .Factory {
      @Override
      public ScoreFragmentBuildersModule_ContributeLiveFragment.LiveLineFragmentSubcomponent create(
          LiveLineFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LiveLineFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Returns a new FullScoreFragmentSubcomponentImpl per fragment; null throws
     * NullPointerException.
     */
    private final class FullScoreFragmentSubcomponentFactory
        implements ScoreFragmentBuildersModule_ContributesScorecardFragment
            .FullScoreFragmentSubcomponent.Factory {
      @Override
      public ScoreFragmentBuildersModule_ContributesScorecardFragment.FullScoreFragmentSubcomponent
          create(FullScoreFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FullScoreFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no state; everything it injects comes from the enclosing activity subcomponent or the
     * root.
     */
    private final class LiveLineFragmentSubcomponentImpl
        implements ScoreFragmentBuildersModule_ContributeLiveFragment.LiveLineFragmentSubcomponent {
      private LiveLineFragmentSubcomponentImpl(LiveLineFragment liveLineFragmentParam) {}

      @Override
      public void inject(LiveLineFragment liveLineFragment) {
        injectLiveLineFragment(liveLineFragment);
      }

      /**
       * Gets the activity's five-entry injector, a view model factory, the root AppStorage and the
       * activity's cached SocketService.
       */
      private LiveLineFragment injectLiveLineFragment(LiveLineFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        LiveLineFragment_MembersInjector.injectProviderFactory(
            instance, getViewModelProviderFactory());
        LiveLineFragment_MembersInjector.injectAppStorage(
            instance, DaggerAppComponent.this.provideAppStorageProvider.get());
        LiveLineFragment_MembersInjector.injectSocketService(
            instance, FullScoreCardActivitySubcomponentImpl.this.provideSocketServiceProvider.get());
        return instance;
      }
    }

    private final class FullScoreFragmentSubcomponentImpl
        implements ScoreFragmentBuildersModule_ContributesScorecardFragment
            .FullScoreFragmentSubcomponent {
      private FullScoreFragmentSubcomponentImpl(FullScoreFragment fullScoreFragmentParam) {}

      @Override
      public void inject(FullScoreFragment fullScoreFragment) {
        injectFullScoreFragment(fullScoreFragment);
      }

      /**
       * Gets the activity's injector, a view model factory and the root AppStorage; no socket
       * service is injected here.
       */
      private FullScoreFragment injectFullScoreFragment(FullScoreFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        FullScoreFragment_MembersInjector.injectProviderFactory(
            instance, getViewModelProviderFactory());
        FullScoreFragment_MembersInjector.injectAppStorage(
            instance, DaggerAppComponent.this.provideAppStorageProvider.get());
        return instance;
      }
    }
  }

  // Collects the one required input. build creates the AppModule itself, so callers never pass a
  // module.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application applicationParam) {
      // Rejects null at once with NullPointerException, so build never sees a null that was set
      // explicitly.
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build makes a separate component with its own cached objects. Calling build twice
      // yields two distinct AppStorage and Retrofit instances.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
