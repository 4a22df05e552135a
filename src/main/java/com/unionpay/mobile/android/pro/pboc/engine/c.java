/*
 * Keeps the b given to its constructor in a; b() passes a failure text to h.c and then sends code
 * 1 through a.h_2, while a() passes a and code 1 to b.access$21800.
 */
package com.unionpay.mobile.android.pro.pboc.engine;

import android.os.Message;

import com.unionpay.mobile.android.utils.h;

final class c
    implements com.unionpay.mobile.android.pboctransaction.b
{

    final b a;

    c(b engine)
    {
        a = engine;
    }

    @Override
    public final void b()
    {
        h.c("UPCardEngine", "mSDInitCallback.initFailed!!!!");
        Message message = a.h_2.obtainMessage(1, null);
        a.h_2.sendMessage(message);
    }

    @Override
    public final void a()
    {
        b.access$21800(a, 1);
    }
}
