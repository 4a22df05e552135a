// Stand-in for the KS3 SDK's com.ksyun.ks3.model.acl.CannedAccessControlList: who may read and
// write an object.
package com.ksyun.ks3.model.acl;

public enum CannedAccessControlList {
	Private, PublicRead, PublicReadWrite
}
