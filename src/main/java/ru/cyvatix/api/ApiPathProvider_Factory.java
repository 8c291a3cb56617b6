/*
 * Factory for ApiPathProvider that takes no arguments: create() returns one shared factory, and
 * get() builds a new provider on every call.
 */
package ru.cyvatix.api;

import dagger.internal.Factory;

public final class ApiPathProvider_Factory implements Factory<ApiPathProvider> {
  @Override
  public ApiPathProvider get() {
    return newInstance();
  }

  public static ApiPathProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiPathProvider newInstance() {
    return new ApiPathProvider();
  }

  /**
   * The nested holder class delays building the single factory until create() first reads
   * INSTANCE.
   */
  public static final class InstanceHolder {
    private static final ApiPathProvider_Factory INSTANCE = new ApiPathProvider_Factory();

    private InstanceHolder() {
    }
  }
}
