/*
 * Finds the device's last known position and its city, then caches both in AppConfig for the
 * device report to read. The position comes from the first of the GPS, network and passive
 * providers that has one. The coordinates are saved as JSON. A Baidu reverse-geocoding request
 * then names the city, and the platform Geocoder is tried when that yields nothing. If no provider
 * has a fix, nothing is written and any earlier cached values stay in place.
 */
package com.selneria.beautymall.push;

import android.annotation.TargetApi;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;

import com.selneria.AppConfig;
import com.selneria.yuikemall.ApiSettings;
import com.selneria.yuikemall.engine.ProtocolClient;
import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.engine.SelneriaException;
import com.selneria.yuikemall.model.BaiduGeocodingResponse;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

final class LocationLookupTask implements Runnable
{
	final Context context;
	
	LocationLookupTask(Context context)
	{
		this.context = context;
	}
	
	@TargetApi(Build.VERSION_CODES.FROYO)
	@Override
	public void run()
	{
		// A null LocationManager ends the task without writing anything.
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (lm != null)
		{
			Location location = null;
			
			// 依次尝试 gps、network、passive，取到位置即停止
			boolean checkNext = true;
			if(checkNext)
			{
				// getLastKnownLocation throws IllegalArgumentException for a provider the device
				// lacks; catching it lets the next provider still be tried.
				try
				{
					location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				}
				catch (IllegalArgumentException e)
				{
					e.printStackTrace();
				}
				if(location != null)
					checkNext = false;
			}
			if(checkNext)
			{
				try
				{
					location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				}
				catch (IllegalArgumentException e)
				{
					e.printStackTrace();
				}
				if(location != null)
					checkNext = false;
			}
			if(checkNext)
			{
				try
				{
					location = lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
				}
				catch (IllegalArgumentException e)
				{
					
					e.printStackTrace();
				}
			}
			if (location != null)
			{
				double latitude = location.getLatitude();
				double longitude = location.getLongitude();
				try
				{
					// The cached value looks like {"latitude":10.5,"longitude":20.25} and is
					// returned unchanged by PushHelper.getLastKnownLocation.
					JSONObject o = new JSONObject();
					o.put("latitude", latitude);
					o.put("longitude", longitude);
					AppConfig.putString("SelneriaLastKnownLocation", o.toString());
				} catch (JSONException e)
				{
					e.printStackTrace();
				}
				
				// %f renders each coordinate with six decimals, so 10.5 becomes 10.500000.
				String url = String.format("http://api.map.baidu.com/geocoder/v2/?ak=%s&coordtype=wgs84ll&callback=renderReverse&location=%f,%f&output=json&pois=0", ApiSettings.baidu_geocoding_ak.getString(), latitude, longitude);
				try
				{
					// A fresh lock is made for each call, so this request is not ordered with the
					// report requests that share PushHelper.lock.
					BaiduGeocodingResponse ret = ProtocolClient.getRawObject(url, new ReentrantLock(true), RequestPolicy.newNetworkOnly(), BaiduGeocodingResponse.class);
					// Only status 0 with a non-empty city ends the task. Any other status, an
					// empty city, a failed request or a null anywhere in the getResult chain
					// (caught below) falls through to the Geocoder.
					if(ret.getStatus() == 0)
					{
						String city = ret.getResult().getAddressComponent().getCity();
						if(!TextUtils.isEmpty(city))
						{
							AppConfig.putString("SelneriaLastKnownCity", city);
							return;
						}
					}
				} catch (SelneriaException e)
				{
					e.printStackTrace();
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
				
				// 百度逆地理编码失败时，退回系统 Geocoder
				try
				{
				
				Geocoder geo = new Geocoder(context);
					// At most one address is asked for and only its locality is used; an empty or
					// missing locality leaves the cached city unchanged.
					List<Address> addrs = geo.getFromLocation(latitude, longitude, 1);
					if(addrs != null && addrs.size() > 0)
					{
						Address address = addrs.get(0);
						StringBuilder informations = new StringBuilder();
						
						if (!TextUtils.isEmpty(address.getLocality()))
						{
							informations.append(address.getLocality());
						}
						if(!TextUtils.isEmpty(informations.toString())){
							AppConfig.putString("SelneriaLastKnownCity", informations.toString());
						}
					}
				} catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
}
