/*
 * Gson model of an airline, holding an alliance name, a low-cost flag and a name, with plain
 * getters and setters. The JSON key alliance_name is mapped onto allianceName by @SerializedName.
 */
package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirlineData {

    @Expose
    @SerializedName("alliance_name")
    private String allianceName;
    @Expose
    private boolean lowcost;
    @Expose
    private String name;

    public String getAllianceName() {
        return allianceName;
    }

    public String getName() {
        return name;
    }

    public boolean isLowcost() {
        return lowcost;
    }

    public void setAllianceName(final String allianceName) {
        this.allianceName = allianceName;
    }

    public void setLowcost(final boolean lowcost) {
        this.lowcost = lowcost;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
