/*
 * Carries the customer record and invoice of the service as plain strings, amounts included, so
 * any number parsing is left to the code that reads them. Some fields have setters and others only
 * getters, so token, deductext, policy, cardpay, cardpay_sms and onlinepay can only come from the
 * response.
 */
package org.evvidex.moneygame.api;

/**
 * The customer record and invoice that getme20 returns. Gson fills each field from the response key of the same name.
 */
public class jsonMe {
    private String id;
    private String token;
    private String customer_name;
    private String phone;
    private String deviceName;
    private String amount;
    private String deduct;
    private String deductext;
    /**
     * As the activation tests show, footer and policy separate their lines with the two characters
     * '/n', which the screen turns into line breaks.
     */
    private String footer;
    private String policy;
    /**
     * In the activation tests, "On" shows the card payment button and "Off" hides it.
     */
    private String cardpay;
    private String cardpay_sms;
    /**
     * In the activation tests, "On" allows online payment; any other text is shown to the user as
     * a toast and blocks the payment.
     */
    private String onlinepay;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDeduct() {
        return deduct;
    }

    public void setDeduct(String deduct) {
        this.deduct = deduct;
    }

    public String getDeductext() {
        return deductext;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getPolicy() {
        return policy;
    }

    public String getCardpay() {
        return cardpay;
    }

    public String getCardpay_sms() {
        return cardpay_sms;
    }

    public String getOnlinepay() {
        return onlinepay;
    }
}
