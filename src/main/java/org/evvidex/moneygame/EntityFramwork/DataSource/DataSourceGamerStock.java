/*
 * Declares an empty class with no fields or methods.
 */
package org.evvidex.moneygame.EntityFramwork.DataSource;

public class DataSourceGamerStock {
}
