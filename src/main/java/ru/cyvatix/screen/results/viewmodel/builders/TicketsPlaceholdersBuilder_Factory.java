/*
 * Dagger Factory for TicketsPlaceholdersBuilder. It stores one Provider for each of the builder's
 * five constructor parameters, and on get it resolves them in that order and constructs a new
 * builder. create is the static form of the constructor, and newInstance builds from ready
 * instances without any providers.
 */
package ru.cyvatix.screen.results.viewmodel.builders;

import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.results.viewmodel.providers.BadgePlaceholderViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.TicketPlaceholderViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every call to get returns a new TicketsPlaceholdersBuilder; nothing is cached here.
 */
public final class TicketsPlaceholdersBuilder_Factory implements Factory<TicketsPlaceholdersBuilder> {
  /**
   * Calling get on this field or the next returns the placeholder provider classes themselves, not
   * placeholder rows.
   */
  public final Provider<BadgePlaceholderViewModelProvider> badgePlaceholderViewModelProviderProvider;

  public final Provider<TicketPlaceholderViewModelProvider> ticketPlaceholderViewModelProviderProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<ColorProvider> colorProviderProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Only stores references; no provider is asked for a value until get runs.
   */
  public TicketsPlaceholdersBuilder_Factory(Provider<BadgePlaceholderViewModelProvider> badgePlaceholderViewModelProviderProvider, Provider<TicketPlaceholderViewModelProvider> ticketPlaceholderViewModelProviderProvider, Provider<StringProvider> stringProviderProvider, Provider<ColorProvider> colorProviderProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.badgePlaceholderViewModelProviderProvider = badgePlaceholderViewModelProviderProvider;
    this.ticketPlaceholderViewModelProviderProvider = ticketPlaceholderViewModelProviderProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.colorProviderProvider = colorProviderProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public TicketsPlaceholdersBuilder get() {
    // Arguments are resolved left to right in constructor order, so a provider that throws
    // prevents the ones after it from being asked.
    return newInstance(badgePlaceholderViewModelProviderProvider.get(), ticketPlaceholderViewModelProviderProvider.get(), stringProviderProvider.get(), colorProviderProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static TicketsPlaceholdersBuilder_Factory create(Provider<BadgePlaceholderViewModelProvider> badgePlaceholderViewModelProviderProvider, Provider<TicketPlaceholderViewModelProvider> ticketPlaceholderViewModelProviderProvider, Provider<StringProvider> stringProviderProvider, Provider<ColorProvider> colorProviderProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new TicketsPlaceholdersBuilder_Factory(badgePlaceholderViewModelProviderProvider, ticketPlaceholderViewModelProviderProvider, stringProviderProvider, colorProviderProvider, searchParamsRepositoryProvider);
  }

  /**
   * Passes its five arguments on by position, so their order here must match
   * TicketsPlaceholdersBuilder's constructor.
   */
  public static TicketsPlaceholdersBuilder newInstance(BadgePlaceholderViewModelProvider badgePlaceholderViewModelProvider, TicketPlaceholderViewModelProvider ticketPlaceholderViewModelProvider, StringProvider stringProvider, ColorProvider colorProvider, SearchParamsRepository searchParamsRepository) {
    return new TicketsPlaceholdersBuilder(badgePlaceholderViewModelProvider, ticketPlaceholderViewModelProvider, stringProvider, colorProvider, searchParamsRepository);
  }
}
