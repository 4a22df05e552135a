/*
 * Click handler bound to one recommended app. It first starts the host's CLICK_TASK with the app's
 * key and the default cache option, then opens the app's download URL.
 */
package com.selneria.yuikemall.appx;

import android.view.View;

import com.selneria.yuikemall.engine.CacheStrategy;
import com.selneria.yuikemall.model.RecommendedApp;

class RecmdAppItemClickListener
implements
View.OnClickListener {

    public RecmdAppItemClickListener(RecmdAppListAdapter outer, RecommendedApp item) {
        this.outer = outer;
        this.item = item;
    }

    final RecmdAppListAdapter outer;
    final RecommendedApp item;

    @Override
    public void onClick(View v) {
        outer.host.startTask(RecmdAppActivity.CLICK_TASK, outer.activity, CacheStrategy.defaultOption, item.getKey());
        RecmdAppActivity.openDownload(outer.context, item.getDownloadUrl(), outer.host, item);
    }

}
