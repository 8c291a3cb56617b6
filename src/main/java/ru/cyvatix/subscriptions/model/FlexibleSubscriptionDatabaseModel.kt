/*
 * Describes one stored flexible subscription as an ORMLite row and converts the API object into
 * that row. fromApiModel maps each API value to a column and computes the unique fingerprint from
 * the search parameters through FlexibleSubscriptionFingerprintBuilder. It fills in defaults for
 * missing price and range data, then hands everything to the full constructor. Every other column
 * is private or has a private setter, so after creation only price can be changed from outside.
 */
package ru.cyvatix.subscriptions.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import ru.cyvatix.api.subscriptions.flexible.`object`.FlexibleSubscription
import ru.cyvatix.subscriptions.FlexibleSubscriptionFingerprintBuilder

/**
 * ORMLite makes rows through the empty primary constructor and then fills the annotated fields.
 * Reading a lateinit field on an instance that was made empty and never filled throws.
 */
@DatabaseTable(tableName = "flexible_subscriptions")
class FlexibleSubscriptionDatabaseModel() {

    /**
     * The primary key is taken from the API id.
     */
    @DatabaseField(columnName = "id", id = true, unique = true)
    lateinit var id: String
        private set

    // Hash of the subscription's search parameters
    @DatabaseField(columnName = "fingerPrint", index = true, unique = true)
    private var fingerPrint = 0

    @DatabaseField
    lateinit var origin: String
        private set

    @DatabaseField
    lateinit var destination: String
        private set

    /**
     * This is the only column with a public setter, so the price can be changed in place on a
     * loaded row.
     */
    @DatabaseField
    var price: Long = 0

    @DatabaseField
    var priceDelta: Long = 0
        private set

    /**
     * The column is stored, but nothing outside the class can read it.
     */
    @DatabaseField
    private lateinit var priceUpdatedAt: String

    /**
     * fromApiModel stores the month codes here as one joined string, while the fingerprint builder
     * gets them as a list.
     */
    @DatabaseField
    var months: String? = null
        private set

    @DatabaseField
    var durationMin: Int? = null
        private set

    @DatabaseField
    var durationMax: Int? = null
        private set

    @DatabaseField
    var isOneWay = false
        private set

    @DatabaseField
    lateinit var originType: String
        private set

    @DatabaseField
    lateinit var destinationType: String
        private set

    @DatabaseField
    lateinit var createdAt: String
        private set

    @DatabaseField
    lateinit var actualUntil: String
        private set

    /**
     * The full constructor runs the empty constructor first and then assigns each argument to its
     * column. oneWay goes into isOneWay.
     */
    constructor(
        id: String,
        fingerPrint: Int,
        origin: String,
        destination: String,
        price: Long,
        priceDelta: Long,
        priceUpdatedAt: String,
        months: String?,
        durationMin: Int?,
        durationMax: Int?,
        oneWay: Boolean,
        originType: String,
        destinationType: String,
        createdAt: String,
        actualUntil: String
    ) : this() {
        this.id = id
        this.fingerPrint = fingerPrint
        this.origin = origin
        this.destination = destination
        this.price = price
        this.priceDelta = priceDelta
        this.priceUpdatedAt = priceUpdatedAt
        this.months = months
        this.durationMin = durationMin
        this.durationMax = durationMax
        this.isOneWay = oneWay
        this.originType = originType
        this.destinationType = destinationType
        this.createdAt = createdAt
        this.actualUntil = actualUntil
    }


    companion object {
        fun fromApiModel(flexibleSubscription: FlexibleSubscription): FlexibleSubscriptionDatabaseModel {
            // A subscription without price data gets price 0, delta 0 and an empty update time.
            // One without a range gets null minimum and maximum durations. Two month codes X and Y
            // are stored as "X, Y", using the default joinToString separator.
            return FlexibleSubscriptionDatabaseModel(
                id = flexibleSubscription.id,
                fingerPrint = FlexibleSubscriptionFingerprintBuilder.withParams(
                    origin = flexibleSubscription.origin.code,
                    destination = flexibleSubscription.destination.code,
                    months = flexibleSubscription.months.map { it.code },
                    oneWay = flexibleSubscription.oneWay,
                    range = flexibleSubscription.range
                ),
                origin = flexibleSubscription.origin.code,
                destination = flexibleSubscription.destination.code,
                price = flexibleSubscription.price?.value ?: 0,
                priceDelta = flexibleSubscription.price?.delta ?: 0,
                priceUpdatedAt = flexibleSubscription.price?.updatedAt ?: "",
                months = flexibleSubscription.months.joinToString { it.code },
                durationMin = flexibleSubscription.range?.minDays,
                durationMax = flexibleSubscription.range?.maxDays,
                oneWay = flexibleSubscription.oneWay,
                originType = flexibleSubscription.origin.type,
                destinationType = flexibleSubscription.destination.type,
                createdAt = flexibleSubscription.createdAt,
                actualUntil = flexibleSubscription.actualUntil
            )
        }
    }

}
