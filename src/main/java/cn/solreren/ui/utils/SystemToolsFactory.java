/*
 * Exposes device queries through a static singleton whose declared type is the concrete
 * SystemToolsFactoryImpl, so callers get the implementation directly.
 */
package cn.solreren.ui.utils;

public abstract class SystemToolsFactory {
    private static final SystemToolsFactoryImpl INSTANCE = new SystemToolsFactoryImpl();

    public static SystemToolsFactoryImpl getInstance() {
        return INSTANCE;
    }

    /**
     * The device's own number, "" when it is unknown.
     */
    public abstract String getPhoneNumber();

    public abstract boolean isCompatible(int sdkInt);
}
