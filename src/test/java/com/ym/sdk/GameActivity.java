/*
 * Lets tests choose the game: start stores the name, and a lazily built Resources wrapper answers
 * app_name with it while passing every other string id through.
 */
package com.ym.sdk;

import android.app.Activity;
import android.content.res.Resources;

import org.robolectric.Robolectric;

/**
 * An Activity whose app_name is another game's, for tests of the per-game rules.
 */
public class GameActivity extends Activity {
    /**
     * Static because Robolectric constructs the Activity itself; each start overwrites it, and
     * every GameActivity reads the latest value.
     */
    private static String gameName;
    private Resources gameResources;

    public static Activity start(String game) {
        gameName = game;
        return Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    @Override
    public Resources getResources() {
        if (gameResources == null) {
            Resources base = super.getResources();
            gameResources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public String getString(int id) {
                    return id == R.string.app_name ? gameName : super.getString(id);
                }
            };
        }
        return gameResources;
    }
}
