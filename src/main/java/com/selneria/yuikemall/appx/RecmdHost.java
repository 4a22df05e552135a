/*
 * A PhotoHost that also answers, per model type, whether a banner, item, page, popup or dialog may
 * be shown. The first three checks also receive the image business type.
 */
package com.selneria.yuikemall.appx;

import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.model.Activity2;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.User;

public interface RecmdHost extends PhotoHost {
	boolean canShowBanner(Product model, BusinessType source);
	
	boolean canShowItem(Activity2 model, BusinessType source);
	
	boolean canShowPage(Album model, BusinessType source);
	
	boolean canShowPopup(Brand model);
	
	boolean canShowDialog(User model);
}
