/*
 * Builds the row list for an activity detail screen and binds each row to a view.
 * mainthread_updateDataList flattens each ActivityContent into typed LineData rows such as
 * spacers, text, images, product pairs, outfit blocks, group-buy products and a countdown, then
 * appends vote rows taken from the callback's Activityx. getView switches on the row type, reuses
 * or inflates a holder, and fills it. Clickable views carry their row type and payload as view
 * tags. onClick reads those tags back to open pages, select an outfit category, cast a vote or
 * refresh through inner_afterDataChanged. The callback is queried for the current Activityx both
 * while rows are built and while they are bound.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selneria.Yuikelib;
import com.selneria.yuikelib.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.activity.MyShareQueue;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.BaseImplImageLoader;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.YkTextViewHB;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.ActivityContent;
import com.selneria.yuikemall.model.ActivityContentData;
import com.selneria.yuikemall.model.ActivityContentDataElement;
import com.selneria.yuikemall.model.ActivityContentDataItem;
import com.selneria.yuikemall.model.ActivityContentDataOutfit;
import com.selneria.yuikemall.model.ActivityContentDataOutfitCat;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.model.Vote;
import com.selneria.yuikemall.model.VoteOption;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Random;

/**
 * Every clickable view registers this adapter as its listener, so onClick dispatches on the type
 * tag stored on the view, not on which view was tapped.
 */
public class ActivityDetailAdapter extends YkBaseAdapter<ActivityContent> implements View.OnClickListener  {
	private final ActivityDetailAdapterCallback callback;
	public ActivityDetailAdapter(Context context, BaseImpl.BaseImplRefx _impl, ActivityDetailAdapterCallback _callback) {
		// VIEW_TYPE_COUNT is handed to the base class as the number of row types, so every
		// VIEW_TYPE value placed in a LineData must stay below 17.
		super(context, _impl, VIEW_TYPE_COUNT);
		this.callback = _callback;
		this.inner_afterInit();
	}

	/**
	 * The row types serve both as LineData types and as click-type tags read back in onClick.
	 */
	private final static int VIEW_TYPE_USER_LIST = 0;
	private final static int VIEW_TYPE_ITEM_TITLE = 1;
	private final static int VIEW_TYPE_ITEM_MESSAGE = 2;
	private final static int VIEW_TYPE_ITEM_IMAGE = 3;
	private final static int VIEW_TYPE_XSPACE = 6;
	private final static int VIEW_TYPE_PRODUCT_ARR = 5;
	private final static int VIEW_TYPE_COMMON_MESSAGE = 7;
	private final static int VIEW_TYPE_IMAGE_TEXT = 8;
	private final static int VIEW_TYPE_LINE_TYPE_ARR = 9;
	private final static int VIEW_TYPE_LINE_TYPE_ARRv2 = 10;
	private final static int VIEW_TYPE_OUTFIT_PRODUCT = 11;
	private final static int VIEW_TYPE_GROUPON = 12;
	private final static int VIEW_TYPE_TIMER = 13;
	private final static int VIEW_TYPE_VOTE_TITLE = 14;
	private final static int VIEW_TYPE_VOTE_ITEM = 15;
	private final static int VIEW_TYPE_VOTE_RESULT = 16;
	/**
	 * One more than the highest row type in use (16).
	 */
	private final static int VIEW_TYPE_COUNT = 17;
	
	/**
	 * Click-type tags passed to STATIC.checksetData for avatar and more-users taps. 100 and 101
	 * lie outside 0..16, so onClick cannot mistake them for row types.
	 */
	private final static int TYPE_USER_HEADER = 100;
	private final static int TYPE_USER_MORE = 101;
	/**
	 * Users shown in the user-list row. The adapter keeps its own list, which setUserlist refills.
	 */
	private final ArrayList<User> userlist = new ArrayList<User>();
	/**
	 * Picks a bar color for each vote option on its first bind. The instance initializer seeds it
	 * from the clock, so colors differ between adapter instances.
	 */
	private final Random xRandom = new Random();
	
	{
		xRandom.setSeed(System.currentTimeMillis());
	}

	/**
	 * Replaces the shown users. A null argument leaves the list empty. The call to
	 * inner_afterDataChanged then refreshes the rows.
	 */
	public void setUserlist(ArrayList<User> _userlist) {
		userlist.clear();
		if (_userlist != null) {
			userlist.addAll(_userlist);
		}
		this.inner_afterDataChanged();
	}

	@Override
	protected void mainthread_updateDataList(ArrayList<ActivityContent> alistsrc, ArrayList<LineData> alistline) {
		for (ActivityContent one : alistsrc) {
			if (userlist != null && userlist.size() <= 0) {}
			alistline.add(new LineData(VIEW_TYPE_USER_LIST, null));
			
			if (one.getActivity_type() == 5) {
				mainthread_updateDataListClass(one, alistline);
			}

			if (one.getActivity_type() == 3) {
				mainthread_updateDataListOutfit(one, alistline);
			}
			
			if (one.getActivity_type() == 4) {
				mainthread_updateDataListGroupon(one, alistline);
			}			
			
			alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(20)));
		}
		
		// The vote comes from the callback's Activityx, not from the contents. When there is no
		// vote, none of these rows are added.
		final Activityx activityx = callback.adapter_getActivityxData();
		final Vote tovote = activityx.getVote();
		if (activityx.getVote() != null) {
			// The vote's header image goes first, through the synthetic image row. The title row
			// follows and carries the whole Vote.
			addViewLine(alistline, tovote.getPic_url(), tovote.getPic_url_width(), tovote.getPic_url_height());
			alistline.add(new LineData(VIEW_TYPE_VOTE_TITLE, tovote));
			LineData lastLineData = null;
			// Once the user has voted (getIs_vote true), options show as result bars; otherwise
			// they show as tappable items. Each option row keeps the Vote in data_ex, so both the
			// percentage and the click tags can reach it.
			if (tovote.getIs_vote()) {
				if (tovote.getVote_options() != null) {
					for (VoteOption vo : tovote.getVote_options()) {
						LineData linedata = new LineData(VIEW_TYPE_VOTE_RESULT, vo);
						linedata.data_ex = tovote;
						alistline.add(linedata);
						lastLineData = linedata;
					}
				}
			}
			else {
				if (tovote.getVote_options() != null) {
					for (VoteOption vo : tovote.getVote_options()) {
						LineData linedata = new LineData(VIEW_TYPE_VOTE_ITEM, vo);
						linedata.data_ex = tovote;
						alistline.add(linedata);
						lastLineData = linedata;
					}
				}
			}
			// Only the final option row is marked, which makes its trailing space visible in
			// getView. With no options, nothing is marked.
			if (lastLineData != null) {
				lastLineData.setLastline();
			}
		}
	}
	
	/**
	 * Adds nothing when the content has no products. Otherwise it adds a timer row only if the
	 * current time lies inside the activity window. Then, for each product, it adds a cropped
	 * image, a group-buy row and the product description, with a divider block between products.
	 */
	protected void mainthread_updateDataListGroupon(ActivityContent one, ArrayList<LineData> alistline) {
		final ArrayList<Product> plist = one.getMapx_data();
		
		if (plist != null && plist.size() > 0) {

			alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(10)));
			
			final Activityx activityx = callback.adapter_getActivityxData();
			final long curTime = System.currentTimeMillis();
			// Start and end times are in seconds and are scaled to milliseconds to compare with
			// currentTimeMillis. Example: start 0, end 1000 s, now 400000 ms gives a timer row
			// holding 600000 ms.
			final long startTime = activityx.getStart_time() * 1000L;
			final long endTime = activityx.getEnd_time() * 1000L;
			
			if (curTime >= startTime && curTime <= endTime) {
				alistline.add(new LineData(VIEW_TYPE_TIMER, Long.valueOf(endTime - curTime)));
			}
			
			boolean first = true;
			for (Product product : plist) {
				// From the second product on, a divider comes first: spacer 20, a fixed 600×1
				// image, then spacer 10. Its height of 1 sends it down the thin-line path of the
				// image binding.
				if (!first) {
					alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(20)));
					addViewLine(alistline, "http://www.localimage.com/?resid=2130837508", 600, 1);
					alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(10)));
				}

				first = false;
				alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(10)));
				
				// addViewLine returns the added row, so its data_ex can be set to CENTER_CROP. The
				// image binding then applies CENTER_CROP instead of FIT_XY.
				addViewLine(alistline, product.getTaobao_pic_url(), 600, 600).data_ex = ImageView.ScaleType.CENTER_CROP;
				alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(10)));

				alistline.add(new LineData(VIEW_TYPE_GROUPON, product));
				alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(10)));
				alistline.add(new LineData(VIEW_TYPE_COMMON_MESSAGE, product.getDescription()));
			}
		}
	}
	
	/**
	 * Adds the description when it is non-empty. Then, for each outfit, it adds an image-with-text
	 * row, a caption row (ARRv2) and one OUTFIT_PRODUCT row per product across all categories,
	 * each product preceded by a spacer of 10. Null outfit, category and product lists are
	 * skipped.
	 */
	protected void mainthread_updateDataListOutfit(ActivityContent one, ArrayList<LineData> alistline) {
		final ActivityContentData content = one.getData();

		if (content != null) {
			final String descripstring = content.getDescription();
			final ArrayList<ActivityContentDataOutfit> outfits = content.getOutfits(); // 搭配
			
			if (!TextUtils.isEmpty(descripstring)) {
				alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(10)));
				alistline.add(new LineData(VIEW_TYPE_COMMON_MESSAGE, descripstring));
			}
			
			if (outfits != null) {
				boolean first = true;
				for (ActivityContentDataOutfit outfit : outfits) {
					if (!first) {
						alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(20)));
						addViewLine(alistline, "http://www.localimage.com/?resid=2130837508", 600, 1);
						alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(10)));
					}

					first = false;
					alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(10)));
					
					alistline.add(new LineData(VIEW_TYPE_IMAGE_TEXT, outfit));
					alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(10)));

					alistline.add(new LineData(VIEW_TYPE_LINE_TYPE_ARRv2, outfit));
					
					if (outfit.getCategories() != null) {
						for (ActivityContentDataOutfitCat cat : outfit.getCategories()) {
							if (cat.getProducts() != null) {
								for (Product prod : cat.getProducts()) {
									alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(10)));
									alistline.add(new LineData(VIEW_TYPE_OUTFIT_PRODUCT, prod));
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Wraps a URL and size in a synthetic "image" element, so it renders through the same
	 * VIEW_TYPE_ITEM_IMAGE binding as content images. It returns the row so callers can set
	 * data_ex.
	 */
	private static LineData addViewLine(ArrayList<LineData> alistline, String image_url, long image_width, long image_height) {
		ActivityContentDataElement imageElement = new ActivityContentDataElement();
		imageElement.setContent(image_url);
		imageElement.setElement_type("image");
		imageElement.setWidth(image_width);
		imageElement.setHeight(image_height);
		LineData linedata = new LineData(VIEW_TYPE_ITEM_IMAGE, imageElement);
		alistline.add(linedata);
		return linedata;
	}
	
	/**
	 * Maps element types "title", "body" and "image" to rows with their spacers. Elements with a
	 * null or any other type are dropped. Then, when there are recommended products, it adds a
	 * header image, a description and the product rows in pairs.
	 */
	protected void mainthread_updateDataListClass(ActivityContent one, ArrayList<LineData> alistline) {
		final ActivityContentData content = one.getData();

		if (content != null) {
			final ArrayList<ActivityContentDataElement> elements = content.getElements();
			final ActivityContentDataItem xItem = content.getRecommend_products();
			

			if (elements != null) {
				ActivityContentDataElement lastImageElement = null;
				for (ActivityContentDataElement ele : elements) {
					if (ele.getElement_type() != null)
					{
						if (ele.getElement_type().equals("title")) {
							alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(10)));
							alistline.add(new LineData(VIEW_TYPE_ITEM_TITLE, ele));
							alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(5)));
						}
						else if (ele.getElement_type().equals("body")) {
							alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(10)));
							alistline.add(new LineData(VIEW_TYPE_ITEM_MESSAGE, ele));
						}
						else if (ele.getElement_type().equals("image")) {
							alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(10)));
							alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(5)));
							alistline.add(new LineData(VIEW_TYPE_ITEM_IMAGE, ele));
							alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(5)));
							if (lastImageElement != null) {
								lastImageElement.next_image_url = ele.getUrl();
								lastImageElement = ele;
							}
						}
					}
				}
			}

			if (xItem != null && xItem.getItems() != null && xItem.getItems().size() > 0) {
				alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(20)));
				addViewLine(alistline, xItem.getTitle_pic_url(), xItem.getTitle_pic_width(), xItem.getTitle_pic_height());
				alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(10)));
				alistline.add(new LineData(VIEW_TYPE_COMMON_MESSAGE, xItem.getDescription()));

				ArrayList<Product> plist = xItem.getItems();
				if (plist != null && plist.size() > 0) {
					alistline.add(new LineData(VIEW_TYPE_XSPACE, Integer.valueOf(10)));

					// Products are grouped two per row, and the last array is shorter when the
					// count is odd. Example: 5 products give arrays of 2, 2 and 1 (indexes 0–1,
					// 2–3, 4).
					for (int i = 0; i < plist.size(); i += 2) {
						Product[] parray = new Product[Math.min(2, plist.size() - i)];
						for (int j = 0; j < parray.length; j++) {
							parray[j] = plist.get(i + j);
						}
						
						alistline.add(new LineData(VIEW_TYPE_PRODUCT_ARR, parray));
					}
				}
			}
		}
	}

	@Override
	protected View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent) {
		if (type == VIEW_TYPE_XSPACE) {
			convertView = super.getViewSpaceline(convertView, parent, linedata);
		}
		else if (type == VIEW_TYPE_LINE_TYPE_ARRv2) {
			convertView = ViewHolder.selneria_activity_content_linetype_arrv2_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_activity_content_linetype_arrv2_ViewHolder holder = (ViewHolder.selneria_activity_content_linetype_arrv2_ViewHolder) convertView.getTag();
			
			// The caption is fixed text; the outfit in linedata.data is not read here.
			holder.textview.setText("单品购买链接");
		}
		else if (type == VIEW_TYPE_VOTE_TITLE) {
			convertView = ViewHolder.selneria_activity_vote_title_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_activity_vote_title_ViewHolder holder = (ViewHolder.selneria_activity_vote_title_ViewHolder) convertView.getTag();
			final Vote vote = (Vote) linedata.data;
			holder.textview_message.setText(vote.getTitle());
			// The vote start time is in seconds and is scaled to milliseconds before it is
			// formatted as a date.
			holder.textview_date.setText(DateTimeUtil.formatCommonDateTime_yearmonthday(vote.getStart_time() * 1000L));
			holder.textview_votenum.setText(vote.getVotes_count() + "人投票");
			
		}
		else if (type == VIEW_TYPE_VOTE_ITEM) {
			convertView = ViewHolder.selneria_activity_vote_item_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_activity_vote_item_ViewHolder holder = (ViewHolder.selneria_activity_vote_item_ViewHolder) convertView.getTag();
			
			final VoteOption voption = (VoteOption) linedata.data;
			final Vote vote = (Vote) linedata.data_ex;
			holder.textview.setText(voption.getSort_order() + ". " + voption.getTitle());
			
			// Only the option row marked last in mainthread_updateDataList shows the trailing
			// space. Other rows set it to GONE, which also resets recycled views.
			holder.textview_space.setVisibility(linedata.lastline ? View.VISIBLE : View.GONE);
			
			// The tags carry row type, option and vote. onClick reads the option and passes it to
			// the callback.
			holder.textview.setOnClickListener(this);
			holder.textview.setTag(R.string.yk_listview_linedata_typekey, Integer.valueOf(VIEW_TYPE_VOTE_ITEM));
			holder.textview.setTag(R.string.yk_listview_linedata_key, voption);
			holder.textview.setTag(R.string.yk_listview_linedata_key2, vote);
		}
		else if (type == VIEW_TYPE_VOTE_RESULT) {
			convertView = ViewHolder.selneria_activity_vote_result_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_activity_vote_result_ViewHolder holder = (ViewHolder.selneria_activity_vote_result_ViewHolder) convertView.getTag();
			
			final VoteOption voption = (VoteOption) linedata.data;
			final Vote vote = (Vote) linedata.data_ex;
			holder.textview.setText(voption.getSort_order() + ". " + voption.getTitle());
			holder.textview_space.setVisibility(linedata.lastline ? View.VISIBLE : View.GONE);
			
			// Bar widths are layout weights: the option's votes against the rest. Example: 50 of
			// 200 votes give weights 50:150 and the text "25%". An option with no votes gets 2
			// against the screen width minus 2, a thin sliver, which on a 1080-pixel screen still
			// prints "0%". A total of 0 or less becomes 1000, so the division has a non-zero
			// divisor.
			long total = vote.getVotes_count();
			long leftnum = voption.getVotes_count();
			if (leftnum <= 0) {
				total = Yuikelib.getScreenWidthPixels();
				leftnum = 2;
			}
			if (total <= 0) {
				total = 1000;
			}
			
			long rightnum = total - leftnum;
			
			String textRight = String.format("%.0f", leftnum * 100.0f / total) + "%";
			
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.view_xyz.getLayoutParams();
			lp.weight = leftnum;

			LinearLayout.LayoutParams lq = (LinearLayout.LayoutParams) holder.view_ykk.getLayoutParams();
			lq.weight = rightnum;
			
			holder.textview_nukk.setText(textRight);
			// A color of 0 means none is assigned yet. One of the 16 fixed colors is then picked
			// at random and stored on the option, so the bar keeps its color across rebinds.
			if (voption.view_xyz_bgColor == 0) {
				int[] colorx = new int[] {
					-9726255, -11552445, -3174883, -10634149, -9666122, -6375952, -5911594, -5314568,
					-4001181, -2604109, -2561751, -1735086, -1594515, -1166497, -270186, -15051,
				};
				voption.view_xyz_bgColor = colorx[Math.abs(xRandom.nextInt()) % colorx.length];
			}
			holder.view_xyz.setBackgroundColor(voption.view_xyz_bgColor);
			// The weights were changed on the existing layout params, so a relayout is requested
			// for them to take effect.
			holder.rootlayout.requestLayout();
		}
		else if (type == VIEW_TYPE_GROUPON) {
			convertView = ViewHolder.selneria_activity_content_groupon_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_activity_content_groupon_ViewHolder holder = (ViewHolder.selneria_activity_content_groupon_ViewHolder) convertView.getTag();
			
			final Product product = (Product) linedata.data;
			// The button state follows the current time against the activity window. Before the
			// start and after the end, it shows a status image and its listener is cleared, so a
			// recycled view does not react to taps. Only while the activity is running is it
			// clickable and tagged with the product.
			final Activityx activity = callback.adapter_getActivityxData();
			final long curTime = System.currentTimeMillis();
			final long startTime = activity.getStart_time() * 1000L;
			final long endTime = activity.getEnd_time() * 1000L;
			if (curTime < startTime) {
				holder.imageview_iwant.setBackgroundResource(com.selneria.beautymall.R.drawable.activity_native_notstart);
				holder.imageview_iwant.setOnClickListener(null);
			}
			else if (curTime > endTime) {
				holder.imageview_iwant.setBackgroundResource(com.selneria.beautymall.R.drawable.activity_native_complete);
				holder.imageview_iwant.setOnClickListener(null);
			}
			else {
				holder.imageview_iwant.setBackgroundResource(com.selneria.beautymall.R.drawable.activity_native_running);
				holder.imageview_iwant.setOnClickListener(this);
				holder.imageview_iwant.setTag(R.string.yk_listview_linedata_typekey, Integer.valueOf(VIEW_TYPE_GROUPON));
				holder.imageview_iwant.setTag(R.string.yk_listview_linedata_key, product);
			}
			
			// A negative apply_users_count shows the label without a number and asks the callback
			// to fetch the count for this product.
			if (product.apply_users_count < 0) {
				holder.textview_xcount.setText("人参加");
				callback.adapter_getActivityxCount(product);
			}
			else {
				holder.textview_xcount.setText(product.getStart_apply_users_count() + product.apply_users_count + "人参加");
			}
			holder.textview_title.setText(product.getTaobao_title());
			holder.textview_price.setText(product.getMoney_symbol() + product.getPriceSmall());
			holder.textview_discount.setText(product.getDiscount());
			holder.textview_pricex_pre.setText("原价：");
			holder.textview_pricex.setText(product.getMoney_symbol() + product.getPriceBig());
			
		}
		else if (type == VIEW_TYPE_IMAGE_TEXT) {
			convertView = ViewHolder.selneria_activity_content_imagetext_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_activity_content_imagetext_ViewHolder holder = (ViewHolder.selneria_activity_content_imagetext_ViewHolder) convertView.getTag();
			
			ActivityContentDataOutfit element = (ActivityContentDataOutfit) linedata.data;
			
			// The image height is scaled from the layout width by the picture's aspect ratio. If
			// either dimension is 0 or less, the height is left as it was. Example: width 600 and
			// picture 800×1200 give a height of 900.
			if (element.getPic_height() > 0 && element.getPic_width() > 0) {
				int width = holder.imageview.getLayoutParams().width;
				int height = (int) (width * element.getPic_height() / element.getPic_width());
				holder.imageview.getLayoutParams().height = height;
			}
			
			impl.loadPhoto(YkFileCacheType.Businiss, holder.imageview, element.getPic_url());
			holder.textview.setText(element.getDescription());
			holder.rootlayout.requestLayout();
		}
		else if (type == VIEW_TYPE_LINE_TYPE_ARR) {
			convertView = ViewHolder.selneria_activity_content_linetype_arr_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_activity_content_linetype_arr_ViewHolder holder = (ViewHolder.selneria_activity_content_linetype_arr_ViewHolder) convertView.getTag();
			
			ActivityContentDataOutfit outfit = (ActivityContentDataOutfit) linedata.data;
			
			// Existing category views are collected before removeAllViews so they can be reused by
			// position. Extra categories get newly inflated views, and old views beyond the
			// category count are not re-added.
			final ArrayList<View> viewarray = new ArrayList<View>();
			for (int i = 0; i < holder.layout_array.getChildCount(); i++) {
				View view = holder.layout_array.getChildAt(i);
				viewarray.add(view);
			}
			
			holder.layout_array.removeAllViews();
			for (int i = 0; outfit.getCategories() != null && i < outfit.getCategories().size(); i++) {
				ActivityContentDataOutfitCat cat = outfit.getCategories().get(i);
				
				View itemview;
				if (i < viewarray.size()) {
					itemview = viewarray.get(i);
				}
				else {
					itemview = null;
				}
				itemview = ViewHolder.selneria_activity_content_linetype_arritem_ViewHolder.checkCreateView(inflater, itemview, holder.layout_array);
				ViewHolder.selneria_activity_content_linetype_arritem_ViewHolder tempholder = (ViewHolder.selneria_activity_content_linetype_arritem_ViewHolder) itemview.getTag();
				holder.layout_array.addView(itemview);
				
				tempholder.textview.setText(cat.getCategory_title());
				impl.loadPhoto(YkFileCacheType.Businiss, tempholder.imageview_nor, cat.getCategory_pic_url());
				impl.loadPhoto(YkFileCacheType.Businiss, tempholder.imageview_sel, cat.getCategory_hghlight_pic_url());
				
				// The category whose index equals outfit.index_selected shows its highlight image
				// and a pink title. All others show the normal image with a gray title.
				if (i == outfit.index_selected) {
					tempholder.imageview_sel.setVisibility(View.VISIBLE);
					tempholder.imageview_nor.setVisibility(View.GONE);
					tempholder.textview.setTextColor(Yuikelib.getColor(com.selneria.beautymall.R.color.selneria_color_pink));
				}
				else {
					tempholder.imageview_sel.setVisibility(View.GONE);
					tempholder.imageview_nor.setVisibility(View.VISIBLE);
					tempholder.textview.setTextColor(Yuikelib.getColor(R.color.selneria_color_gray));
				}
				
				// Each category view is tagged with the outfit and its index. onClick stores that
				// index in index_selected and refreshes.
				itemview.setOnClickListener(this);
				itemview.setTag(R.string.yk_listview_linedata_typekey, VIEW_TYPE_LINE_TYPE_ARR);
				itemview.setTag(R.string.yk_listview_linedata_key, outfit);
				itemview.setTag(R.string.yk_listview_linedata_key2, Integer.valueOf(i));
			}
			holder.rootlayout.requestLayout();
		}
		else if (type == VIEW_TYPE_OUTFIT_PRODUCT) {
			convertView = ViewHolder.selneria_activity_content_outfit_product_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_activity_content_outfit_product_ViewHolder holder = (ViewHolder.selneria_activity_content_outfit_product_ViewHolder) convertView.getTag();
			
			Product product = (Product) linedata.data;
			holder.textview.setText(product.getTaobao_title());
			impl.loadPhoto(YkFileCacheType.Businiss, holder.imageview, product.getTaobao_pic_url());
			holder.textviewp.setText(product.getMoney_symbol() + product.getPriceSmall());
			holder.textviewp2.setText(product.getMoney_symbol() + product.getPriceBig());
			// The original price is hidden when it matches the current price text or is empty.
			// INVISIBLE keeps its space, so the row layout does not shift.
			if (holder.textviewp.getText().equals(holder.textviewp2.getText()) || TextUtils.isEmpty(product.getPriceBig()))
				holder.textviewp2.setVisibility(View.INVISIBLE);
			else
				holder.textviewp2.setVisibility(View.VISIBLE);
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_typekey, VIEW_TYPE_OUTFIT_PRODUCT);
			holder.rootlayout.setTag(R.string.yk_listview_linedata_key, product);

		}
		else if (type == VIEW_TYPE_USER_LIST) {
			convertView = ViewHolder.selneria_activity_content_userlist_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.selneria_activity_content_userlist_ViewHolder holder = (ViewHolder.selneria_activity_content_userlist_ViewHolder) convertView.getTag();

			// Eight avatar slots are filled from list positions 0–7, each with a limit of 8. The
			// header and more-users tag types are passed along so that taps arrive in onClick
			// under those types.
			final ArrayList<User> new_like_users = this.userlist;
		    
			STATIC.checksetData(holder.image_user1, YkFileCacheType.Businiss, new_like_users, 0, 8, this, TYPE_USER_HEADER, TYPE_USER_MORE, impl);
			STATIC.checksetData(holder.image_user2, YkFileCacheType.Businiss, new_like_users, 1, 8, this, TYPE_USER_HEADER, TYPE_USER_MORE, impl);
			STATIC.checksetData(holder.image_user3, YkFileCacheType.Businiss, new_like_users, 2, 8, this, TYPE_USER_HEADER, TYPE_USER_MORE, impl);
			STATIC.checksetData(holder.image_user4, YkFileCacheType.Businiss, new_like_users, 3, 8, this, TYPE_USER_HEADER, TYPE_USER_MORE, impl);
			STATIC.checksetData(holder.image_user5, YkFileCacheType.Businiss, new_like_users, 4, 8, this, TYPE_USER_HEADER, TYPE_USER_MORE, impl);
			STATIC.checksetData(holder.image_user6, YkFileCacheType.Businiss, new_like_users, 5, 8, this, TYPE_USER_HEADER, TYPE_USER_MORE, impl);
			STATIC.checksetData(holder.image_user7, YkFileCacheType.Businiss, new_like_users, 6, 8, this, TYPE_USER_HEADER, TYPE_USER_MORE, impl);
			STATIC.checksetData(holder.image_user8, YkFileCacheType.Businiss, new_like_users, 7, 8, this, TYPE_USER_HEADER, TYPE_USER_MORE, impl);
			
			holder.text_brand.setText(com.selneria.beautymall.R.string.maintb_home_Everyone_likes);
			holder.image_likecnt.setVisibility(View.INVISIBLE);
			holder.image_visitcnt.setVisibility(View.INVISIBLE);
			
			holder.text_likecnt.setVisibility(View.INVISIBLE);
			holder.text_visitcnt.setVisibility(View.INVISIBLE);
			

			// The avatar area and its bottom part show only when there is at least one user. The
			// divider becomes INVISIBLE rather than GONE, so it keeps its space.
			if (new_like_users != null && new_like_users.size() > 0) {
				holder.item_bottomx.setVisibility(View.VISIBLE);
				holder.userhead_list.setVisibility(View.VISIBLE);
				holder.view_line.setVisibility(View.VISIBLE);
			}
			else {
				holder.item_bottomx.setVisibility(View.GONE);
				holder.userhead_list.setVisibility(View.GONE);
				holder.view_line.setVisibility(View.INVISIBLE);
			}
			
			final Activityx activityx = callback.adapter_getActivityxData();
			// The description block shows only when the callback's Activityx is non-null and has a
			// non-empty description.
			if (activityx != null && !TextUtils.isEmpty(activityx.getDescription())) {
				holder.layout_desc.setVisibility(View.VISIBLE);
				holder.text_desc.setText(activityx.getDescription());
			}
			else {
				holder.layout_desc.setVisibility(View.GONE);
			}
		}
		else {
			if (type == VIEW_TYPE_ITEM_TITLE) {
				convertView = ViewHolder.selneria_activity_content_title_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_activity_content_title_ViewHolder holder = (ViewHolder.selneria_activity_content_title_ViewHolder) convertView.getTag();
				
				ActivityContentDataElement element = (ActivityContentDataElement) linedata.data;
				
				// TRIM turns null content into an empty string and strips surrounding whitespace.
				holder.textview.setText(this.TRIM(element.getContent()));
			}
			
			if (type == VIEW_TYPE_ITEM_MESSAGE) {
				convertView = ViewHolder.selneria_activity_content_text_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_activity_content_text_ViewHolder holder = (ViewHolder.selneria_activity_content_text_ViewHolder) convertView.getTag();
				
				ActivityContentDataElement element = (ActivityContentDataElement) linedata.data;
				holder.textview.setText(this.TRIM(element.getContent()));
			}
			
			// Common messages hold a plain String and reuse the text holder used by body rows.
			if (type == VIEW_TYPE_COMMON_MESSAGE) {
				convertView = ViewHolder.selneria_activity_content_text_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_activity_content_text_ViewHolder holder = (ViewHolder.selneria_activity_content_text_ViewHolder) convertView.getTag();
				
				String stringmsg = (String)linedata.data;
				holder.textview.setText(this.TRIM(stringmsg));
			}
			
			if (type == VIEW_TYPE_TIMER) {
				convertView = ViewHolder.selneria_activity_content_text_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_activity_content_text_ViewHolder holder = (ViewHolder.selneria_activity_content_text_ViewHolder) convertView.getTag();
				
				// The row holds the remaining milliseconds captured when the list was built. When
				// time is left, the view counts down to that many milliseconds after this bind,
				// with #clock# in the template replaced by the clock, and on timeout it refreshes
				// the adapter through inner_afterDataChanged. Otherwise any running countdown is
				// stopped and a fixed ended text is shown.
				final long timeleft = (Long)linedata.data;
				
				holder.textview.setTextColor(Yuikelib.getColor(R.color.selneria_color_black));
				
				if (timeleft > 0) {
					holder.textview.setTextTimer(
							"本次团购剩余时间：#clock#",
							"#clock#",
							System.currentTimeMillis(),
							System.currentTimeMillis(),
							System.currentTimeMillis() + timeleft,
							new YkTextViewHB.YkTextViewHBCallback() {
						        @Override
								public void YkTextViewHB_timeOver() {
						            ActivityDetailAdapter.this.inner_afterDataChanged();
						        } 
						});
					holder.textview.setTextStyleHB(Yuikelib.getColor(R.color.red), 1.5f);
					holder.textview.setTextColor(Yuikelib.getColor(R.color.selneria_color_black));
					holder.textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, impl.getActivityk().getResources().getDimensionPixelSize(com.selneria.beautymall.R.dimen.selneria_big_textsize));
				}
				else {
					holder.textview.stopBroadcast();
					holder.textview.setText("团购已结束");
				}
			}
			
			if (type == VIEW_TYPE_ITEM_IMAGE) {
				convertView = ViewHolder.selneria_activity_content_image_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_activity_content_image_ViewHolder holder = (ViewHolder.selneria_activity_content_image_ViewHolder) convertView.getTag();
				
				ActivityContentDataElement element = (ActivityContentDataElement) linedata.data;
				// Widths and heights of 0 or less are set to 1 on the element itself, so the ratio
				// below never divides by zero.
				if (element.getWidth() <= 0) element.setWidth(1);
				if (element.getHeight() <= 0) element.setHeight(1);
				int width = holder.imageview.getLayoutParams().width;
				// The height follows the layout width and the element's aspect ratio. Example:
				// width 600 and element 600×300 give 300.
				int height = (int) (width * element.getHeight() / element.getWidth());
				
				boolean isline = false;
				// Elements at most 2 high are drawn as divider lines. Their height starts as the
				// element height, capped at half the screen density. Example: density 3 and
				// element 600×1 give 1, which the next check raises to round(1.5) = 2. With
				// 30-pixel padding above and below, the view is 62 high.
				if (element.getHeight() <= 2) {
					height = (int) element.getHeight();
					if (height >= Yuikelib.getScreenDensity() * 0.5f) {
						height = Math.round(Yuikelib.getScreenDensity() * 0.5f);
					}
					isline = true;
				}
				
				// Every image, line or not, is at least half the screen density high, rounded.
				if (height <= Yuikelib.getScreenDensity() * 0.5f) {
					height = Math.round(Yuikelib.getScreenDensity() * 0.5f);
				}
				if (height <= 0) height = 1;
				// This padding applies only to line images and is included in their view height.
				final int paddingvalue = Math.round(Yuikelib.getScreenDensity() * 10.0f);
				
				if (isline) {
					holder.imageview.setPadding(0, paddingvalue, 0, paddingvalue);
					holder.imageview.getLayoutParams().width = width;
					holder.imageview.getLayoutParams().height = paddingvalue * 2 + height;
				}
				else {
					holder.imageview.setPadding(0, 0, 0, 0);
					holder.imageview.getLayoutParams().width = width;
					holder.imageview.getLayoutParams().height = height;
				}
				holder.rootlayout.requestLayout();
				
				// data_ex holds a scale type only for rows that were built with one, such as
				// group-buy product images. All other images use FIT_XY. Setting it explicitly
				// matters because views are recycled.
				if (linedata.data_ex != null) {
					holder.imageview.setScaleType((ImageView.ScaleType) linedata.data_ex);
				}
				else {
					holder.imageview.setScaleType(ImageView.ScaleType.FIT_XY);
				}
				impl.loadPhoto(YkFileCacheType.Businiss, holder.imageview, element.getContent());

				// The next image URL is prefetched at most once per element, guarded by
				// next_imageContentPreDownloaded, with the task type from
				// impl.loadPhotoTaskType().lower().
				if (!element.next_imageContentPreDownloaded && !TextUtils.isEmpty(element.next_image_url)) {
					element.next_imageContentPreDownloaded = true;
					BaseImplImageLoader.imagepre_download(
							impl.loadPhotoTaskType().lower(), YkFileCacheType.Businiss, holder.imageview, element.next_image_url, null);
				}
				
				// Images without a link have their listener removed, so a recycled view does not
				// keep an old target. Linked images carry the URL for onClick.
				if (TextUtils.isEmpty(element.getUrl())) {
					holder.imageview.setOnClickListener(null);
				}
				else {
					holder.imageview.setOnClickListener(this);
					holder.imageview.setTag(R.string.yk_listview_linedata_typekey, Integer.valueOf(VIEW_TYPE_ITEM_IMAGE));
					holder.imageview.setTag(R.string.yk_listview_linedata_key, element.getUrl());
				}
			}

			if (type == VIEW_TYPE_PRODUCT_ARR) {
				convertView = ViewHolder.selneria_activity_content_product_ViewHolder.checkCreateView(inflater, convertView, parent);
				ViewHolder.selneria_activity_content_product_ViewHolder holder = (ViewHolder.selneria_activity_content_product_ViewHolder) convertView.getTag();
				
				// The array holds the one or two products paired in
				// mainthread_updateDataListClass. Index 0 fills the left slot and index 1 the
				// right.
				Product[] plist = (Product[]) (Product[]) linedata.data;
				
				YkBaseAdapterMeasure.CheckSetImageUrl<Product> temp = new YkBaseAdapterMeasure.CheckSetImageUrl<Product>() {
					@Override
					public String getImageUrl(Product data) {
						return data.getTaobao_pic_url();
					}
				};
				
				// The text for each slot is the money symbol followed by the small price.
				YkBaseAdapterMeasure.CheckSetTextInfo<Product> tempk = new YkBaseAdapterMeasure.CheckSetTextInfo<Product>() {
					@Override
					public String getTextInfo(Product data) {
						return data.getMoney_symbol() + data.getPriceSmall();
					}
				};
				
				checksetData(plist, 0, holder.imageview, holder.layout1, temp, YkFileCacheType.Businiss, VIEW_TYPE_PRODUCT_ARR, this);
				checksetData(plist, 1, holder.layout2_rootlayoutwp_imageview, holder.layout2, temp, YkFileCacheType.Businiss, VIEW_TYPE_PRODUCT_ARR, this);
				
				checksetData(plist, 0, holder.textview, tempk);
				checksetData(plist, 1, holder.layout2_rootlayoutwp_textview, tempk);
			}
		}
		return convertView;
	}

	@Override
	public void onClick(View v) {
		final Integer typex = (Integer) v.getTag(R.string.yk_listview_linedata_typekey);
		if (typex != null) {
			if (typex == VIEW_TYPE_ITEM_IMAGE) {
				final String urlx = (String) v.getTag(R.string.yk_listview_linedata_key);
				LcConfigHelper.action(
						impl.getActivityk(),
						urlx,
						impl,
						MyShareQueue.getNextShareUniqueId());
			}
			
			if (typex == VIEW_TYPE_VOTE_ITEM) {
				final VoteOption option = (VoteOption) v.getTag(R.string.yk_listview_linedata_key);
				callback.adapter_setActivityxVote(option);
			}
			else {
				if (typex == VIEW_TYPE_LINE_TYPE_ARR) {
					final ActivityContentDataOutfit outfit = (ActivityContentDataOutfit) v.getTag(R.string.yk_listview_linedata_key);
					final Integer index = (Integer) v.getTag(R.string.yk_listview_linedata_key2);
	
					// The selection is stored on the outfit model itself, so the refresh redraws
					// the category strip with the new highlight.
					outfit.index_selected = index;
					this.inner_afterDataChanged();
				}
				
				if (typex == TYPE_USER_HEADER) {
					final User user = (User) v.getTag(R.string.yk_listview_linedata_key);
					
					// The User read from the tag is passed to the user page under the "user"
					// extra.
					AppUtil.startActivity(impl.getActivityk(), YkUserPageActivity.class,
							"user",
							user);
				}
				
				if (typex == TYPE_USER_MORE) {
					final Activityx activityx = callback.adapter_getActivityxData();
					
					// Opens the "they like" list for this activity, passing its id as object_id
					// and its likes count as totalcnt.
					AppUtil.startActivity(
							impl.getActivityk(),
							TheylikeActivity.class,
							"object_type",
							"activity",
							"object_id",
							Long.valueOf(activityx.getId()),
							"totalcnt",
							Long.valueOf(activityx.getLikes_count()));
				}
				else {
					// Product pairs, outfit products and group-buy buttons all carry a Product
					// under the same tag key, so one path opens product detail. For group-buy, the
					// callback is notified as well.
					if (typex == VIEW_TYPE_PRODUCT_ARR
						|| VIEW_TYPE_OUTFIT_PRODUCT == typex
						|| typex == VIEW_TYPE_GROUPON) {
						final Product product = (Product) v.getTag(R.string.yk_listview_linedata_key);
						
						product.flag_reqdetail = true;  // 确保Product信息的full!
						AppUtil.startActivity(impl.getActivityk(), ProductDetailActivity.class,
								"DATATRANS_PRODUCT_PACK_KEY",
								ProductDetailPack.createProductDetailPackObj(product));
						
						if (typex == VIEW_TYPE_GROUPON) {
							callback.adapter_getActivityxAddx(product);
						}
					}
				}
			}
		}
	}

	/**
	 * Null-safe trim used by the text rows: null becomes an empty string.
	 */
	private static String TRIM(String str) {
		return str == null ? "" : str.trim();
	}
}
