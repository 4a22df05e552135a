/*
 * Base activity for login screens. It requests a verification code over the network and validates
 * the phone number, code and password, showing a toast for each rejected value.
 * getVerificationCode builds the request URL and starts an async task whose callback fetches it in
 * the background. The outcome is reported to getVerificationCodeResult, which subclasses override.
 */
package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.util.Toastk;

import java.util.concurrent.locks.ReentrantLock;

public abstract class LoginBaseActivity extends BaseFragmentActivity {
    private static final BaseImpl.ReqConfig REQ_VCODE = new BaseImpl.ReqConfig(1000, 1000);
    
    private final YuikemallAsyncTask.SelneriaNetworkCallback<Object> callback = new YuikemallAsyncTask.SelneriaNetworkCallback<Object>() {
        @Override
        public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
            String urlx = param.toString();
            return SelneriaEngine.getdata(urlx, netlock, apicfg);
        }

        @Override
        public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
            LoginBaseActivity.this.getVerificationCodeResult(false, null, ex);
        }

        @Override
        public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
            SelneriaEngine.JsonReturn jsonret = (SelneriaEngine.JsonReturn)result;
            // A completed request can still be refused: if old_isSuccessed is false, the result is
            // reported as a failure carrying the reply's text.
            if (jsonret.old_isSuccessed()) {
                LoginBaseActivity.this.getVerificationCodeResult(true, result, null);
            } else {
                LoginBaseActivity.this.getVerificationCodeResult(false, null, new Exception(jsonret.toString()));
            }
        }
    };
    
    /**
     * Returns false without sending a request when phone is null. Otherwise the trimmed number and
     * xtype go into the URL, and true means only that the task was started.
     */
    protected boolean getVerificationCode(String phone, int xtype) {
        if (phone != null) {
            String urlx = SelneriaProtocol.login.buildupCode(phone.trim(), xtype);
            startYuikemallAsyncTask(REQ_VCODE, callback, SelneriaApiConfig.defaultk(), urlx);
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * 覆写这个
     * @param isok
     * @param data JsonReturn类型
     * @param error Exception类型
     */
    protected void getVerificationCodeResult(boolean isok, Object data, Throwable error) {}
    
    /**
     * Accepts exactly 11 digits after trimming, e.g. " 12345678901 "; 10 digits, letters or null
     * fail with a toast.
     */
    public boolean checkPhoneNumber(String phone) {
        if (phone != null && phone.trim().length()==11 && phone.trim().matches("[0-9]+")) {
            return true;
        } else {
            Toastk.makeText(getActivityk(), "\u624b\u673a\u53f7\u5fc5\u987b\u662f11\u4f4d\u6570\u5b57\uff01", 0).show();
            return false;
        }
    }
    
    /**
     * Requires at least 4 digits after trimming, with no upper limit; "12a4" fails.
     */
    public boolean checkVcodeView(String vcode) {
        if (vcode != null && vcode.trim().length()>=4 && vcode.trim().matches("[0-9]+")) {
            return true;
        } else {
            Toastk.makeText(getActivityk(), "\u9a8c\u8bc1\u7801\u5fc5\u987b\u662f\u6570\u5b57\uff01", 0).show();
            return false;
        }
    }
    
    /**
     * Only the trimmed length is checked, 6 to 16 characters of any kind; e.g. "abcdef" passes and
     * "abc" fails.
     */
    public boolean checkPassWord(String pass) {
        if (pass != null && pass.trim().length()>=6 && pass.trim().length()<=16) {
        } else {
            Toastk.makeText(getActivityk(), "\u5bc6\u7801\u957f\u5ea6\u5fc5\u987b\u5927\u4e8e\u7b49\u4e8e6\u4f4d\u5c0f\u4e8e\u7b49\u4e8e16\u4f4d\uff01", 0).show();
            return false;
        }
        return true;
    }
}
