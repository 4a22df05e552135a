/*
 * Shows the signed-in user's profile as a fixed list of tappable rows and saves every edit to the
 * server. onCreate seeds the adapter from the locally stored user, then requests fresh details,
 * and rows refuse taps until that reply arrives. Each edit changes the adapter's User: text fields
 * go through YkEditTextActivity, sex and photo through dialogs, and birthday through a date
 * picker. onActionDataChanged then redraws the rows and sends the whole user in one save request.
 * A new photo is uploaded first, and its URLs are then saved the same way.
 */
package com.selneria.yuikemall.appx.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.RequestPicfile;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.YuikemallApplication;
import com.selneria.yuikemall.activity.QiniuImageUploader;
import com.selneria.yuikemall.activity.YkEditTextActivity;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.YuikemallAsyncTask;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.engine.SelneriaApiConfig;
import com.selneria.yuikemall.engine.SelneriaEngine;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.LcNone;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.FileUtil;
import com.selneria.yuikemall.util.Toastk;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.locks.ReentrantLock;

public class YkUserInfoActivity extends BaseFragmentActivity implements YuikemallAsyncTask.SelneriaNetworkCallback<Object>, RequestPicfile.RequestPicfileCallback
{
	/**
	 * The three network callbacks tell requests apart only by uniqueidx, so these configs must
	 * keep distinct values.
	 */
	private static final BaseImpl.ReqConfig REQ_USER_INFO = new BaseImpl.ReqConfig(1,1);
	private static final BaseImpl.ReqConfig REQ_USER_SAVE = new BaseImpl.ReqConfig(2,2);
	private static final BaseImpl.ReqConfig REQ_USER_IMAGE = new BaseImpl.ReqConfig(3,3);
	
	/**
	 * These codes serve two roles: they tag each row (setFucktag), and they are the request codes
	 * for launched activities. onAction and onActivityResult compare against them, so each code
	 * must be unique.
	 */
	public static final int REQUEST_CODE_HEAD = RequestPicfile.UniqueRequestCode();
	public static final int REQUEST_CODE_NICK = RequestPicfile.UniqueRequestCode();
	public static final int REQUEST_CODE_SEX = RequestPicfile.UniqueRequestCode();
	public static final int REQUEST_CODE_BIRTH = RequestPicfile.UniqueRequestCode();
	public static final int REQUEST_CODE_EMAIL = RequestPicfile.UniqueRequestCode();
	public static final int REQUEST_CODE_PHONE = RequestPicfile.UniqueRequestCode();
	public static final int REQUEST_CODE_QQ = RequestPicfile.UniqueRequestCode();
	public static final int REQUEST_CODE_WECHAT = RequestPicfile.UniqueRequestCode();
	
	private ViewHolder.selneria_zpull_list_activity_ViewHolder holder = null;
	ThisAdapter adapter = null;
	/**
	 * Receives every activity result first (see onActivityResult) and reports a chosen picture
	 * back through rpf_sendPicture.
	 */
	RequestPicfile reqpicfile = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.selneria_zpull_list_activity);
		holder = new ViewHolder.selneria_zpull_list_activity_ViewHolder();
		// Views are looked up under the content root, so this must follow setContentView.
		holder.findView(this.findViewById(android.R.id.content));
		holder.xheadctrl_textview.setText("个人信息");
		holder.xheadctrl_leftbutton.setImageResource(R.drawable.selneria_nav_button_back);
		holder.xheadctrl_leftbutton.setOnClickListener(mBackListener);
		
		holder.xfootxx.setVisibility(View.GONE);
		holder.xfootxxy.setVisibility(View.GONE);
		
		// The row list is fixed and built locally, so pull-to-refresh and load-more stay off.
		holder.listview.setPullRefreshEnable(false);
		holder.listview.setPullLoadMoreEnable(false, false);
		
		// The cached user fills the rows at once; the fetch below replaces it through updateUser.
		adapter = new ThisAdapter(this, this, YkUser.getUser());
		holder.listview.setAdapter(adapter);
		
		reqpicfile = new RequestPicfile(this, this);
		
		this.startYuikemallAsyncTask(REQ_USER_INFO, this, SelneriaApiConfig.defaultk().setCheckJson(true));
	}

	/**
	 * Runs the network work for whichever request idx names. It returns null when no branch
	 * matches, when the image path is empty, or when the upload reports failure.
	 */
	@Override
	public Object yuikenetwork_background(int idx, Object param, ReentrantLock netlock, SelneriaApiConfig apicfg) throws SelneriaException
	{
		Object o = null;
		
		if(idx == REQ_USER_INFO.uniqueidx)
		{
			String urlx = SelneriaProtocol.mine.buildupUserDetailEx();
			
			User user = SelneriaEngine.old_getdata(urlx, netlock, apicfg, User.class);
			
			// The agent id is stored here from the fetched user, before the result reaches
			// resultok.
			YkUser.saveAgentId(user);
			
			o = user;
		}
		if(idx == REQ_USER_SAVE.uniqueidx)
		{
			User user = (User) param;
			// Every profile field goes up in one request, so a single edit still resends all of
			// them. The image is sent as its report URL, not the display URL.
			String urlx = SelneriaProtocol.mine.buildupUserSave(user.getUser_name(), user.getUser_image_url_report(), user.getPhone(), user.getEmail(), user.getQq(), user.getWeixin(), user.getSex(), user.getBirthday(), user.getDescription());
			o = SelneriaEngine.old_getdata(urlx, netlock, apicfg);
		}
		if(idx == REQ_USER_IMAGE.uniqueidx)
		{
			String fpath = (String)param;
			if(!TextUtils.isEmpty(fpath))
			{
				QiniuImageUploader temp = new QiniuImageUploader();
				// The uploader itself is the result only on success; otherwise o stays null, and
				// resultok skips the null.
				if(temp.network(this, fpath, "user_image", netlock, apicfg, null)) { o = temp; }
			}
		}
		return o;
	}

	@Override
	public void yuikenetwork_resultok(int idx, Object result, Object param, SelneriaApiConfig apicfg)
	{
		if(idx == REQ_USER_INFO.uniqueidx)
		{
			User user = (User)result;
			// Copies the fetched data into the adapter's User, redraws, and unlocks row taps.
			adapter.updateUser(user);
		}
		if(idx == REQ_USER_IMAGE.uniqueidx)
		{
			if(result!=null)
			{
				QiniuImageUploader temp = (QiniuImageUploader)result;
				// picurl is what the head row shows; reporturl is what the save request sends.
				if(temp != null && !TextUtils.isEmpty(temp.picurl))
				{
					adapter.getUser().setUser_image_url(temp.picurl);
					adapter.getUser().setUser_image_url_report(temp.reporturl);
					onActionDataChanged();
				}
			}
		}
		if(idx == REQ_USER_SAVE.uniqueidx)
		{
			// Only after the server accepts the save does the locally stored user take the edited
			// values, and message 10028 goes out.
			YkUser.updateUser(adapter.user);
			YuikemallApplication.instance.dispatchMsg(10028);
		}
	}

	@Override
	public void yuikenetwork_resultfailed(int idx, SelneriaException ex, Object param, SelneriaApiConfig apicfg)
	{
		// An illegal-session code logs the user out. The toast below still shows, because only the
		// cursor-end code is kept silent.
		if(ex!=null && ex.getErrorCode()==SelneriaEngine.ReturnCode.session_illegal.value)
		{
			YkUser.logout(this);
		}
		
		if(ex!=null && ex.getErrorCode()!=SelneriaException.ERRCODE_CURSOR_ENDx)
		{
			ex.showToast(this);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		// Called for every result before the checks below, so camera and gallery replies reach
		// reqpicfile even when cancelled.
		reqpicfile.onActivityResult(requestCode, resultCode, data);
		if (resultCode==RESULT_OK && data!=null)
		{
			// YkEditTextActivity returns the edited text under "message". Codes outside the five
			// below, such as picture codes, change nothing here.
			String message = data.getStringExtra("message");
			if(requestCode == REQUEST_CODE_NICK)	{ adapter.getUser().setUser_name(message); 	onActionDataChanged();	}
			if(requestCode == REQUEST_CODE_QQ)		{ adapter.getUser().setQq(message); 		onActionDataChanged();	}
			if(requestCode == REQUEST_CODE_PHONE)	{ adapter.getUser().setPhone(message); 		onActionDataChanged();	}
			if(requestCode == REQUEST_CODE_EMAIL)	{ adapter.getUser().setEmail(message); 		onActionDataChanged();	}
			if(requestCode == REQUEST_CODE_WECHAT)	{ adapter.getUser().setWeixin(message); 	onActionDataChanged();	}
		}
	}
	@Override public void rpf_sendProduct(Product product) { }
	@Override public void rpf_sendPicture(String fpath) { sendPicture(fpath); }
	private void sendPicture(String fpath)
	{
		// Uploads only a non-empty path to an existing file, using the loading variant of the
		// task.
		if(!TextUtils.isEmpty(fpath) && FileUtil.fileExistsAtPath(fpath))
		{
			this.startYuikemallAsyncTaskLoading(REQ_USER_IMAGE, this, SelneriaApiConfig.defaultk().setCheckJson(true), fpath);
		}
	}
	
	/**
	 * Builds the rows from its own User object and routes each tap by the row's tag to onAction.
	 */
	class ThisAdapter extends YkBaseAdapter<LcNone> implements View.OnClickListener
	{
		private static final int ITEM_TYPE_IMAGE = 0;
		private static final int ITEM_TYPE_STRING = 1;
		private static final int ITEM_TYPE_SECTION = 2;
		private static final int ITEM_TYPE_LINEC = 3;
		private static final int ITEM_TYPE_COUNT = 5;
		
		/**
		 * All edits go into this object. YkUser receives it only after a successful save.
		 */
		private final User user = new User();
		
		public ThisAdapter(Context context, BaseImpl.BaseImplRefx impl, User user){ super(context, impl, ITEM_TYPE_COUNT); 	this.user.update(user); inner_afterInit();}
		
		/**
		 * False until the first successful detail fetch; until then onClick shows a wait toast and
		 * starts no edit.
		 */
		private boolean user_seted = false;
		
		public void updateUser(User user){ this.user.update(user); inner_afterDataChanged(); user_seted = true; }
		public User getUser(){ return user; }
		
		/**
		 * Packs one row: the tag is the request code onAction routes on, and the rest are the
		 * label, current value, length limit and input type passed to the edit screen.
		 */
		private LcNone LcNoneCreate(int xtype, String left, String right, int lenlimit, int inputType)
		{
			LcNone temp = new LcNone();
			temp.setFucktag(xtype);
			temp.setLeftstr(left);
			temp.setRightstr(right);
			temp.setLenlimit(lenlimit);
			temp.setInput_type(inputType);
			return temp;
		}
		
		/**
		 * Rebuilt from the current user each time the data changes. The order is head, nickname,
		 * sex, birthday, a section header, then email, phone, QQ and WeChat. The boolean on each
		 * LINEC row picks a full separator (true) or an inset one (false).
		 */
		@Override
		protected void mainthread_updateDataList(ArrayList<LcNone> alistsrc, ArrayList<LineData> alistline)
		{
			// The head row carries the image URL as its value; getView loads it as a photo.
			alistline.add(new LineData(ITEM_TYPE_IMAGE, LcNoneCreate(REQUEST_CODE_HEAD, "头像", user.getUser_image_url(), 200, InputType.TYPE_CLASS_TEXT)));
			
			alistline.add(new LineData(ITEM_TYPE_LINEC, false));
			alistline.add(new LineData(ITEM_TYPE_STRING, LcNoneCreate(REQUEST_CODE_NICK,	"昵称",		user.getUser_name(),50, InputType.TYPE_CLASS_TEXT)));
			
			alistline.add(new LineData(ITEM_TYPE_LINEC, false));
			alistline.add(new LineData(ITEM_TYPE_STRING, LcNoneCreate(REQUEST_CODE_SEX,	"性别",		user.getSex(), 50, InputType.TYPE_CLASS_TEXT)));
			
			alistline.add(new LineData(ITEM_TYPE_LINEC, false));
			alistline.add(new LineData(ITEM_TYPE_STRING, LcNoneCreate(REQUEST_CODE_BIRTH,	"生日",		user.getBirthday(), 50, InputType.TYPE_CLASS_DATETIME)));
			
			alistline.add(new LineData(ITEM_TYPE_LINEC, true));
			alistline.add(new LineData(ITEM_TYPE_SECTION, "以下信息不公布"));
			alistline.add(new LineData(ITEM_TYPE_LINEC, true));
			
			alistline.add(new LineData(ITEM_TYPE_STRING, LcNoneCreate(REQUEST_CODE_EMAIL,	"邮箱",		user.getEmail(), 50, InputType.TYPE_CLASS_TEXT)));
			
			alistline.add(new LineData(ITEM_TYPE_LINEC, false));
			alistline.add(new LineData(ITEM_TYPE_STRING, LcNoneCreate(REQUEST_CODE_PHONE,	"手机",		user.getPhone(), 50, InputType.TYPE_CLASS_PHONE)));
			
			alistline.add(new LineData(ITEM_TYPE_LINEC, false));
			// QQ uses a numeric keyboard with the decimal flag.
			alistline.add(new LineData(ITEM_TYPE_STRING, LcNoneCreate(REQUEST_CODE_QQ,		"QQ",		user.getQq(), 50, InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL)));
			
			alistline.add(new LineData(ITEM_TYPE_LINEC, false));
			alistline.add(new LineData(ITEM_TYPE_STRING, LcNoneCreate(REQUEST_CODE_WECHAT,	"微信",		user.getWeixin(), 50, InputType.TYPE_CLASS_TEXT)));
			
			alistline.add(new LineData(ITEM_TYPE_LINEC, true));
		}

		@Override
		protected View getView(int position, final int type, LineData linedata, View convertView, ViewGroup parent)
		{
			// Stays null for any type outside the four handled below.
			View view = null;
			
			if(type==ITEM_TYPE_IMAGE)
			{
				view = ViewHolder.selneria_userinfo_item_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_userinfo_item_ViewHolder holder = (ViewHolder.selneria_userinfo_item_ViewHolder)view.getTag();
				holder.layout_head.setVisibility(View.VISIBLE);
				
				LcNone data = (LcNone)linedata.data;
				holder.textview.setText(data.getLeftstr());
				
				impl.loadPhoto(YkFileCacheType.Businiss, holder.image_head, data.getRightstr());
				
				holder.rootlayout.setOnClickListener(this);
				// The row data is kept under a resource-id key so onClick can read it back from
				// the tapped view.
				holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, data);
			}
			
			else if(type==ITEM_TYPE_STRING)
			{
				view = ViewHolder.selneria_userinfo_item_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_userinfo_item_ViewHolder holder = (ViewHolder.selneria_userinfo_item_ViewHolder)view.getTag();
				
				LcNone data = (LcNone)linedata.data;
				holder.textview.setText(data.getLeftstr());
				
				// An empty value or the literal text "null", in any case, shows the not-filled
				// placeholder.
				if(TextUtils.isEmpty(data.getRightstr()) || data.getRightstr().equalsIgnoreCase("null"))
				{
					holder.textview_right.setText("未填写");
				}
				else
				{
					holder.textview_right.setText(data.getRightstr());					
				}
				
				holder.rootlayout.setOnClickListener(this);
				holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, data);
			}
			
			else if(type==ITEM_TYPE_SECTION)
			{
				view = ViewHolder.selneria_userinfo_section_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_userinfo_section_ViewHolder holder = (ViewHolder.selneria_userinfo_section_ViewHolder)view.getTag();
				
				// Section rows carry a plain String, not an LcNone.
				holder.textview.setText(linedata.data.toString());
				
			}
			else if(type==ITEM_TYPE_LINEC)
			{
				view = ViewHolder.selneria_userinfo_line_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_userinfo_line_ViewHolder holder = (ViewHolder.selneria_userinfo_line_ViewHolder)view.getTag();
				Boolean fulline = (Boolean)linedata.data;
				// true hides the left line, leaving a full-width separator; false or null shows
				// it, giving the inset look.
				holder.view_leftline.setVisibility(fulline!=null && fulline ? View.GONE : View.VISIBLE);
			}
			
			return view;
		}

		@Override
		public void onClick(View view)
		{
			if(!user_seted)
			{
				Toastk.makeText(impl.getActivityk(), "加载中... 请稍候！", Toast.LENGTH_SHORT).show();
				return;
			}
			
			LcNone data = (LcNone)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);
			// The tag holds one of the int request codes, widened to long for onAction.
			long xxtag = data.getFucktag();
			
			onAction(xxtag, data);
		}
	}

	
	/**
	 * Dispatches a tapped row by its tag. The five text fields open the edit screen, while head,
	 * birthday and sex open dialogs. The head check stands apart from the else-if chain, but the
	 * tags are distinct, so at most one branch runs.
	 */
	public void onAction(long xxtag, LcNone data) 
	{
		if(xxtag == REQUEST_CODE_NICK || xxtag == REQUEST_CODE_QQ || xxtag == REQUEST_CODE_PHONE || xxtag == REQUEST_CODE_EMAIL || xxtag == REQUEST_CODE_WECHAT)
		{
			// The tag doubles as the request code, so the edited text comes back to
			// onActivityResult under the same code.
			AppUtil.startActivityResult(this, YkEditTextActivity.class, (int)data.getFucktag(), "action", data.getFucktag(), "message", data.getRightstr(), "title", data.getLeftstr(), "lenlimit", data.getLenlimit(), "inputType", data.getInput_type());
		}
		
		if(xxtag == REQUEST_CODE_HEAD)
		{
			final CharSequence[] charlist = new CharSequence[]{"拍照","从手机相册选择"};
	        AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setInverseBackgroundForced(true);
	        builder.setItems(charlist, new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int position) {
	                // Position 0 is the camera and 1 the gallery; the picked file returns through
	                // reqpicfile and rpf_sendPicture.
	                if(position == 0)
	                {
	                	reqpicfile.selectPicFromCamera();
	                }
	                if(position == 1)
	                {
	                	reqpicfile.selectPicFromLocal();
	                }
	            }
	        }).show();
		}
		
		else if(xxtag == REQUEST_CODE_BIRTH)	
		{
			// The picker opens on the stored birthday, or on today when that cannot be parsed.
			int year = getUserYear();
			int month = getUserMonth();
			int day = getUserDay();
			
			DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
				
				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) 
				{
					// The picker's month is zero-based. Choosing 5 March 1990 gives monthOfYear 2,
					// which is stored as "1990-03-05".
					adapter.getUser().setBirthday(String.format("%04d-%02d-%02d", year, monthOfYear+1, dayOfMonth));
					onActionDataChanged();
				}
			}, year, month-1, day);
			// The getters return 1-based months, so month-1 converts back for the picker.
			dialog.setInverseBackgroundForced(true);
			dialog.show();
		}
		else if(xxtag == REQUEST_CODE_SEX)		
		{
			final CharSequence[] charlist = new CharSequence[]{"男","女"};
	        AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setInverseBackgroundForced(true);
	        builder.setItems(charlist, new DialogInterface.OnClickListener() {
	            
				public void onClick(DialogInterface dialog, int position) {
	            	// The label text itself is stored as the sex value.
	            	adapter.getUser().setSex(charlist[position].toString());
	                onActionDataChanged();
	            }
	        }).show();
		}
	}
	
	/**
	 * Each edit redraws the rows and then saves the whole user without a loading indicator, so
	 * every change is its own save request.
	 */
	final void onActionDataChanged()
	{
		adapter.inner_afterDataChanged();
		startYuikemallAsyncTask(REQ_USER_SAVE, this, SelneriaApiConfig.defaultk(), adapter.getUser());
	}
	
	/**
	 * The birthday must split on '-' into exactly three numeric parts, as in "1990-03-05", which
	 * gives 1990, 3 and 5. Anything else falls back to today, so "1990/03/05" yields the current
	 * year. The month fallback adds 1 because Calendar.MONTH is zero-based, which keeps every
	 * month here 1-based.
	 */
	private int getUserYear() { String str = adapter.getUser().getBirthday(); if(TextUtils.isEmpty(str) || str.split("-").length!=3) { return Calendar.getInstance().get(Calendar.YEAR); } else { try	{ return Integer.parseInt(str.split("-")[0]); }	catch (Exception e) { return Calendar.getInstance().get(Calendar.YEAR); } } }
	private int getUserMonth() { String str = adapter.getUser().getBirthday(); if(TextUtils.isEmpty(str) || str.split("-").length!=3) { return Calendar.getInstance().get(Calendar.MONTH)+1; } else { try	{ return Integer.parseInt(str.split("-")[1]); }	catch (Exception e) { return Calendar.getInstance().get(Calendar.MONTH)+1; } } }
	private int getUserDay() { String str = adapter.getUser().getBirthday(); if(TextUtils.isEmpty(str) || str.split("-").length!=3) { return Calendar.getInstance().get(Calendar.DAY_OF_MONTH); } else { try { return Integer.parseInt(str.split("-")[2]); }	catch (Exception e) { return Calendar.getInstance().get(Calendar.DAY_OF_MONTH); } } }
}
