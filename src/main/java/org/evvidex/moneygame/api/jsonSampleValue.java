/*
 * Wraps a one-field service reply whose ok value callers read as a string, not a boolean.
 */
package org.evvidex.moneygame.api;

/**
 * A one-value answer of the service; ok is "false" when it refused the call.
 */
public class jsonSampleValue {
    private String ok;

    public String getOk() {
        return ok;
    }
}
