// Stand-in for umeng one-key login (not served here): the auth page's look.
package com.umeng.umverify.model;

public class UMAuthUIConfig {
    private String navText;
    private String logBtnText;

    public static class Builder {
        private final UMAuthUIConfig config = new UMAuthUIConfig();

        public Builder setNavText(String text) {
            config.navText = text;
            return this;
        }

        public Builder setLogBtnText(String text) {
            config.logBtnText = text;
            return this;
        }

        public UMAuthUIConfig build() {
            return config;
        }
    }
}
