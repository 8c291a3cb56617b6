package cyvatix.flights.search.transferhints.detector;

import dagger.internal.Factory;

/**
 * Builds a VisaRequiredHintDetector on every get(); it takes no dependencies, so one factory instance serves all.
 */
public final class VisaRequiredHintDetector_Factory implements Factory<VisaRequiredHintDetector> {
  private static final VisaRequiredHintDetector_Factory INSTANCE = new VisaRequiredHintDetector_Factory();

  @Override
  public VisaRequiredHintDetector get() {
    return newInstance();
  }

  public static VisaRequiredHintDetector_Factory create() {
    return INSTANCE;
  }

  public static VisaRequiredHintDetector newInstance() {
    return new VisaRequiredHintDetector();
  }
}
