// Stand-in for the KS3 SDK's com.ksyun.ks3.services.request.PutObjectRequest: a file to store under
// bucket and key, with its access control.
package com.ksyun.ks3.services.request;

import java.io.File;

import com.ksyun.ks3.model.acl.CannedAccessControlList;

public class PutObjectRequest {
	private final String bucket;
	private final String key;
	private final File file;
	private CannedAccessControlList cannedAcl = CannedAccessControlList.Private;

	public PutObjectRequest(String bucket, String key, File file) {
		this.bucket = bucket;
		this.key = key;
		this.file = file;
	}

	public String getBucketname() {
		return bucket;
	}

	public String getObjectkey() {
		return key;
	}

	public File getFile() {
		return file;
	}

	public CannedAccessControlList getCannedAcl() {
		return cannedAcl;
	}

	public void setCannedAcl(CannedAccessControlList cannedAcl) {
		this.cannedAcl = cannedAcl;
	}
}
