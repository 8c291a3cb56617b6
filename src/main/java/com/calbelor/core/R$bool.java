/*
 * Holds a single named int constant that other classes read by name.
 */
package com.calbelor.core;

public final class R$bool {
    public static final int is_rtl = 2131034120;
}
