/*
 * Holds a payment the service built, with its id and the link of its payment page, exposed only
 * through two getters.
 */
package org.evvidex.moneygame.api;

/**
 * A payment the service built: its id, and the link of its payment page ("0" when there is none).
 */
public class jsonIdPayBulid {
    private String id;
    private String link;

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }
}
