/*
 * Adapter hooks: resend a failed chat and look up a sender's role.
 */
package com.selneria.yuikemall.activity;

import com.selneria.yuikemall.model.Chat;

interface MyChatAdapterCallback
{
	void adapter_repostChat(Chat chat);
	String adapter_getChatRole(long yk_user_id);
}
