/*
 * Holds an immutable count of passengers by age group, compared by value.
 */
package ru.cyvatix.core.search.params;

/**
 * How many adults, children and infants fly on one search.
 */
public class Passengers {
    private final int adults;
    private final int children;
    private final int infants;

    public Passengers(int adults, int children, int infants) {
        this.adults = adults;
        this.children = children;
        this.infants = infants;
    }

    public int getAdults() {
        return adults;
    }

    public int getChildren() {
        return children;
    }

    public int getInfants() {
        return infants;
    }

    /**
     * Sums the three groups; for example, 2 adults, 1 child and 1 infant give 4.
     */
    public int getPassengersCount() {
        return adults + children + infants;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Passengers)) return false;
        Passengers that = (Passengers) o;
        return adults == that.adults && children == that.children && infants == that.infants;
    }

    @Override
    public int hashCode() {
        // Combines the counts in the same order that equals compares them; for example, (1, 2, 0)
        // gives (31 + 2) * 31 + 0 = 1023.
        return (adults * 31 + children) * 31 + infants;
    }
}
