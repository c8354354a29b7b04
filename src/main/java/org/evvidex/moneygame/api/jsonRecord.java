/*
 * Holds one record row returned by getRecords, with getters and setters for each field. Every
 * field, including age and total wealth, is a String, so callers must parse any value they need as
 * a number.
 */
package org.evvidex.moneygame.api;

public class jsonRecord {
    private String registerDateTime;

    private String id;

    private String gamername;

    private String age;

    private String device_id;

    private String totoalwealth;

    public String getRegisterDateTime() {
        return registerDateTime;
    }
    public void setRegisterDateTime(String registerDateTime) {
        this.registerDateTime = registerDateTime;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getGamername() {
        return gamername;
    }
    public void setGamername(String gamername) {
        this.gamername = gamername;
    }
    public String getAge() {
        return age;
    }
    public void setAge(String age) {
        this.age = age;
    }
    public String getDevice_id() {
        return device_id;
    }
    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
    public String getTotoalwealth() {
        return totoalwealth;
    }
    public void setTotoalwealth(String totoalwealth) {
        this.totoalwealth = totoalwealth;
    }
    @Override
    public String toString()
    {
        // Prints every field, including nulls as "null", under a generic label rather than the
        // class name.
        return "ClassPojo [registerDateTime = "+registerDateTime+", id = "+id+", gamername = "+gamername+", age = "+age+", device_id = "+device_id+", totoalwealth = "+totoalwealth+"]";
    }
}
