/*
 * Shows the daily sign-in screen. onCreate starts one background sign request, and its CoinSign
 * reply is copied into the list adapter. The adapter draws it as a header row, a status row and
 * one row per coin rule. A positive coin count in the reply triggers a toast and a falling-coin
 * overlay on the root layout, which removes itself after 4.5 seconds. onPause and onResume pause
 * and resume that overlay while it exists. Failures may log the user out before their toast is
 * shown.
 */
package com.selneria.yuikemall.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selneria.YkThread;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.DevelopModeSetting;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocolWalletCoin;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.MyMessageActivity;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.appx.fragment.YkBaseAdapter;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.CoinRule;
import com.selneria.yuikemall.model.CoinSign;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.LcNone;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import lengyue.apkdv.flake.FlakeView;

public class MySignActivity extends BaseFragmentActivity implements
		YuikemallAsyncTask.SelneriaNetworkCallback, View.OnClickListener {

	/**
	 * Request config for startYuikemallAsyncTask. It is used only from onCreate, so the sign
	 * request runs once per activity instance, not on every return to the screen.
	 */
	private final static BaseImpl.ReqConfig SIGN_DETAIL = new BaseImpl.ReqConfig(1, 1);
	
	private ViewHolder.selneria_zpull_list_activity_ViewHolder holder = null;

	private ThisAdapter adapter = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.selneria_zpull_list_activity);
		holder = new ViewHolder.selneria_zpull_list_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));
		
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		holder.xheadctrl_textview.setText("签到中心");
		holder.xfootxx.setVisibility(View.GONE);
		holder.xfootxxy.setVisibility(View.GONE);
		
		holder.xheadctrl_rightlayout_bubble.yk_setbackground_w3_src(R.drawable.selneria_nav_button_bubble_chat,0,7,8,9);
		holder.xheadctrl_rightlayout_bubble.setOnClickListener(this);
		holder.xheadctrl_righttext_bubble.setText("赚美丽币");

		holder.listview.setBackgroundResource(R.color.sign_activity_bg);
		// Both pull gestures are off, so the only data load is the one started at the end of
		// onCreate.
		holder.listview.setPullRefreshEnable(false);
		holder.listview.setPullLoadMoreEnable(false, false);
		
		adapter = new ThisAdapter(this, this);
		holder.listview.setAdapter(adapter);
		
		// Passes this activity as the callback, so yuikenetwork_background builds and fetches the
		// request and the result comes back through yuikenetwork_resultok or
		// yuikenetwork_resultfailed.
		startYuikemallAsyncTask(SIGN_DETAIL, this, SelneriaApiConfig.defaultk());

	}
	
	@Override
	public void onClick(View view){
		// Only the header bubble is handled. The message falls back to "--" when no config or
		// general section is loaded.
		if(view == holder.xheadctrl_rightlayout_bubble){
			String message = "--";
			LcConfig config = LcConfigHelper.configfunc();
			if(config != null && config.getGeneral() != null){
				message = config.getGeneral().getMake_money_rule();
			}
			AppUtil.startActivity(MySignActivity.this,MyMessageActivity.class,"title","赚美丽币","message",message);
		}
	}


	@Override
	public Object yuikenetwork_background(int idx, Object param,
			ReentrantLock netlock, SelneriaApiConfig apicfg)
			throws SelneriaException {
		// Builds the sign URL and fetches it under the shared netlock. The parsed CoinSign is the
		// result later cast in yuikenetwork_resultok.
		String URL = SelneriaProtocolWalletCoin.coin.buildupSignHello();
		return SelneriaEngine.old_getdata(URL,netlock, apicfg, CoinSign.class);
	}

	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param,
			SelneriaApiConfig apicfg) {
		CoinSign coinsign = (CoinSign)result;
		// The adapter copies the reply into its own CoinSign, so its rows read that copy rather
		// than this object.
		adapter.setSigned(coinsign);
		adapter.inner_afterDataChanged();
		// A positive coin_num means this request earned coins: for example, 5 gives a toast with 5
		// and a "+5" coin fall. Zero or less is treated as already signed today.
		if(coinsign.getCoin_num() > 0){
			Toastk.makeText(this, "本次签到获得 " + coinsign.getCoin_num() + " 枚金币！", Toast.LENGTH_LONG).show();
			animateCoinfall(coinsign.getCoin_num());
		}else{
			Toastk.makeText(this, "今天已签到过了！", Toast.LENGTH_LONG).show();
			if (DevelopModeSetting.isDevelop()) {
			}
		}
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex,
			Object param, SelneriaApiConfig apicfg) {
		// A session_illegal code logs the user out first. ERRCODE_CURSOR_ENDx is ignored, and
		// every other error shows its toast.
		if(ex != null && ex.getErrorCode() == SelneriaEngine.ReturnCode.session_illegal.value){
			YkUser.logout(this);
		}
		if(ex != null && ex.getErrorCode() == SelneriaException.ERRCODE_CURSOR_ENDx) {
			//nothing
		}else{
			ex.showToast(this);
		}
		
	}
	
	/**
	 * Adapter with no source items of its own (LcNone). Every row is derived from the single
	 * CoinSign it holds, in one of three row types.
	 */
	private class ThisAdapter extends YkBaseAdapter<LcNone> {
		private final static int ITEM_TYPE_COUNT = 3;
		private final static int ITEM_TYPE_HEAD = 0;
		private final static int ITEM_TYPE_INFO = 1;
		private final static int ITEM_TYPE_INFOk = 2;
		
		/**
		 * Final, and updated in place by setSigned, so the same instance backs every row built
		 * from it. Before any reply it is a freshly constructed CoinSign.
		 */
		private final CoinSign coinsign = new CoinSign();

		public ThisAdapter(Context context, BaseImpl.BaseImplRefx impl) {
			super(context, impl, ITEM_TYPE_COUNT);
			inner_afterInit();
		}
		
		

		public void setSigned(CoinSign coinsign){
			this.coinsign.update(coinsign);
		}
		
		@Override
		protected void mainthread_updateDataList(
				ArrayList<LcNone> alistsrc, ArrayList<LineData> alistline) {

			// The head row is always added. A non-null rules list adds one info row plus one row
			// per rule, so three rules give five rows: head, info, rule, rule, rule.
			alistline.add(new LineData(ITEM_TYPE_HEAD, coinsign));

			if(coinsign != null && coinsign.getRules() != null){
				alistline.add(new LineData(ITEM_TYPE_INFO, coinsign));
				
				LineData lastline = null;
				for(CoinRule rule:coinsign.getRules()){
					lastline = new LineData(ITEM_TYPE_INFOk, rule);
					alistline.add(lastline);
				}
				// Only the final rule row is marked, so getView shows the bottom spacer on that
				// row alone. An empty rules list leaves lastline null and marks nothing.
				if(lastline != null){
					lastline.setLastline();
				}
			}
		}

		@Override
		protected View getView(int position, int type, LineData linedata,
				View convertView, ViewGroup parent) {
			if (type == ITEM_TYPE_HEAD) {
				convertView = ViewHolder.selneria_sign_item_head_ViewHolder.checkCreateView(mInflater, convertView, parent);
				ViewHolder.selneria_sign_item_head_ViewHolder holder = (ViewHolder.selneria_sign_item_head_ViewHolder)convertView.getTag();

				// The header image is a fixed local-resource address loaded through impl with the
				// Launcher cache type. It does not come from the reply.
				String bgurl = "http://www.localimage.com/?resid=2130838318";
				impl.loadPhoto(YkFileCacheType.Launcher,holder.imageview_image, bgurl);
			}else if (type == ITEM_TYPE_INFO) {
				convertView = ViewHolder.selneria_sign_item_info_ViewHolder.checkCreateView(mInflater, convertView, parent);
				ViewHolder.selneria_sign_item_info_ViewHolder holder = (ViewHolder.selneria_sign_item_info_ViewHolder)convertView.getTag();
				
				if(!coinsign.getIs_sign()){
					holder.imageview_image.setImageResource(R.drawable.wc_user_sign_unsign);
				}else{
					holder.imageview_image.setImageResource(R.drawable.wc_user_sign_signed);
				}
				
				holder.textview_total.setText(coinsign.getYkcoin_amount() + " 枚");
				
				holder.textview_tday.setText(""+coinsign.getCon_sign_count());

			} else if (type == ITEM_TYPE_INFOk) {
				convertView = ViewHolder.selneria_sign_item_infok_ViewHolder.checkCreateView(mInflater, convertView, parent);
				ViewHolder.selneria_sign_item_infok_ViewHolder holder = (ViewHolder.selneria_sign_item_infok_ViewHolder)convertView.getTag();

				// Convert views are reused, so the spacer's visibility is set both ways to keep a
				// recycled row from showing it wrongly.
				holder.view_bottomspace.setVisibility(linedata.lastline ? View.VISIBLE:View.GONE);
				
				CoinRule coinrule = (CoinRule)linedata.data;
				holder.textview_tday.setText(""+coinrule.getDay());
				holder.textview_xcount.setText(coinrule.getCoin_num() + " 枚");
			}
			return convertView;
		}
		
		

	}
	
	/**
	 * The overlay views exist only while a coin fall runs; otherwise both are null. The lifecycle
	 * methods and the delayed cleanup rely on that null check.
	 */
	private FlakeView flakeView = null;
	private TextView textView = null;

    @Override
    public void onResume() {
        super.onResume();
        if (flakeView != null)
            flakeView.resume();
    }

    @Override
    public void onPause() {
        // Pausing before super.onPause stops the coin animation while the screen is hidden.
        if (flakeView != null)
            flakeView.pause();
        super.onPause();
    }

    private void animateCoinfall(long coinnum){
        // Below API 11 no animation runs, though the toast has already been shown.
        if (Build.VERSION.SDK_INT < 11) {
            return;
        }
        // A fall already in progress is left alone, so a second call within 4.5 seconds neither
        // restarts it nor updates the shown count.
        if(flakeView == null){
            flakeView = new FlakeView(this);
            RelativeLayout.LayoutParams flakelp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // The flake view is added before the text, so the "+count" text draws above the
            // falling coins.
            holder.rootlayout.addView(flakeView, flakelp);

            textView = new TextView(this);
            RelativeLayout.LayoutParams suspicionlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            holder.rootlayout.addView(textView, suspicionlp);

            textView.setTextColor(Yuikelib.getColor(com.selneria.yuikelib.R.color.selneria_color_coin));
            // getDimensionPixelSize already returns pixels, so the size is given in px, three
            // times selneria_vast_textsize.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.selneria_vast_textsize) *3 );
            textView.setText("+" + coinnum);
            suspicionlp.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
            textView.setGravity(Gravity.CENTER);

            // Always 15 flakes; the coin count changes only the text.
            flakeView.addFlakes(15);
            flakeView.resume();
            // After 4500 ms the overlay is paused, both views are removed and the fields reset to
            // null, so the next call builds a fresh overlay.
            YkThread.postDelayedMainThread(new Runnable() {
                @Override
                public void run() {
                    if(flakeView != null){
                        flakeView.pause();
                        holder.rootlayout.removeView(flakeView);
                        flakeView = null;
                        holder.rootlayout.removeView(textView);
                        textView = null;
                    }
                }
            }, 4500);
        }
	}

}
