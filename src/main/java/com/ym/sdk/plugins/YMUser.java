package com.ym.sdk.plugins;

import com.ym.sdk.utils.IUser;

/**
 * Hands the game's exit on to the user plug-in that YMSDK.init created.
 */
public class YMUser {
    private static YMUser instance = null;
    private IUser userPlugin;

    public static YMUser getInstance() {
        if (instance == null) {
            instance = new YMUser();
        }
        return instance;
    }

    public void init(IUser plugin) {
        userPlugin = plugin;
    }

    public void exit() {
        userPlugin.exit();
    }
}
