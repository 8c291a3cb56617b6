/*
 * Provides SearchInfo for Dagger straight from SearchModule.provideSearchInfo, which takes no
 * inputs. get() delegates to the static method, which throws on a null result. No instance is
 * cached, so each get() calls the module again.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.search.SearchInfo;

@SuppressWarnings("unused")
public final class SearchModule_ProvideSearchInfoFactory implements Factory<SearchInfo> {
  public final SearchModule module;

  public SearchModule_ProvideSearchInfoFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchInfo get() {
    return provideSearchInfo(module);
  }

  public static SearchModule_ProvideSearchInfoFactory create(SearchModule module) {
    return new SearchModule_ProvideSearchInfoFactory(module);
  }

  public static SearchInfo provideSearchInfo(SearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchInfo());
  }
}
