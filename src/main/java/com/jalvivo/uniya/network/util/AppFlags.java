/*
 * Holds a single global mutable boolean switch that starts false.
 */
package com.jalvivo.uniya.network.util;

public abstract class AppFlags {

    public static boolean enabled = false;
}
