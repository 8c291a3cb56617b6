/*
 * Dagger factory for ResultsSuggestionViewModelMapper. It holds providers of
 * BlockingPlacesRepository, PassengerPriceCalculator and SearchParamsRepository, and each get()
 * resolves them in that order and hands them to newInstance, which calls the constructor. No value
 * is cached, so every get() yields a new mapper.
 */
package ru.cyvatix.screen.results.viewmodel;

import cyvatix.common.priceutils.PassengerPriceCalculator;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The three dependency types differ, so the argument lists in get(), newInstance and the
 * constructor must keep one order or the code will not compile.
 */
public final class ResultsSuggestionViewModelMapper_Factory implements Factory<ResultsSuggestionViewModelMapper> {
  public final Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  public final Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Only stores the providers, and none is called until get().
   */
  public ResultsSuggestionViewModelMapper_Factory(Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider, Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.blockingPlacesRepositoryProvider = blockingPlacesRepositoryProvider;
    this.passengerPriceCalculatorProvider = passengerPriceCalculatorProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public ResultsSuggestionViewModelMapper get() {
    return newInstance(blockingPlacesRepositoryProvider.get(), passengerPriceCalculatorProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static ResultsSuggestionViewModelMapper_Factory create(Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider, Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new ResultsSuggestionViewModelMapper_Factory(blockingPlacesRepositoryProvider, passengerPriceCalculatorProvider, searchParamsRepositoryProvider);
  }

  /**
   * Passes the resolved values straight through. The Kotlin constructor's non-null parameters
   * reject a null.
   */
  public static ResultsSuggestionViewModelMapper newInstance(BlockingPlacesRepository blockingPlacesRepository, PassengerPriceCalculator passengerPriceCalculator, SearchParamsRepository searchParamsRepository) {
    return new ResultsSuggestionViewModelMapper(blockingPlacesRepository, passengerPriceCalculator, searchParamsRepository);
  }
}
