/*
 * Holds two static string constants; the private constructor keeps the class from being
 * instantiated.
 */
package com.alsafen.SIGNALISATION_ROUTIERE.utility;

public final class Config {
    public static final String keyshard="pref";
    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

    private Config() {
    }
}
