/*
 * Acts as a share provider that needs no login: it counts as authorized, and onAuthorize builds a
 * user from the device machine id, saves it with empty auth info and reports start and success at
 * once. Clearing, activity results and sharing do nothing.
 */
package com.selneria.yuikemall.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.AppConfig;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.model.LcAnonymousUser;

class YkAnonymous extends YkShare {

   protected YkAnonymous(SelneriaProtocol.YkShareType mSharetType) {
        super(mSharetType);
    }

    @Override
    public void clearAuthorize() {
        
    }

    @Override
    public void onAuthorize(Activity activity) {
        // The user carries only the device machine id and the fixed mid, so repeated calls save
        // the same data.
        LcAnonymousUser user = new LcAnonymousUser();
        user.setMachine_id(AppConfig.getDeviceMachineId(Yuikelib.appContext));
        user.setMid(Yuikelib.VMALL);
        
        authorizeCallbackStart(this);
        // Empty auth info, since no token is issued; it is stored alongside the user info.
        YkShareAuthInfo authinfo = new YkShareAuthInfo();
        String rawinfo = user.tojson().toString();
        saveUserInfo(new YkShareUserInfo(user, rawinfo), authinfo);
        authorizeCallbackOk(this);
    }

    @Override
    public boolean isAuthorized() {
        // Always true, so callers never have to start a login for this provider.
        return true;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public void share(int shareUniqueId, String content, String imagelocal, Bundle extras, YkShareCallback callback) {
        
    }

}
