/*
 * Keeps the app's chosen UI language in a process-wide singleton, saves it in a SharedPreferences
 * file and applies it through AndroidX per-app locales. The first setTheme call with a non-null
 * context picks the language and applies it. A saved code wins; otherwise the device locale is
 * used if its language is one of the three supported codes, and English if not. changeLanguage
 * saves a new code and applies it again, and the getLanguageParams methods turn the stored code
 * into parameter strings. Static helpers cache the process name, set up WebView for the current
 * process and read strings through the locale-aware context.
 */
package com.belvolix.core;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.os.LocaleListCompat;

import com.blankj.utilcode.util.Utils;
import com.belvolix.core.utils.AppBuild;
import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ThemeManager {
    private static final String SP_THEME_AND_LANGUAGE_NAME = "ThemeAndLanguage";
    private static final String SP_KEY_THEME = "theme";
    private static final String SP_KEY_LANGUAGE = "language";
    public static final String LANGUAGE_EN = "en";
    public static final String LANGUAGE_IN = "in";
    public static final String LANGUAGE_ZH_CN = "zh";
    private static final String TAG = "ThemeManager";
    private boolean isInit = false;
    private static String currentProcessName = "";
    /**
     * Only the keys are read, to test whether the device language is supported; the Locale values
     * are not used elsewhere here.
     */
    private final Map<String, Locale> languageMap = new HashMap<>();
    private String currentLanguage = "";

    private static final class ThemeManagerHolder {
        private static final ThemeManager instance = new ThemeManager();
    }

    public static ThemeManager getInstance() {
        return ThemeManagerHolder.instance;
    }

    private ThemeManager() {
        languageMap.put(LANGUAGE_EN, Locale.ENGLISH);
        languageMap.put(LANGUAGE_IN, new Locale("in"));
        languageMap.put(LANGUAGE_ZH_CN, Locale.SIMPLIFIED_CHINESE);
    }

    public static void setTheme(Context context) {
        getInstance().setThemeInternal(context);
    }

    private void setThemeInternal(Context context) {
        if (context == null) {
            return;
        }
        // The guard makes setup and apply run once, so later setTheme calls cannot replace a
        // language set by changeLanguage.
        if (!isInit) {
            isInit = true;
            setupDefaultLanguage();
            applyLanguage();
        }
    }

    public void setupDefaultLanguage() {
        Locale defaultLocale = getLocale(Utils.getApp().getApplicationContext());
        // For example, a device locale of fr-FR gives "fr", which is not a key, so the default
        // becomes "en"; zh-TW gives "zh", which is a key, so it is kept.
        defaultLocale = languageMap.containsKey(defaultLocale.getLanguage()) ? defaultLocale : Locale.ENGLISH;
        // The device-derived code is only the fallback, used when no language has been saved yet.
        currentLanguage = SPUtils.getInstance(SP_THEME_AND_LANGUAGE_NAME).getString(SP_KEY_LANGUAGE, defaultLocale.getLanguage());
        Log.d("TAG______", "setThemeInternal: __" + currentLanguage);
    }

    public static String getProcessName() {
        // An empty cache means the name is not resolved yet, so a lookup that failed is tried
        // again on every call.
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            currentProcessName = Application.getProcessName();
        } else {
            // Older platforms: read the process name from the hidden ActivityThread API
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
                Method method = activityThread.getDeclaredMethod("currentProcessName");
                method.setAccessible(true);
                Object result = method.invoke(null);
                // If reflection throws or returns something other than a String, the method
                // returns the empty string.
                if (result instanceof String)
                    currentProcessName = (String) result;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return currentProcessName;
    }

    public static void setWebViewLanguage(Context appContext) {
        try {
            Log.i(TAG, "setWebViewLanguage");
            if (Build.VERSION.SDK_INT >= 28) {
                // From API 28, each process that uses WebView needs its own data directory suffix,
                // and it must be set before the process creates any WebView; a late call throws,
                // and the catch below logs it.
                WebView.setDataDirectorySuffix(getProcessName());
            }
            // A throwaway WebView is created and destroyed at once, so WebView initialization
            // happens here and not at a later point.
            WebView webView = new WebView(appContext);
            webView.destroy();
        } catch (Throwable th) {
            Log.e("ThemeManager", "init language settings failed, " + th.getMessage());
        }
    }


    public void changeLanguage(Context context, String language) {
        currentLanguage = language;
        // Passing true makes SPUtils use a synchronous commit, so the choice is on disk before it
        // is applied.
        SPUtils.getInstance(SP_THEME_AND_LANGUAGE_NAME).put(SP_KEY_LANGUAGE, language, true);
        applyLanguage();
    }

    public void applyLanguage() {
        // A single code such as "zh" gives a one-entry list; an empty code gives an empty list,
        // which makes AppCompat follow the system locales.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(currentLanguage));
    }

    public String getCurrentLanguage() {
        return currentLanguage;
    }

    public String getLanguageParams() {
        // This lazy setup covers calls made before setTheme has run.
        if (currentLanguage == null || currentLanguage.isEmpty()) {
            setupDefaultLanguage();
        }
        String lan;
        switch (currentLanguage) {
            case LANGUAGE_EN:
                lan = "en";
                break;
            case LANGUAGE_IN:
                // The stored "in" is sent as "id"; any code outside the three falls back to "en".
                lan = "id";
                break;
            case LANGUAGE_ZH_CN:
                lan = "zh-cn";
                break;
            default:
                lan = "en";
                break;
        }
        return lan;
    }

    public String getLanguageParams2() {
        if (currentLanguage == null || currentLanguage.isEmpty()) {
            setupDefaultLanguage();
        }
        String lan;
        switch (currentLanguage) {
            case LANGUAGE_EN:
                lan = "en";
                break;
            case LANGUAGE_IN:
                lan = "id";
                break;
            case LANGUAGE_ZH_CN:
                // This is the same mapping as getLanguageParams, except that Chinese is sent as
                // "zh-CN" with an uppercase region.
                lan = "zh-CN";
                break;
            default:
                lan = "en";
                break;
        }
        return lan;
    }


    public Locale getLocale(Context context) {
        // Below 24, the single deprecated locale field is read; otherwise the first entry of the
        // configuration's locale list is used.
        if (AppBuild.getVersionInt() < 24) {
            return context.getResources().getConfiguration().locale;
        } else {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
    }

    public static String getLocalString(int resId, Object... formatArgs) {
        // The returned context resolves resources with the per-app locale, so strings follow the
        // applied language even when read from the application context.
        return ContextCompat.getContextForLanguage(Utils.getApp()).getString(resId, formatArgs);
    }


}
