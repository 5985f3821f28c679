// Stand-in for the TEA/AppLog analytics SDK's config.
package com.ss.android.common.applog;

public class TeaConfig {
    private final String description;

    TeaConfig(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
