/*
 * Declares five wealth-path item kinds: dream, deal, payday, cashflow and charity.
 */
package org.evvidex.moneygame.classes.Enum;

public enum WealthPathItemType {
    DREAM,
    DEAL,
    PAYDAY,
    CASHFLOW,
    CHARITY
}
