/*
 * Declares a class with no members, so an instance carries no state.
 */
package com.alsafen.SIGNALISATION_ROUTIERE.utility;

public class SetFonts {
}
