/*
 * Lifecycle of an auth page setup: configure it once, apply it again on resume, and clear it on
 * release.
 */
package cn.solreren.ui;

/**
 * Applies the app's settings to the one-key login auth page.
 */
public interface AuthPageConfig {
    void configAuthPage();

    void onResume();

    void release();
}
