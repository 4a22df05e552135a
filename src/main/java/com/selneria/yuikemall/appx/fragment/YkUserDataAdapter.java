/*
 * Backs the tabbed list on a user profile screen, showing one of five paged lists at a time:
 * brands, activities, products, shares or albums. The public page lists, cursors and load flags
 * are written from outside this class. mainthread_updateDataList flattens the selected tab's pages
 * into typed LineData rows: the tab bar, a count message, day headers, then data rows or an empty
 * placeholder. getView binds each row type to its view holder and tags every clickable view with a
 * type id and a payload. onClick reads those tags back to open screens, toggle likes or follows,
 * or report a tab change through the callback. A private preferences file records when each brand
 * was first shown, and it survives across adapters.
 */
package com.selneria.yuikemall.appx.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
import com.selneria.yuikemall.appx.BaseFragmentActivity;
import com.selneria.yuikemall.appx.BaseImpl;
import com.selneria.yuikemall.appx.BaseImplEx;
import com.selneria.yuikemall.appx.SHORTCUT;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.model.Activitylist;
import com.selneria.yuikemall.model.Activityx;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Albumlist;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Brandlist;
import com.selneria.yuikemall.model.LcNone;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ProductLimitDiscount;
import com.selneria.yuikemall.model.Productlist;
import com.selneria.yuikemall.model.Share;
import com.selneria.yuikemall.model.Sharelist;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.share.YkUser;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.DateTimeUtil;
import com.selneria.yuikemall.util.Toastk;
import com.selneria.yuikemall.util.SelneriaAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Rows are built from this class's own page lists rather than from the source list the base class
 * passes in, so callers change what is shown by editing those lists and asking for a rebuild.
 */
public class YkUserDataAdapter extends YkBaseAdapter<LcNone> implements View.OnClickListener
{
	/**
	 * Preference key under which setCurrentListType stores the selected tab's enum name.
	 */
	private static final String MineListType_key = "MineListTypev2";
	
	private static final String SP_FILENAME = "MyMineAdapter";
	/**
	 * Static, so it is created once when the class first loads, which requires Yuikelib.appContext
	 * to be set by then. Each key is a brand id as a string, and each value is the millisecond
	 * time at which that brand was last stamped as new.
	 */
	private static final SharedPreferences sp = Yuikelib.appContext.getSharedPreferences(SP_FILENAME, Context.MODE_PRIVATE);
	private static final int VIEW_GONE = 0;
	private static final int VIEW_VISIBLE = 1;

	/**
	 * Static flags shared by every instance. getView_itemgroup reads them each time it binds the
	 * tab row, showing a dot on the brand and product tabs, so a change shows on the next bind.
	 */
	public static boolean itemgroup_dotbrand = false;
	public static boolean itemgroup_dotbaby = false;

	/**
	 * An empty placeholder is added for a tab only once its flag is true, so a list that has not
	 * loaded yet shows no "nothing here" row.
	 */
	public boolean isloaded_activity;
	public boolean isloaded_album;
	public boolean isloaded_brand;
	public boolean isloaded_product;
	public boolean isloaded_share;
	
	/**
	 * Chooses between the illustrated empty rows, whose tip text depends on the tab, and the
	 * single plain-text empty row.
	 */
	private final boolean show_mineempty;
	/**
	 * Called only when the user confirms removing an unliked product, after the unliked products
	 * have been dropped from the pages.
	 */
	private final UpdatePathbgInterface switchimage;

	/**
	 * Holds the server-side totals that the count methods compare against the loaded items, and
	 * the id that isSelfUser checks.
	 */
	public final User userinfo = new User();

	/**
	 * Each element is one loaded page. Rows are built by walking pages in list order and items in
	 * page order, so the order of the pages sets the display order.
	 */
	public final ArrayList<Brandlist> listbrand = new ArrayList<Brandlist>();
	public final ArrayList<Albumlist> listalbum = new ArrayList<Albumlist>();
	public final ArrayList<Productlist> listproduct = new ArrayList<Productlist>();
	public final ArrayList<Activitylist> listactivity = new ArrayList<Activitylist>();
	public final ArrayList<Sharelist> listshare = new ArrayList<Sharelist>();
	
	/**
	 * Paging cursors for each list. In the code shown, only next_cursor_product is read, when a
	 * product detail screen is opened with the whole product list.
	 */
	public long next_cursor_brand = 0;
	public long next_cursor_activity = 0;
	public long next_cursor_share = 0;
	public long next_cursor_product = 0;
	public long next_cursor_album = 0;
	/**
	 * Cutoff for brand "new" marking: any stamp at or after this moment counts as made by this
	 * adapter.
	 */
	private final long adapter_createdtime = System.currentTimeMillis();
	
	/**
	 * Tab clicks are forwarded here. The click path does not change currentListType itself.
	 */
	private YkUserPageAdapter.MineListTypeCallback listTypeCallback = null;
	private YkUserPageAdapter.MineListType currentListType = null;

	/**
	 * Last tab-row holder bound by getView_itemgroup. It stays null until the tab row has been
	 * drawn once.
	 */
	public ViewHolder.yuikemy_mine_itemgroup_ViewHolder itemgroupholder = null;

	/**
	 * Removing the stored stamp makes the next rebuild read 0 for this brand, so it is marked new
	 * again and re-stamped. commit writes synchronously on the calling thread.
	 */
	public static void clearBrandNewTag(Brand brand)
	{
		sp.edit()
				.remove(brand.getId() + "")
				.commit();
	}
	
	public YkUserDataAdapter(Context context, BaseImpl.BaseImplRefx impl,
	                         YkUserPageAdapter.MineListTypeCallback actionCallback,
	                         boolean show_mineempty, UpdatePathbgInterface switchimage, YkUserPageAdapter.MineListType defintype
	)
	{
		// The base adapter gets the number of row types. Row ids go up to 17, so 18 keeps every
		// row id below this count.
		super(context, impl, ITEM_VIEW_TYPE_COUNT);
		this.listTypeCallback = actionCallback;
		this.show_mineempty = show_mineempty;
		this.switchimage = switchimage;
		currentListType = defintype;

		// Runs last, after the callback, flags and starting tab are assigned, so anything the base
		// class does here sees them set.
		inner_afterInit();
	}

	/**
	 * Adds up the items across all pages, counting null pages or null inner lists as 0. It then
	 * returns the larger of that sum and the profile's server total. For example, pages of 20 and
	 * 5 give 25; a server total of 30 returns 30, and a total of 0 before the profile loads
	 * returns 25.
	 */
	public long getBrandCount()
	{
		int count = 0;
		for(Brandlist temp : listbrand)
		{
			count += temp != null && temp.getBrands() != null ? temp.getBrands().size() : 0;
		}

		return userinfo == null ? count : count > userinfo.getBrands_count() ? count : userinfo.getBrands_count();
	}

	public long getAlbumCount()
	{
		int count = 0;
		for(Albumlist temp : listalbum)
		{
			count += temp != null && temp.getAlbums() != null ? temp.getAlbums().size() : 0;
		}

		return userinfo == null ? count : count > userinfo.getAlbums_count() ? count : userinfo.getAlbums_count();
	}

	public long getProductCount()
	{
		int count = 0;
		for(Productlist temp : listproduct)
		{
			count += temp != null && temp.getProducts() != null ? temp.getProducts().size() : 0;
		}

		return userinfo == null ? count : count > userinfo.getProducts_count() ? count : userinfo.getProducts_count();
	}

	public long getShareCount()
	{
		int count = 0;
		for(Sharelist temp : listshare)
		{
			count += temp != null && temp.getShares() != null ? temp.getShares().size() : 0;
		}
		// The server total for shares is the album-share count plus the product-share count. For
		// example, 4 + 6 gives 10, which is compared against the loaded share items.
		return userinfo == null ? count : count > userinfo.getShare_albums_count() + userinfo.getShare_products_count() ? count : userinfo.getShare_albums_count() + userinfo.getShare_products_count();
	}

	public long getActivityCount()
	{
		int count = 0;
		for(Activitylist temp : listactivity)
		{
			count += temp != null && temp.getActivities() != null ? temp.getActivities().size() : 0;
		}
		return userinfo == null ? count : count > userinfo.getActivitys_count() ? count : userinfo.getActivitys_count();
	}

	/**
	 * Requires a positive logged-in id, so a zero id on both sides, such as before login and
	 * before the profile loads, is not taken as the same user.
	 */
	public boolean isSelfUser()
	{
		final long temp = YkUser.getYkUserId();
		return userinfo.getYk_user_id() == temp && temp > 0;
	}
	
	/**
	 * Stores the choice but does not rebuild the rows, so the caller still has to trigger a
	 * refresh. A null type throws at name().
	 */
	public void setCurrentListType(YkUserPageAdapter.MineListType actiontype)
	{
		currentListType = actiontype;
		Yuikelib.putString(MineListType_key, currentListType.name());
	}

	public YkUserPageAdapter.MineListType getCurrentListType()
	{
		return currentListType;
	}

	/**
	 * Row type ids for LineData and getView. Each one is also used as a click tag when its row is
	 * clickable.
	 */
	private static final int ITEM_VIEW_TYPE_ITEMGROUP = 1;
	private static final int ITEM_VIEW_TYPE_COMMON_Date = 2;
	private static final int ITEM_VIEW_TYPE_BRAND_Data = 3;
	private static final int ITEM_VIEW_TYPE_ALBUM_Data = 4;
	private static final int ITEM_VIEW_TYPE_ALBUM_Create = 5;
	private static final int ITEM_VIEW_TYPE_PRODUCT_Data = 6;
	private static final int ITEM_VIEW_TYPE_SHARE_Data_product = 7;
	private static final int ITEM_VIEW_TYPE_SHARE_Data_album = 8;
	private static final int ITEM_VIEW_TYPE_ACTIVITY_Data = 9;
	/**
	 * 我的宝贝 没有宝贝
	 */
	private static final int ITEM_VIEW_TYPE_EMPTY_BABY = 11;
	/**
	 * 我的style 没有分享
	 */
	private static final int ITEM_VIEW_TYPE_EMPTY_SHARE = 12;
	/**
	 * 我的收藏 没有收藏
	 */
	private static final int ITEM_VIEW_TYPE_EMPTY_ACTIVITY = 13;
	/**
	 * 我的专辑 没有专辑
	 */
	private static final int ITEM_VIEW_TYPE_EMPTY_ALBUM = 14;
	/**
	 * 我的品牌 没有收藏
	 */
	private static final int ITEM_VIEW_TYPE_EMPTY_BRAND = 15;
	/**
	 *  普通字符提示
	 */
	private static final int ITEM_VIEW_TYPE_EMPTY_TEXT = 16;
	/**
	 * 消息提示
	 */
	private static final int ITEM_VIEW_TYPE_MESSAGE = 17;

	/**
	 * Click-only tags that never appear as row types. Their values lie outside the row-id range,
	 * so onClick's single chain of comparisons can tell them apart from row ids.
	 */
	private static final int TYPE_SHORTCUT = 217;
	private static final int TYPE_follow = 216;
	private static final int TYPE_friends = 213;
	private static final int TYPE_fans = 212;
	private static final int TYPE_BRAND_Data_del = 211;
	private static final int TYPE_PRODUCT_Data_del = 210;
	private static final int TYPE_buttonrt_contact = 23414;
	private static final int TYPE_buttonrt = 215;
	private static final int TYPE_buttonlt = 214;


	/**
	 * One more than the highest row id, 17.
	 */
	private static final int ITEM_VIEW_TYPE_COUNT = 18;

	/**
	 * Rebuilds rows: the tab row, then the current list type's only. Each type adds its count message first (only
	 * when the count is above zero), then date-grouped data rows. Empty placeholders are added
	 * only after that type's load flag is set, so none appear during the first load.
	 */
	@Override
	public void mainthread_updateDataList(ArrayList<LcNone> alistsrc, ArrayList<LineData> alistline)
	{
		// Always the first row, whichever tab is selected.
		alistline.add(new LineData(ITEM_VIEW_TYPE_ITEMGROUP, null));
		if(currentListType == YkUserPageAdapter.MineListType.Share)
		{
			if (listshare != null)
			{
				// Subtype 1 shows the divider line under the message. The album tab uses subtype
				// 0, which hides it.
				long count = getShareCount();
				if (count > 0)
				{
					LineData linedata = new LineData(ITEM_VIEW_TYPE_MESSAGE, getString(R.string.xlistview_footer_hint_loadend_myshare, count));
					linedata.subtype = 1;
					alistline.add(linedata);
				}

				// A day header is added whenever an item's day of year differs from the previous
				// item's, and the check carries across page boundaries. Starting at -1 forces a
				// header before the first item. For example, items on 3 Mar, 3 Mar and 2 Mar give
				// a header, two rows, a header and one row.
				int lasttime = -1;
				Calendar calendar = null;
				ArrayList<Share> temp = null;
				for (Sharelist sharelist : listshare)
				{
					temp = sharelist.getShares();
					if (temp != null)
					{
						for (Share shareitem : temp)
						{
							// Only object type 0 (shown as a product row) and type 3 (shown as an
							// album row) are listed. Other shares get neither a row nor a day
							// header.
							if (shareitem.getObject_type() != 0 && shareitem.getObject_type() != 3)
								continue;

							calendar = shareitem.getCalendar(shareitem.getCreated_time());
							int itemtime = calendar.get(Calendar.DAY_OF_YEAR);
							if (itemtime != lasttime)
							{
								lasttime = itemtime;
								alistline.add(new LineData(ITEM_VIEW_TYPE_COMMON_Date, calendar));
							}
							if (shareitem.getObject_type() == 0)
								alistline.add(new LineData(ITEM_VIEW_TYPE_SHARE_Data_product, shareitem));
							if (shareitem.getObject_type() == 3)
								alistline.add(new LineData(ITEM_VIEW_TYPE_SHARE_Data_album, shareitem));
						}
					}
				}
			}
		}
		
		if(currentListType == YkUserPageAdapter.MineListType.Activity)
		{
			if(listactivity != null)
			{
				long count = getActivityCount();
				if(count > 0)
				{
					LineData linedata = new LineData(ITEM_VIEW_TYPE_MESSAGE, getString(R.string.xlistview_footer_hint_loadend_myactivity, count));
					linedata.subtype = 1;
					alistline.add(linedata);
				}

				int lasttime = -1;
				Calendar calendar = null;
				ArrayList<Activityx> temp = null;
				for(Activitylist activitylist : listactivity)
				{
					temp = activitylist.getActivities();
					if(temp != null)
					{
						for(Activityx activity : temp)
						{
							// Activities are grouped by the time they were added, not the time
							// they were created.
							calendar = activity.getCalendar(activity.getAdded_time());
							int itemtime = calendar.get(Calendar.DAY_OF_YEAR);
							if(itemtime != lasttime)
							{
								lasttime = itemtime;
								alistline.add(new LineData(ITEM_VIEW_TYPE_COMMON_Date, calendar));
							}
							alistline.add(new LineData(ITEM_VIEW_TYPE_ACTIVITY_Data, activity));
						}
					}
				}
			}
		}
		
		if(currentListType == YkUserPageAdapter.MineListType.Product)
		{
			if(listproduct != null)
			{
				long count = getProductCount();
				if(count > 0)
				{
					LineData linedata = new LineData(ITEM_VIEW_TYPE_MESSAGE, getString(R.string.xlistview_footer_hint_loadend_mybaby, count));
					linedata.subtype = 1;
					alistline.add(linedata);
				}

				int lasttime = -1;
				Calendar calendar = null;
				ArrayList<Product> temp = null;
				for(Productlist productlist : listproduct)
				{
					temp = productlist.getProducts();
					if(temp != null)
					{
						for(Product product : temp)
						{
							calendar = product.getCalendar(product.getAdded_time());

							int itemtime = calendar.get(Calendar.DAY_OF_YEAR);
							if(itemtime != lasttime)
							{
								lasttime = itemtime;
								alistline.add(new LineData(ITEM_VIEW_TYPE_COMMON_Date, calendar));
							}
							alistline.add(new LineData(ITEM_VIEW_TYPE_PRODUCT_Data, product));
						}
					}
				}
			}
		}
		
		if(currentListType == YkUserPageAdapter.MineListType.Brand)
		{
			if(listbrand != null)
			{
				long count = getBrandCount();
				if(count > 0)
				{
					LineData linedata = new LineData(ITEM_VIEW_TYPE_MESSAGE, getString(R.string.xlistview_footer_hint_loadend_mybrand, count));
					linedata.subtype = 1;
					alistline.add(linedata);
				}

				int lasttime = -1;
				Calendar calendar = null;
				for(Brandlist tempxx : listbrand)
				{
					if(tempxx.getBrands() != null)
					{
						for(Brand brand : tempxx.getBrands())
						{
							// Brands are grouped by added time, the same way as products and
							// activities.
							calendar = brand.getCalendar(brand.getAdded_time());
							int itemtime = calendar.get(Calendar.DAY_OF_YEAR);
							if(itemtime != lasttime)
							{
								lasttime = itemtime;
								alistline.add(new LineData(ITEM_VIEW_TYPE_COMMON_Date, calendar));
							}
							alistline.add(new LineData(ITEM_VIEW_TYPE_BRAND_Data, brand));

							// a brand counts as new if never seen, or first seen since this adapter was created
							long islickTime = sp.getLong(brand.getId() + "", 0);
							// For an adapter created at time T: a stored value of 0 marks the
							// brand new and stamps the current time. A stamp of T+5s, from an
							// earlier rebuild of this same adapter, is still new. A stamp from an
							// hour before T is not new. Because each rebuild re-stamps with a time
							// at or after T, a brand found new stays new for this adapter's
							// lifetime.
							brand.isnew_bak = islickTime == 0 || islickTime >= adapter_createdtime;
							// One synchronous commit per new brand, made during the row rebuild.
							if(brand.isnew_bak)
								sp.edit()
										.putLong(brand.getId() + "", System.currentTimeMillis())
										.commit();
						}
					}
				}
			}
		}
		
		// size() counts pages, not items, so the placeholder appears only when no page has been
		// stored at all. It also needs the share list to have finished its first load.
		if(currentListType == YkUserPageAdapter.MineListType.Share && listshare.size() <= 0 && isloaded_share)
		{
			if(show_mineempty)
			{
				 alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_SHARE, null));
			}
			else
			{
				alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_TEXT, null));
			}
		}

		if(currentListType == YkUserPageAdapter.MineListType.Album)
		{
			if(listalbum != null)
			{
				long count = getAlbumCount();
				if (count > 0)
				{
					LineData linedata = new LineData(ITEM_VIEW_TYPE_MESSAGE, getString(R.string.xlistview_footer_hint_loadend_myalbum, count));
					linedata.subtype = 0;
					alistline.add(linedata);
				}

				// albums are shown two per line; a half-filled last line is completed from the next page
				boolean firstline = true;
				LineData lastlinedata = null;
				Album[] lastdata = null;
				for (Albumlist albumlist : listalbum)
				{
					ArrayList<Album> temp = albumlist.getAlbums();
					if (temp != null)
					{
						for (int i = 0; i < temp.size(); i += 2)
						{
							// The previous row holds a single album, so the current item completes
							// it and no new row is made. Example: page one has 3 albums, giving
							// rows [a0,a1] and [a2]. Page two has 4 albums: b0 fills [a2,b0], then
							// rows [b1,b2] and [b3] follow.
							if (lastdata != null && lastdata.length < 2)
							{
								Album[] data = new Album[lastdata.length + 1];
								System.arraycopy(lastdata, 0, data, 0, lastdata.length);
								data[data.length - 1] = temp.get(i);

								lastdata = data;
								lastlinedata.data = data;
								// Only one item was consumed, so stepping back one here means the
								// loop's += 2 moves ahead by exactly one.
								i--;
							}
							else
							{
								// The last row of a page with an odd number of items holds one
								// album. Math.min keeps the array at 1 or 2 elements.
								Album[] data = new Album[Math.min(2, temp.size() - i)];
								for (int j = 0; j < data.length; j++)
									data[j] = temp.get(i + j);
								LineData linedata = new LineData(ITEM_VIEW_TYPE_ALBUM_Data, data);
								// Only the first album row in the tab gets this flag, which
								// getView uses to show the top decorations.
								linedata.firstline = firstline;
								alistline.add(linedata);
								firstline = false;

								lastlinedata = linedata;
								lastdata = data;
							}
						}
					}
				}
			}
		}

		if(currentListType == YkUserPageAdapter.MineListType.Activity && listactivity.size() <= 0 && isloaded_activity)
		{
		  if(show_mineempty)
		  {
			  alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_ACTIVITY, null));
		  }
		  else
		  {
			  alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_TEXT, null));
		  }
		}

		if(currentListType == YkUserPageAdapter.MineListType.Album)
		{
			if(listalbum.size() <= 0 && isloaded_album)
			{
				if(show_mineempty)
				{
					alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_ALBUM, null));
				}
				else
				{
					alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_TEXT, null));
				}
			}
			// Added after the album rows and any empty placeholder, so the create button comes
			// last in the album tab.
			if(YkUser.isRealUser())
			{
				alistline.add(new LineData(ITEM_VIEW_TYPE_ALBUM_Create, null));
			}
		}

		if(currentListType == YkUserPageAdapter.MineListType.Product && listproduct.size() <= 0 && isloaded_product)
		{
			if(show_mineempty)
			{
				alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_BABY, null));
			}
			else
			{
				alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_TEXT, null));
			}
		}

		if(currentListType == YkUserPageAdapter.MineListType.Brand && listbrand.size() <= 0 && isloaded_brand)
		{
			if(show_mineempty)
			{
				 alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_BRAND, null));
			}
			else
			{
				alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_TEXT, null));
			}
		}
	}
	
	/**
	 * Binds one half of a two-album row: index 0 is the left cell and index 1 the right. When the
	 * array has no album at that index, the cell is made INVISIBLE, which keeps its space so a
	 * lone album still takes only the left half, and its click listener is removed.
	 */
	private void checksetData(final YkTextView datetime, final YkTextView title, final YkImageView ga1, final YkImageView ga2, final YkImageView ga3, final YkImageView ga4,
	                          final YkTextView likecnt, final YkTextView visitcnt,
	                          final View layout, final Album[] datax, final int index)
	{
		if(datax != null && datax.length > index)
		{
			Album data = datax[index];

			// Modified time is stored in seconds and multiplied to milliseconds for formatting.
			datetime.setText(DateTimeUtil.formatCommonDateTime_monthday(data.getModified_time() * 1000));
			title.setText(data.getTitle());
			likecnt.setText(data.getLikes_count()+"");
			visitcnt.setText(data.getVisits_count()+"");
			checksetDataImage(YkFileCacheType.Businiss, ga1, data.getTaobao_pic_urls(), 0);
			checksetDataImage(YkFileCacheType.Businiss, ga2, data.getTaobao_pic_urls(), 1);
			checksetDataImage(YkFileCacheType.Businiss, ga3, data.getTaobao_pic_urls(), 2);
			checksetDataImage(YkFileCacheType.Businiss, ga4, data.getTaobao_pic_urls(), 3);
			layout.setVisibility(View.VISIBLE);
			layout.setOnClickListener(this);
			// Both tags are set here so that onClick can open this exact album.
			layout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ALBUM_Data);
			layout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, data);
		}
		else
		{
			layout.setVisibility(View.INVISIBLE);
			layout.setOnClickListener(null);
		}
	}
	
	/**
	 * Views are reused through checkCreateView, so each branch sets or clears the fields it owns.
	 * Without that, a recycled view would keep state from an earlier row, such as a discount badge
	 * or a hidden icon.
	 */
	@Override
	public View getView(int position, int type, final LineData linedata, View convertView, ViewGroup parent)
	{
		if(type == ITEM_VIEW_TYPE_MESSAGE)
		{
			convertView = ViewHolder.yuikemy_message_item_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.yuikemy_message_item_ViewHolder holder = (ViewHolder.yuikemy_message_item_ViewHolder)convertView.getTag();
			
			// Message rows carry a preformatted string as their data, built in
			// mainthread_updateDataList.
			final String kmessage = (String)linedata.data;
			holder.kmessage.setText(kmessage);
			// Subtype 0, which the album count message uses, hides the divider line; other values
			// show it.
			holder.kline.setVisibility(linedata.subtype == 0 ? View.GONE : View.VISIBLE);
		}
		else if(type == ITEM_VIEW_TYPE_EMPTY_TEXT)
		{
			// The plain-text empty row needs no binding beyond inflation.
			convertView = ViewHolder.yuikemy_mine_empty_text_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.yuikemy_mine_empty_text_ViewHolder holder = (ViewHolder.yuikemy_mine_empty_text_ViewHolder)convertView.getTag();
		}
		else if(type == ITEM_VIEW_TYPE_EMPTY_SHARE)
		{
			convertView = ViewHolder.yuikemy_mine_empty_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.yuikemy_mine_empty_ViewHolder holder = (ViewHolder.yuikemy_mine_empty_ViewHolder)convertView.getTag();
			
			// Each illustrated empty row reuses the same holder, and only its fixed tip text
			// differs by tab.
			holder.empty_tip.setText("将好眼光秀出来，分享我的Style。");
		}
		else if(type == ITEM_VIEW_TYPE_EMPTY_ACTIVITY)
		{
			convertView = ViewHolder.yuikemy_mine_empty_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.yuikemy_mine_empty_ViewHolder holder = (ViewHolder.yuikemy_mine_empty_ViewHolder)convertView.getTag();
			
			holder.empty_tip.setText("亲，你还没有收藏任何主题。");
		}
		else if(type == ITEM_VIEW_TYPE_EMPTY_BABY)
		{
			convertView = ViewHolder.yuikemy_mine_empty_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.yuikemy_mine_empty_ViewHolder holder = (ViewHolder.yuikemy_mine_empty_ViewHolder)convertView.getTag();
			
			holder.empty_tip.setText("看到满意的衣服，点一下“喜欢”吧。");
		}
		else if(type == ITEM_VIEW_TYPE_EMPTY_ALBUM)
		{
			convertView = ViewHolder.yuikemy_mine_empty_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.yuikemy_mine_empty_ViewHolder holder = (ViewHolder.yuikemy_mine_empty_ViewHolder)convertView.getTag();
			
			holder.empty_tip.setText("我来做时尚主编，制作自己的美衣专辑。");
		}
		else if(type == ITEM_VIEW_TYPE_EMPTY_BRAND)
		{
			convertView = ViewHolder.yuikemy_mine_empty_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.yuikemy_mine_empty_ViewHolder holder = (ViewHolder.yuikemy_mine_empty_ViewHolder)convertView.getTag();
			
			holder.empty_tip.setText("遇到喜欢的品牌，收藏起来经常逛逛吧。");
		}
		// 分组
		else if(type == ITEM_VIEW_TYPE_ITEMGROUP)
		{
			convertView = getView_itemgroup(type, linedata, convertView, parent);
		}
		// 日期
		else if(type == ITEM_VIEW_TYPE_COMMON_Date)
		{
			convertView = ViewHolder.yuikemy_date_item_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.yuikemy_date_item_ViewHolder holder = (ViewHolder.yuikemy_date_item_ViewHolder)convertView.getTag();
			
			// A null calendar falls back to question-mark placeholders instead of failing.
			if(linedata.data != null)
			{
				Calendar cal = (Calendar)linedata.data;
				int day = cal.get(Calendar.DAY_OF_MONTH);
				// Calendar months count from zero, so 1 is added. For example, March is 2 and
				// shows as "3月".
				int month = cal.get(Calendar.MONTH) + 1;
				holder.textview_month.setText(month + "月");
				holder.textview_day.setText(day + "");
			}
			else
			{
				holder.textview_month.setText("?月");
				holder.textview_day.setText("??");
			}
		}
		else if(type == ITEM_VIEW_TYPE_SHARE_Data_album)
		{
			convertView = ViewHolder.yuikemy_share_item_album_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.yuikemy_share_item_album_ViewHolder holder = (ViewHolder.yuikemy_share_item_album_ViewHolder)convertView.getTag();

			Share mdata = (Share)linedata.data;

			Album album = mdata.getAlbum();
			// A share with no album still renders, using an empty title and, below, placeholder
			// counts.
			holder.text_title.setText("专辑: " + treatTaobaoTitle(album != null ? album.getTitle() : ""));
			// Created time is stored in seconds and converted to milliseconds.
			holder.text_datetime.setText(DateTimeUtil.formatStringDisplay_timego(mdata.getCreated_time() * 1000));
			if(album != null)
			{
                checksetDataImage(YkFileCacheType.Businiss, holder.image_grid1, album.getTaobao_pic_urls(), 0);
                checksetDataImage(YkFileCacheType.Businiss, holder.image_grid2, album.getTaobao_pic_urls(), 1);
                checksetDataImage(YkFileCacheType.Businiss, holder.image_grid3, album.getTaobao_pic_urls(), 2);
                checksetDataImage(YkFileCacheType.Businiss, holder.image_grid4, album.getTaobao_pic_urls(), 3);

                holder.text_brand.setText(treatBrandTitles(album.getBrand_titles()));
                holder.text_likecnt.setText(album.getLikes_count()+"");
                holder.text_visitcnt.setText(album.getVisits_count()+"");
                holder.text_babycnt.setText(album.getProducts_count()+" 个宝贝");
			}
			else
			{
				checksetDataImage(YkFileCacheType.Businiss, holder.image_grid1, null, 0);
				checksetDataImage(YkFileCacheType.Businiss, holder.image_grid2, null, 1);
				checksetDataImage(YkFileCacheType.Businiss, holder.image_grid3, null, 2);
				checksetDataImage(YkFileCacheType.Businiss, holder.image_grid4, null, 3);

				holder.text_brand.setText(treatBrandTitles(null));
				holder.text_likecnt.setText("??");
				holder.text_visitcnt.setText("??");
				holder.text_babycnt.setText("?? 个宝贝");
			}

			// The tags carry the Share itself, not its album, and onClick gets the album back from
			// it.
			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, mdata);
			holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_SHARE_Data_album);
		}
		else if(type == ITEM_VIEW_TYPE_SHARE_Data_product)
		{
			convertView = ViewHolder.yuikemy_product_item_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.yuikemy_product_item_ViewHolder holder = (ViewHolder.yuikemy_product_item_ViewHolder)convertView.getTag();

			// This holder is also used for liked-product rows, where the delete button is visible,
			// so it is hidden here for a share row.
			holder.image_delete.setVisibility(View.INVISIBLE);

			Share mdata = (Share)linedata.data;
			Product product = mdata.getProduct();

			// Cleared first so a recycled view does not keep an old badge. It is set again only
			// while the current time in seconds lies within the discount window, ends included.
			// For example, start 1000, end 2000 and now 2000 shows the badge.
			holder.textview_klt.setDiscountText(null);
			if(product != null)
			{
				ProductLimitDiscount limit_discount = product.getLimit_discount();
				long system_time = System.currentTimeMillis() / 1000;
				if(limit_discount != null
						&& limit_discount.getStart_time() <= system_time
						&& system_time <= limit_discount.getEnd_time())
				{
					String rate = limit_discount.getEconomize_money_rate();
					holder.textview_klt.setDiscountText(rate);
				}
			}

			if(product != null)
			{
				loadPhoto(YkFileCacheType.Businiss, holder.image_logo, product.getTaobao_pic_url());
			}
			else
			{
				impl.loadPhotoClear(holder.image_logo);
			}
			holder.text_desc.setText(treatTaobaoTitle(product != null ? product.getTaobao_title() : ""));
			holder.text_datetime.setText(DateTimeUtil.formatStringDisplay_timego(mdata.getCreated_time() * 1000));

			// The second count icon shows the discussion icon here, and the number beside it is
			// the product's share count.
			holder.image_visitcnt.setImageResource(R.drawable.selneria_item_icon_discusscnt);

			if(product != null)
			{
				holder.text_price.setText(product.getMoney_symbol() + product.getPriceSmall());
				holder.text_likecnt.setText(product.getLikes_count() + "");
				holder.text_visitcnt.setText(product.getShares_count() + "");

				// A zero selling price shows the small price alone, with no struck price.
				// Otherwise the selling price is shown with the large price struck through beside
				// it.
				if(mdata.isPriceZero(product.getTaobao_selling_price()))
				{
					holder.text_price.setText(product.getMoney_symbol() + product.getPriceSmall());
					holder.text_price2.setText(null);
					holder.text_price2.setDrawPriceLine(null);
				}
				else
				{
					holder.text_price.setText(product.getMoney_symbol() + product.getTaobao_selling_price());
					holder.text_price2.setText(product.getMoney_symbol() + product.getPriceBig());
					holder.text_price2.recoverLastPriceLine();
				}
			}
			else
			{
				// With no product, the texts are emptied and the strike line removed so nothing is
				// left over from a recycled view.
				holder.text_price.setText(null);
				holder.text_likecnt.setText(null);
				holder.text_visitcnt.setText(null);
				holder.text_price2.setDrawPriceLine(null);
			}

			if(product != null && product.getBrand() != null)
			{
				holder.text_brand.setText(treatBrandTitles(product.getBrand().getTitle()));
			}
			else
			{
				holder.text_brand.setText(treatBrandTitles(null));
			}

			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, mdata);
			holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_SHARE_Data_product);
		}
		else if(type == ITEM_VIEW_TYPE_ACTIVITY_Data)
		{
			convertView = ViewHolder.yuikemy_activity_item_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.yuikemy_activity_item_ViewHolder holder = (ViewHolder.yuikemy_activity_item_ViewHolder)convertView.getTag();

			Activityx mdata = (Activityx)linedata.data;
			loadPhoto(YkFileCacheType.Businiss, holder.image_banner, mdata.getPic_url());
			holder.text_title.setText(mdata.getTitle());

			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, mdata);
			holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ACTIVITY_Data);
		}
		else if(type == ITEM_VIEW_TYPE_PRODUCT_Data)
		{
			convertView = ViewHolder.yuikemy_product_item_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.yuikemy_product_item_ViewHolder holder = (ViewHolder.yuikemy_product_item_ViewHolder)convertView.getTag();

			// Product rows hide both count icons, which the same holder shows for share rows.
			holder.image_likecnt.setVisibility(View.INVISIBLE);
			holder.image_visitcnt.setVisibility(View.INVISIBLE);

			Product product = (Product)linedata.data;
			loadPhoto(YkFileCacheType.Businiss, holder.image_logo, product.getTaobao_pic_url());
			holder.text_datetime.setText(DateTimeUtil.formatStringDisplay_timego(product.getAdded_time() * 1000));
			holder.text_desc.setText(treatTaobaoTitle(product.getTaobao_title()));

			// Cleared before the window check for the same recycling reason as share rows.
			holder.textview_klt.setDiscountText(null);
			if(product != null)
			{
				ProductLimitDiscount limit_discount = product.getLimit_discount();
				long system_time = System.currentTimeMillis() / 1000;
				if(limit_discount != null
						&& limit_discount.getStart_time() <= system_time
						&& system_time <= limit_discount.getEnd_time())
				{
					String rate = limit_discount.getEconomize_money_rate();
					holder.textview_klt.setDiscountText(rate);
				}
			}

			holder.text_brand.setText(treatBrandTitles(product.getBrand() != null ? product.getBrand().getTitle() : null));

			// With a zero selling price, product rows show the large price, while share rows show
			// the small one.
			if(product.isPriceZero(product.getTaobao_selling_price()))
			{
				holder.text_price.setText(product.getMoney_symbol() + product.getPriceBig());
				holder.text_price2.setText(null);
				holder.text_price2.setDrawPriceLine(null);
			}
			else
			{
				holder.text_price.setText(product.getMoney_symbol() + product.getTaobao_selling_price());
				holder.text_price2.setText(product.getMoney_symbol() + product.getPriceBig());
				holder.text_price2.recoverLastPriceLine();
			}

			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, product);
			holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_PRODUCT_Data);

			// Tagged with the product and TYPE_PRODUCT_Data_del. The icon follows the like state:
			// the delete icon while the product is liked, and the like icon once it has been
			// unliked but not yet removed.
			holder.image_delete.setOnClickListener(this);
			holder.image_delete.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, product);
			holder.image_delete.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_PRODUCT_Data_del);

			if(product.getIs_like())
				holder.image_delete.setImageResource(R.drawable.selneria_button_delete);
			else
				holder.image_delete.setImageResource(R.drawable.selneria_item_button_like);
		}
		else if(type == ITEM_VIEW_TYPE_ALBUM_Data)
		{
			convertView = ViewHolder.yuikemy_album_item_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.yuikemy_album_item_ViewHolder holder = (ViewHolder.yuikemy_album_item_ViewHolder)convertView.getTag();

			// Holds one or two albums, as built by the pairing loop in mainthread_updateDataList.
			final Album[] datax = (Album[])linedata.data;

			checksetData(holder.text_brand ,holder.text_title, holder.image_ga1, holder.image_ga2, holder.image_ga3, holder.image_ga4, holder.text_likecnt, holder.text_visitcnt, holder.layout1, datax, 0);
			checksetData(holder.layout2_item_bottomx_text_brand ,holder.layout2_text_title, holder.layout2_albumbg_flagid_image_ga1, holder.layout2_albumbg_flagid_image_ga2, holder.layout2_albumbg_flagid_image_ga3, holder.layout2_albumbg_flagid_image_ga4,
					holder.layout2_item_bottomx_text_likecnt, holder.layout2_item_bottomx_text_visitcnt,
			             holder.layout2, datax, 1);

			if(linedata.firstline)
			{
				holder.firstline1.setVisibility(View.VISIBLE);
				holder.firstline2.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.firstline1.setVisibility(View.GONE);
				holder.firstline2.setVisibility(View.GONE);
			}

			convertView.postInvalidate();
		}
		else if(type == ITEM_VIEW_TYPE_ALBUM_Create)
		{
			convertView = ViewHolder.yuikemy_album_create_ViewHolder.checkCreateView(inflater, convertView, parent);
			final ViewHolder.yuikemy_album_create_ViewHolder holder = (ViewHolder.yuikemy_album_create_ViewHolder)convertView.getTag();

			holder.button_create.setText("新建专辑");
			holder.button_create.setOnClickListener(this);
			holder.button_create.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ALBUM_Create);
		}
		else if(type == ITEM_VIEW_TYPE_BRAND_Data)
		{
			convertView = ViewHolder.yuikemy_brand_item_ViewHolder.checkCreateView(inflater, convertView, parent);
			ViewHolder.yuikemy_brand_item_ViewHolder holder = (ViewHolder.yuikemy_brand_item_ViewHolder)convertView.getTag();

			Brand mdata = (Brand)linedata.data;
			// The new-badge background appears only on the logged-in user's own profile, and other
			// profiles show the plain dot.
			if(isSelfUser())
			{
				holder.rootlayout.yk_setbackground_x9_src(mdata.isnew_bak ? R.drawable.selneria_mine_timeline_new : R.drawable.selneria_mine_timeline_dot);
			}
			else
			{
				holder.rootlayout.yk_setbackground_x9_src(R.drawable.selneria_mine_timeline_dot);
			}
			
			// Added time is stored in seconds. Only hour and minute are shown because the day
			// comes from the header row above.
			holder.text_brandtime.setText(DateTimeUtil.formatCommonDateTime_hourminute(mdata.getAdded_time() * 1000));
			holder.text_brandinfo.setText(getString(R.string.maintb_mine_product_newcount_format, mdata.getNew_products_count()));
			holder.text_fnum.setText(getString(R.string.maintb_brand_liked_people, mdata.getLikes_count()));

			ArrayList<String> images = mdata.getTaobao_pic_urls();
			checksetDataImage(YkFileCacheType.Businiss, holder.image_ga2 ,images, 0);
			checksetDataImage(YkFileCacheType.Businiss, holder.image_ga3 ,images, 1);

			loadPhoto(YkFileCacheType.Launcher, holder.image_logo ,mdata.getLogo_url());

			// The follow button reflects the local like state that TYPE_BRAND_Data_del toggles, so
			// after a toggle the rebuild shows the new label.
			if(mdata.islike_bak)
			{
				holder.layout_ga1.setBackgroundResource(R.drawable.selneria_mine_brand_unfollow);
				holder.text_follow.setText(R.string.unfollow);
			}
			else
			{
				holder.layout_ga1.setBackgroundResource(R.drawable.selneria_mine_brand_follow);
				holder.text_follow.setText(R.string.dofollow);
			}

			holder.text_desc.setText(mdata.getDescription());
			holder.text_style.setText(treatBrandStyles(mdata.getStyle()));

			holder.image_quickshort.setOnClickListener(this);
			holder.image_quickshort.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, mdata);
			holder.image_quickshort.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_SHORTCUT);
			// When the inherited device flag is true, the shortcut button is hidden and its
			// listener removed, after the tagging above.
			if(isMeizuPhone)
			{
				holder.image_quickshort.setVisibility(View.GONE);
				holder.image_quickshort.setOnClickListener(null);
			}

			holder.rootlayout.setOnClickListener(this);
			holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, mdata);
			holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_BRAND_Data);

			holder.layout_ga1.setOnClickListener(this);
			holder.layout_ga1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, mdata);
			// Tapping this area toggles the brand's like through TYPE_BRAND_Data_del rather than
			// opening the brand.
			holder.layout_ga1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, TYPE_BRAND_Data_del);
		}

		return convertView;
	}

	/**
	 * Binds the five tab buttons. Each is tagged with ITEM_VIEW_TYPE_ITEMGROUP and its list type,
	 * so onClick can report which tab was tapped. The tab matching currentListType is marked
	 * selected, the two dot flags are applied, and the holder is kept in itemgroupholder.
	 */
	private View getView_itemgroup(int type, LineData linedata, View convertView, ViewGroup parent)
	{
		convertView = ViewHolder.yuikemy_mine_itemgroup_ViewHolder.checkCreateView(inflater, convertView, parent);
		ViewHolder.yuikemy_mine_itemgroup_ViewHolder holder = (ViewHolder.yuikemy_mine_itemgroup_ViewHolder)convertView.getTag();

		holder.layout1.setOnClickListener(this);
		holder.layout1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ITEMGROUP);
		holder.layout1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, YkUserPageAdapter.MineListType.Brand);
		// The dots are hidden first and shown only if their flag is set, so a recycled tab row
		// does not keep a dot.
		holder.mytoast1.setVisibility(View.GONE);
		if(itemgroup_dotbrand)
			holder.mytoast1.setVisibility(View.VISIBLE);

		holder.layout2.setOnClickListener(this);
		holder.layout2.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ITEMGROUP);
		holder.layout2.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, YkUserPageAdapter.MineListType.Activity);

		holder.layout5.setOnClickListener(this);
		holder.layout5.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ITEMGROUP);
		holder.layout5.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, YkUserPageAdapter.MineListType.Share);

		holder.layout3.setOnClickListener(this);
		holder.layout3.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ITEMGROUP);
		holder.layout3.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, YkUserPageAdapter.MineListType.Product);
		holder.mytoast3.setVisibility(View.GONE);
		if(itemgroup_dotbaby)
			holder.mytoast3.setVisibility(View.VISIBLE);

		holder.layout4.setOnClickListener(this);
		holder.layout4.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ITEMGROUP);
		holder.layout4.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, YkUserPageAdapter.MineListType.Album);
		
		// Reads each tab's list type back from its tag, so selection follows whatever type was
		// tagged above rather than the layout order.
		for(View item : new View[]{holder.layout1, holder.layout2, holder.layout3, holder.layout4, holder.layout5})
		{
			YkUserPageAdapter.MineListType temp = (YkUserPageAdapter.MineListType)item.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			if(temp == currentListType)
			{
				item.setSelected(true);
			}
			else
			{
				item.setSelected(false);
			}
		}
		
		itemgroupholder = holder;

		return convertView;
	}

	/**
	 * Drops brands whose local like flag is false from every loaded page. It walks each page
	 * backwards so that removing an item does not shift the indexes still to be visited. Pages
	 * left empty stay in the list, so the page-count checks for placeholders still see them.
	 */
	public void onClearValidBrand()
	{
		for(Brandlist temp : listbrand)
		{
			if(temp != null && temp.getBrands() != null)
			{
				for (int i = temp.getBrands().size() - 1; i >= 0; i--)
				{
					Brand brand = temp.getBrands().get(i);
					if (brand.islike_bak == false)
					{
						temp.getBrands().remove(i);
					}
				}
			}
		}
	}

	/**
	 * Same backward removal as for brands, using the product's like flag. The confirm button of
	 * the unlike dialog calls it, so every unliked product on every page goes, not only the one
	 * tapped.
	 */
	public void onClearValidProduct()
	{
		for(Productlist temp : listproduct)
		{
			if(temp != null && temp.getProducts() != null)
			{
				for (int i = temp.getProducts().size() - 1; i >= 0; i--)
				{
					Product product = temp.getProducts().get(i);
					if (product.getIs_like() == false)
					{
						temp.getProducts().remove(i);
					}
				}
			}
		}
	}
	
	/**
	 * Each view given this listener must carry an Integer type tag, because the tag is unboxed in
	 * the first comparison and a missing one throws.
	 */
	@Override
	public void onClick(View v)
	{
		Integer type = (Integer)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);
		if(type == TYPE_buttonrt_contact)
		{
			Yuikelib.appContext.yuikelib_startFeedbackActivity(impl.getActivityk());
		}
		else if(15 == type)
		{
			AppUtil.startActivity(impl.getActivityk(), YuikemallActivity.class,
					"tab", "home"
					, "index", Integer.valueOf(0));
		}
		else if(type == TYPE_SHORTCUT)
		{
			// The Brand is read from the payload tag set in getView and passed on to build a
			// shortcut.
			Brand brand = (Brand)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			SHORTCUT.createShortCut(impl.getActivityk(), brand);
		}
		else if(type == TYPE_buttonlt)
		{
			impl.getActivityk().finish();
		}
		else if(type == TYPE_buttonrt)
		{
			AppUtil.startActivity(impl.getActivityk(), MyCommentActivity.class);
		}
		else if(type == TYPE_follow)
		{
			User user = (User)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			// The follow state is flipped before syncing. If the sync succeeds, the fan count
			// moves by one in the same direction, for example 10 becomes 11 on follow, and the
			// icon is swapped. If it fails, the flip is undone and nothing else changes.
			user.setIs_like(!user.getIs_like());
			if(((BaseImplEx.BaseImplRefxEx)impl).doSelneriaSyncIslike(user))
			{
				long fans_count = user.getFans_count();
				user.setFans_count(fans_count + (user.getIs_like() ? 1 : -1));
				if(user.getIs_like() == true)
					((YkImageView)v).setImageResource(R.drawable.userx_unfollow);
				else
					((YkImageView)v).setImageResource(R.drawable.userx_dofollow);
				
				inner_afterDataChanged();
			}
			else
			{
				user.setIs_like(!user.getIs_like());
			}
		}
		else if(type == TYPE_friends)
		{
			// Passes the profile user and the matching server total to the list screen, with
			// object_type choosing friends or fans.
			AppUtil.startActivity(impl.getActivityk(), TheylikeActivity.class,
					"object_type", "friends",
					"user", userinfo,
					"totalcnt", userinfo.getFriends_count());
		}
		else if(type == TYPE_fans)
		{
			AppUtil.startActivity(impl.getActivityk(), TheylikeActivity.class,
					"object_type", "fans",
					"user", userinfo,
					"totalcnt", userinfo.getFans_count());
		}
		else if(type == TYPE_PRODUCT_Data_del)
		{
			{
				final Product product = (Product)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				// The like is flipped first and then synced. The dialog appears only after a
				// successful sync, and a failed sync flips it back below.
				product.setIs_like(!product.getIs_like());

				if(((BaseImplEx.BaseImplRefxEx)impl).doSelneriaSyncIslike(product, YkFileCacheType.Businiss))
				{
					// Confirming removes every unliked product from the loaded pages before
					// refreshing. The negative button restores the like locally and on the server.
					SelneriaAlertDialog.showDialog(context,
							R.string.maintb_mine_cancelove_baby_info,
							R.string.btn_sure, R.string.btn_cancel,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which)
								{
									// Removal happens only after confirmation, so a cancelled
									// dialog leaves the product in place.
									onClearValidProduct();
									switchimage.updateBottomCompleatedTipx();
									inner_afterDataChanged();
								}
							},
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which)
								{
									product.setIs_like(!product.getIs_like());
									// Re-likes the product locally and on the server. If that sync
									// fails, the flag goes back to unliked so local state matches
									// the last successful sync, and the row then shows the like
									// icon.
									if(!((BaseImplEx.BaseImplRefxEx)impl).doSelneriaSyncIslike(product, YkFileCacheType.Businiss))
										product.setIs_like(!product.getIs_like());
									inner_afterDataChanged();
								}
							}
					);
				}
				else
				{
					product.setIs_like(!product.getIs_like());
				}
			}
		}
		else if(type == TYPE_BRAND_Data_del)
		{
			Brand brand = (Brand)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			
			// Like state is flipped first. On a successful sync the like count moves by one, for
			// example 7 becomes 6 on unlike. On failure the flip is undone. An unliked brand stays
			// listed, now showing the follow label.
			brand.islike_bak = !brand.islike_bak;
			if(((BaseImplEx.BaseImplRefxEx)impl).doSelneriaSyncIslike(brand))
			{
				long likes_count = brand.getLikes_count();
				brand.setLikes_count(likes_count + (brand.islike_bak ? 1 : -1));
				
				inner_afterDataChanged();
			}
			else
			{
				brand.islike_bak = !brand.islike_bak;
			}
		}
		else if(type == ITEM_VIEW_TYPE_ITEMGROUP)
		{
			// Only the callback is told. Changing the selected tab and rebuilding are left to it.
			YkUserPageAdapter.MineListType ltype = (YkUserPageAdapter.MineListType)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			listTypeCallback.onMineListTypeChanged(ltype);
		}
		else if(type == ITEM_VIEW_TYPE_ALBUM_Data)
		{
			{
				// The album opens marked as the viewer's own only when its owner id equals the
				// logged-in id.
				Album data = (Album)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
				AppUtil.startActivity(impl.getActivityk(), AlbumDetailActivity.class,
						"album", data,
						"ismine", data.getYk_user_id() == YkUser.getYkUserId());
			}
		}
		else if(type == ITEM_VIEW_TYPE_ALBUM_Create)
		{
			AppUtil.startActivity(impl.getActivityk(), AlbumRefactActivity.class,
					"iscreate", Boolean.TRUE);
		}
		else if(type == ITEM_VIEW_TYPE_PRODUCT_Data)
		{
			final Product product = (Product)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);

			// When this screen was opened for a result, tapping a product confirms through a
			// dialog, returns the product as RESULT_OK and closes. The number the dialog passes
			// back is not used.
			String startType = impl.getActivityk().getIntent().getStringExtra("startType");
			if(startType != null && startType.equals("startActivityForResult"))
			{
				ZddCertDialog.showPxSureDialog((BaseFragmentActivity)impl.getActivityk(), impl, new ZddCertDialog.PxSureCallback() {
					@Override
					public void kPxSureCallback(int number)
					{
						Intent data = new Intent();
						data.putExtra("product", product);
						impl.getActivityk().setResult(Activity.RESULT_OK, data);
						impl.getActivityk().finish();
					}
				}, product);
			}
			else
			{
				// Otherwise the detail screen gets all loaded product pages, the tapped product,
				// the product cursor and a paging URL built from the profile's user id. This lets
				// it keep paging through the same list.
				String urlfmt = SelneriaProtocol.mine.buildupUserHaveProductlist(userinfo.getYk_user_id(), 13825622953L, SelneriaProtocol.COUNT_SECTION);
				AppUtil.startActivity(impl.getActivityk(), ProductDetailActivity.class,
						"DATATRANS_PRODUCT_PACK_KEY", new ProductDetailPackProductlist(listproduct, product, next_cursor_product, urlfmt, 0));
			}
		}
		else if(type == ITEM_VIEW_TYPE_BRAND_Data)
		{
			Brand brand = (Brand)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			AppUtil.startActivity(impl.getActivityk(), BrandDetailActivity.class,
					"brand", brand);
		}
		else if(type == ITEM_VIEW_TYPE_SHARE_Data_product)
		{
			// The payload is the Share, and a share with no product only shows a short toast.
			Share share = (Share)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			Product product = share.getProduct();
			if(product == null)
			{
				Toastk.makeText(context, "Share Product is null", Toast.LENGTH_SHORT).show();
			}
			else
			{
				AppUtil.startActivity(impl.getActivityk(), ProductDetailActivity.class,
						"DATATRANS_PRODUCT_PACK_KEY", new ProductDetailPackObj(product));
			}
		}
		else if(type == ITEM_VIEW_TYPE_SHARE_Data_album)
		{
			Share share = (Share)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			Album album = share.getAlbum();
			if(album == null)
			{
				Toastk.makeText(context, "Share Album is null", Toast.LENGTH_SHORT).show();
			}
			else
			{
				// Albums opened from a share row are always marked as not the viewer's own, unlike
				// album-tab rows.
				AppUtil.startActivity(impl.getActivityk(), AlbumDetailActivity.class,
						"album", album,
						"ismine", false);
			}
		}
		else if(type == ITEM_VIEW_TYPE_ACTIVITY_Data)
		{
			// A missing activity payload shows a toast instead of opening the detail screen.
			Activityx activity = (Activityx)v.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
			if(activity == null)
			{
				Toastk.makeText(context, "Activity is null", Toast.LENGTH_SHORT).show();
			}
			else
			{
				AppUtil.startActivity(impl.getActivityk(), ActivityDetailActivity.class,
						"activity", activity);
			}
		}
	}
}
