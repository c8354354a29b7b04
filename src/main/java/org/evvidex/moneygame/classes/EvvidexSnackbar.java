/*
 * An empty class with no fields or methods.
 */
package org.evvidex.moneygame.classes;

public class EvvidexSnackbar {
}
