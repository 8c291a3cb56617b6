package ru.cyvatix.screen.airportselector.countryselector.model;

/**
 * A row of the country selector's list: a header or a city.
 */
public interface CountryItem {
}
