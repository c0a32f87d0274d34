// Stand-in for the Insider SDK (not served by any registry): the current user (Insider.getCurrentUser),
// holding its custom attributes and the identifiers it last logged in with.
package com.useinsider.insider;

import java.util.LinkedHashMap;
import java.util.Map;

public class InsiderUser {

    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private InsiderIdentifiers identifiers;

    public InsiderUser setCustomAttributeWithString(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public InsiderUser setCustomAttributeWithBoolean(String key, boolean value) {
        attributes.put(key, value);
        return this;
    }

    public void login(InsiderIdentifiers identifiers) {
        this.identifiers = identifiers;
    }
}
