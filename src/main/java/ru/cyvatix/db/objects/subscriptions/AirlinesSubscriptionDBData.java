/*
 * Converts airline data to and from a row of the airlines_subscription_db_data table through
 * ORMLite. The two-argument constructor copies the name, alliance and low-cost flag from an
 * AirlineData and stores the IATA code passed in beside it. toAirlineData builds a new AirlineData
 * from those three columns.
 */
package ru.cyvatix.db.objects.subscriptions;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import ru.cyvatix.core.search.object.AirlineData;

@DatabaseTable(tableName = "airlines_subscription_db_data")
public class AirlinesSubscriptionDBData {

	/**
	 * Set by the database on insert, so an object built from AirlineData holds 0 here until it is
	 * saved.
	 */
	@DatabaseField(generatedId = true)
	private int airlineId;
	@DatabaseField
	private String name;
	@DatabaseField
	private String allianceName;
	@DatabaseField
	private boolean lowcost;
	/**
	 * Unique, so inserting a second row with the same IATA code fails.
	 */
	@DatabaseField(columnName = "airlineIata", unique = true)
	private String airlineIata;

	/**
	 * ORMLite uses this constructor to create objects when it reads rows.
	 */
	public AirlinesSubscriptionDBData(){}

	public AirlinesSubscriptionDBData(AirlineData airlineData, String iata){
		name = airlineData.getName();
		allianceName = airlineData.getAllianceName();
		lowcost = airlineData.isLowcost();
		airlineIata = iata;
	}

	/**
	 * Only name, alliance and low-cost flag are set on the result; the IATA code and database id
	 * stay on this row.
	 */
	public AirlineData toAirlineData(){
		AirlineData airlineData = new AirlineData();
		airlineData.setName(name);
		airlineData.setAllianceName(allianceName);
		airlineData.setLowcost(lowcost);
		return airlineData;
	}

	public int getDbId() {
		return airlineId;
	}

	public void setDbId(int dbId) {
		this.airlineId = dbId;
	}

	public String getAirlineIata() {
		return airlineIata;
	}
}
