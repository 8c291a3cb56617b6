package com.calbelor.dependencies.navigator;

import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator;

import com.calbelor.navigator.ScreenNavigatorApi;
import dagger.internal.Preconditions;

public final class DaggerFeatureNavigatorComponent implements FeatureNavigatorComponent {
  public final ScreenNavigatorApi screenNavigatorApi;

  private DaggerFeatureNavigatorComponent(ScreenNavigatorApi screenNavigatorApiParam) {
    this.screenNavigatorApi = screenNavigatorApiParam;
  }

  public static FeatureNavigatorComponent.Factory factory() {
    return new Factory();
  }

  // area hotels-search: hsearch
  private final SearchFormFeatureExternalNavigator searchFormFeatureExternalNavigator =
      new SearchFormFeatureExternalNavigatorImpl(); // area hotels-search: search

  @Override
  public SearchFormFeatureExternalNavigator searchFormFeatureExternalNavigator() {
    return searchFormFeatureExternalNavigator;
  }

  private static final class Factory implements FeatureNavigatorComponent.Factory {
    @Override
    public FeatureNavigatorComponent create(ScreenNavigatorApi screenNavigatorApi) {
      Preconditions.checkNotNull(screenNavigatorApi);
      return new DaggerFeatureNavigatorComponent(screenNavigatorApi);
    }
  }
}
