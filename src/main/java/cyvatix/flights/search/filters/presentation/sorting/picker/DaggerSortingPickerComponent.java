/*
 * Builds the sorting picker's presenter from services on an AppComponent given to its Factory.
 * Each getPresenter call creates a new SortingPickerInteractor from the sort type, search params
 * and build info that the AppComponent returns. It then hands that interactor to a new presenter
 * along with the app router.
 */
package cyvatix.flights.search.filters.presentation.sorting.picker;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;

public final class DaggerSortingPickerComponent implements SortingPickerComponent {
  public final AppComponent appComponent;

  private DaggerSortingPickerComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static SortingPickerComponent.Factory factory() {
    return new Factory();
  }

  public final SortingPickerInteractor sortingPickerInteractor() {
    // Any null service from the AppComponent throws NullPointerException here.
    return new SortingPickerInteractor(Preconditions.checkNotNullFromComponent(appComponent.sortTypeRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository()), Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
  }

  public final SortingPickerPresenter sortingPickerPresenter() {
    return new SortingPickerPresenter(sortingPickerInteractor(), Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  @Override
  public void inject(SortingPickerFragment fragment) {
  }

  @Override
  public SortingPickerContract.Presenter getPresenter() {
    return sortingPickerPresenter();
  }

  public static final class Factory implements SortingPickerComponent.Factory {
    private Factory() {
    }

    @Override
    public SortingPickerComponent create(AppComponent appComponent) {
      // A null AppComponent fails here with NullPointerException, instead of later at the first
      // presenter request.
      Preconditions.checkNotNull(appComponent);
      return new DaggerSortingPickerComponent(appComponent);
    }
  }
}
