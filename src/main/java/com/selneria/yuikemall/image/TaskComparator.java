/*
 * Orders queued runnables for a NamedThreadPool's queue by delegating to CacheTask.compareOrder.
 */
package com.selneria.yuikemall.image;

import com.selneria.AppEnvironment;
import com.selneria.Assert;

import java.util.Comparator;

class TaskComparator implements Comparator<Runnable> {
    @Override
    public int compare(Runnable object1, Runnable object2) {
        return compareTasks(object1, object2);
    }
    
    public int compareTasks(Runnable r1, Runnable r2) {
        //添加task时，务必使用内部定义的runnable，和CacheTask的子类的对象
        if(AppEnvironment.isDebugMode()) {
            Assert.assertTrue(r1 instanceof CacheTask && r2 instanceof CacheTask);
        }

        // Outside debug builds there is no type check, so a runnable that is not a CacheTask fails
        // here with a ClassCastException.
        return ((CacheTask)r1).compareOrder((CacheTask)r2);
    }
}
