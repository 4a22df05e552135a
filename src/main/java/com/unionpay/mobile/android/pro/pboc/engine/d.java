/*
 * Keeps the b given to its constructor in a; b() sends code 2 through a.h_2, while a() passes a
 * and code 2 to b.access$21800.
 */
package com.unionpay.mobile.android.pro.pboc.engine;

import android.os.Message;

final class d
    implements com.unionpay.mobile.android.pboctransaction.b
{

    final b a;

    d(b engine)
    {
        a = engine;
    }

    @Override
    public final void b()
    {
        Message message = a.h_2.obtainMessage(2, null);
        a.h_2.sendMessage(message);
    }

    @Override
    public final void a()
    {
        b.access$21800(a, 2);
    }
}
