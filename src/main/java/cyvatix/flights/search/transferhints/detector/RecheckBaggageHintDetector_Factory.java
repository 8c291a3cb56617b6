package cyvatix.flights.search.transferhints.detector;

import dagger.internal.Factory;

/**
 * Builds a RecheckBaggageHintDetector on every get(); it takes no dependencies, so one factory instance serves all.
 */
public final class RecheckBaggageHintDetector_Factory implements Factory<RecheckBaggageHintDetector> {
  private static final RecheckBaggageHintDetector_Factory INSTANCE = new RecheckBaggageHintDetector_Factory();

  @Override
  public RecheckBaggageHintDetector get() {
    return newInstance();
  }

  public static RecheckBaggageHintDetector_Factory create() {
    return INSTANCE;
  }

  public static RecheckBaggageHintDetector newInstance() {
    return new RecheckBaggageHintDetector();
  }
}
