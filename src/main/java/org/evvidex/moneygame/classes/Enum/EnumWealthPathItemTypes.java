/*
 * Declares eleven wealth-path item kinds, from DREAM and PROPERTY to HEALTHCARE.
 */
package org.evvidex.moneygame.classes.Enum;

public enum EnumWealthPathItemTypes {
    DREAM,
    PROPERTY,
    INVESTMENT,
    CHAIRITY,
    DIVORCE,
    LAWSUIT,
    TAXAUDIT,
    CASHFLOWDAY,
    BADPARTNER,
    UNFORESEENREPAIR,
    HEALTHCARE
}
