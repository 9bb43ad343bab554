package com.ym.sdk.utils;

/**
 * A pay plug-in, named by R.string.PAY_PLUGINS and created by YMSDK.init.
 */
public interface IPay {
    void pay(String index);

    boolean isSupportMethod(String method);
}
