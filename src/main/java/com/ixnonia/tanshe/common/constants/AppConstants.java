/*
 * A static, mutable holder; SELF_SEX stays null until something assigns it.
 */
package com.ixnonia.tanshe.common.constants;

public class AppConstants {

    /** The signed-in user's sex: "1" male, "2" female. */
    public static String SELF_SEX;
}
