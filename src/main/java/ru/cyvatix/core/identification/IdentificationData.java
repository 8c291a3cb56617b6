/*
 * Holds a referrer, an API token and an optional sub-referrer, which
 * UserIdentificationPrefs.saveIdentificationData writes to shared preferences.
 */
package ru.cyvatix.core.identification;

public class IdentificationData {
    private final String referrer;
    private final String apiToken;
    /**
     * Left null by the two-argument constructor, and then saving keeps whatever sub-referrer was
     * stored before.
     */
    private String subReferrer;

    public IdentificationData(String referrer, String apiToken) {
        this.referrer = referrer;
        this.apiToken = apiToken;
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getSubReferrer() {
        return subReferrer;
    }

    public IdentificationData(String referrer, String subReferrer, String apiToken) {
        this.referrer = referrer;
        this.apiToken = apiToken;
        this.subReferrer = subReferrer;
    }
}
