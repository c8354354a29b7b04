/*
 * Lists eighteen transaction kinds, covering saving, monthly cashflow, buying, selling, loans,
 * debt settlement, charity and assorted expense events.
 */
package org.evvidex.moneygame.classes.Enum;

public enum EnumTransactionType {
    SaveMoney,
    MonthlyCashflow,
    Paying,
    Buy,
    Sell,
    SettleDebt,
    Charity,
    UNEMPLOYIMENT,
    ApplyLoan,
    DIVORCE,
    LAWSUIT,
    TAXAUDIT,
    GAIN,
    INVESTMENT,
    BANKRUPTCY,
    HEALTHCARE,
    BADPARTNER,
    UnforseenRepairs
}
