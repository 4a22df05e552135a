/*
 * Keeps the b given to its constructor in a; b() passes a failure text to h.c and then sends code
 * 8 through a.h_2, while a() passes a and code 8 to b.access$21800.
 */
package com.unionpay.mobile.android.pro.pboc.engine;

import android.os.Message;

import com.unionpay.mobile.android.utils.h;

final class f
    implements com.unionpay.mobile.android.pboctransaction.b
{

    final b a;

    f(b engine)
    {
        a = engine;
    }

    @Override
    public final void b()
    {
        h.c("UPCardEngine", "mSE init failed");
        Message message = a.h_2.obtainMessage(8, null);
        a.h_2.sendMessage(message);
    }

    @Override
    public final void a()
    {
        b.access$21800(a, 8);
    }
}
