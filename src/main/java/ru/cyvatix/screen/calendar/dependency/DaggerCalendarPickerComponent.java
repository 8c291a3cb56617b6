/*
 * Dagger component that assembles the calendar picker presenter from the app-wide component and a
 * fragment module. The builder requires both to be set before build. After that, every presenter
 * request creates a new router, interactor and connectivity use case. Because the interactor reads
 * the search params in its constructor, each presenter sees the params as they stood when
 * getCalendarPickerPresenter was called.
 */
package ru.cyvatix.screen.calendar.dependency;

import cyvatix.library.connectivity.ObserveConnectivityStatusUseCase;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.calendar.interactor.CalendarPickerInteractor;
import ru.cyvatix.screen.calendar.presenter.CalendarPickerPresenter;
import ru.cyvatix.screen.calendar.router.CalendarPickerRouter;

public final class DaggerCalendarPickerComponent implements CalendarPickerComponent {
	public final FragmentModule fragmentModule;

	public final AppComponent appComponent;

	private DaggerCalendarPickerComponent(FragmentModule fragmentModuleParam,
			AppComponent appComponentParam) {
		this.fragmentModule = fragmentModuleParam;
		this.appComponent = appComponentParam;
	}

	public static CalendarPickerComponent.Builder builder() {
		return new Builder();
	}

	public final CalendarPickerRouter calendarPickerRouter() {
		// The main activity provider comes from the fragment module through its generated factory.
		// The app router and search params storage come from the app component and are
		// null-checked.
		return new CalendarPickerRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()), Preconditions.checkNotNullFromComponent(appComponent.searchParamsStorage()));
	}

	public final CalendarPickerInteractor calendarPickerInteractor() {
		// Each call builds a new interactor, which also increments the stored FAQ shown count in
		// shared preferences.
		return new CalendarPickerInteractor(Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.minPricesRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchParamsStorage()), Preconditions.checkNotNullFromComponent(appComponent.blockingPlacesRepository()), Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
	}

	public final ObserveConnectivityStatusUseCase observeConnectivityStatusUseCase() {
		// The use case is built from the application object held by the app component.
		return new ObserveConnectivityStatusUseCase(Preconditions.checkNotNullFromComponent(appComponent.application()));
	}

	@Override
	public CalendarPickerPresenter getCalendarPickerPresenter() {
		return new CalendarPickerPresenter(calendarPickerRouter(), calendarPickerInteractor(), Preconditions.checkNotNullFromComponent(appComponent.eventBus()), Preconditions.checkNotNullFromComponent(appComponent.searchFormValidatorState()), observeConnectivityStatusUseCase());
	}

	public static final class Builder implements CalendarPickerComponent.Builder {
		public AppComponent appComponent;

		public FragmentModule fragmentModule;

		private Builder() {
		}

		@Override
		public Builder appComponent(AppComponent appComponent) {
			// A null argument is rejected here at once. A setter that is never called is caught
			// only in build.
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public Builder fragmentModule(FragmentModule fragmentModule) {
			this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
			return this;
		}

		@Override
		public CalendarPickerComponent build() {
			// Throws IllegalStateException naming the missing type if either setter was skipped.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
			return new DaggerCalendarPickerComponent(fragmentModule, appComponent);
		}
	}
}
