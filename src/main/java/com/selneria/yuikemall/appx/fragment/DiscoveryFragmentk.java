/*
 * Sets up a discovery fragment with one fixed content source, "product/quality.php" with mid and
 * type=choice, and registers itself as the callback. Its view is built by the superclass with this
 * class's layout. It then shows a header titled "精选好货" and applies a top inset equal to the
 * indicator height. The control bar hooks do nothing. Adapter view creation unpauses waterfall
 * photo reloading.
 */
package com.selneria.yuikemall.appx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.model.DiscTagProp;
import com.selneria.yuikemall.model.DiscTagPropItem;
import com.selneria.yuikemall.model.DiscTagPropItemKV;

import java.util.ArrayList;

public class DiscoveryFragmentk extends DiscoveryFragment implements DiscoveryFragmentCallback
{
	public DiscoveryFragmentk()
	{
		// Runs at construction, before any view exists, so the tag prop and callback are in place
		// when the superclass builds its view.
		setTagProp(0, createDiscTagProp(), this);
	}
	
	protected ViewHolder.selneria_waterfall_fragmentr_ViewHolder xholder = null;

	@Override
	protected int layoutid()
	{
		return R.layout.selneria_waterfall_fragmentr;
	}
	
	@Override
	public View ykCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The header holder can only bind after the superclass has inflated the layout and
		// returned its root view.
		View temp = super.ykCreateView(inflater, container, savedInstanceState);
		
		xholder = new ViewHolder.selneria_waterfall_fragmentr_ViewHolder();
		xholder.findView(temp);
		
		xholder.xheadctrl_layout.setVisibility(View.VISIBLE);
		xholder.xheadctrl_textview.setText("精选好货");
		
		rootscroll.setTopInset(this.getResources().getDimensionPixelSize(R.dimen.selneria_indicator_height));
		
		return temp;
	}
	
	/**
	 * Builds a prop with a single content item; the mid parameter is Yuikelib.VMALL converted to a
	 * string.
	 */
	private DiscTagProp createDiscTagProp()
	{
		DiscTagProp itemProp = new DiscTagProp();
	     ArrayList<DiscTagPropItem> content_items = new ArrayList<DiscTagPropItem>();
		DiscTagPropItem itema = new DiscTagPropItem();
			itema.setContent_type("productv_list");
			itema.setUrl_type("vmall");
			itema.setRequest_url("product/quality.php");
			ArrayList<DiscTagPropItemKV> request_parameters = new ArrayList<DiscTagPropItemKV>();
			{
				DiscTagPropItemKV kv;
				kv = new DiscTagPropItemKV();
				kv.setKey("mid");
				kv.setValue(Yuikelib.VMALL + "");
				request_parameters.add(kv);
				kv = new DiscTagPropItemKV();
				kv.setKey("type");
				kv.setValue("choice");
				request_parameters.add(kv);
			}
			itema.setRequest_parameters(request_parameters);
		content_items.add(itema);
		itemProp.setContent_items(content_items);
		return itemProp;
	}
	
	@Override
	public void showCtrlBar()
	{
	}

	@Override
	public void hideCtrlBar()
	{
	}
	
	@Override
	public void onAdapterCreateView()
	{
		//使瀑布流能够正常加载图片
		setWaterfallReloadPhotoPause(false);
	}
}
