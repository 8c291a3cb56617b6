/*
 * Retrofit calls of the subscriptions server; the paths are relative, so they resolve under the
 * base URL the service is built with.
 */
package ru.cyvatix.api.subscriptions

import io.reactivex.Completable
import io.reactivex.Single
import ru.cyvatix.api.subscriptions.objects.AllSubscriptionsApiModel
import ru.cyvatix.api.subscriptions.objects.BaseDirectionSubscriptionApiModel
import ru.cyvatix.api.subscriptions.objects.ExtendedDirectionSubscriptionApiModel
import ru.cyvatix.api.subscriptions.objects.TicketSubscriptionApiModel
import ru.cyvatix.api.subscriptions.params.SubscriptionFlexibilityParams
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The subscriptions server's calls: the list, making a direction or ticket subscription, removing one,
 * a direction's flexibility (days around its dates).
 */
interface SubscriptionsService {

    @GET("subscriptions")
    fun getAll(): Single<AllSubscriptionsApiModel>

    /**
     * Sends the base direction model and answers with the extended model of the new subscription.
     */
    @POST("subscriptions/directions")
    fun subscribeDirection(
        @Body direction: BaseDirectionSubscriptionApiModel,
    ): Single<ExtendedDirectionSubscriptionApiModel>

    /**
     * Answers with a ticket subscription model of the same type as the body.
     */
    @POST("subscriptions/tickets")
    fun subscribeTicket(
        @Body ticket: TicketSubscriptionApiModel,
    ): Single<TicketSubscriptionApiModel>

    /**
     * The id fills the {id} path segment, encoded by Retrofit; the Completable completes with no
     * body, or fails with the error.
     */
    @DELETE("subscriptions/directions/{id}")
    fun removeDirection(@Path("id") id: String): Completable

    @DELETE("subscriptions/tickets/{id}")
    fun removeTicket(@Path("id") id: String): Completable

    /**
     * Same path as removeDirection but with PUT; the body carries the new flexibility.
     */
    @PUT("subscriptions/directions/{id}")
    fun updateFlexibility(@Path("id") id: String, @Body params: SubscriptionFlexibilityParams): Completable
}
