/*
 * Builds request URLs for wallet, coin, shake, web page and mall endpoints. Most builders compose
 * a relative path plus query and hand it to the _Protocol helper together with the session id,
 * while several gmall lookups use _Protocolg without a session; the vc3g builders instead return
 * absolute URLs built on Vc3gRoot. Free text passes through _Encode, while numbers and some tokens
 * are appended as they are. The integer constants are codes for the profile fields that
 * buildUserSave sends.
 */
package com.selneria.yuikemall;

import android.text.TextUtils;

import com.selneria.Yuikelib;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.EncriptUtil;

public class SelneriaProtocolWalletCoin extends SelneriaProtocol
{
	private static final boolean Vc3gTest = false;
	/**
	 * Chosen once at class initialization, so changing develop mode later does not change the
	 * root.
	 */
	public static final String Vc3gRoot = DevelopModeSetting.isDevelop() ? "http://www.mall.example/vmall/3g/bakvc3g/" : "http://www.mall.example/vmall/3g/vc3g/";
	
	/**
	 * Codes for user_role in buildUserSave.
	 */
	public static final int XCH_USER_ROLE_GIRL = 1; // 准妈妈（女）
	public static final int XCH_USER_ROLE_BOY = 2; // 准爸爸（男）
	public static final int XCH_USER_ROLE_MOTHER = 3; // 宝宝妈妈（女）
	
	/**
	 * Codes for age_type in buildUserSave.
	 */
	public static final int XCH_ROLE_TYPE_60 = 1; // 60后
	public static final int XCH_ROLE_TYPE_70 = 2; // 70后
	public static final int XCH_ROLE_TYPE_80 = 3; // 80后
	public static final int XCH_ROLE_TYPE_85 = 4; // 85后
	public static final int XCH_ROLE_TYPE_90 = 5; // 90后
	public static final int XCH_ROLE_TYPE_OTHER = 6; // 其它
	
	/**
	 * Codes for student in buildUserSave.
	 */
	public static final int XCH_STUDENT_NO = 0; // 非在校学生
	public static final int XCH_STUDENT_YES = 1; // 在校学生
	
	/**
	 * Codes for babe_sex in buildUserSave.
	 */
	public static final int XCH_KID_SEX_GIRL = 0; // 宝宝性别：女
	public static final int XCH_KID_SEX_BOY = 1; // 宝宝性别：男
	
	public static final int XCH_KID_BIRTHDAY = 100; // 其它宝宝生日
	
	public static final class wallet {
		
		public static final String buildupPay(final String pwd, final long trade_id) {

			// The query ends with an empty sign parameter, as buildupKs3UploadOption does.
			final String temp = "wallet/pay.php?pwd="
					+ _Encode(pwd)
					+ "&trade_id="
					+ trade_id
					+ "&sign=";
			return (String) _Protocol(
					temp,
					YkUser.getSessionId());
		}
		
		public static final String buildupBanklist(){
			
			final String temp = "wallet/bank_list.php?";
			return (String) _Protocol(
					temp,
					YkUser.getSessionId());
		}

		public static final String buildupDetail(){
			
			final String temp = "wallet/detail.php?";
			return (String) _Protocol(
					temp,
					YkUser.getSessionId());
		}
		
		public static final String buildupHistoryList(long cursor, int count){
			
			// Paging values are appended raw, for example cursor 0 and count 20 give
			// "cursor=0&count=20".
			final String temp = "wallet/history_list.php?cursor="+cursor+"&count="+count;
			return (String) _Protocol(
					temp,
					YkUser.getSessionId());
		}
		
		public static final String buildupWithdrawalCash(final String pwd, final String bank_name, final String bank_address, final String bank_account, final String bank_account_name, final String phone, final String amount){
			
			
			// All seven values are encoded and sent in this fixed order; amount is a string and is
			// encoded like the others.
			final StringBuilder ub = new StringBuilder();
			ub.append("wallet/withdraw_cash.php?");
			ub.append("pwd=").append(_Encode(pwd));
			ub.append("&bank_name=").append(_Encode(bank_name));
			ub.append("&bank_address=").append(_Encode(bank_address));
			ub.append("&bank_account=").append(_Encode(bank_account));
			ub.append("&bank_account_name=").append(_Encode(bank_account_name));
			ub.append("&phone=").append(_Encode(phone));
			ub.append("&amount=").append(_Encode(amount));
			

			final String temp = ub.toString();
			return (String) _Protocol(
					temp,
					YkUser.getSessionId());
		}
		
		// 设置交易手机号（type=1），可附带原手机号的 nonce_str 和 pay_phone_sign
		public static final String buildupEditPayPhone(final String phone, final String code, final String nonce_str, final String pay_phone_sign){
			
			// type is fixed at 1 and pid at 3; nonce_str and pay_phone_sign are left out entirely
			// when null or empty, and are appended without encoding when present.
			final String temp = "wallet/edit_pay_phone.php?"+ "phone="+_Encode(phone) + "&code="+_Encode(code)
			+ "&sms_verify_url="+_Encode("https://web.sms.mob.com/sms/verify") + "&type="+(1)
			+ (TextUtils.isEmpty(nonce_str) ? "" : ("&nonce_str="+nonce_str))
			+ (TextUtils.isEmpty(pay_phone_sign) ? "" : ("&pay_phone_sign="+pay_phone_sign))
			+ "&pid=3"
			;
			return (String) _Protocol(
					temp,
					YkUser.getSessionId());
		}

		// 校验支付验证码
		public static final String buildupCheckPayCode(final String code, int xtype){
			
			// Unlike buildupEditPayPhone, the type value comes from the caller.
			final String temp = "wallet/check_pay_code.php?"+ "code="+_Encode(code)
			+ "&sms_verify_url="+_Encode("https://web.sms.mob.com/sms/verify") + "&type="+xtype
			+ "&pid=3"
			;
			return (String) _Protocol(
					temp,
					YkUser.getSessionId());
		}

		// 设置交易密码
		public static final String buildupEditPayPwd(final String new_pwd, final String nonce_str, final String pay_phone_sign){
			
			// Carries the same optional nonce_str and pay_phone_sign pair as buildupEditPayPhone,
			// with the same omit-when-empty rule.
			final String temp = "wallet/edit_pay_pwd.php?"+ "new_pwd="+_Encode(new_pwd)
			+ (TextUtils.isEmpty(nonce_str) ? "" : ("&nonce_str="+nonce_str))
			+ (TextUtils.isEmpty(pay_phone_sign) ? "" : ("&pay_phone_sign="+pay_phone_sign))
			+ "&pid=3"
			;
			return (String) _Protocol(
					temp,
					YkUser.getSessionId());
		}
	}
	
	public static final class coin {
		
		public static final String buildupDetail(){
			
			final String temp = "ykcoin/detail.php?";
			return (String) _Protocol(temp, YkUser.getSessionId());
		}
		
		public static final String buildupSignHello(){

			final String temp = "user/sign.php?";
			return (String) _Protocol(temp, YkUser.getSessionId());
		}
		
		public static final String buildupHistorylist(final String type){

			// type is appended without encoding.
			final String temp = "ykcoin/history_list.php?type="+type;
			return (String) _Protocol(temp, YkUser.getSessionId());
		}
	}
	
	public static final class shake {
		
		public static final String buildupShakePost(){

			final String temp = "shake/post.php?";
			return (String) _Protocol(temp, YkUser.getSessionId());
		}
		
		public static final String buildupShakelist(){

			final String temp = "shake/list.php?";
			return (String) _Protocol(temp, YkUser.getSessionId());
		}
		
		public static final String buildupHostlist(long cursor, int count){
			// Despite the enclosing class, this pages through the like hot list using raw cursor
			// and count values.
			final String temp = "like/hot_list.php?cursor="+cursor+"&count="+count;
			return (String) _Protocol(temp, YkUser.getSessionId());
		}
	}
	
	public static final class vc3g {
		
		public static final String gotoLoadPage( final String loadpage) {
			// loadpage is not encoded, so any "&" inside it becomes a top-level parameter of
			// loading.php; VMALL is sent twice, as id and as vmallid.
			return (Vc3gRoot + "pageg/loading.php?loadpage=" + loadpage + "&id=" + Yuikelib.VMALL + "&aid=" + YkUser.getAgentId()
					+ "&useragent=beautymall&iframelogin=true&yuikeclientctrl=addclientinfo" + "&vmallid="
					+ Yuikelib.VMALL);
		}
		
		public static final String gotoQrCodePage() {
			// For user id 42 the URL starts
			// "...pageg/loading.php?loadpage=pageg/inviteshopcode.php&type=wxqrcodefollow&yk_user_id=42&id=...",
			// so type and yk_user_id reach loading.php as separate parameters.
			return gotoLoadPage("pageg/inviteshopcode.php&type=wxqrcodefollow&yk_user_id="+YkUser.getYkUserId()); 
		}
		
		public static final String gotoBeautymallPage( final String beautymall) {
			// Unlike gotoLoadPage the target is encoded, so it stays a single loadbeautymall
			// value.
			return (Vc3gRoot + "pageg/loading.php?loadbeautymall=" + _Encode(beautymall) + "&id=" + Yuikelib.VMALL
					+ "&aid=" + YkUser.getAgentId()
					+ "&useragent=beautymall&iframelogin=true&yuikeclientctrl=addclientinfo" + "&vmallid="
					+ Yuikelib.VMALL);
		}
		
		
		public static final String buildupQrCode( final long itemid) {
			// Builds a product page link for itemid under the current agent and mall.
			return (Vc3gRoot + "s.php?id=" + Yuikelib.VMALL + "&aid=" + YkUser.getAgentId() + "&xtype=pdetail.php&itemid="
					+ itemid
					+ "&yuikeapi=true"
				);
		}

		public static final String buildupWxQrCode(final long yk_user_id) {
			return (Vc3gRoot + "wechat/wechat.php?asyncfunc=funcWeiXinQrCode&yk_user_id="
					+ yk_user_id
					+ "&mid="+Yuikelib.VMALL
				);
		}
	}
	
	public static final class gmall {
		
		public static final String buildupLaunchAd(){
			
    		// Public lookups like this go through _Protocolg with no session id; the upload, token
    		// and user-save builders use _Protocol with the session.
    		final String temp = "client/launch_ad_list.php?pid=3&mid="+VMALL;
    		return _Protocolg(temp);
		}
		
		public static final String buildupShortcutlist() {

			final String temp = "home/shortcut_list.php?pid=3&mid="+VMALL;
			return _Protocolg(temp);
		}
		
		public static final String buildupCategoryConfig() {
			// Whatever userconfigk() returns is appended after the mall id.
			final String temp = "allbuy/category_all_list.php?pid=3&mid="+VMALL+userconfigk();
			return _Protocolg(temp);
		}
		
		public static final String buildupKs3UploadOption(long width, long height, String xtype) {
			// Integer division gives seconds, for example 5250 ms becomes 5.
			Long timestamp = System.currentTimeMillis() / 1000;
			
			// Width or height is left out when zero or negative: width 640, height 0 and type
			// "avatar" give "&type=avatar&width=640&timestamp=5&sign=" before the path is
			// prefixed.
			String temp = "&type="+xtype
					+ ((width > 0) ? ("&width="+width) : "")
					+ ((height > 0) ? ("&height="+height) : "")
					+ "&timestamp="+timestamp
					+"&sign=";
			temp = "ks3/get_upload_option.php?pid=3&mid="+VMALL+temp;
			return (String) _Protocol(temp, YkUser.getSessionId());
		}
		
		public static final String buildupKs3TokenPOST(String tokeninfo) {
			// The sign is the lowercase MD5 hex of tokeninfo with a fixed suffix appended;
			// tokeninfo itself is not put into this query.
			String sign = EncriptUtil.md5(tokeninfo+"YOUR_KS3_SIGN_SALT").toLowerCase();
			
			String temp = "&sign="+sign;
			temp = "ks3/get_token.php?pid=3&mid="+VMALL+temp;
			return (String) _Protocol(temp, YkUser.getSessionId());
		}
		
		/**
		 * A negative number leaves that field out, and babe_birthday is left out when it is empty,
		 * null or "null" in any case. For example (1, -1, 0, -1, null) gives
		 * "user/save.php?pid=3&mid=<VMALL>&user_role=1&student=0"; the birthday is appended
		 * without encoding.
		 */
		public static final String buildUserSave(long user_role, long age_type, long student, long babe_sex, String babe_birthday) {
			String temp = "";
			if(user_role >= 0){
				temp += "&user_role="+user_role;
			}
			if(age_type >= 0) {
				temp += "&age_type="+age_type;
			}
			if(student >= 0) {
				temp += "&student="+student;
			}
			if(babe_sex >= 0) {
				temp += "&babe_sex="+babe_sex;
			}
			if(! TextUtils.isEmpty(babe_birthday) && ! babe_birthday.equalsIgnoreCase("null")) {
				temp += "&babe_birthday="+babe_birthday;
			}
			
			temp = "user/save.php?pid=3&mid="+VMALL+temp;
			return _Protocol(temp, YkUser.getSessionId());
		}
		
		public static final String buildupSearchKeywords() {
			final String temp = "search/hot_keyword_list.php?pid=3&mid="+VMALL;
			return _Protocolg(temp);
		}
		
		public static final String buildupBrandProductlist(String nick, final GSortType sort, final long cursor, final int count) {
			
			if(cursor < 0){
				return "beautymall://cursor-endx";
			}
			
			nick = _Encode(nick);
			// sort.value carries the GSortType code, and get_new=true is always sent.
			final String temp = "allbuy/brand_product_list.php?pid=3&mid="+VMALL+"&nick="+nick+"&cursor="+cursor+"&count="+count+"&sort="+sort.value+"&get_new=true";
			return _Protocolg(temp);
		}
		
		public static final String buildupKeywordPlist(String keyword, final GSortType sort, final long cursor, final int count) {
			
			// Same end-of-list marker as buildupBrandProductlist.
			if(cursor < 0){
				return "beautymall://cursor-endx";
			}
			
			keyword = _Encode(keyword);
			final String temp = "search/search.php?pid=3&mid="+VMALL+"&keywords="+keyword+"&cursor="+cursor+"&count="+count+"&sort="+sort.value+"&get_new=true"+userconfigk();
			return _Protocolg(temp);
		}
	}
}
