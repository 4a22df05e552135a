/*
 * Runs one of four phone-number account flows on a single screen: registration, password reset,
 * password change or phone binding, chosen by the "xtype" intent extra. onCreate builds the form
 * by inflating every row of LoginRegAdapter into the scroll view, and registers an SMS receiver
 * that pushes a read verification code back into the adapter. The adapter calls the onAdapter*
 * methods and getVerificationCodeC, and each of these starts an async task tagged with one of the
 * ReqConfig constants. yuikenetwork_background performs that tag's requests, and
 * yuikenetwork_resultok or yuikenetwork_resultfailed then reacts to the outcome. Registration,
 * reset and change first look up whether the phone is registered, and a null result means the
 * number was in the wrong state for the flow.
 */
package com.selneria.yuikemall.appx;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.selneria.YkThread;
import com.selneria.yuikemall.appx.BaseImpl.ReqConfig;
import com.selneria.beautymall.R;
import com.selneria.beautymall.SMSReceiver;
import com.selneria.beautymall.VerifyCodeReadListener;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.RegIsRegister;
import com.selneria.yuikemall.model.WalletCheck;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.concurrent.locks.ReentrantLock;

public class LoginRegActivity extends LoginBaseActivity implements View.OnClickListener, YuikemallAsyncTask.SelneriaNetworkCallback<Object>{
    /**
     * Flow selectors passed in the "xtype" extra; xtype picks the header title, and the register,
     * forget and change values also steer the verification-code checks in yuikenetwork_resultok.
     */
    public static final int XTYPE_REGSITER = 1;
    public static final int XTYPE_FORGET = 2;
    public static final int XTYPE_CHANGED = 3;
    public static final int XTYPE_BINDPHONE = 4;


    /**
     * The network callbacks tell requests apart only by uniqueidx, so each constant must keep a
     * distinct one.
     */
    private static final ReqConfig REQ_REGISTER = new ReqConfig(1, 1);
    private static final ReqConfig REQ_FORGET = new ReqConfig(2, 2);
    private static final ReqConfig REQ_CHANGED = new ReqConfig(3, 3);
    private static final ReqConfig REQ_REQVCODE = new ReqConfig(4, 4);
    private static final ReqConfig REQ_BINDPHONE = new ReqConfig(5, 5);


    /**
     * Any value other than the four flow constants yields null, which is then passed straight to
     * setText.
     */
    private static String getTitle(int xtype){
        return xtype == XTYPE_REGSITER? "注册": xtype == XTYPE_FORGET? "找回密码": xtype == XTYPE_CHANGED? "修改密码": xtype == XTYPE_BINDPHONE? "绑定手机": null;
    }


    private ViewHolder.selneria_listviek_only_activity_ViewHolder holder = null;

    private LoginRegAdapter adapter = null;

    /**
     * Stays on the register flow when the intent carries no "xtype" extra.
     */
    private int xtype = XTYPE_REGSITER;
    /**
     * Used only by the bind-phone flow, where it is forwarded unchanged as the verification-code
     * type; -1 when the extra is absent.
     */
    private int kxtype = -1;
    private String pnumber = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selneria_listviek_only_activity);
        holder = new ViewHolder.selneria_listviek_only_activity_ViewHolder();
        holder.findView(findViewById(android.R.id.content));

        xtype = getIntent().getIntExtra("xtype", xtype);
        kxtype = getIntent().getIntExtra("kxtype", -1);
        pnumber = getIntent().getStringExtra("pnumber");

        holder.xheadctrl_textview.setText(getTitle(xtype));
        holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
        holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);

        this.adapter = new LoginRegAdapter(this, this, this, xtype, pnumber);

        // Each row is created once with no view to recycle and added directly to the scroll view,
        // so every row exists for the whole life of the screen.
        for(int i = 0; i < this.adapter.getCount(); i++){
            View view = this.adapter.getView(i, null, holder.scrollview_zcomc);
            holder.scrollview_zcomc.addView(view);
        }



        smsReceiver = new SMSReceiver(new VerifyCodeReadListener() {
            @Override
            public void onReadVerifyCode(final String verifyCode) {
                // Posting to the main thread keeps the adapter update on the UI thread whatever
                // thread the listener is called from.
                YkThread.postMainThread(new Runnable() {
                    @Override
                    public void run() {
                        LoginRegActivity.this.adapter.setVerifyCode(verifyCode);
                    }
                });
            }
        });
        // Paired with the unregisterReceiver call in onDestroy; the two must stay balanced,
        // because unregistering a receiver that was never registered throws.
        registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
    }

    private BroadcastReceiver smsReceiver;

    @Override
    public void onDestroy(){
        unregisterReceiver(smsReceiver);

        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
    }

    @Override
    protected void getVerificationCodeResult(boolean isok, Object data, Throwable error){
        if(!isok){
            Toastk.makeText(this, "手机号或服务器错误，验证码失败。", 0).show();
            return;
        }
        Toastk.makeText(this, "验证码已发出！请注意查收。", 0).show();
    }

    /**
     * Falls back to "--" when the cached config or its general section is missing.
     */
    public void onAdapterTipx(){
        LcConfig lc = LcConfigHelper.configfunc();
        String message = lc != null && lc.getGeneral() != null? lc.getGeneral().getPrivacy_policy(): "--";
        AppUtil.startActivity(LoginRegActivity.this, MyMessageActivity.class,
                "title", "隐私政策",
                "message", message);
    }

    /**
     * UserInput takes phone, old password, code and new password in that order; registration
     * leaves the new password null.
     */
    public void onAdapterRegister(String phone, String pass, String vcode){

        startYuikemallAsyncTaskLoading(REQ_REGISTER, this, SelneriaApiConfig.defaultk().setCheckJson(true), new UserInput(phone, pass, vcode, null));
    }

    public void onAdapterForget(String phone, String newpass, String vcode){

        // Reset leaves the old password null, while change below leaves the code null.
        startYuikemallAsyncTaskLoading(REQ_FORGET, this, SelneriaApiConfig.defaultk().setCheckJson(true), new UserInput(phone, null, vcode, newpass));
    }

    public void onAdapterChange(String phone, String newpass, String pass){
        startYuikemallAsyncTaskLoading(REQ_CHANGED, this, SelneriaApiConfig.defaultk().setCheckJson(true), new UserInput(phone, pass, null, newpass));
    }

    @Override
    public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException {
        Object o = null;
        // Here param is the bare phone string, and the RegIsRegister result is judged later in
        // yuikenetwork_resultok.
        if(idx == REQ_REQVCODE.uniqueidx){
            String urlx = SelneriaProtocol.login.buildupIsRegister(param.toString());
            o = SelneriaEngine.old_getdata(urlx, netlock, apicfg, RegIsRegister.class);
        }
        else if(idx == REQ_BINDPHONE.uniqueidx){
            final UserInput temp = (UserInput)param;

            String nonce_str = null, pay_phone_sign = null;
            // Without a WalletCheck extra, both nonce_str and pay_phone_sign stay null when the
            // URL is built.
            WalletCheck walletCheck = (WalletCheck)getIntent().getSerializableExtra("WalletCheck");
            if(walletCheck != null){
                nonce_str = "" + walletCheck.getNonce_str();
                pay_phone_sign = walletCheck.getPay_phone_sign();
            }

            String urlx = SelneriaProtocolWalletCoin.wallet.buildupEditPayPhone(temp.getPhone(), temp.getVcode(), nonce_str, pay_phone_sign);
            o = SelneriaEngine.getdata(urlx, netlock, apicfg);
        }
        else if(idx == REQ_FORGET.uniqueidx || idx == REQ_CHANGED.uniqueidx){
            final UserInput temp = (UserInput) param;
            String urlx = SelneriaProtocol.login.buildupIsRegister(temp.getPhone());
            RegIsRegister isreg = SelneriaEngine.old_getdata(urlx, netlock, apicfg, RegIsRegister.class);

            // An unregistered number yields null, which yuikenetwork_resultok reports as a toast
            // instead of attempting the reset or change.
            if(!isreg.getIs_register()){
                o = null;
            }
            else{

                if(idx == REQ_FORGET.uniqueidx){
                    //移动用户。
                    //非阻塞性的，错误不检查。
                    {
                        // The migration call's failures are swallowed, so the password request
                        // below goes ahead either way.
                        try {
                            String urlxkz = SelneriaProtocol.login.buildupMigration(temp.getPhone());
                            SelneriaEngine.getdata(urlxkz, netlock, apicfg, SelneriaEngine.ReturnCode.no_need_migration);
                        } catch (SelneriaException e) {
                        }
                    }
                }


                // Reset authenticates with the SMS code, while change authenticates with the old
                // password.
                if(idx == REQ_FORGET.uniqueidx){
                    urlx = SelneriaProtocol.login.buildupForgetPwd(temp.getPhone(), temp.getNewpass(), temp.getVcode());
                }
                else {
                    urlx = SelneriaProtocol.login.buildupChangePwd(temp.getPhone(), temp.getPass(), temp.getNewpass());
                }
                o = SelneriaEngine.getdata(urlx, netlock, apicfg);
            }
        }
        else if(idx == REQ_REGISTER.uniqueidx){
            final UserInput temp = (UserInput)param;
            String urlx = SelneriaProtocol.login.buildupIsRegister(temp.getPhone());
            RegIsRegister isreg = SelneriaEngine.old_getdata(urlx, netlock, apicfg, RegIsRegister.class);

            // For registration the check is inverted: an already registered number yields null.
            if(isreg.getIs_register()){
                o = null;
            }
            else{
                //移动用户。
                //非阻塞性的，错误不检查。
                {
                    try {
                        String urlxkz = SelneriaProtocol.login.buildupMigration(temp.getPhone());
                        SelneriaEngine.getdata(urlxkz, netlock, apicfg, SelneriaEngine.ReturnCode.no_need_migration);
                    } catch (SelneriaException e) {
                    }
                }

                //ts_third_id 第三方id;
                urlx = SelneriaProtocol.login.buildupRegister(temp.getPhone(), temp.getPass(), temp.getVcode(), YkUser.loadLastThirdYkUserId(-1L));
                // The register URL built just above includes the last stored third-party user id,
                // with -1 supplied as the fallback.
                o = SelneriaEngine.getdata(urlx, netlock, apicfg);
            }
        }
        return o;
    }

    @Override
    public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg) {
        // The branches are separate ifs, but since the ids are distinct at most one of them runs
        // per call.
        if(idx == REQ_BINDPHONE.uniqueidx){
            SelneriaAlertDialogk.showNewDialog(LoginRegActivity.this, "绑定成功！", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LoginRegActivity.this.finish();
                }
            }, true);
        }
        if(idx == REQ_FORGET.uniqueidx || idx == REQ_CHANGED.uniqueidx){
            if(result == null){
                Toastk.makeText(this, "此号码未被注册过！", 0).show();
            }
            else {
                UserInput temp = (UserInput)param;
                // Reset, change and registration all broadcast the user's input application-wide
                // before showing the success dialog.
                YuikemallApplication.instance.dispatchMsg(10029, temp);
                SelneriaAlertDialogk.showNewDialog(LoginRegActivity.this, idx == REQ_FORGET.uniqueidx? "密码重置成功！" : "密码修改成功！", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // After a password change the session is logged out before the screen
                        // closes; a reset only closes it.
                        if(idx == REQ_CHANGED.uniqueidx){
                            YkUser.logout(LoginRegActivity.this);
                        }
                        LoginRegActivity.this.finish();
                    }
                }, true);
            }
        }
        if(idx == REQ_REGISTER.uniqueidx){
            if(result == null){
                Toastk.makeText(this, "此号码已被注册过！", 0).show();
            }
            else {
                UserInput temp = (UserInput)param;
                YuikemallApplication.instance.dispatchMsg(10029, temp);
                SelneriaAlertDialogk.showNewDialog(LoginRegActivity.this, "注册成功！", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LoginRegActivity.this.finish();
                    }
                }, true);
            }
        }
        // Registration rejects a number that is already registered and reset rejects one that is
        // not, resetting the countdown row in both cases; change and bind always go on to request
        // the code.
        if(idx == REQ_REQVCODE.uniqueidx){
            RegIsRegister isreg = (RegIsRegister)result;

            if(isreg.getIs_register() && XTYPE_REGSITER == xtype){
                Toastk.makeText(this, "此号码已被注册过！", 0).show();

                adapter.resetTimerItem();
            }
            else if(!isreg.getIs_register() && xtype == XTYPE_FORGET){
                Toastk.makeText(this, "此号码未被注册过！", 0).show();

                adapter.resetTimerItem();
            }
            else{
                // Registration and the two password flows use fixed type values, and bind phone
                // forwards kxtype; any other xtype sends -1.
                int kxxtype = -1;
                if(xtype == XTYPE_REGSITER){
                    kxxtype = 101;
                }
                else if(xtype == XTYPE_FORGET || xtype == XTYPE_CHANGED){
                    kxxtype = 102;
                }
                else if(XTYPE_BINDPHONE == xtype){
                    kxxtype = kxtype; //传递。。。。
                }
                getVerificationCode(param.toString(), kxxtype);
            }
        }
    }

    @Override
    public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg) {
        // An illegal-session error logs the user out and, unless its code is the cursor-end code,
        // still shows its toast.
        if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
            YkUser.logout(this);
        }

        if(ex != null && ex.getErrorCode() != SelneriaException.ERRCODE_CURSOR_ENDx){
            ex.showToast(this);
        }
    }

    public void getVerificationCodeC(String phone) {

        // Unlike the other requests, the lookup uses the non-loading task variant and the default
        // config without JSON checking.
        startYuikemallAsyncTask(REQ_REQVCODE, this, SelneriaApiConfig.defaultk(), phone);
    }

    public void onAdapterBindPhone(String phone, String vcode) {

        // Bind phone skips the registration lookup, and its success dialog closes the screen.
        startYuikemallAsyncTaskLoading(REQ_BINDPHONE, this, SelneriaApiConfig.defaultk(), new UserInput(phone, null, vcode, null));
    }
}
