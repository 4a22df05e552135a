/*
 * Callback contract with one method that is handed an android.os.Message.
 */
package com.selneria.yuikemall;

import android.os.Message;

public interface MessageCallback {
    void onMessage(Message message);
}
