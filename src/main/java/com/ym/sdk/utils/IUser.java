package com.ym.sdk.utils;

/**
 * A user plug-in, named by R.string.USER_PLUGINS and created by YMSDK.init.
 */
public interface IUser {
    boolean isSupportMethod(String method);

    void aboutInfo();

    void login();

    void CountlyLevel(String levelStart, String params);

    void ADEvent(String EventId, String params);

    void exit();

    void SendEvent(String EventId, String params, String intentBundleString);

    void moreGame();
}
