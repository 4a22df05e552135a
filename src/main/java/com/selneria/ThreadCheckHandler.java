/*
 * Handler that runs the Runnable carried in each message's obj and then, in debug mode, asserts
 * that it ran on the main thread or off it, as chosen at construction.
 */
package com.selneria;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ThreadCheckHandler extends Handler {
    private final boolean checkMainThread;
    
    public ThreadCheckHandler(boolean checkMainThread) {
        super();
        this.checkMainThread = checkMainThread;
    }
    
    public ThreadCheckHandler(boolean checkMainThread, Looper looper) {
        super(looper);
        this.checkMainThread = checkMainThread;
    }
    
    @Override
    public void handleMessage(Message msg) {
        if(AppEnvironment.isDebugMode()) Assert.assertTrue(msg.obj!=null);
        Runnable task = (Runnable) msg.obj;
        // Clearing obj before running removes the message's hold on the task.
        msg.obj = null;
        task.run();
        if(this.checkMainThread){
            if(AppEnvironment.isDebugMode()) Assert.assertMainThread();
        }else {
            if(AppEnvironment.isDebugMode()) Assert.assertNotMainThread();
        }
    }
    
}
