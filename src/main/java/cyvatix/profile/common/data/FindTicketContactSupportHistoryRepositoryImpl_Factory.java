/*
 * Supplies FindTicketContactSupportHistoryRepositoryImpl instances to the injector. create wraps a
 * DAO provider. get asks that provider for a DAO and passes it to newInstance, which calls the
 * constructor, so newInstance also serves callers that already hold a DAO.
 */
package cyvatix.profile.common.data;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FindTicketContactSupportHistoryRepositoryImpl on every get().
 */
public final class FindTicketContactSupportHistoryRepositoryImpl_Factory implements Factory<FindTicketContactSupportHistoryRepositoryImpl> {
  public final Provider<cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao> findTicketContactSupportHistoryDaoProvider;

  public FindTicketContactSupportHistoryRepositoryImpl_Factory(Provider<cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao> findTicketContactSupportHistoryDaoProvider) {
    this.findTicketContactSupportHistoryDaoProvider = findTicketContactSupportHistoryDaoProvider;
  }

  @Override
  public FindTicketContactSupportHistoryRepositoryImpl get() {
    // The provider is asked on each call, so whether two repositories share one DAO depends on
    // that provider's scope.
    return newInstance(findTicketContactSupportHistoryDaoProvider.get());
  }

  public static FindTicketContactSupportHistoryRepositoryImpl_Factory create(Provider<cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao> findTicketContactSupportHistoryDaoProvider) {
    return new FindTicketContactSupportHistoryRepositoryImpl_Factory(findTicketContactSupportHistoryDaoProvider);
  }

  public static FindTicketContactSupportHistoryRepositoryImpl newInstance(cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao findTicketContactSupportHistoryDao) {
    return new FindTicketContactSupportHistoryRepositoryImpl(findTicketContactSupportHistoryDao);
  }
}
