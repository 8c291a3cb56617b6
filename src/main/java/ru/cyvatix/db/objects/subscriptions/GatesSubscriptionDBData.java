/*
 * Stores a gate's data as a row of gates_subscription_db_data, keyed by the gate's own id and not
 * by a database-generated one. The constructors read fields from a GateData, and toGateData writes
 * the same fields into a new GateData. The Map.Entry constructor passes the entry's value to the
 * GateData constructor.
 */
package ru.cyvatix.db.objects.subscriptions;

import androidx.annotation.Nullable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;
import java.util.Map;

import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.db.SerializableCollectionsType;

@DatabaseTable(tableName = "gates_subscription_db_data")
public class GatesSubscriptionDBData {

	@DatabaseField @Nullable
	private String mobileType;
	@DatabaseField @Nullable
	private Boolean jrOtaExtraStep;
	@DatabaseField
	private String label;
	@DatabaseField
	private String assistedBooking;
	@DatabaseField
	private boolean mobileVersion = false;
	/**
	 * The list is kept in one column through SerializableCollectionsType.
	 */
	@DatabaseField(persisterClass = SerializableCollectionsType.class)
	private List<String> paymentMethods;
	@DatabaseField
	private boolean isAirline = false;
	@DatabaseField @Nullable
	private String topPlacementType;
	/**
	 * Double.MIN_VALUE is the smallest positive double, not a negative one. A row created with the
	 * no-arg constructor keeps it until ORMLite fills in the stored value.
	 */
	@DatabaseField
	private double productivity = Double.MIN_VALUE;
	/**
	 * Primary key, so saving two objects with the same gate id targets the same row.
	 */
	@DatabaseField(id = true)
	private String id;
	@DatabaseField(persisterClass = SerializableCollectionsType.class) @Nullable
	private List<String> raiseProductivityAirlines;

	/**
	 * ORMLite uses this constructor to create objects when it reads rows.
	 */
	public GatesSubscriptionDBData(){}

	public GatesSubscriptionDBData(GateData gateData){
		id = gateData.getId();
		label = gateData.getLabel();
		mobileVersion = gateData.hasMobileVersion();
		paymentMethods = gateData.getPaymentMethods();
		topPlacementType = gateData.getTopPlacementType();
		assistedBooking = gateData.getAssistedString();
		isAirline = gateData.isAirline();
		productivity = gateData.getProductivity();
		raiseProductivityAirlines = gateData.getRaiseProductivityAirlines();
	}

	/**
	 * Only the entry's value is used; the id comes from GateData.getId(), not from the map key.
	 */
	public GatesSubscriptionDBData(Map.Entry<String, GateData> gateDataEntry){
		this(gateDataEntry.getValue());
	}

	public GateData toGateData(){
		GateData gateData = new GateData();
		gateData.setId(id);
		gateData.setLabel(label);
		gateData.setMobileVersion(mobileVersion);
		gateData.setPaymentMethods(paymentMethods);
		gateData.setTopPlacementType(topPlacementType);
		gateData.setAssistedString(assistedBooking);
		gateData.setAirline(isAirline);
		gateData.setProductivity(productivity);
		gateData.setRaiseProductivityAirlines(raiseProductivityAirlines);
		return gateData;
	}

	public String getId() {
		return id;
	}
}
