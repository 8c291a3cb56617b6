/*
 * Holds one named int constant, which javac copies into each class that reads it.
 */
package com.calbelor.core;

public final class R$array {
    public static final int hl_months = 2130903042;
}
