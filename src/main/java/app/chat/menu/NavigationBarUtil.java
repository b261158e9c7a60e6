/*
 * Works out whether the device shows a bottom navigation bar and how much screen space it takes.
 * Framework resources give the default answer and the bar height, and system properties and
 * Settings entries can override that answer. The decor view's navigationBarBackground tells
 * whether the bar is drawn in an activity. getNavigationBarSpace returns zero when the
 * brand-specific setting marks the bar hidden, and otherwise the visible height.
 */
package app.chat.menu;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

/**
 * 底部导航栏的工具类
 */
public class NavigationBarUtil {

    /**
     * 判断是否有底部导航栏
     */
    public static boolean hasNavigationBar(@NonNull Context context) {
        boolean hasNav = false;
        Resources rs = context.getResources();
        // An identifier of 0 means the framework has no such resource, so hasNav stays false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNav = rs.getBoolean(id);
        }
        try {
            // android.os.SystemProperties is reached by reflection. Any exception in this block is
            // swallowed, which leaves the resource-based answer in place.
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");

            int minKeyInt = 0;
            // Below API 21 the flag is read from Settings.System, and from API 21 on from
            // Settings.Global. A missing entry gives 0.
            if(Build.VERSION.SDK_INT < 21) {
                minKeyInt = Settings.System.getInt(context.getContentResolver(),"navigationbar_is_min", 0);
            }else {
                minKeyInt = Settings.Global.getInt(context.getContentResolver(),"navigationbar_is_min", 0);
            }
            // An override of "1" or a flag of 1 forces false, and "0" forces true. Any other value
            // keeps the resource-based answer.
            if ("1".equals(navBarOverride) || (1 == minKeyInt)) {
                hasNav = false;
            } else if ("0".equals(navBarOverride)) {
                hasNav = true;
            }

        } catch (Exception e) {
        }
        return hasNav;
    }



    /**
     * 获取底部导航栏的高度，，只有底部导航栏没有隐藏在app中，才算他的高度
     */
    public static int getVisibleNavBarHeight(Activity activity){
        if(isNavigationBarVisible(activity)){
            int height = getNavBarHeight(activity);
            return height;
        }else{
            return 0;
        }
    }

    /**
     * 因为不同的手机厂商有不同的Setting，所以需要判断手机厂商来区分下
     */
    public static String getNavBarSettingName() {
        String brand = Build.BRAND;//手机厂商
        // Brand matching ignores case. An empty or unlisted brand falls back to
        // navigationbar_is_min.
        if(TextUtils.isEmpty(brand)) {
            return "navigationbar_is_min";
        }else if (brand.equalsIgnoreCase("HUAWEI")) {
            return "navigationbar_is_min";
        } else if (brand.equalsIgnoreCase("XIAOMI")) {
            return "force_fsg_nav_bar";
        } else if (brand.equalsIgnoreCase("VIVO")) {
            return "navigation_gesture_on";
        } else if (brand.equalsIgnoreCase("OPPO")) {
            return "navigation_gesture_on";
        } else {
            return "navigationbar_is_min";
        }

    }

    /**
     * 获取底部导航栏的高度
     */
    public static int getNavBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        //获取NavigationBar的高度
        int height;
        if(resourceId>0) {
            // Returns the framework dimension in pixels even when the bar is hidden, so callers
            // must check visibility themselves.
            height = context.getResources().getDimensionPixelSize(resourceId);
        }else {
            height = 0;
        }
        return height;
    }


    /**
     * 获取底部导航栏的高度，为0 就是底部导航栏隐藏了，或者隐藏在app下面了（第一种），或者不启用虚拟按钮而采用手势的（第二种）
     */
    public static int getNavigationBarSpace(Context context) {
        if( isNavBarHiddenBySetting(context)) {
            return 0;
        }else {
            // The cast throws ClassCastException unless context is an Activity.
            return getVisibleNavBarHeight((Activity)context);
        }
    }


    /**
     * 判断底部导航栏是否在屏幕上显示
     * @return true的时候，说明底部导航栏显示着，false的时候，底部导航栏隐藏了
     */
    public static boolean isNavigationBarVisible(Activity activity) {
        boolean visible = false;
        // A null view, GONE or INVISIBLE all count as not visible, so only a VISIBLE background
        // returns true.
        View view = activity.findViewById(android.R.id.navigationBarBackground);
        if (view == null) {
            visible = false;
        }
        else {
            int visibility = view.getVisibility();
            if(visibility == View.GONE || visibility == View.INVISIBLE) {
                visible = false;
            } else {
                visible = true;
            }
        }
        return visible;
    }


    //判断系统隐藏底部导航栏的设置，确保这个不隐藏
    public static boolean isNavBarHiddenBySetting(Context context) {
       // Any nonzero value counts as hidden. A missing entry reads as 0 and means not hidden.
       return Settings.Global.getInt(context.getContentResolver(), getNavBarSettingName(), 0)!=0;
    }
}
