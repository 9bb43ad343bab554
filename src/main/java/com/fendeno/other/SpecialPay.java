/*
 * Redirects a game's purchase request to a different billing index for a few titles, chosen by the
 * app name and the SIM provider type. SpecialGame drops the last two characters of the name when
 * it contains "HD" and turns the name into a game number. For a matching provider it then finds
 * the new index by one of three means: a lookup in one of the static tables, a fixed shift, or a
 * switch. It sends the result to YMPay and returns false. Any other name or provider leaves the
 * request untouched and returns true, so true tells the caller nothing was paid here.
 */
package com.fendeno.other;

import android.app.Activity;
import android.util.Log;

import com.ym.sdk.liantong.R;
import com.ym.sdk.plugins.YMPay;
import com.ym.sdk.utils.SDKTools;

import java.util.HashMap;
import java.util.Map;

public class SpecialPay {

    private static final String TAG = "edlog_SpecialPay";
    public static int Specialindex = -1;

    /**
     * 按游戏名（去掉结尾的 HD）处理特殊计费点
     *
     * @return 已特殊处理 false 非特殊处理 true
     */
    public static boolean SpecialGame(Activity context, int index) {
        String game = context.getString(R.string.app_name);
        // The provider type comes from TelephoneUtils; the branches below act only on the values 1
        // or 2, and which value triggers the remap depends on the game.
        int simtype = TelephoneUtils.getProvidersType(context);

        int gameIndex = -1;
        SDKTools.getSimUsable(context);
        Log.e(TAG, "game=" + game + index);

        // The check is contains, not endsWith, so the last two characters are cut whenever "HD"
        // appears anywhere; e.g. "ABCHD" becomes "ABC" before matching.
        if (game.contains("HD")) {
            game = game.substring(0, game.length() - 2);
        }

        // A name not listed leaves gameIndex at -1, which matches no case below and falls through
        // to return true.
        switch (game) {
            case "开心超人车神宝贝":
                gameIndex = 0;
                break;
            case "猪猪侠之疯狂骑士":
                gameIndex = 1;
                break;
            case "斗龙战士之星印出击":
                gameIndex = 2;
                break;
            case "斗龙战士4之双龙密令":
                gameIndex = 3;
                break;
            case "赛尔号之战神无双2":
                gameIndex = 4;
                break;
        }

        switch (gameIndex) {
            case 0://开心超人车神宝贝
                if (simtype == 1) {
                    //特殊逻辑处理
                    try {
                        // The int index is turned into a string key; keys 1 to 15 map to 16 to 30,
                        // so index 3 pays "18". An index missing from the table gives null, which
                        // is passed to pay as is.
                        String payindex = csbb_mm_index.get(index + "");
                        YMPay.getInstance().pay(payindex);
                        Log.e(TAG, "right:" + payindex);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // False is returned even after a caught exception, so the request counts as
                    // handled whether or not pay went through.
                    return false;
                }
                break;
            case 1://猪猪侠之疯狂骑士
                if (simtype == 2) {
                    try {
                        // This table has the same entries as the first plus key 16 mapped to 36;
                        // e.g. index 16 pays "36".
                        String payindex = fkqs_unipay_index.get(index + "");
                        YMPay.getInstance().pay(payindex);
                        Log.e(TAG, "right:" + payindex);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
                break;
            case 2://斗龙战士之星印出击
                if (simtype == 1) {
                    // No table here: the index is shifted by 14, so index 2 pays "16".
                    index = index + 14;
                    YMPay.getInstance().pay(index + "");
                    return false;
                }
                break;

            case 3://斗龙战士4之双龙密令
                if (simtype == 2) {
                    try {
                        // Key 1 maps to itself, keys 2 to 16 map to 17 to 31, and 22 maps to 32;
                        // e.g. index 22 pays "32".
                        String payindex = slml_mm_index.get(index + "");
                        YMPay.getInstance().pay(payindex);
                        Log.e(TAG, "right:" + payindex);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
                break;

            // This game is remapped on every provider type, so it always returns false.
            case 4:
                Log.d(TAG, "赛尔号之战神无双2");
                // The listed indexes are renumbered into 1 to 13, e.g. 22 pays "8"; any other
                // index, such as 7, is sent unchanged as "7".
                switch (index) {
                    case 4:
                        YMPay.getInstance().pay("1");
                        break;
                    case 5:
                        YMPay.getInstance().pay("2");
                        break;
                    case 6:
                        YMPay.getInstance().pay("3");
                        break;
                    case 8:
                        YMPay.getInstance().pay("4");
                        break;
                    case 9:
                        YMPay.getInstance().pay("5");
                        break;
                    case 10:
                        YMPay.getInstance().pay("6");
                        break;
                    case 11:
                        YMPay.getInstance().pay("7");
                        break;
                    case 22:
                        YMPay.getInstance().pay("8");
                        break;
                    case 23:
                        YMPay.getInstance().pay("9");
                        break;
                    case 24:
                        YMPay.getInstance().pay("10");
                        break;
                    case 30:
                        YMPay.getInstance().pay("11");
                        break;
                    case 31:
                        YMPay.getInstance().pay("12");
                        break;
                    case 32:
                        YMPay.getInstance().pay("13");
                        break;
                    default:
                        YMPay.getInstance().pay(index + "");
                        break;
                }
                return false;
        }
        return true;
    }

    /**
     * Built with double-brace initialization, an anonymous HashMap subclass filled in its instance
     * initializer; keys and values are decimal strings, and each key n from 1 to 15 maps to n +
     * 15.
     */
    public static Map<String, String> csbb_mm_index = new HashMap<String, String>() {
        {
            put("1", "16");
            put("2", "17");
            put("3", "18");
            put("4", "19");
            put("5", "20");
            put("6", "21");
            put("7", "22");
            put("8", "23");
            put("9", "24");
            put("10", "25");
            put("11", "26");
            put("12", "27");
            put("13", "28");
            put("14", "29");
            put("15", "30");
        }
    };

    /**
     * Uses the same offset of 15 for keys 1 to 15 as csbb_mm_index, with one extra entry sending
     * 16 to 36.
     */
    public static Map<String, String> fkqs_unipay_index = new HashMap<String, String>() {
        {
            put("1", "16");
            put("2", "17");
            put("3", "18");
            put("4", "19");
            put("5", "20");
            put("6", "21");
            put("7", "22");
            put("8", "23");
            put("9", "24");
            put("10", "25");
            put("11", "26");
            put("12", "27");
            put("13", "28");
            put("14", "29");
            put("15", "30");
            put("16", "36");
        }
    };

    /**
     * Not a plain offset: 1 stays 1, keys 2 to 16 map to n + 15, and 22 maps to 32; keys 17 to 21
     * are absent.
     */
    public static Map<String, String> slml_mm_index = new HashMap<String, String>() {
        {
            put("1", "1");
            put("2", "17");
            put("3", "18");
            put("4", "19");
            put("5", "20");
            put("6", "21");
            put("7", "22");
            put("8", "23");
            put("9", "24");
            put("10", "25");
            put("11", "26");
            put("12", "27");
            put("13", "28");
            put("14", "29");
            put("15", "30");
            put("16", "31");
            put("22", "32");
        }
    };

}
