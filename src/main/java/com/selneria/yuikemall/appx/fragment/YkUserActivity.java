/*
 * Hosts a user profile screen driven by a ProfileController. onCreate sets the layout, binds the
 * controller to the content root with the User from the intent, then starts loading. The pause,
 * resume and destroy callbacks are forwarded to the controller.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.selneria.AppConfig;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.imageloader.PageType;
import com.selneria.yuikemall.model.User;

public class YkUserActivity extends BaseFragmentActivity {
    private ProfileController profileController = null;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (msg.what == 10020) {

        } else if (msg.what == 10021) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2130903293);

        profileController = new ProfileController(this);

        final Intent i = getIntent();
        // getSerializableExtra returns null when no user extra was sent, and that null is passed
        // on to bind.
        final User user = (User) i.getSerializableExtra("user");

        final View rootView;
        if (AppConfig.isDebug()) {
            rootView = findViewById(android.R.id.content);
        } else {
            rootView = findViewById(android.R.id.content);
        }

        profileController.bind(rootView, user, false, true);
        // Loading starts only after bind has given the controller its views and user.
        profileController.loadData(false, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The controller is released after the base class finishes its own teardown.
        profileController.release();
    }

    @Override
    public void onPause2() {
        super.onPause2();
        profileController.onPause2();
    }

    @Override
    public void onResume2() {
        super.onResume2();
        profileController.onResume2();
    }

    @Override
    protected PageType getPageType() {
        return PageType.NORMAL;
    }
}
