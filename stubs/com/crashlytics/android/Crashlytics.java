// Stand-in for the Crashlytics SDK: it keeps the user id and sends nothing.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

public class Crashlytics {

    /**
     * Only this stub exposes the identifier as a public field for tests to read; the real class
     * passes it to the core kit for crash reports.
     */
    public static String userIdentifier;

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static class Builder {

        /**
         * The kit is ignored here, while the real builder uses it.
         */
        public Builder core(CrashlyticsCore core) {
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics();
        }
    }
}
