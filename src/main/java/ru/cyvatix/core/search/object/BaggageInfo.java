/*
 * Value object describing checked bags and hand luggage. For each it holds a count, a weight
 * limit, a Type category, dimensions and an optional description string, and there is also a
 * relative flag. Instances come either from Gson or from Builder, whose build path copies every
 * builder field. equals and hashCode cover all eleven fields, which lets BaggageCache use an
 * instance as a HashMap key to find an equal stored one.
 */
package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class BaggageInfo {

    /**
     * Gson finds no no-argument constructor here and allocates instances without running these
     * initializers. Fields missing from the JSON therefore end up 0, false or null rather than
     * these defaults.
     */
    @Expose
    private int maxBags = 0;
    @Expose
    private int maxBagsKg = 0;
    @Expose
    private Type bagsType = Type.NO_BAGGAGE_INFO;
    @Expose
    private int[] bagsDimensions = new int[0];


    @Expose
    private int maxHandbags = 0;
    @Expose
    private int maxHandbagsKg = 0;
    @Expose
    private Type handbagsType = Type.NO_BAGGAGE_INFO;
    @Expose
    private int[] handbagsDimensions = new int[0];


    @Expose
    private boolean isRelative;

    private String bagsString;
    private String handbagsString;

    /**
     * Compares ints and the flag by value, enums by identity, arrays by content through
     * Arrays.equals, and strings in a null-safe way. The final line is true when both
     * handbagsString values are null or equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final BaggageInfo that = (BaggageInfo) o;

        if (maxBags != that.maxBags) return false;
        if (maxBagsKg != that.maxBagsKg) return false;
        if (maxHandbags != that.maxHandbags) return false;
        if (maxHandbagsKg != that.maxHandbagsKg) return false;
        if (isRelative != that.isRelative) return false;
        if (bagsType != that.bagsType) return false;
        if (!Arrays.equals(bagsDimensions, that.bagsDimensions)) return false;
        if (handbagsType != that.handbagsType) return false;
        if (!Arrays.equals(handbagsDimensions, that.handbagsDimensions)) return false;
        if (bagsString != null ? !bagsString.equals(that.bagsString) : that.bagsString != null) return false;
        return !(handbagsString != null ? !handbagsString.equals(that.handbagsString) : that.handbagsString != null);

    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, with arrays hashed by content, so
        // equal objects hash alike. For example, maxBags 1 and maxBagsKg 23 give 31 * 1 + 23 = 54
        // after the second step; int overflow simply wraps.
        int result = maxBags;
        result = 31 * result + maxBagsKg;
        result = 31 * result + (bagsType != null ? bagsType.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(bagsDimensions);
        result = 31 * result + maxHandbags;
        result = 31 * result + maxHandbagsKg;
        result = 31 * result + (handbagsType != null ? handbagsType.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(handbagsDimensions);
        result = 31 * result + (bagsString != null ? bagsString.hashCode() : 0);
        result = 31 * result + (handbagsString != null ? handbagsString.hashCode() : 0);
        result = 31 * result + (isRelative ? 1 : 0);
        return result;
    }

    /**
     * Adds the two weight limits and ignores the counts, so maxBagsKg 23 and maxHandbagsKg 10 give
     * 33 even when maxBags is 2.
     */
    public int getBaggageSum() {
        return maxBagsKg + maxHandbagsKg;
    }

    /**
     * Returns the stored array itself. Changing its contents changes equals and hashCode and
     * breaks lookup of an instance already stored as a map key.
     */
    public int[] getBagsDimensions() {
        return bagsDimensions;
    }

    public String getBagsString() {
        return bagsString;
    }

    public Type getBagsType() {
        return bagsType;
    }

    public int[] getHandbagsDimensions() {
        return handbagsDimensions;
    }

    public String getHandbagsString() {
        return handbagsString;
    }

    public Type getHandbagsType() {
        return handbagsType;
    }

    public int getMaxBags() {
        return maxBags;
    }

    public int getMaxBagsKg() {
        return maxBagsKg;
    }

    public int getMaxHandbags() {
        return maxHandbags;
    }

    public int getMaxHandbagsKg() {
        return maxHandbagsKg;
    }

    public boolean isRelative() {
        return isRelative;
    }

    /**
     * Overwrites every field with the builder's value. A builder whose type was never set
     * therefore yields a null bagsType or handbagsType, not NO_BAGGAGE_INFO. Arrays are shared
     * with the builder, not copied.
     */
    private BaggageInfo(final Builder builder) {
        maxBags = builder.maxBags;
        maxBagsKg = builder.maxBagsKg;
        bagsType = builder.bagsType;
        maxHandbags = builder.maxHandbags;
        maxHandbagsKg = builder.maxHandbagsKg;
        handbagsType = builder.handbagsType;
        isRelative = builder.isRelative;
        bagsString = builder.bagsString;
        handbagsString = builder.handbagsString;
        handbagsDimensions = builder.handbagsDimensions;
        bagsDimensions = builder.bagsDimensions;
    }

    /**
     * {@code BaggageInfo} builder static inner class.
     */
    public static final class Builder {

        private int maxBags;
        private int maxBagsKg;
        private Type bagsType;
        private String bagsString;
        private int[] bagsDimensions = new int[0];
        private int maxHandbags;
        private int maxHandbagsKg;
        private Type handbagsType;
        private String handbagsString;
        private int[] handbagsDimensions = new int[0];
        private boolean isRelative;

        public Builder() {
        }

        public Builder bagsDimensions(final int[] bagsDimensions) {
            this.bagsDimensions = bagsDimensions;
            return this;
        }

        public Builder bagsString(final String bagsString) {
            this.bagsString = bagsString;
            return this;
        }

        public Builder bagsType(final Type bagsType) {
            this.bagsType = bagsType;
            return this;
        }

        /**
         * Each call makes a new BaggageInfo from the builder's current values, so the builder can
         * be reused, though any arrays passed in stay shared.
         */
        public BaggageInfo build() {
            return new BaggageInfo(this);
        }

        public Builder handbagsDimensions(final int[] handbagsDimensions) {
            this.handbagsDimensions = handbagsDimensions;
            return this;
        }

        public Builder handbagsString(final String handbagsString) {
            this.handbagsString = handbagsString;
            return this;
        }

        public Builder handbagsType(final Type handbagsType) {
            this.handbagsType = handbagsType;
            return this;
        }

        public Builder isRelative(final boolean isRelative) {
            this.isRelative = isRelative;
            return this;
        }

        public Builder maxBags(final int maxBags) {
            this.maxBags = maxBags;
            return this;
        }

        public Builder maxBagsKg(final int maxBagsKg) {
            this.maxBagsKg = maxBagsKg;
            return this;
        }

        public Builder maxHandbags(final int maxHandbags) {
            this.maxHandbags = maxHandbags;
            return this;
        }

        public Builder maxHandbagsKg(final int maxHandbagsKg) {
            this.maxHandbagsKg = maxHandbagsKg;
            return this;
        }
    }

    /**
     * Gson matches the JSON values "0", "1" and "2" to these constants through their serialized
     * names.
     */
    public enum Type {
        @SerializedName("0")NO_BAGGAGE_INFO,
        @SerializedName("1")BAGGAGE_NOT_INCLUDED,
        @SerializedName("2")BAGGAGE_INCLUDED
    }
}
