/*
 * Lists the kinds of life-cycle event item.
 */
package org.evvidex.moneygame.classes;

public enum LifeCircleItemTypeEnum {
    Market,
    Deal,
    Doodad,
    Baby,
    Charity,
    Salary,
    Unemployment
}
