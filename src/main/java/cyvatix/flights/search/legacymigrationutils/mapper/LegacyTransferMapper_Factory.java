/*
 * Supplies LegacyTransferMapper to the Dagger graph from two providers, one for each hint
 * detector. get() asks both providers again on every call, so whether the detectors are shared
 * across mappers depends only on what the providers return. create() is the static way to build
 * the factory, and newInstance() is the direct constructor path.
 */
package cyvatix.flights.search.legacymigrationutils.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import cyvatix.flights.search.transferhints.detector.VisaRequiredHintDetector;
import cyvatix.flights.search.transferhints.detector.RecheckBaggageHintDetector;

/**
 * Builds a LegacyTransferMapper on every get().
 */
public final class LegacyTransferMapper_Factory implements Factory<LegacyTransferMapper> {
  public final Provider<VisaRequiredHintDetector> visaRequiredHintDetectorProvider;

  public final Provider<RecheckBaggageHintDetector> recheckBaggageHintDetectorProvider;

  public LegacyTransferMapper_Factory(Provider<VisaRequiredHintDetector> visaRequiredHintDetectorProvider, Provider<RecheckBaggageHintDetector> recheckBaggageHintDetectorProvider) {
    this.visaRequiredHintDetectorProvider = visaRequiredHintDetectorProvider;
    this.recheckBaggageHintDetectorProvider = recheckBaggageHintDetectorProvider;
  }

  @Override
  public LegacyTransferMapper get() {
    // The visa detector comes first, matching LegacyTransferMapper's constructor order. Swapping
    // the two arguments would not compile, because their types differ.
    return newInstance(visaRequiredHintDetectorProvider.get(), recheckBaggageHintDetectorProvider.get());
  }

  public static LegacyTransferMapper_Factory create(Provider<VisaRequiredHintDetector> visaRequiredHintDetectorProvider, Provider<RecheckBaggageHintDetector> recheckBaggageHintDetectorProvider) {
    return new LegacyTransferMapper_Factory(visaRequiredHintDetectorProvider, recheckBaggageHintDetectorProvider);
  }

  /**
   * Lets callers that already hold both detectors build the mapper without any providers.
   */
  public static LegacyTransferMapper newInstance(VisaRequiredHintDetector visaRequiredHintDetector, RecheckBaggageHintDetector recheckBaggageHintDetector) {
    return new LegacyTransferMapper(visaRequiredHintDetector, recheckBaggageHintDetector);
  }
}
