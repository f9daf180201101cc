/*
 * Holds the total test count, seeded into preferences and used to find the last test.
 */
package com.alsafen.SIGNALISATION_ROUTIERE;

public class config {
    public static int alltest_number = 14;
}
