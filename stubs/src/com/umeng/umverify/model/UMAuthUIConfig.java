// Stand-in for umeng one-key login (not served here): the auth page's look.
package com.umeng.umverify.model;

public class UMAuthUIConfig {
    private String navText;
    private String logBtnText;
    private int numberColor;
    private int statusBarColor;

    public String getNavText() {
        return navText;
    }

    public String getLogBtnText() {
        return logBtnText;
    }

    public int getNumberColor() {
        return numberColor;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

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

        public Builder setNumberColor(int color) {
            config.numberColor = color;
            return this;
        }

        public Builder setStatusBarColor(int color) {
            config.statusBarColor = color;
            return this;
        }

        public UMAuthUIConfig build() {
            return config;
        }
    }
}
