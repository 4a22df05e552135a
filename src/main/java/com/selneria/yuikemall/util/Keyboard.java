/*
 * Soft keyboard control for an activity: hide it by default on window creation, hide it for the
 * focused or a given view, or focus an EditText and show it, all through the activity's window or
 * InputMethodManager.
 */
package com.selneria.yuikemall.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Keyboard {

    public static void hideOnCreate(Activity activity) {
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Uses the focused view's window token. With no focus nothing is hidden.
     */
    public static void hideInputMethod(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideInputMethod(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * The focus requests and the show call are posted to the editor's queue and run 10 ms later on
     * the UI thread. SHOW_IMPLICIT marks the request as not explicitly asked for by the user.
     */
    public static void showKeyboard(final EditText editor, final Activity activity) {
        editor.postDelayed(new Runnable() {
            @Override
            public void run() {
                editor.requestFocus();
                editor.requestFocusFromTouch();
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editor, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 10);
    }
}
