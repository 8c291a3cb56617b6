/*
 * Wires the passengers bottom sheet: passengersBottomSheetPresenter builds a new presenter on each
 * call from five dependencies, four from the AppComponent and the main activity provider from the
 * FragmentModule. Both inputs must be given to Builder before build. inject takes the fragment but
 * assigns nothing, so the fragment has to request the presenter itself.
 */
package ru.cyvatix.screen.purchasebrowser.passengers;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;

public final class DaggerPassengersBottomSheetComponent implements PassengersBottomSheetComponent {
  public final AppComponent appComponent;

  public final FragmentModule fragmentModule;

  private DaggerPassengersBottomSheetComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static PassengersBottomSheetComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PassengersBottomSheetFragment fragment) {
  }

  @Override
  public PassengersBottomSheetPresenter passengersBottomSheetPresenter() {
    // checkNotNullFromComponent throws NullPointerException when the AppComponent returns null for
    // any of these, so a missing binding surfaces as soon as the presenter is requested.
    return new PassengersBottomSheetPresenter(checkNotNullFromComponent(appComponent.documentsRepository()), checkNotNullFromComponent(appComponent.profileStorage()), checkNotNullFromComponent(appComponent.appRouter()), FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), checkNotNullFromComponent(appComponent.selectedPassengersRepository()));
  }

  public static final class Builder implements PassengersBottomSheetComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once, so a stored field is either unset or non-null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public PassengersBottomSheetComponent build() {
      // Throws IllegalStateException if either setter was skipped; since the setters reject null,
      // the component never holds a null input.
      checkBuilderRequirement(appComponent, AppComponent.class);
      checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerPassengersBottomSheetComponent(fragmentModule, appComponent);
    }
  }
}
