/*
 * Shows a two-level category filter for a brand screen: an "all" row, then each category, and
 * under a category whose expanded flag is set, its subcategories. Tapping a row writes the chosen
 * category id, or null for "all", into the activity's filterTag and starts a new search. Tapping a
 * category's arrow opens or closes it and rebuilds the list. The adapter reads filterTag back when
 * binding leaves to mark the current choice, so the activity and the adapter share that field.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.BrandNodeHolder;
import com.selneria.yuikemall.BrandSubHolder;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.model.BrandCategory;
import com.selneria.yuikemall.model.BrandSubCategory;

import java.util.ArrayList;

class BrandNodeAdapter extends ItemListAdapter<BrandCategory> implements View.OnClickListener {

	/**
	 * Owning screen; clicks write its filterTag field and call its searchWith method.
	 */
	final BrandDetailActivity activity;
	/**
	 * While true, buildItems adds no entries at all, leaving the list empty.
	 */
	boolean expanded = false;
	/**
	 * Category last opened by its arrow, kept so that opening another one closes it.
	 */
	private BrandCategory selectedNode = null;

	public BrandNodeAdapter(BrandDetailActivity activity, Context context, PhotoHost host) {
		super(context, host, 3);
		this.activity = activity;
		incrementAndRequestUpdate();
	}

	@Override
	protected void buildItems(ArrayList<BrandCategory> src, ArrayList<ListItem> r) {
		
		if (!expanded) {
			r.add(new ListItem(0, null));
			for (BrandCategory node : src) {
				r.add(new ListItem(1, node));

				ArrayList<BrandSubCategory> leaves = node.getSubCategories();
				if (node.expanded == false || leaves == null) { }
				else {
					final int lsize = leaves.size();
					for (int i = 0; i < lsize; i++) {
						BrandSubCategory leaf = leaves.get(i);
						ListItem li = new ListItem(2, leaf);
						li.clickable = (i == 0);
						li.sticky = (i == lsize - 1);
						r.add(li);
					}
				}

			}
		}

	}

	@Override
	protected View createView(final int position, final int type, ListItem listItem, final View convertView, final ViewGroup parent) {
		View view = convertView;

		// 0 --> 全部
		if (type == 0) {
			view = BrandNodeHolder.inflate(inflater, view, parent);
			BrandNodeHolder holder = (BrandNodeHolder) view.getTag();

			holder.titleText.setText(R.string.all_btn_string);
			holder.root.setOnClickListener(this);
			holder.root.setTag(R.id.autoid_tag_type, 0);
			holder.arrow.setVisibility(View.INVISIBLE);
		}

		// 1 --> cat_l1
		if (type == 1) {
			view = BrandNodeHolder.inflate(inflater, view, parent);
			BrandNodeHolder holder = (BrandNodeHolder) view.getTag();

			BrandCategory b = (BrandCategory) listItem.data;

			holder.titleText.setText(stripHtml(b.getTaobaoTitle()));
			holder.root.setOnClickListener(this);
			holder.root.setTag(R.id.autoid_tag_type, 1);
			holder.root.setTag(R.id.autoid_tag_data1, b);

			if (b.expanded) {
				holder.arrow.setImageResource(R.drawable.a_arrow2);
			} else {
				holder.arrow.setImageResource(R.drawable.lxg_remen);
			}
			
			int lsize = 0;
			if (b.getSubCategories() != null) lsize = b.getSubCategories().size();
			
			// A category with no subcategories gets no arrow and no arrow listener, so it can only
			// be chosen, not opened.
			if (lsize <= 0) {
				holder.arrow.setVisibility(View.INVISIBLE);
				holder.arrow.setOnClickListener(null);
			}else {
				holder.arrow.setVisibility(View.VISIBLE);
				holder.arrow.setOnClickListener(this);
				// Arrow clicks use type 10, kept apart from the row's type 1, so opening a node
				// does not also apply it as a filter.
				holder.arrow.setTag(R.id.autoid_tag_type, 10);
				holder.arrow.setTag(R.id.autoid_tag_data1, b);
				
			}

			// The divider is hidden only when leaves are shown below the category, joining it to
			// them.
			if (b.expanded && lsize > 0) {
				holder.divider.setVisibility(View.INVISIBLE);
			} else {
				holder.divider.setVisibility(View.VISIBLE);
			}
		}

		// 叶子分类
		if (type == 2) {
			view = BrandSubHolder.inflate(inflater, view, parent);
			BrandSubHolder holder = (BrandSubHolder) view.getTag();

			BrandSubCategory b = (BrandSubCategory) listItem.data;

			holder.titleText.setText(stripHtml(b.getTaobaoTitle()));
			holder.root.setOnClickListener(this);
			holder.root.setTag(R.id.autoid_tag_type, 2);
			holder.root.setTag(R.id.autoid_tag_data1, b);

			if (listItem.clickable) holder.topLine.setVisibility(View.VISIBLE);
			else holder.topLine.setVisibility(View.INVISIBLE);
			
			if (listItem.sticky) {
				holder.endLine.setVisibility(View.VISIBLE);
				holder.midLine.setVisibility(View.INVISIBLE);
			}
			else {
				holder.endLine.setVisibility(View.INVISIBLE);
				holder.midLine.setVisibility(View.VISIBLE);
			}
			
			// The leaf's numeric id is turned into text and compared with filterTag ignoring case,
			// so the check mark follows the current filter.
			if (activity.filterTag != null && activity.filterTag.equalsIgnoreCase(b.getTaobaoCid() + "")) holder.check.setVisibility(View.VISIBLE);
			else holder.check.setVisibility(View.INVISIBLE);
		}

		return view;
	}

	@Override
	public void onClick(View v) {
		int type = (Integer) v.getTag(R.id.autoid_tag_type);

		// --------- 收缩事件 --------
		if (type == 10) {
			BrandCategory data = (BrandCategory) v.getTag(R.id.autoid_tag_data1);
			data.expanded = !data.expanded;
			
			// Opening a node closes the one opened before it. Closing leaves selectedNode in
			// place, so reopening that same node skips the close step. requestUpdateDelayed then
			// rebuilds the items from the new flags.
			if (data.expanded) {
				if (selectedNode != null && selectedNode.expanded && data != selectedNode) {
					selectedNode.expanded = false;
				}
				selectedNode = data;
			}
			
			requestUpdateDelayed();
		}

		if (type == 2) {
			BrandSubCategory node = (BrandSubCategory) v.getTag(R.id.autoid_tag_data1);

			activity.filterTag = node.getTaobaoCid() + "";

			// 这里开始刷新界面
			activity.searchWith(false);

		}

		// -------- l1 node 事件 --------
		if (type == 1) {
			BrandCategory node = (BrandCategory) v.getTag(R.id.autoid_tag_data1);

			activity.filterTag = node.getTaobaoCid() + "";

			// 这里开始刷新界面
			activity.searchWith(false);
		}

		if (type == 0) {

			activity.filterTag = null;

			// 这里开始刷新界面
			activity.searchWith(false);
		}

	}

}
