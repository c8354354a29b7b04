/*
 * Declares four debt kinds: bank, home, car and family.
 */
package org.evvidex.moneygame.classes.Enum;

public enum EnumDebtType {
    Bank,
    home,
    car,
    family
}
