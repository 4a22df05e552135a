/*
 * Runnable that fetches the online configs, passing "run", and then resumes every task held by
 * TaskManager, in that order.
 */
package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.image.TaskManager;
import com.selneria.yuikemall.model.ConfigHelper;

final class ActivityStackIdleTask implements Runnable {
    @Override
    public void run() {
        ConfigHelper.fetchOnlineConfigs("run");
        TaskManager.resumeAll();
    }
}
