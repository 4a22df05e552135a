/*
 * Provides the form for filing a new refund or return request, or editing one, for a single order
 * SKU. onCreate reads order, sku and refund_type from the intent and finishes if any is missing,
 * then builds the form and fires REQ_INIT. Each REQ_INIT result is merged into the shared apply
 * object and drawn by updatelayout. Edits to the amount field send REQ_INIT again with the current
 * values. Once the first REQ_INIT succeeds, submit is enabled; onClick then validates the input
 * and sends REQ_CREATExMODIFY, whose success closes the screen, or for a new request opens
 * RefundDetailActivity first.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.SelneriaAlertCallback;
import com.selneria.yuikemall.appx.SelneriaAlertDialogk;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.LcConfig;
import com.selneria.yuikemall.model.MyOrder;
import com.selneria.yuikemall.model.RefundApply;
import com.selneria.yuikemall.model.RefundApplyReason;
import com.selneria.yuikemall.model.Sku;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.concurrent.locks.ReentrantLock;

public class RefundApplyActivity extends BaseFragmentActivity implements View.OnClickListener, YuikemallAsyncTask.SelneriaNetworkCallback, TextWatcher {

	/**
	 * The uniqueidx of each of these configs tells the two requests apart in the background,
	 * success and failure callbacks.
	 */
	private static final BaseImpl.ReqConfig REQ_INIT = new BaseImpl.ReqConfig(1,1);
	private static final BaseImpl.ReqConfig REQ_CREATExMODIFY = new BaseImpl.ReqConfig(2,1);

	private ViewHolder.selneria_zcom_list_activity_ViewHolder holder=null;
	private ViewHolder.selneria_zcom_refund_apply_ViewHolder zcomholder=null;
	private ViewHolder.selneria_refund_apply_itemtextview_ViewHolder reasonholder=null;
	private ViewHolder.selneria_refund_apply_iteminput_ViewHolder priceholder=null;
	private ViewHolder.selneria_refund_apply_itemnote_ViewHolder noteholder=null;
	private ViewHolder.selneria_refund_apply_itemtextip_ViewHolder textholder=null;

	private MyOrder order=null;
	private Sku sku=null;
	/**
	 * 2 selects the return-goods wording in getMoneyGoodxStr and any other value the refund
	 * wording; -1 is the intent default and means the extra was absent.
	 */
	private long refund_type=0;

	/**
	 * Holds both the user's inputs (reason id, amount, explanation) and the server's fields
	 * (reason options, max amount, details, extra info); both the network callbacks and the UI
	 * read and write it.
	 */
	private final RefundApply apply=new RefundApply();

	private boolean isEditRefund=false;
	/**
	 * Stays true only until the first REQ_INIT result, so only that first init request is built in
	 * edit mode.
	 */
	private boolean isEditRefundInitFLAG=false;

	/**
	 * Set while updatelayout writes into the input fields, so afterTextChanged ignores those
	 * writes and does not start a request.
	 */
	private boolean updatelayout_infunction=false;
	/**
	 * Only the first REQ_INIT result may prefill the empty amount and note fields.
	 */
	private boolean req_init_first=true;

	/**
	 * Policy agreement state; it starts checked, and submit is refused while it is false.
	 */
	private boolean mzsm=true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.selneria_zcom_list_activity);
		holder=new ViewHolder.selneria_zcom_list_activity_ViewHolder();
		holder.findView(findViewById(android.R.id.content));

		getLayoutInflater().inflate(R.layout.selneria_zcom_refund_apply, holder.scrollview_zcom, true);
		zcomholder=new ViewHolder.selneria_zcom_refund_apply_ViewHolder();
		zcomholder.findView(holder.scrollview_zcom);


		order=(MyOrder) this.getIntent().getSerializableExtra("order");
		sku=(Sku) this.getIntent().getSerializableExtra("sku");
		refund_type=getIntent().getLongExtra("refund_type", -1);
		// A missing extra gives -1 from the default, so any absent extra closes the screen before
		// the views are used.
		if(order==null || sku==null || refund_type==-1){
			finish();
			return;
		}

		isEditRefund=getIntent().getBooleanExtra("IsEditRefund", false);
		if(isEditRefund){
			isEditRefundInitFLAG=true;//只有遭遇到初始化过程，才使用修改申请的模式进行数据拉取
		}

		holder.xheadctrl_textview.setText( isEditRefund ? ("修改"+getMoneyGoodxStr()+"申请") : ("申请"+getMoneyGoodxStr()) );
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		holder.textview_buttonok.setText(isEditRefund ? "提交修改" : "提交申请");
		holder.textview_buttonok.setOnClickListener(this);

		noteholder=new ViewHolder.selneria_refund_apply_itemnote_ViewHolder();
		noteholder.findView(zcomholder.note);
		priceholder=new ViewHolder.selneria_refund_apply_iteminput_ViewHolder();
		priceholder.findView(zcomholder.price);
		reasonholder=new ViewHolder.selneria_refund_apply_itemtextview_ViewHolder();
		reasonholder.findView(zcomholder.reason);
		textholder=new ViewHolder.selneria_refund_apply_itemtextip_ViewHolder();
		textholder.findView(zcomholder.message);

		zcomholder.textview_mzsm.setText("我已阅读并同意以下美丽衣橱售后政策。");
		zcomholder.textview_mzsm_info.setText(""); {
			LcConfig lcconfig=LcConfigHelper.configfunc();
			if(lcconfig!=null && lcconfig.getGeneral()!=null){
				zcomholder.textview_mzsm_info.setText(lcconfig.getGeneral().getDisclaimer());
			}
		} zcomholder.imageview_selectall.setOnClickListener(this);
		zcomholder.textview_mzsm.setOnClickListener(this);

		// Reason id 0 matches no option, so the reason shows empty and submit refuses it (it
		// requires an id above 0).
		apply.setReason_id(0);
		apply.setAmount("0");
		apply.setExplan("");

		startYuikemallAsyncTaskLoading(REQ_INIT, this, SelneriaApiConfig.defaultk().setCheckJson(true));
		updatelayoutInit();
		updatelayout(false);

		// Enabled again only in yuikenetwork_resultok once an init result has been applied, so
		// nothing can be submitted before reason options and max amount are known.
		holder.textview_buttonok.setEnabled(false);
	}


	private String getMoneyGoodxStr(){
		return refund_type==2?"退货":"退款";
	}

	/**
	 * Searches reason_options for the entry whose id equals the selected reason id; it returns ""
	 * when the options are null or nothing matches, e.g. the initial id 0.
	 */
	private String getDataReason(){
		String reason="";
		if(apply.getReason_options()!=null){
			final long idx=apply.getReason_id();
			for(RefundApplyReason o : apply.getReason_options()){
				if(o.getId()==idx){
					reason=o.getTitle();
					break;
				}
			}
		}
		return reason;
	}

	private void updatelayoutInit(){
		reasonholder.textview_title.setText(getMoneyGoodxStr()+"原因：");
		reasonholder.textview_input.setHint("请选择"+getMoneyGoodxStr()+"原因");
		reasonholder.layout_border.setBorderTag(true, true, true, false);
		reasonholder.imageview_indicator.setVisibility(View.VISIBLE);
		reasonholder.rootlayout.setOnClickListener(this);

		priceholder.textview_title.setText("退款金额：");
		priceholder.input_text.setHint("请输入退款金额");
		priceholder.layout_border.setBorderTag(true, true, true, false);
		priceholder.input_text.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
		priceholder.input_text.addTextChangedListener(this);

		noteholder.textview_title.setText(getMoneyGoodxStr()+"说明：");
		noteholder.input_text.setHint("填写退款说明，退款处理更快捷");
		noteholder.layout_border.setBorderTag(true, true, true, true);
	}

	/**
	 * Copies both input fields into apply and reports whether either value differs from what apply
	 * held before. For example, stored amount "0" and typed "5" gives true, while retyping the
	 * same text gives false.
	 */
	private boolean readLayoutText(){
		final String explan=apply.getExplan();
		final String amount=apply.getAmount();

		apply.setExplan(noteholder.input_text.getText().toString());
		apply.setAmount(priceholder.input_text.getText().toString());

		final boolean changed=!apply.getExplan().equals(explan) || !apply.getAmount().equals(amount);
		return changed;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Checking for a real change keeps unchanged text from sending a request; the new REQ_INIT
		// carries the typed amount and note so the server can recompute its fields.
		if(!updatelayout_infunction && readLayoutText()){
			startYuikemallAsyncTask(REQ_INIT, this, SelneriaApiConfig.defaultk().setCheckJson(true));
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/**
	 * tryfillprice is true only for the first init result; it fills the amount with max_amount and
	 * the note with the server's explanation, and only where the field is still empty, so typed
	 * text is kept.
	 */
	private void updatelayout(boolean tryfillprice){
		updatelayout_infunction=true;

		reasonholder.textview_input.setText(getDataReason());
		if(!TextUtils.isEmpty(apply.getMax_amount())){
			priceholder.input_text.setHint("请输入退款金额(最多"+apply.getMax_amount()+")");
		}

		if(tryfillprice && TextUtils.isEmpty(priceholder.input_text.getText().toString())){
			priceholder.input_text.setText(apply.getMax_amount());
		}

		if(tryfillprice && TextUtils.isEmpty(noteholder.input_text.getText().toString())){
			noteholder.input_text.setText(apply.getExplan());
		}

		// Details are always refreshed, and cleared when empty, so text from an older result is
		// not left on screen.
		if(!TextUtils.isEmpty(apply.getDetails())){
			setColorText(textholder.textview, apply.getDetails());
		} else {
			textholder.textview.setText(null);
		}
		if(!TextUtils.isEmpty(apply.getExtra_info())){
			textholder.layout_ex.setVisibility(View.VISIBLE);
			setColorText(textholder.textview_ex, apply.getExtra_info());
		} else {
			textholder.layout_ex.setVisibility(View.GONE);
		}

		updatelayout_infunction=false;
	}

	// Text enclosed between '#' markers is shown in pink; the markers themselves are dropped
	private static void setColorText(YkTextView textview, String s){
		if(textview==null){
			return;
		}
		if(!TextUtils.isEmpty(s) && s.contains("#")){
			int color=Yuikelib.getColor(R.color.selneria_color_pink);
			SpannableStringBuilder ssb = new SpannableStringBuilder();
			int psti=0;
			boolean bstart=false;
			for(int i=0;i<s.length();i++){
				char c=s.charAt(i);
				if(c=='#'){
					bstart=!bstart;
					// The length of the built text is the position in the displayed string, which
					// excludes the markers dropped so far.
					int pct=ssb.toString().length();
					if(bstart){
						psti=pct;
					} else {
						ForegroundColorSpan fcs=new ForegroundColorSpan(color);
						ssb.setSpan(fcs, psti, pct, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				} else {
					ssb.append(c);
				}
			}
			textview.setText(ssb);
		} else {
			textview.setText(s);
		}
	}

	/**
	 * Runs off the UI thread with the current apply values. REQ_INIT is parsed into a RefundApply
	 * and uses edit mode only while isEditRefundInitFLAG is set. Submit uses the save URL for an
	 * edit and the create URL otherwise.
	 */
	@Override
	public Object yuikenetwork_background(int uniqueidx, Object param,
			ReentrantLock canceledFLAG, SelneriaApiConfig yac) throws SelneriaException {
		String url;
		Object result = null;
		if(uniqueidx==REQ_INIT.uniqueidx){
			url=SelneriaProtocol.refund.buildupInit(isEditRefund && isEditRefundInitFLAG, refund_type, order.getOrder_id(), sku.getOrder_sku_id(), apply.getReason_id(), apply.getAmount(), apply.getExplan());
			result=SelneriaEngine.old_getdata(url, canceledFLAG, yac, RefundApply.class);
		} else if(uniqueidx==REQ_CREATExMODIFY.uniqueidx){
			if(isEditRefund){
				url=SelneriaProtocol.refund.buildupSave(refund_type, order.getOrder_id(), sku.getOrder_sku_id(), apply.getReason_id(), apply.getAmount(), apply.getExplan());
			} else {
				url=SelneriaProtocol.refund.buildupCreate(refund_type, order.getOrder_id(), sku.getOrder_sku_id(), apply.getReason_id(), apply.getAmount(), apply.getExplan());
			}
			result=SelneriaEngine.old_getdata(url, canceledFLAG, yac);
		}
		return result;
	}

	@Override
	public void yuikenetwork_resultok(int uniqueidx, Object obj, Object param, SelneriaApiConfig yac) {
		if(uniqueidx==REQ_INIT.uniqueidx){
			RefundApply entity=(RefundApply)obj;
			// Merged into the existing apply object rather than replacing it, so the same instance
			// stays shared with the UI code.
			apply.update(entity);
			updatelayout(req_init_first);
			isEditRefundInitFLAG=false;//初始化一次过后，就不再使用了
			req_init_first=false;
			holder.textview_buttonok.setEnabled(true);//第1次访问后才能够选择提交
		}
		// An edit returns to the caller. A new request opens the detail screen with the same
		// extras, then finishes so back does not return to this form.
		if(uniqueidx==REQ_CREATExMODIFY.uniqueidx){
			if(isEditRefund){
				finish();
			} else {
				AppUtil.startActivity(this, RefundDetailActivity.class, "order", order, "sku", sku, "refund_type", Long.valueOf(refund_type));
				finish();
			}
		}
	}

	@Override
	public void yuikenetwork_resultfailed(int uniqueidx, SelneriaException e, Object param, SelneriaApiConfig yac) {
		// An invalid session logs the user out, whatever the request.
		if(e!=null && e.getErrorCode()==SelneriaEngine.ReturnCode.session_illegal.value){
			YkUser.logout(this);
		}
		// REQ_INIT failures are not shown, since that request also runs on every amount edit.
		if(e!=null && e.getErrorCode()!=SelneriaException.ERRCODE_CURSOR_ENDx && REQ_INIT.uniqueidx!=uniqueidx){
			e.showToast(this);
		}
	}

	@Override
	public void onClick(View v) {
		if(v==reasonholder.rootlayout){
			// Shows the reason options in a list dialog; each row shows only its title, and
			// adapter_itemload returns whether the row is the currently selected reason.
			SelneriaAlertDialogk.showListDialogCx(this, this, new SelneriaAlertCallback<RefundApplyReason>() {
				@Override
				public void adapter_valueChanged(long position, RefundApplyReason obj) {
					// Picking a reason only updates the id and redraws the form; it sends no init
					// request.
					apply.setReason_id(obj.getId());
					updatelayout(false);
				}

				@Override
				public boolean adapter_itemload(YkImageView imageview,
						YkTextView title, YkTextView subtitle, RefundApplyReason obj) {
					imageview.setVisibility(View.GONE);
					title.setText(obj.getTitle());
					subtitle.setText(obj.getDesc());
					subtitle.setVisibility(View.GONE);

					return obj.getId()==apply.getReason_id();
				}
			}, apply.getReason_options(), "请选择"+getMoneyGoodxStr()+"原因");
		}

		if(v==zcomholder.imageview_selectall || v==zcomholder.textview_mzsm){
			mzsm=!mzsm;
			zcomholder.imageview_selectall.setImageResource(mzsm?R.drawable.kx_button_checked:R.drawable.kx_button_check);
		}

		if(v==holder.textview_buttonok){
			if(!mzsm){
				Toastk.makeText(this, "您需要先同意售后政策！", Toast.LENGTH_SHORT).show();
				return ;
			}

			// Pulls in the latest typed values first, because the amount and note may have changed
			// without a request being sent.
			readLayoutText();
			if(apply.getReason_id()<=0){
				Toastk.makeText(this, "您需要选择" + getMoneyGoodxStr() + "原因！", Toast.LENGTH_SHORT).show();
				return ;
			}

			// If either parse fails, the values not yet parsed stay 0, so mm<=0 rejects the input.
			// For example, amount "abc" gives mm 0, and max "100" with amount "120" fails the
			// mm>mx check.
			float mm=0;
			float mx=0;
			try {
				mx=Float.parseFloat(apply.getMax_amount());
				mm=Float.parseFloat(apply.getAmount());
			} catch(Exception e){
			}
			if(mm<=0){
				Toastk.makeText(this, "金额需要大于0或输入错误！", Toast.LENGTH_SHORT).show();
				return ;
			}
			if(mm>mx){
				Toastk.makeText(this, "金额不能超过("+apply.getMax_amount()+")！", Toast.LENGTH_SHORT).show();
				return ;
			}
			if(!TextUtils.isEmpty(apply.getExplan()) && apply.getExplan().length()>200){
				Toastk.makeText(this, "退货/退款说明，最大长度不能超过200字符！", Toast.LENGTH_SHORT).show();
				return ;
			}

			// apply is passed as the task parameter, but the URL is built from the fields' current
			// values in yuikenetwork_background.
			startYuikemallAsyncTaskLoading(REQ_CREATExMODIFY, this, SelneriaApiConfig.defaultk(), apply);
		}
	}

}
