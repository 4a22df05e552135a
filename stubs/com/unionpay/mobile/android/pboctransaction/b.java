// Stand-in for the UnionPay SDK's internal callback com.unionpay.mobile.android.pboctransaction.b: a
// card channel (SD card, SE) reports that it started (a()) or failed to (b()).
package com.unionpay.mobile.android.pboctransaction;

public interface b {
	void a();

	void b();
}
