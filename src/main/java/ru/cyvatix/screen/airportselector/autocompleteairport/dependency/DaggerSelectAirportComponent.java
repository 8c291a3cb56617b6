/*
 * Builds the airport selector presenter from an AppComponent, a FragmentModule and a flag for
 * whether services are displayed, all supplied at once through Factory.create. The presenter gets
 * an interactor built from three local repositories plus app-wide services, and a router bound to
 * the fragment's main activity provider. The flag goes to the presenter unchanged. Every method
 * constructs new objects on each call, so presenters share nothing except what appComponent itself
 * returns.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.dependency;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.autocomplete.AutocompleteSearchRepository;
import ru.cyvatix.repositories.history.HistorySearchRepository;
import ru.cyvatix.screen.airportselector.autocompleteairport.interactor.SelectAirportInteractor;
import ru.cyvatix.screen.airportselector.autocompleteairport.presenter.SelectAirportPresenter;
import ru.cyvatix.screen.airportselector.autocompleteairport.router.SelectAirportRouter;
import ru.cyvatix.screen.airportselector.repository.AutocompleteItemsRepository;

public final class DaggerSelectAirportComponent implements SelectAirportComponent {
	public final AppComponent appComponent;
	public final FragmentModule fragmentModule;
	/**
	 * Boxed from the primitive boolean that create accepts, so it is never null.
	 */
	public final Boolean shouldDisplayServices;

	private DaggerSelectAirportComponent(FragmentModule fragmentModule, AppComponent appComponent, Boolean shouldDisplayServices) {
		this.appComponent = appComponent;
		this.fragmentModule = fragmentModule;
		this.shouldDisplayServices = shouldDisplayServices;
	}

	public static SelectAirportComponent.Factory factory() {
		return new Factory();
	}

	/**
	 * Both this method and historySearchRepository() read placesRepository from appComponent, but
	 * each call still creates its own repository wrapper.
	 */
	public final AutocompleteSearchRepository autocompleteSearchRepository() {
		return new AutocompleteSearchRepository(
				Preconditions.checkNotNullFromComponent(appComponent.placesService()),
				Preconditions.checkNotNullFromComponent(appComponent.placesRepository()),
				Preconditions.checkNotNullFromComponent(appComponent.appPreferences()),
				Preconditions.checkNotNullFromComponent(appComponent.getUnitSystemFormatter()));
	}

	public final HistorySearchRepository historySearchRepository() {
		return new HistorySearchRepository(
				Preconditions.checkNotNullFromComponent(appComponent.placesRepository()),
				Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
	}

	public final AutocompleteItemsRepository autocompleteItemsRepository() {
		return new AutocompleteItemsRepository(Preconditions.checkNotNullFromComponent(appComponent.application()));
	}

	/**
	 * Assembles the interactor from three repositories built here and four app-wide services; the
	 * argument order follows the SelectAirportInteractor constructor.
	 */
	public final SelectAirportInteractor selectAirportInteractor() {
		return new SelectAirportInteractor(
				autocompleteSearchRepository(),
				Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()),
				historySearchRepository(),
				autocompleteItemsRepository(),
				Preconditions.checkNotNullFromComponent(appComponent.locationSearchRepository()),
				Preconditions.checkNotNullFromComponent(appComponent.searchParamsStorage()),
				Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()));
	}

	/**
	 * Combines the fragment's main activity provider with both appRouter and routerRegistry from
	 * appComponent.
	 */
	public final SelectAirportRouter selectAirportRouter() {
		return new SelectAirportRouter(
				FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule),
				Preconditions.checkNotNullFromComponent(appComponent.appRouter()),
				Preconditions.checkNotNullFromComponent(appComponent.routerRegistry()));
	}

	@Override
	public SelectAirportPresenter getSelectAirportPresenter() {
		return new SelectAirportPresenter(
				selectAirportInteractor(),
				selectAirportRouter(),
				Preconditions.checkNotNullFromComponent(appComponent.statsPrefsRepository()),
				Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()),
				shouldDisplayServices);
	}

	/**
	 * Unlike a builder, create takes every input in one call, so a component can never be built
	 * with an input left unset.
	 */
	public static final class Factory implements SelectAirportComponent.Factory {
		private Factory() {
		}

		@Override
		public SelectAirportComponent create(AppComponent appComponent, FragmentModule fragmentModule, boolean shouldDisplayServices) {
			Preconditions.checkNotNull(appComponent);
			Preconditions.checkNotNull(fragmentModule);
			// The first two checks throw NullPointerException on a null argument;
			// shouldDisplayServices is a primitive, so it is autoboxed here and always passes.
			Preconditions.checkNotNull(shouldDisplayServices);
			// The constructor takes the fragment module first and the app component second, the
			// reverse of create's order.
			return new DaggerSelectAirportComponent(fragmentModule, appComponent, shouldDisplayServices);
		}
	}
}
