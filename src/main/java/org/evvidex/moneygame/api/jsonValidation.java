/*
 * An empty class with no fields or methods.
 */
package org.evvidex.moneygame.api;

public class jsonValidation {
}
