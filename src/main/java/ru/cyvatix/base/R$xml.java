/*
 * A single XML resource ID, inlined by javac into each reader.
 */
package ru.cyvatix.base;

public final class R$xml {
    public static final int city_chip_drawable = 2132213760;
}
