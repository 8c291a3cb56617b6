/*
 * Gson model of one amenity: its type text, whether it exists and whether it is paid, exposed
 * through getters only.
 */
package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;

public class Amenity {

    @Expose
    private String type;
    @Expose
    private boolean exists;
    @Expose
    private boolean paid;

    public String getType() {
        return type;
    }

    public boolean isExists() {
        return exists;
    }

    public boolean isPaid() {
        return paid;
    }
}
