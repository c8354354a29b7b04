/*
 * Lists the kinds of property that can be owned.
 */
package org.evvidex.moneygame.classes;

public enum EnumPropertyType
{
    House,
    Building,
    Apartment,
    land,
    Business,
    VILLA,

}
