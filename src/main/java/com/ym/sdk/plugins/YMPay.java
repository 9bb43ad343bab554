package com.ym.sdk.plugins;

import android.util.Log;

import com.ym.sdk.utils.IPay;

/**
 * Hands the game's pay calls on to the pay plug-in that YMSDK.init created.
 */
public class YMPay {
    private static YMPay instance = null;
    private IPay payPlugin;

    public static YMPay getInstance() {
        if (instance == null) {
            instance = new YMPay();
        }
        return instance;
    }

    public void init(IPay plugin) {
        payPlugin = plugin;
    }

    public void pay(String index) {
        Log.e("edlog_YMPay", "pay index=" + index);
        payPlugin.pay(index);
    }
}
