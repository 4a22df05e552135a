/*
 * Built with a VerifyCodeReadListener, the receiver joins all parts of each SMS broadcast into one
 * text and passes it to readVerifyCode to find the code. The listener is called only when a code
 * is found.
 */
package com.selneria.beautymall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the verification code out of an incoming SMS (android.provider.Telephony.SMS_RECEIVED)
 * and hands it to the listener; messages that carry no "验证码" are ignored.
 */
public class SMSReceiver extends BroadcastReceiver {

	/**
	 * Matches a run of 4 to 8 digits with no digit directly before or after it, so a longer
	 * number, such as an 11-digit phone number, is never cut into a code.
	 */
	private static final Pattern CODE = Pattern.compile("(?<!\\d)(\\d{4,8})(?!\\d)");

	private final VerifyCodeReadListener listener;

	public SMSReceiver(VerifyCodeReadListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
		if (messages == null) return;
		// A long message comes in several parts; they are joined before the code is looked for.
		StringBuilder body = new StringBuilder();
		for (SmsMessage message : messages) {
			if (message != null && message.getMessageBody() != null) {
				body.append(message.getMessageBody());
			}
		}
		String code = readVerifyCode(body.toString());
		if (code != null && listener != null) {
			listener.onReadVerifyCode(code);
		}
	}

	static String readVerifyCode(String body) {
		if (body == null || !body.contains("验证码")) return null;
		Matcher m = CODE.matcher(body);
		// The first qualifying run wins. In "验证码: 123456, valid 5 min" the lone 5 is too short, so
		// "123456" is returned.
		return m.find() ? m.group(1) : null;
	}
}
