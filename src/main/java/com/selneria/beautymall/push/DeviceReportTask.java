/*
 * Sends one device-info report on a background thread, with PushHelper.lock passed along and the
 * request forced onto the network. On success it sets the reported flag, stores the returned
 * device id in the session and saves the signature. That saved signature lets
 * PushHelper.reportDeviceInfo skip an identical resend. It then fetches user properties. Any
 * SelneriaException clears the flag, so startPushIfNeeded will start push again.
 */
package com.selneria.beautymall.push;

import com.selneria.AppConfig;
import com.selneria.yuikemall.engine.ProtocolClient;
import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.ReportInfoRes;
import com.selneria.yuikemall.model.UpdateUserProps;
import com.selneria.yuikemall.session.UserSession;

final class DeviceReportTask implements Runnable
{	
	final String encodedPayload;
	final String rawPayload;
	final String signature;
	final String extraParams;
	
	DeviceReportTask(String encodedPayload, String rawPayload, String signature, String extraParams){
		this.encodedPayload = encodedPayload;
		this.rawPayload = rawPayload;
		this.signature = signature;
		this.extraParams = extraParams;
	}
	
	@Override
	public void run() {
		try
		{
			ReportInfoRes res = ProtocolClient.postObject(encodedPayload, rawPayload, PushHelper.lock, RequestPolicy.newNetworkOnly(), ReportInfoRes.class);
			PushHelper.deviceReported = true;
			UserSession.setReportId(res.getYk_device_id());
			
			// The signature is written only after a successful post, so a failed attempt never
			// suppresses the next report.
			AppConfig.putString("doReportDeviceinfo_lastok", signature);
			
			//上报成功后再拉取一次用户属性
			UpdateUserProps retLike = ProtocolClient.getObject(extraParams, PushHelper.lock, RequestPolicy.newNetworkOnly(), UpdateUserProps.class);
		} catch (SelneriaException e)
		{
			e.printStackTrace();
			PushHelper.deviceReported = false;
		}
	}
}
