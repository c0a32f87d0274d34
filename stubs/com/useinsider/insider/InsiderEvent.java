// Stand-in for the Insider SDK (not served by any registry): a named event with parameters; build()
// records it in Insider.Instance (an event never built is not recorded).
package com.useinsider.insider;

import java.util.LinkedHashMap;
import java.util.Map;

public class InsiderEvent {

    private final String name;
    private final Insider insider;
    private final Map<String, Object> parameters = new LinkedHashMap<>();

    InsiderEvent(String name, Insider insider) {
        this.name = name;
        this.insider = insider;
    }

    public InsiderEvent addParameterWithString(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithInt(String key, int value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithDouble(String key, double value) {
        parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithBoolean(String key, boolean value) {
        parameters.put(key, value);
        return this;
    }

    public void build() {
        insider.eventBuilt(this);
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }
}
