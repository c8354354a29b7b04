/*
 * Wraps the array of jsonRecord objects that getRecords returns.
 */
package org.evvidex.moneygame.api;

public class jsonRecordList {
    private jsonRecord[] objects;

    public jsonRecord[] getObjects() {
        return objects;
    }

    public void setObjects(jsonRecord[] objects) {
        this.objects = objects;
    }
}
