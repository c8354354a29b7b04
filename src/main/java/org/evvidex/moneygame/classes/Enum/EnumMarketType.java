/*
 * Declares five market kinds: four property-related constants and one stock-market constant.
 */
package org.evvidex.moneygame.classes.Enum;

public enum EnumMarketType {
    PropertyBuyer,              //push
    PropertyChanges,            //push
    PropertyMustSell,           //eventProperty
    PropertyDamage,             //eventProperty
    StockMarket
}
