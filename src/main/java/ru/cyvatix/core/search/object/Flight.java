/*
 * Holds one flight segment that Gson reads from JSON, with @SerializedName mapping snake_case keys
 * onto the fields, plus getters and setters. Several getters derive values from the two local
 * timestamps and treat them as seconds, as their divisors imply: minutes since the epoch, and the
 * minute or hour of the day. getFlightId joins route, schedule, carrier and number into one
 * string. equals and hashCode cover a wider shared set of fields that leaves out aircraft and
 * seats. The class keeps no state beyond its own fields and needs no call order.
 */
package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Flight {

    @Expose
    private String arrival;

    @Expose
    @SerializedName("arrival_date")
    private String arrivalDate;

    @Expose
    @SerializedName("arrival_time")
    private String arrivalTime;

    @Expose
    private int delay;

    @Expose
    private String departure;

    @Expose
    @SerializedName("departure_date")
    private String departureDate;

    @Expose
    @SerializedName("departure_time")
    private String departureTime;

    @Expose
    private String number;

    @Expose
    @SerializedName("operating_carrier")
    private String operatingCarrier;

    @Expose
    private String equipment;

    @Expose
    @SerializedName("marketing_carrier")
    private String marketingCarrier;

    @Expose
    private boolean lowcost;

    @Expose
    private int duration;

    @Expose
    private String aircraft;

    @Expose
    @SerializedName("is_train")
    private boolean isTrain;

    @Expose
    @SerializedName("is_bus")
    private boolean isBus;

    @Expose
    @SerializedName("is_boat")
    private boolean isBoat;

    @Expose
    @SerializedName("local_arrival_timestamp")
    private long localArrivalTimestamp;

    @Expose
    @SerializedName("local_departure_timestamp")
    private long localDepartureTimestamp;

    @SerializedName("technical_stops")
    private List<TechnicalStop> technicalStops;

    private String seats;

    public String getArrival() {
        return arrival;
    }

    public String getDeparture() {
        return departure;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    /**
     * Minute of the day of departure. Dividing seconds by 60 gives minutes, and the remainder by
     * 1440 keeps the part within one day: 90000 s gives 1500 min, and 1500 % 1440 = 60, which is
     * 01:00. Java's % keeps the sign, so a negative timestamp yields a negative result.
     */
    public int getDepartureInMinutesFromDayBeginning() {
        return (int) (localDepartureTimestamp / 60 % (24 * 60));
    }

    /**
     * Same calculation for arrival: 3723 s gives 62 min, which is already under 1440, so the
     * result is 62.
     */
    public int getArrivaInMinutesFromDayBeginning() {
        return (int) (localArrivalTimestamp / 60 % (24 * 60));
    }

    public String getNumber() {
        return number;
    }

    public String getOperatingCarrier() {
        return operatingCarrier;
    }

    public String getEquipment() {
        return equipment;
    }

    public String getMarketingCarrier() {
        return marketingCarrier;
    }

    public boolean isLowcost() {
        return lowcost;
    }

    public int getDelay() {
        return delay;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Integer getDuration() {
        return duration;
    }

    public String getAircraft() {
        return aircraft;
    }

    public String getSeats() {
        return seats;
    }

    /**
     * Whole minutes since the timestamp's zero point, truncated: 119 s gives 1.
     */
    public Long getDepartureInMinutes() {
        return localDepartureTimestamp / 60;
    }

    public Long getArrivalInMinutes() {
        return localArrivalTimestamp / 60;
    }

    /**
     * Hour of the day of arrival: 90000 s / 3600 = 25 hours, and 25 % 24 = 1.
     */
    public Long getArrivalInHoursFromDayBeginning() {
        return (localArrivalTimestamp / 3600) % 24;
    }

    public boolean isTrain() {
        return isTrain;
    }

    public boolean isBus() {
        return isBus;
    }

    public boolean isBoat() {
        return isBoat;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setBoat(boolean isBoat) {
        this.isBoat = isBoat;
    }

    public void setBus(boolean isBus) {
        this.isBus = isBus;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOperatingCarrier(String operatingCarrier) {
        this.operatingCarrier = operatingCarrier;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    /**
     * Unboxes the argument into the int field, so passing null throws NullPointerException.
     */
    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setAircraft(String aircraft) {
        this.aircraft = aircraft;
    }

    public void setTrain(boolean isTrain) {
        this.isTrain = isTrain;
    }

    public Long getLocalArrivalTimestamp() {
        return localArrivalTimestamp;
    }

    /**
     * Unboxes into the primitive long field, so passing null throws NullPointerException.
     */
    public void setLocalArrivalTimestamp(Long localArrivalTimestamp) {
        this.localArrivalTimestamp = localArrivalTimestamp;
    }

    public Long getLocalDepartureTimestamp() {
        return localDepartureTimestamp;
    }

    /**
     * Unboxes as well, so null throws NullPointerException.
     */
    public void setLocalDepartureTimestamp(Long localDepartureTimestamp) {
        this.localDepartureTimestamp = localDepartureTimestamp;
    }

    public List<TechnicalStop> getTechnicalStops() {
        return technicalStops;
    }

    /**
     * Concatenates eight fields with no separator, and a null field appears as the text "null".
     * For example, departure A, date D, time T, arrival B, date E, time U, carrier C and number 1
     * give "ADTBEUC1". It uses neither timestamp nor any flag, so two flights that equals treats
     * as different can share this id.
     */
    public String getFlightId() {
        return getDeparture() + getDepartureDate() + getDepartureTime()
                + getArrival() + getArrivalDate() + getArrivalTime()
                + getOperatingCarrier() + getNumber();
    }


    @Override
    public int hashCode() {
        int result = arrival != null ? arrival.hashCode() : 0;
        result = 31 * result + (arrivalDate != null ? arrivalDate.hashCode() : 0);
        result = 31 * result + (arrivalTime != null ? arrivalTime.hashCode() : 0);
        result = 31 * result + delay;
        result = 31 * result + (departure != null ? departure.hashCode() : 0);
        result = 31 * result + (departureDate != null ? departureDate.hashCode() : 0);
        result = 31 * result + (departureTime != null ? departureTime.hashCode() : 0);
        result = 31 * result + (number != null ? number.hashCode() : 0);
        result = 31 * result + (operatingCarrier != null ? operatingCarrier.hashCode() : 0);
        result = 31 * result + (equipment != null ? equipment.hashCode() : 0);
        result = 31 * result + (marketingCarrier != null ? marketingCarrier.hashCode() : 0);
        result = 31 * result + duration;
        result = 31 * result + (lowcost ? 1 : 0);
        result = 31 * result + (isBus ? 1 : 0);
        result = 31 * result + (isTrain ? 1 : 0);
        result = 31 * result + (isBoat ? 1 : 0);
        result = 31 * result + (int) localArrivalTimestamp;
        result = 31 * result + (int) localDepartureTimestamp;
        result = 31 * result + (technicalStops != null ? technicalStops.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Flight flight = (Flight) o;

        if (delay != flight.delay) return false;
        if (duration != flight.duration) return false;
        if (lowcost != flight.lowcost) return false;
        if (isBus != flight.isBus) return false;
        if (isTrain != flight.isTrain) return false;
        if (isBoat != flight.isBoat) return false;
        if (arrival != null ? !arrival.equals(flight.arrival) : flight.arrival != null)
            return false;
        if (arrivalDate != null ? !arrivalDate.equals(flight.arrivalDate) : flight.arrivalDate != null)
            return false;
        if (arrivalTime != null ? !arrivalTime.equals(flight.arrivalTime) : flight.arrivalTime != null)
            return false;
        if (departure != null ? !departure.equals(flight.departure) : flight.departure != null)
            return false;
        if (departureDate != null ? !departureDate.equals(flight.departureDate) : flight.departureDate != null)
            return false;
        if (departureTime != null ? !departureTime.equals(flight.departureTime) : flight.departureTime != null)
            return false;
        if (number != null ? !number.equals(flight.number) : flight.number != null) return false;
        if (operatingCarrier != null ? !operatingCarrier.equals(flight.operatingCarrier) : flight.operatingCarrier != null)
            return false;
        if (equipment != null ? !equipment.equals(flight.equipment) : flight.equipment != null)
            return false;
        if (marketingCarrier != null ? !marketingCarrier.equals(flight.marketingCarrier) : flight.marketingCarrier != null)
            return false;
        if (localArrivalTimestamp != flight.localArrivalTimestamp) return false;
        if (localDepartureTimestamp != flight.localDepartureTimestamp) return false;
        return technicalStops != null ? technicalStops.equals(flight.technicalStops) : flight.technicalStops == null;
    }
}
