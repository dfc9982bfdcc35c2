/*
 * Collects stateless static helpers used across screens. It covers text cleanup (folding
 * full-width characters, filtering answers, splitting and joining comma lists) and time
 * formatting, where string stamps fail softly to an empty string. It also has small Android
 * actions: a dial intent, a toast, a dialog that leads to the app settings page, and delegation to
 * ScreenUtil, JudgmentUtils and ImageCompressUtil. getTextSpan finds English word ranges in mixed
 * text.
 */
package com.qf.suji.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.qf.base.util.ScreenUtil;
import com.qf.common.utils.JudgmentUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Format {

    /**
     * Folds full-width characters (U+FF01..U+FF5E and the ideographic space) to their ASCII forms.
     */
    public static String ToDBC(String input) {
        // input must not be null; toCharArray would throw.
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '\u3000') {
                chars[i] = ' ';
            } else if (chars[i] >= '\uFF01' && chars[i] <= '\uFF5E') {
                // Full-width forms sit 0xFEE0 above ASCII, so U+FF21 (full-width A) minus 0xFEE0
                // gives U+0041, 'A'.
                chars[i] = (char) (chars[i] - 0xFEE0);
            }
        }
        return new String(chars);
    }

    public static int dp2px(Context context, float dp) {
        return ScreenUtil.dp2px(context, dp);
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void showHint(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static ArrayList<String> stringToList(String str) {
        ArrayList<String> list = new ArrayList<>();
        // Null or empty input gives an empty, mutable list rather than null.
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        // Items are trimmed and blanks dropped, so " a, ,b " gives [a, b].
        for (String s : str.split(",")) {
            String item = s.trim();
            if (!item.isEmpty()) {
                list.add(item);
            }
        }
        return list;
    }

    public static String listToString(List<?> list) {
        if (list == null) {
            return "";
        }
        // Joins with bare commas, so stringToList reverses it for items that contain no commas.
        return TextUtils.join(",", list);
    }

    /**
     * Drops everything but letters, digits and single inner spaces, so that answers compare
     * without punctuation or stray whitespace.
     */
    public static String StringFilter(String str) {
        if (str == null) {
            return "";
        }
        // Punctuation is removed first, then the ends are trimmed, then inner whitespace runs
        // collapse to one space: "  Hello,  world! " becomes "Hello world".
        return str.replaceAll("[^\\p{L}\\p{N}\\s]", "").trim().replaceAll("\\s+", " ");
    }

    public static boolean isNumeric(String str) {
        return JudgmentUtils.isNumeric(str);
    }

    public static String secToMin(int seconds) {
        // 125 gives 2分5秒 and 45 gives 45秒. Seconds are not zero-padded, and a negative count keeps
        // its sign in the seconds, so -5 gives -5秒.
        int min = seconds / 60;
        int sec = seconds % 60;
        return min > 0 ? min + "分" + sec + "秒" : sec + "秒";
    }

    public static String stampToMin(String ms) {
        return formatStamp(ms, "yyyy-MM-dd HH:mm");
    }

    public static String stampToDay(String ms) {
        return formatStamp(ms, "yyyy-MM-dd");
    }

    public static String millisecondsToDay(long ms) {
        // Formatted in the device's default time zone, like the string-stamp variants.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(ms));
    }

    private static String formatStamp(String ms, String pattern) {
        // A new SimpleDateFormat per call means no instance is shared between threads. Any
        // failure, including null, blank or non-numeric input, returns "" instead of throwing.
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(ms.trim())));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Pads a one-digit month or day with a leading zero, e.g. "3" to "03".
     */
    public static String catchZero(String str) {
        // Only length 1 is padded: null, "" and "12" come back unchanged.
        return str != null && str.length() == 1 ? "0" + str : str;
    }

    public static String compress(Context context, String dir, String path) {
        // Returns the getPath() of what ImageCompressUtil.getimage produces for the source path
        // and the target dir.
        return ImageCompressUtil.getimage(context, dir, path).getPath();
    }

    public static void showPermisDialog(Activity activity, String msg) {
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(msg)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("去设置", (dialog, which) -> {
                    dialog.dismiss();
                    // Opens this app's own details page in system settings, where the user can
                    // grant the permission by hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .show();
    }

    /**
     * Returns the [start, end) ranges of the English words (runs of ASCII letters) in text.
     */
    public static List<int[]> getTextSpan(String text) {
        List<int[]> spans = new ArrayList<>();
        if (text == null) {
            return spans;
        }
        int start = -1;
        // The loop runs to i == length so a word that ends the text is still closed. For "go 好 up"
        // the spans are [0,2] and [5,7]; digits and non-ASCII letters end a word.
        for (int i = 0; i <= text.length(); i++) {
            boolean letter = i < text.length() && isAsciiLetter(text.charAt(i));
            if (letter && start < 0) {
                start = i;
            } else if (!letter && start >= 0) {
                spans.add(new int[]{start, i});
                start = -1;
            }
        }
        return spans;
    }

    private static boolean isAsciiLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }
}
