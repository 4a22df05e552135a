// Stand-in for the KS3 SDK's com.ksyun.ks3.services.AuthListener: the app signs each request (its
// own server gives the signature).
package com.ksyun.ks3.services;

public interface AuthListener {
	String onCalculateAuth(String httpMethod, String contentType, String date, String contentMD5, String resource, String headers);
}
