/*
 * Assembles the subscription agencies screen's presenter from three caller-supplied inputs: an
 * AppComponent for app-wide services, a FragmentModule that yields the main activity provider, and
 * the screen's initial params. The Builder collects and checks these inputs, then build() creates
 * the component together with a new SubscriptionsAgenciesModule. getAgenciesPresenter() is the
 * entry point. It pulls in the interactor, router, statistics and data provider, each built by a
 * public method here, and those methods read their services from appComponent. None of these
 * methods caches its result, so every call constructs a new object graph.
 */
package ru.cyvatix.screen.agencies.dependency;

import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.autofill.AutofillRepository;
import ru.cyvatix.screen.agencies.domain.usecase.IsDowngradedGateUseCase;
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor;
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer;
import ru.cyvatix.screen.agencies.params.SubscriptionAgenciesInitialParams;
import ru.cyvatix.screen.agencies.presenter.AgenciesPresenter;
import ru.cyvatix.screen.agencies.provider.SubscriptionAgenciesDataProvider;
import ru.cyvatix.screen.agencies.router.AgenciesRouter;
import ru.cyvatix.screen.agencies.statistics.AgenciesStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor;

public final class DaggerSubscriptionsAgenciesComponent implements SubscriptionsAgenciesComponent {

	/**
	 * Source of every app-wide dependency; each accessor result goes through
	 * checkNotNullFromComponent, which throws NullPointerException if the accessor returns null.
	 */
	public final AppComponent appComponent;
	public final FragmentModule fragmentModule;
	/**
	 * Handed both to the data provider and to the module's interactor factory, so both receive the
	 * same params object.
	 */
	public final SubscriptionAgenciesInitialParams initialParams;
	/**
	 * Created by build() with its no-argument constructor; among the methods here, only
	 * agenciesInteractor() uses it.
	 */
	public final SubscriptionsAgenciesModule subscriptionsAgenciesModule;

	private DaggerSubscriptionsAgenciesComponent(FragmentModule fragmentModule, SubscriptionsAgenciesModule subscriptionsAgenciesModule, AppComponent appComponent, SubscriptionAgenciesInitialParams initialParams) {
		this.fragmentModule = fragmentModule;
		this.subscriptionsAgenciesModule = subscriptionsAgenciesModule;
		this.appComponent = appComponent;
		this.initialParams = initialParams;
	}

	public static SubscriptionsAgenciesComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Each call returns a new provider, so getAgenciesPresenter() ends up with two separate
	 * instances: one inside the interactor and one passed to the presenter directly.
	 */
	public final SubscriptionAgenciesDataProvider subscriptionAgenciesDataProvider() {
		return new SubscriptionAgenciesDataProvider(initialParams,
				Preconditions.checkNotNullFromComponent(appComponent.subscriptionsDBHandler()),
				Preconditions.checkNotNullFromComponent(appComponent.searchDataRepository()));
	}

	public final AutofillRepository autofillRepository() {
		return new AutofillRepository(
				Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()),
				Preconditions.checkNotNullFromComponent(appComponent.mobileInfoService()));
	}

	/**
	 * Gets its AutofillRepository from autofillRepository() rather than from appComponent, so each
	 * composer has its own new repository.
	 */
	public final AgenciesViewModelComposer agenciesViewModelComposer() {
		return new AgenciesViewModelComposer(
				Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()),
				autofillRepository(),
				Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
	}

	public final GetGatesDowngradeOptionsUseCase getGatesDowngradeOptionsUseCase() {
		return new GetGatesDowngradeOptionsUseCase(
				Preconditions.checkNotNullFromComponent(appComponent.gatesDowngradeRepository()));
	}

	/**
	 * Wraps a new GetGatesDowngradeOptionsUseCase, which is backed by the app-wide gates downgrade
	 * repository.
	 */
	public final IsDowngradedGateUseCase isDowngradedGateUseCase() {
		return new IsDowngradedGateUseCase(getGatesDowngradeOptionsUseCase());
	}

	public final AgenciesInteractor agenciesInteractor() {
		// Delegates to the module's static factory method, which throws NullPointerException if
		// the module returns null; the argument order must match that method's signature.
		return SubscriptionsAgenciesModule_ProvideAgenciesInteractorFactory.provideAgenciesInteractor(subscriptionsAgenciesModule, initialParams, subscriptionAgenciesDataProvider(), agenciesViewModelComposer(), Preconditions.checkNotNullFromComponent(appComponent.buyRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()), isDowngradedGateUseCase());
	}

	/**
	 * The main activity provider comes from the fragment module, so this router is bound to the
	 * fragment the component was built for.
	 */
	public final AgenciesRouter agenciesRouter() {
		return new AgenciesRouter(
				FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule),
				Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
	}

	public final BrowserStatistics browserStatistics() {
		return new BrowserStatistics(
				Preconditions.checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()),
				Preconditions.checkNotNullFromComponent(appComponent.searchStatistics()),
				Preconditions.checkNotNullFromComponent(appComponent.statisticsMapper()),
				Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
	}

	public final BrowserStatisticsInteractor browserStatisticsInteractor() {
		return new BrowserStatisticsInteractor(
				Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()),
				Preconditions.checkNotNullFromComponent(appComponent.baggageInfoRepository()),
				browserStatistics(),
				Preconditions.checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()),
				Preconditions.checkNotNullFromComponent(appComponent.resultsStatsPersistentData()),
				Preconditions.checkNotNullFromComponent(appComponent.profileStorage()),
				Preconditions.checkNotNullFromComponent(appComponent.documentsRepository()),
				Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers()));
	}

	/**
	 * Builds the whole statistics chain: BrowserStatistics feeds BrowserStatisticsInteractor,
	 * which feeds this object; statisticsTracker is passed both to BrowserStatistics and here.
	 */
	public final AgenciesStatistics agenciesStatistics() {
		return new AgenciesStatistics(browserStatisticsInteractor(),
				Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
	}

	/**
	 * Each call yields a presenter with its own interactor, router, statistics and data provider;
	 * only what appComponent returns can be shared between calls.
	 */
	@Override
	public AgenciesPresenter getAgenciesPresenter() {
		return new AgenciesPresenter(
				agenciesInteractor(),
				agenciesRouter(),
				Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()),
				Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers()),
				agenciesStatistics(),
				Preconditions.checkNotNullFromComponent(appComponent.eventBus()),
				Preconditions.checkNotNullFromComponent(appComponent.userIdentificationPrefs()),
				subscriptionAgenciesDataProvider());
	}

	/**
	 * Collects the three required inputs. Each setter rejects null at once with
	 * NullPointerException, and setters may be called in any order or repeatedly, with the last
	 * value kept.
	 */
	public static final class Builder implements SubscriptionsAgenciesComponent.Builder {
		public AppComponent appComponent;
		public FragmentModule fragmentModule;
		public SubscriptionAgenciesInitialParams initialParams;

		private Builder() {
		}

		@Override
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public Builder fragmentModule(FragmentModule fragmentModule) {
			this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
			return this;
		}

		@Override
		public Builder initialParams(SubscriptionAgenciesInitialParams initialParams) {
			this.initialParams = Preconditions.checkNotNull(initialParams);
			return this;
		}

		@Override
		public SubscriptionsAgenciesComponent build() {
			// Throws IllegalStateException naming the missing type if its setter was never called,
			// so a partly configured component cannot be created.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
			Preconditions.checkBuilderRequirement(initialParams, SubscriptionAgenciesInitialParams.class);
			// The constructor takes the fragment module first, which differs from the field order;
			// the module is not a builder input and is created new here.
			return new DaggerSubscriptionsAgenciesComponent(fragmentModule, new SubscriptionsAgenciesModule(), appComponent, initialParams);
		}
	}
}
