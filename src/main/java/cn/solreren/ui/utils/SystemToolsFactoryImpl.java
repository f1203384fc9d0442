/*
 * Answers device queries using the application context from XAppActivityManager, which must be
 * initialised first.
 */
package cn.solreren.ui.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.tzh.mylibrary.base.XAppActivityManager;

public class SystemToolsFactoryImpl extends SystemToolsFactory {
    @Override
    public String getPhoneNumber() {
        TelephonyManager telephony = (TelephonyManager) XAppActivityManager.getInstance().getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // getLine1Number throws SecurityException without the phone-number permission; that case
        // and a null number both become an empty string, so this method does not return null.
        try {
            String number = telephony.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    @Override
    public boolean isCompatible(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }
}
