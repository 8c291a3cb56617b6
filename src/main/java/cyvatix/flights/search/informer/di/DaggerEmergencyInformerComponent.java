/*
 * Builds the emergency informer details presenter from a model and a Dependencies object given to
 * its Factory. Each getPresenter call chains new objects: an EmergencyInformerStatistics over the
 * statistics tracker comes first. A statistics interactor then takes the search data and informer
 * repositories plus that statistics object, and the presenter receives it with the router and the
 * model. Only the model and dependencies are kept; everything else is rebuilt on each call.
 */
package cyvatix.flights.search.informer.di;

import cyvatix.flights.search.informer.domain.EmergencyInformerStatistics;
import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerStatisticsInteractor;
import cyvatix.flights.search.informer.presentation.EmergencyInformerModel;
import cyvatix.flights.search.informer.presentation.details.EmergencyInformerDetailsPresenter;

import dagger.internal.Preconditions;

public final class DaggerEmergencyInformerComponent implements EmergencyInformerComponent {
  public final EmergencyInformerComponent.Dependencies dependencies;

  public final EmergencyInformerModel model;

  private DaggerEmergencyInformerComponent(EmergencyInformerComponent.Dependencies dependenciesParam, EmergencyInformerModel modelParam) {
    this.dependencies = dependenciesParam;
    this.model = modelParam;
  }

  public static EmergencyInformerComponent.Factory factory() {
    return new Factory();
  }

  public final EmergencyInformerStatistics emergencyInformerStatistics() {
    return new EmergencyInformerStatistics(Preconditions.checkNotNullFromComponent(dependencies.statisticsTracker()));
  }

  public final EmergencyInformerStatisticsInteractor emergencyInformerStatisticsInteractor() {
    return new EmergencyInformerStatisticsInteractor(Preconditions.checkNotNullFromComponent(dependencies.searchDataRepository()), Preconditions.checkNotNullFromComponent(dependencies.emergencyInformerRepository()), emergencyInformerStatistics());
  }

  @Override
  public EmergencyInformerDetailsPresenter getPresenter() {
    // The model is passed as given, so every presenter from this component shares the one model
    // instance.
    return new EmergencyInformerDetailsPresenter(emergencyInformerStatisticsInteractor(), Preconditions.checkNotNullFromComponent(dependencies.getRouter()), model);
  }

  public static final class Factory implements EmergencyInformerComponent.Factory {
    private Factory() {
    }

    @Override
    public EmergencyInformerComponent create(EmergencyInformerModel model,
        EmergencyInformerComponent.Dependencies dependencies) {
      // Both arguments are checked before construction; create takes the model first while the
      // constructor takes dependencies first.
      Preconditions.checkNotNull(model);
      Preconditions.checkNotNull(dependencies);
      return new DaggerEmergencyInformerComponent(dependencies, model);
    }
  }
}
