/*
 * Builds the network object graph from a NetworkModule and a NetworkDependencies supplied through
 * Builder. The constructor stores both and runs initialize, which wraps each scoped module method
 * in DoubleCheck: the first get() creates the value and later calls reuse it. The client builder
 * reads the memoized cache, the default client reads the builder, and the shortener reads the
 * default client. calbelorApi and accountApi call the module afresh on each call, combining those
 * shared objects with interceptors made for that call.
 */
package com.calbelor.api.di;

import android.app.Application;

import com.calbelor.api.AccountApi;
import com.calbelor.api.CalbelorApi;
import com.calbelor.api.interceptor.CalbelorApiInterceptor;
import com.calbelor.api.interceptor.ForceABInterceptor;
import com.calbelor.api.interceptor.JwtHeaderInterceptor;
import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;

/**
 * Component for the network graph. The @AppScope bindings of NetworkModule (client builder, default
 * client, cache, call adapter factory, API interceptor, URL shortener) are memoized; CalbelorApi,
 * AccountApi and the other interceptors are built anew on each request, as the module's comments
 * describe.
 */
public final class DaggerNetworkComponent implements NetworkComponent {
  public final NetworkModule networkModule;

  public final NetworkDependencies networkDependencies;

  public Provider<Cache> provideHttpCacheProvider;

  public Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  public Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

  public Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  public Provider<CalbelorApiInterceptor> provideCalbelorApiInterceptorProvider;

  public Provider<UrlShortener> provideUrlShortenerProvider;

  private DaggerNetworkComponent(NetworkModule networkModuleParam,
      NetworkDependencies networkDependenciesParam) {
    this.networkModule = networkModuleParam;
    this.networkDependencies = networkDependenciesParam;
    // Both fields are assigned before initialize, so the providers it creates, which read them
    // lazily on first get(), never see them unset.
    initialize();
  }

  public static NetworkComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Wires the scoped providers in dependency order: each one reads only providers assigned above
   * it.
   */
  public final void initialize() {
    // The cache is built from the Application on first use. A null from the module throws through
    // checkNotNullFromProvides instead of being memoized.
    this.provideHttpCacheProvider = DoubleCheck.provider(new Provider<Cache>() {
      @Override
      public Cache get() {
        return Preconditions.checkNotNullFromProvides(networkModule.provideHttpCache(application()));
      }
    });
    // calbelorApi, accountApi and the default client all receive this one Builder instance, so any
    // change made to it is visible to every later caller. Every client derived from it shares the
    // single memoized Cache.
    this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(new Provider<OkHttpClient.Builder>() {
      @Override
      public OkHttpClient.Builder get() {
        return Preconditions.checkNotNullFromProvides(networkModule.provideOkHttpClientBuilder(
            buildInfo(), provideHttpCacheProvider.get(), httpLoggingInterceptor()));
      }
    });
    // Reads the builder provider, so it must be assigned after provideOkHttpClientBuilderProvider.
    // The URL shortener then reuses this client.
    this.provideDefaultOkHttpClientProvider = DoubleCheck.provider(new Provider<OkHttpClient>() {
      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromProvides(networkModule.provideDefaultOkHttpClient(
            provideOkHttpClientBuilderProvider.get()));
      }
    });
    // Schedulers and error handler come from the dependencies on first use.
    // checkNotNullFromComponent throws NullPointerException if the parent returns null.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(new Provider<CallAdapter.Factory>() {
      @Override
      public CallAdapter.Factory get() {
        return Preconditions.checkNotNullFromProvides(networkModule.provideCallAdapterFactory(
            Preconditions.checkNotNullFromComponent(networkDependencies.rxSchedulers()),
            Preconditions.checkNotNullFromComponent(networkDependencies.errorHandler())));
      }
    });
    // token() and host() are captured once, on the first get(). Later values returned by
    // networkDependencies reach calbelorApi, which reads them on each call, but not this
    // interceptor.
    this.provideCalbelorApiInterceptorProvider = DoubleCheck.provider(new Provider<CalbelorApiInterceptor>() {
      @Override
      public CalbelorApiInterceptor get() {
        return Preconditions.checkNotNullFromProvides(networkModule.provideCalbelorApiInterceptor(
            application(),
            Preconditions.checkNotNullFromComponent(networkDependencies.analyticsIdsProvider()),
            buildInfo(),
            token(),
            host()));
      }
    });
    // Reads the default client provider, so it must be assigned after it. The shortener itself is
    // created on the first urlShortener() call.
    this.provideUrlShortenerProvider = DoubleCheck.provider(new Provider<UrlShortener>() {
      @Override
      public UrlShortener get() {
        return Preconditions.checkNotNullFromProvides(networkModule.provideUrlShortener(
            buildInfo(), provideDefaultOkHttpClientProvider.get()));
      }
    });
  }

  /**
   * These helpers ask the dependencies again on every use and cache nothing themselves.
   */
  private Application application() {
    return Preconditions.checkNotNullFromComponent(networkDependencies.application());
  }

  private BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(networkDependencies.buildInfo());
  }

  private String host() {
    return Preconditions.checkNotNullFromComponent(networkDependencies.host());
  }

  /**
   * Read on every call. Only the memoized API interceptor keeps its first value.
   */
  private String token() {
    return Preconditions.checkNotNullFromComponent(networkDependencies.token());
  }

  /**
   * Unscoped, but its only caller in this class is the memoized builder provider, so it runs at
   * most once per component.
   */
  private HttpLoggingInterceptor httpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(networkModule.provideHttpLoggingInterceptor(buildInfo()));
  }

  /**
   * A new ForceABInterceptor is made for each calbelorApi call.
   */
  private ForceABInterceptor forceABInterceptor() {
    return Preconditions.checkNotNullFromProvides(networkModule.provideForceABInterceptor(
        buildInfo(), Preconditions.checkNotNullFromComponent(networkDependencies.developerPreferences())));
  }

  /**
   * A new JwtHeaderInterceptor wrapping the auth JWT provider is made for each accountApi call.
   */
  private JwtHeaderInterceptor jwtHeaderInterceptor() {
    return Preconditions.checkNotNullFromProvides(networkModule.provideJwtHeaderInterceptor(
        Preconditions.checkNotNullFromComponent(networkDependencies.authJwtProvider())));
  }

  @Override
  public CalbelorApi calbelorApi() {
    // Each call builds a new CalbelorApi. The builder, call adapter factory and API interceptor
    // are the memoized ones, so two results share them; only the ForceAB interceptor, token and
    // host are read fresh.
    return Preconditions.checkNotNullFromProvides(networkModule.provideCalbelorApi(
        buildInfo(),
        provideOkHttpClientBuilderProvider.get(),
        provideCallAdapterFactoryProvider.get(),
        Preconditions.checkNotNullFromComponent(networkDependencies.developerPreferences()),
        provideCalbelorApiInterceptorProvider.get(),
        forceABInterceptor(),
        token(),
        host()));
  }

  @Override
  public AccountApi accountApi() {
    // Each call builds a new AccountApi over the same shared builder, factory and API interceptor,
    // plus a JWT interceptor made for this call.
    return Preconditions.checkNotNullFromProvides(networkModule.provideAccountApi(
        Preconditions.checkNotNullFromComponent(networkDependencies.developerPreferences()),
        provideOkHttpClientBuilderProvider.get(),
        provideCallAdapterFactoryProvider.get(),
        provideCalbelorApiInterceptorProvider.get(),
        jwtHeaderInterceptor()));
  }

  @Override
  public UrlShortener urlShortener() {
    // Memoized, so every caller gets the instance created by the first call.
    return provideUrlShortenerProvider.get();
  }

  /**
   * Both setters reject null at once through checkNotNull and return this for chaining.
   */
  public static final class Builder implements NetworkComponent.Builder {
    public NetworkModule networkModule;

    public NetworkDependencies networkDependencies;

    private Builder() {
    }

    @Override
    public Builder networkDependencies(NetworkDependencies dependencies) {
      this.networkDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder networkModule(NetworkModule module) {
      this.networkModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public NetworkComponent build() {
      // NetworkModule has constructor arguments, so there is no default instance to fall back to.
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // A missing value fails here with IllegalStateException rather than later inside a provider.
      // The module is checked first, so if both are unset the error names NetworkModule.
      Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
      // Each build() makes a new component, so memoized values are per component, not global.
      return new DaggerNetworkComponent(networkModule, networkDependencies);
    }
  }
}
