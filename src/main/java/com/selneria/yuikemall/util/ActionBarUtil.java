/*
 * Probes android.app.ActionBar by reflection for setters that the stock class lacks, and calls one
 * of them when it is present. supportsActionBarCustomization gates the use of these setters.
 * setActionBarCollapsable invokes setActionBarViewCollapsable reflectively and does nothing where
 * the method is absent, so it can be called without checking first.
 */
package com.selneria.yuikemall.util;

import com.selneria.AppEnvironment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ActionBarUtil {

    /**
     * Returns true only if all three setters exist, the debug marker file is absent and the SDK is
     * at least ICE_CREAM_SANDWICH. The first missing setter throws NoSuchMethodException, which
     * leaves the result false.
     */
    public static boolean supportsActionBarCustomization(){
        boolean ok = false;
        try {
            // these methods only exist on customized ActionBar implementations
            Class.forName("android.app.ActionBar").getMethod("setTabsShowAtBottom", boolean.class);
            Class.forName("android.app.ActionBar").getMethod("setActionBarViewCollapsable", boolean.class);
            Class.forName("android.app.ActionBar").getMethod("setActionModeHeaderHidden", boolean.class);
            // A marker file in the app's debug folder on external storage forces the result to
            // false, even when all the setters exist.
            boolean meizuPhone = FileUtils.fileExists(StorageUtil.getExternalStoragePath() + "/" + AppEnvironment.libName + "_debug/isMeizuPhone_xxx.txt");
            if(!meizuPhone && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH){
                ok = true;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            // not supported on this ActionBar
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return ok;
    }

    public static void setActionBarCollapsable(android.app.ActionBar actionbar, boolean enable)
    {
        try {
            Class actionbarClass = Class.forName("android.app.ActionBar");
            Method actionbarSetcollapsable;
            try {
                actionbarSetcollapsable = actionbarClass.getMethod("setActionBarViewCollapsable", boolean.class);

                try{
                    actionbarSetcollapsable.invoke(actionbar, enable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }

            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

}
