/*
 * Builds and binds a user's profile list: a header row with name and avatar, a row of five tab
 * buttons, then rows for whichever of brands, shares, activities, products or albums is currently
 * selected. Outside code fills the five public page lists and userinfo. mainthread_updateDataList
 * then flattens the selected list into typed LineData rows: a count message, a date header each
 * time the day changes, the item rows, and an empty-state row once a loaded list holds no pages.
 * getView binds each row type to its ViewHolder and tags clickable views with a row-type key and a
 * data key, which onClick reads to open detail screens, toggle follows and likes, or report a tab
 * switch through MineListTypeCallback. The selected tab is persisted as an application string, and
 * brand "new" badges are tracked per brand id in a private SharedPreferences file.
 */
package com.selneria.yuikemall.appx.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.ViewHolder;
import com.selneria.yuikemall.SelneriaProtocol;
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

public class YkUserPageAdapter extends YkBaseAdapter<LcNone> implements View.OnClickListener {
    /**
     * Row types appended by mainthread_updateDataList and dispatched on in getView. Each value
     * here lies between 0 and 17 (10 is not used), so each one is below ITEM_VIEW_TYPE_COUNT.
     */
    private static final int ITEM_VIEW_TYPE_HEADINFO = 0;
    private static final int ITEM_VIEW_TYPE_ITEMGROUP = 1;
    private static final int ITEM_VIEW_TYPE_COMMON_Date = 2;
    private static final int ITEM_VIEW_TYPE_BRAND_Data = 3;
    private static final int ITEM_VIEW_TYPE_ALBUM_Data = 4;
    private static final int ITEM_VIEW_TYPE_ALBUM_Create = 5;
    private static final int ITEM_VIEW_TYPE_PRODUCT_Data = 6;
    private static final int ITEM_VIEW_TYPE_SHARE_Data_product = 7;
    private static final int ITEM_VIEW_TYPE_SHARE_Data_album = 8;
    private static final int ITEM_VIEW_TYPE_ACTIVITY_Data = 9;
    private static final int ITEM_VIEW_TYPE_EMPTY_BABY = 11;
    private static final int ITEM_VIEW_TYPE_EMPTY_SHARE = 12;
    private static final int ITEM_VIEW_TYPE_EMPTY_ACTIVITY = 13;
    private static final int ITEM_VIEW_TYPE_EMPTY_ALBUM = 14;
    private static final int ITEM_VIEW_TYPE_EMPTY_BRAND = 15;
    private static final int ITEM_VIEW_TYPE_EMPTY_TEXT = 16;
    private static final int ITEM_VIEW_TYPE_MESSAGE = 17;
    /**
     * Passed to the base constructor as the number of view types; it is one above the largest row
     * type, 17, so a new row type above 17 needs this raised with it.
     */
    private static final int ITEM_VIEW_TYPE_COUNT = 18;

    /**
     * These values never become rows in alistline; onClick only compares them against the type tag
     * of clickable controls (brand shortcut icon, header back and follow buttons, delete actions).
     * They sit far above the row-type range, so they cannot be mistaken for a row type.
     */
    private static final int ITEM_VIEW_TYPE_SHORTCUT = 217;
    private static final int ITEM_VIEW_TYPE_buttonlt = 214;
    private static final int ITEM_VIEW_TYPE_buttonrt = 216;
    private static final int ITEM_VIEW_TYPE_PRODUCT_Data_del = 210;
    private static final int ITEM_VIEW_TYPE_BRAND_Data_del = 211;

    private static final int VIEW_VISIBLE = 1;
    private static final int VIEW_GONE = 0;


    /**
     * Maps each brand id, as a decimal string, to the time in milliseconds the brand was last
     * flagged new. It is created once when the class loads, so Yuikelib.appContext has to be set
     * before this class is first touched.
     */
    private static final SharedPreferences sp;
    private static final String SP_FILENAME = "MyMineAdapter";
    private static final String MineListType_key = "MineListTypev2";
    static
    {
        sp = Yuikelib.appContext.getSharedPreferences(SP_FILENAME, Activity.MODE_PRIVATE);
    }

    public static boolean itemgroup_dotbrand = false;
    public static boolean itemgroup_dotbaby = false;
    /**
     * Removes the stored time for this brand; commit writes synchronously on the calling thread.
     * The next list build then reads 0 for that id and, by the rule in the brand block of
     * mainthread_updateDataList, marks the brand new again.
     */
    public static void clearBrandNewTag(Brand brand)
    {
        sp.edit().remove(""+brand.getId()).commit();
    }

    /**
     * Profile of the user whose page is shown; the field is final, so callers fill this object in
     * place rather than replacing it. Its server-side counts feed the get*Count methods, its id
     * decides isSelfUser, and the header follow button edits its like flag and fan count.
     */
    public final User userinfo = new User();
    /**
     * Each list holds one wrapper per loaded page, in load order; rows are built from every page
     * in turn. The empty-state checks test how many pages exist, not how many items they hold.
     */
    public final ArrayList<Brandlist> listbrand = new ArrayList<Brandlist>();
    public final ArrayList<Albumlist> listalbum = new ArrayList<Albumlist>();
    public final ArrayList<Productlist> listproduct = new ArrayList<Productlist>();
    public final ArrayList<Activitylist> listactivity = new ArrayList<Activitylist>();
    public final ArrayList<Sharelist> listshare = new ArrayList<Sharelist>();

    /**
     * Returns the larger of the brands held locally across all pages and the server's brand count
     * in userinfo, so the count message never falls below what is on screen. Example: pages of 20
     * and 15 brands give 35 locally; a server count of 50 returns 50, while a server count of 30
     * returns 35.
     */
    public long getBrandCount()
    {
        int listbrand_count = 0;
        // A null page, or a page whose brand list is null, adds zero instead of failing.
        for(Brandlist temp : listbrand)
            listbrand_count += temp != null && temp.getBrands() != null ? temp.getBrands().size() : 0;

        return userinfo == null ? listbrand_count : listbrand_count > userinfo.getBrands_count()
                ? listbrand_count : userinfo.getBrands_count();
    }
    /**
     * Same max rule as getBrandCount, applied to album pages and the server's album count.
     */
    public long getAlbumCount()
    {
        int listalbum_count = 0;
        for(Albumlist temp : listalbum)
            listalbum_count += temp != null && temp.getAlbums() != null ? temp.getAlbums().size() : 0;
        return userinfo == null ? listalbum_count : listalbum_count > userinfo.getAlbums_count()
                ? listalbum_count : userinfo.getAlbums_count();
    }
    /**
     * Same max rule, applied to product pages and the server's product count.
     */
    public long getProductCount()
    {
        int listproduct_count = 0;
        for(Productlist temp : listproduct)
            listproduct_count += temp != null && temp.getProducts() != null ? temp.getProducts().size() : 0;
        return userinfo == null ? listproduct_count : listproduct_count > userinfo.getProducts_count()
                ? listproduct_count : userinfo.getProducts_count();
    }
    /**
     * The server side of the comparison is shared albums plus shared products. Example: 4 + 6 = 10
     * on the server against 12 loaded share items returns 12; against 7 loaded it returns 10.
     */
    public long getShareCount()
    {
        int listshare_count = 0;
        for(Sharelist temp : listshare)
            listshare_count += temp != null && temp.getShares() != null ? temp.getShares().size() : 0;
        return userinfo == null ? listshare_count : listshare_count > userinfo.getShare_albums_count()
                + userinfo.getShare_products_count()
                ? listshare_count : userinfo.getShare_albums_count()
                        + userinfo.getShare_products_count();
    }
    /**
     * Same max rule, applied to activity pages and the server's activity count.
     */
    public long getActivityCount()
    {
        int listactivity_count = 0;
        for(Activitylist temp : listactivity)
            listactivity_count += temp != null && temp.getActivities() != null ? temp.getActivities().size() : 0;
        return userinfo == null ? listactivity_count : listactivity_count > userinfo.getActivitys_count()
                ? listactivity_count : userinfo.getActivitys_count();
    }

    /**
     * True only when the shown user's id equals the logged-in id and that id is positive, so a
     * logged-out id of zero or below never matches a profile carrying the same value. It gates the
     * brand new badge in getView and hides the header follow button on one's own page.
     */
    public boolean isSelfUser()
    {
        long appuserid = YkUser.getYkUserId();
        return (userinfo.getYk_user_id() == appuserid && appuserid > 0);
    }

    /**
     * Paging cursors, one per list, kept for the loading code outside this class. Within this
     * class only next_cursor_product is read, when a product row opens its detail screen.
     */
    public long next_cursor_brand = 0;
    public long next_cursor_activity = 0;
    public long next_cursor_share = 0;
    public long next_cursor_product = 0;
    public long next_cursor_album = 0;

    /**
     * An empty-state row is added only when the matching flag is true, so an empty tip does not
     * appear while the first load is still pending.
     */
    public boolean isloaded_brand;
    public boolean isloaded_activity;
    public boolean isloaded_share;
    public boolean isloaded_product;
    public boolean isloaded_album;

    /**
     * Creation time of this adapter. A brand whose stored timestamp is at or after this moment was
     * flagged during this adapter's lifetime and so keeps its new badge through rebuilds.
     */
    private final long adapter_createdtime = System.currentTimeMillis();//clear brand truenew use.

    /**
     * Holder of the tab row as last bound by getView_itemgroup; it is public so outside code can
     * reach the tab views, and it is replaced on each bind of that row.
     */
    public ViewHolder.yuikemy_mine_itemgroup_ViewHolder itemgroupholder = null;








    /**
     * Sets the selected list and stores its enum name under MineListType_key, the same key the
     * constructor reads back when a new adapter is created.
     */
    public void setCurrentListType(MineListType actiontype) {
        currentListType = actiontype;
        Yuikelib.putString(MineListType_key, currentListType.name());
    }

    public MineListType getCurrentListType() {
        return currentListType;
    }
    /**
     * Null only until the constructor restores it; the row builder and the tab row's selected
     * state both compare against it.
     */
    private MineListType currentListType = null;

    @Override
    public void mainthread_updateDataList(ArrayList<LcNone> alistsrc, ArrayList<LineData> alistline) {
        alistline.add(new LineData(ITEM_VIEW_TYPE_HEADINFO, null));
        alistline.add(new LineData(ITEM_VIEW_TYPE_ITEMGROUP, null));

        // The count message comes first and uses the max count; subtype 1 makes getView show the
        // divider line under it.
        if(currentListType == MineListType.Share && listshare != null)
        {
            long listshare_count = getShareCount();

            if(listshare_count > 0)
            {
                LineData linedata = new LineData(ITEM_VIEW_TYPE_MESSAGE, getString(R.string.xlistview_footer_hint_loadend_myshare, listshare_count));
                linedata.subtype = 1;
                alistline.add(linedata);
            }

            // Day of year of the previous emitted item; -1 forces a date header before the first
            // one. A header is added each time the day changes: items dated 5 Mar, 5 Mar and 4 Mar
            // get headers before the first and the third only.
            int lastday = -1;
            for(Sharelist sharelist : listshare)
            {
                ArrayList<Share> temp = sharelist.getShares();
                if(temp != null)
                {
                    for(Share share : temp)
                    {
                        // Only object types 0 and 3 produce rows, as product shares and album
                        // shares respectively; any other share is skipped together with its date
                        // header, so it cannot open a day on its own.
                        if(share.getObject_type() == 0 || share.getObject_type() == 3)
                        {
                            long timediff1 = System.currentTimeMillis();
                            // Each share's created time becomes a Calendar, which is both the day
                            // key here and the data the date header row displays.
                            Calendar datetime =  share.getCalendar(share.getCreated_time());
                            int day= datetime.get(Calendar.DAY_OF_YEAR);
                            long timediff2 = System.currentTimeMillis();
                            if(day != lastday)
                            {
                                lastday = day;
                                alistline.add(new LineData(ITEM_VIEW_TYPE_COMMON_Date, datetime));
                            }

                            if(share.getObject_type() == 0)
                                alistline.add(new LineData(ITEM_VIEW_TYPE_SHARE_Data_product, share));
                            if(share.getObject_type() == 3)
                                alistline.add(new LineData(ITEM_VIEW_TYPE_SHARE_Data_album, share));
                        }
                    }
                }
            }
        }

        if(currentListType == MineListType.Activity && listactivity != null)
        {
            long listactivity_count = getActivityCount();

            if(listactivity_count > 0)
            {
                LineData linedata = new LineData(ITEM_VIEW_TYPE_MESSAGE, getString(R.string.xlistview_footer_hint_loadend_myactivity, listactivity_count));
                linedata.subtype = 1;
                alistline.add(linedata);
            }

            // Activities follow the same date-header rule, keyed on each activity's added time;
            // every activity in a non-null page becomes a row.
            int lastday = -1;
            for(Activitylist temp : listactivity)
            {
                ArrayList<Activityx> xtemp = temp.getActivities();
                if(xtemp != null)
                {
                    for(Activityx activity : xtemp)
                    {
                        long timediff1 = System.currentTimeMillis();
                        Calendar datetime =  activity.getCalendar(activity.getAdded_time());
                        int day= datetime.get(Calendar.DAY_OF_YEAR);
                        long timediff2 = System.currentTimeMillis();
                        if(day != lastday)
                        {
                            lastday = day;
                            alistline.add(new LineData(ITEM_VIEW_TYPE_COMMON_Date, datetime));
                        }

                        alistline.add(new LineData(ITEM_VIEW_TYPE_ACTIVITY_Data, activity));
                    }
                }
            }
        }

        if(currentListType == MineListType.Product && listproduct != null)
        {
            long listproduct_count = getProductCount();

            if(listproduct_count > 0)
            {
                LineData linedata = new LineData(ITEM_VIEW_TYPE_MESSAGE, getString(R.string.xlistview_footer_hint_loadend_mybaby, listproduct_count));
                linedata.subtype = 1;
                alistline.add(linedata);
            }

            // Products follow the same date-header rule, keyed on added time. Unlike the brand
            // block, a null page here is dereferenced directly.
            int lastday = -1;
            for(Productlist temp : listproduct)
            {
                ArrayList<Product> xtemp = temp.getProducts();
                if(xtemp != null)
                {
                    for(Product product : xtemp)
                    {
                        Calendar datetime =  product.getCalendar(product.getAdded_time());
                        int day= datetime.get(Calendar.DAY_OF_YEAR);
                        if(day != lastday)
                        {
                            lastday = day;
                            alistline.add(new LineData(ITEM_VIEW_TYPE_COMMON_Date, datetime));
                        }

                        alistline.add(new LineData(ITEM_VIEW_TYPE_PRODUCT_Data, product));
                    }
                }
            }
        }

        if(currentListType == MineListType.Brand && listbrand != null)
        {
            long listbrand_count = getBrandCount();

            if(listbrand_count > 0)
            {
                LineData linedata = new LineData(ITEM_VIEW_TYPE_MESSAGE, getString(R.string.xlistview_footer_hint_loadend_mybrand, listbrand_count));
                linedata.subtype = 1;
                alistline.add(linedata);
            }

            // Brands follow the same date-header rule; in addition, each brand's new badge is
            // worked out while its row is built.
            int lastday = -1;
            for(Brandlist tempxx : listbrand)
            {
                if(tempxx.getBrands() != null)
                {
                    for(Brand brand : tempxx.getBrands())
                    {
                        Calendar datetime =  brand.getCalendar(brand.getAdded_time());
                        int day= datetime.get(Calendar.DAY_OF_YEAR);
                        if(day != lastday)
                        {
                            lastday = day;
                            alistline.add(new LineData(ITEM_VIEW_TYPE_COMMON_Date, datetime));
                        }

                        alistline.add(new LineData(ITEM_VIEW_TYPE_BRAND_Data, brand));

                        // Reads when this brand was last flagged new, 0 if never. The brand counts
                        // as new when it was never seen, or when it was flagged during this
                        // adapter's lifetime; in that case the stamp is refreshed to now. Example:
                        // with the adapter created at 1000, an unseen brand is new and stamped
                        // 1005; a rebuild reads 1005 >= 1000, so it is still new. A later adapter
                        // created at 2000 reads 1005 < 2000, so it is not new.
                        long temp = sp.getLong(""+brand.getId(), 0);
                        brand.isnew_bak = temp == 0 || temp >= adapter_createdtime;
                        if(brand.isnew_bak)
                            sp.edit().putLong(""+brand.getId(), System.currentTimeMillis()).commit();
                    }
                }
            }
        }

        // Empty-state check for shares: it needs zero pages and a completed first load.
        // show_mineempty picks the illustrated tip row over the plain text row. Placing this among
        // the data blocks changes nothing, since only one list type can match.
        if(currentListType == MineListType.Share
                && listshare.size() <= 0 && isloaded_share)
            if(show_mineempty)
                alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_SHARE, null));
            else
                alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_TEXT, null));





        // Albums are laid out two per row, each row carrying an Album array of length 1 or 2
        // instead of a single item, and they get no date headers. Subtype 0 hides the divider
        // under the count message.
        if(currentListType == MineListType.Album && listalbum != null)
        {
            long listalbum_count = getAlbumCount();

            if(listalbum_count > 0)
            {
                LineData linedata = new LineData(ITEM_VIEW_TYPE_MESSAGE, getString(R.string.xlistview_footer_hint_loadend_myalbum, listalbum_count));
                linedata.subtype = 0;
                alistline.add(linedata);
            }

            // firstline marks only the very first album row. lastlinedata and lastdata track the
            // most recent row, so a one-album row left at the end of one page can be topped up by
            // the next page.
            boolean firstline = true;
            LineData lastlinedata = null;
            Album[] lastdata = null;
            for(Albumlist albumlist : listalbum)
            {
                ArrayList<Album> temp = albumlist.getAlbums();
                if(temp != null)
                {
                    for(int i = 0; i < temp.size(); i += 2)
                    {
                        // A fresh row starts when no row exists yet or the last one is full. Its
                        // length is min(2, albums left in this page), so an odd final album gets a
                        // row of one.
                        if(lastdata == null || lastdata.length >= 2)
                        {
                            Album[] data = new Album[Math.min(2, temp.size() - i)];
                            for(int j = 0; j < data.length; j++)
                                data[j] = temp.get(i+j);
                            LineData linedata = new LineData(ITEM_VIEW_TYPE_ALBUM_Data, data);
                            linedata.firstline = firstline;
                            alistline.add(linedata);
                            firstline = false;
                            lastlinedata = linedata;
                            lastdata = data;
                        }
                        else
                        {
                            // fill the previous half-filled row first
                            Album[] data = new Album[lastdata.length+1];
                            System.arraycopy(lastdata, 0, data, 0, lastdata.length);
                            data[data.length - 1] = temp.get(i);
                            lastdata = data;
                            // That LineData is already in alistline, so swapping its data for the
                            // longer array updates the emitted row in place.
                            lastlinedata.data = data;
                            // Only one album was consumed, so this cancels half of the loop's +2
                            // step. Example: page A with 3 albums yields [a0,a1] and [a2]. Page B
                            // with b0 and b1 tops that up to [a2,b0] at i=0; i becomes -1 and then
                            // 1, and b1 starts a new one-album row.
                            i -= 1;
                        }
                    }
                }
            }
        }

        // Empty-state rows for activities, albums, products and brands follow the same rule as
        // shares: zero pages plus the loaded flag, with show_mineempty choosing the illustrated
        // tip or plain text.
        if(currentListType == MineListType.Activity
                && listactivity.size() <= 0 && isloaded_activity)
            if(show_mineempty)
                alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_ACTIVITY, null));
            else
                alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_TEXT, null));

        if(currentListType == MineListType.Album
                && listalbum.size() <= 0 && isloaded_album)
            if(show_mineempty)
                alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_ALBUM, null));
            else
                alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_TEXT, null));

        if(currentListType == MineListType.Product
                && listproduct.size() <= 0 && isloaded_product)
            if(show_mineempty)
                alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_BABY, null));
            else
                alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_TEXT, null));

        //ITEM_VIEW_TYPE_EMPTY_BRAND
        if(currentListType == MineListType.Brand
                && listbrand.size() <= 0 && isloaded_brand)
            if(show_mineempty)
                alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_BRAND, null));
            else
                alistline.add(new LineData(ITEM_VIEW_TYPE_EMPTY_TEXT, null));
    }


    /**
     * Binds one half of an album row: index 0 fills the left layout, index 1 the right. If the
     * array has no album at index, the layout is set INVISIBLE, so it keeps its space in the row,
     * and its click listener is removed so a recycled view cannot open an album it showed before.
     */
    private void checksetData(YkTextView datetime, YkTextView title, YkImageView ga1, YkImageView ga2, YkImageView ga3, YkImageView ga4, YkTextView likecnt, YkTextView visitcnt, View layout, Album[] datax, int index)
    {
        if(datax != null && datax.length > index)
        {
            Album data = datax[index];
            // Model times are seconds; multiplying by 1000L gives milliseconds, and the long
            // literal keeps the product from overflowing int arithmetic.
            datetime.setText(DateTimeUtil.formatCommonDateTime_monthday(data.getModified_time() * 1000L));
            title.setText(data.getTitle());
            likecnt.setText(""+data.getLikes_count());
            visitcnt.setText(""+data.getVisits_count());
            // Up to four thumbnails from the album's picture list fill slots 0 to 3; the helper is
            // given each slot index.
            checksetDataImage(YkFileCacheType.Businiss, ga1, data.getTaobao_pic_urls(), 0);
            checksetDataImage(YkFileCacheType.Businiss, ga2, data.getTaobao_pic_urls(), 1);
            checksetDataImage(YkFileCacheType.Businiss, ga3, data.getTaobao_pic_urls(), 2);
            checksetDataImage(YkFileCacheType.Businiss, ga4, data.getTaobao_pic_urls(), 3);
            layout.setVisibility(View.VISIBLE);
            layout.setOnClickListener(this);
            // onClick reads these two tags to recognise an album tap and fetch the album.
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
     * Picks between the four illustrated empty-tip rows and the single plain empty-text row.
     */
    private final boolean show_mineempty;
    /**
     * Restores the last chosen list from its stored enum name, defaulting to Brand. valueOf throws
     * for a name that is not a MineListType constant, and for null, and the catch falls back to
     * Brand; renaming a constant therefore resets the saved choice.
     */
    public YkUserPageAdapter(Context context, BaseImpl.BaseImplRefx impl, MineListTypeCallback listTypeCallback, boolean show_mineempty, UpdatePathbgInterface switchimage) {
        super(context, impl, ITEM_VIEW_TYPE_COUNT);

        try
        {
            currentListType = MineListType.valueOf(Yuikelib.getString(MineListType_key, MineListType.Brand.name()));
        }
        catch (Exception e)
        {
            currentListType = MineListType.Brand;
        }

        this.listTypeCallback = listTypeCallback;
        this.show_mineempty = show_mineempty;
        this.switchimage = switchimage;

        // Runs last, after the list type, callback, empty-row flag and switchimage are assigned.
        inner_afterInit();
    }
    /**
     * Selectable tabs of the page. Their names are persisted by setCurrentListType, so a
     * constant's name matters beyond the code.
     */
    public enum MineListType {
        Brand,
        Share,
        Activity,
        Product,
        Album
    }

    /**
     * Receives the tab the user tapped. The adapter does not change currentListType on a tap; that
     * only happens through setCurrentListType.
     */
    public interface MineListTypeCallback
    {
        public void onMineListTypeChanged(MineListType actiontype);
    }
    private MineListTypeCallback listTypeCallback = null;
    /**
     * Receives the header long-press and the tip refresh that follows removing unliked products.
     */
    private final UpdatePathbgInterface switchimage;

    @Override
    public View getView(int position, int type, LineData linedata, View convertView, ViewGroup parent)
    {
        View theView = null;

        if(type == ITEM_VIEW_TYPE_MESSAGE)
        {
            theView = ViewHolder.yuikemy_message_item_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.yuikemy_message_item_ViewHolder holder = (ViewHolder.yuikemy_message_item_ViewHolder) theView.getTag();
            holder.kmessage.setText((String)linedata.data);
            // Subtype 0 hides the divider line and 1 shows it; the album count message uses 0, and
            // the other lists use 1.
            holder.kline.setVisibility(linedata.subtype == 0 ? View.GONE : View.VISIBLE);
        }
        else if(type == ITEM_VIEW_TYPE_EMPTY_TEXT)
        {
            theView = ViewHolder.yuikemy_mine_empty_text_ViewHolder.checkCreateView(inflater, convertView, parent);
        }
        else if(type == ITEM_VIEW_TYPE_EMPTY_SHARE)
        {
            // All four illustrated empty rows share one layout and differ only in the fixed tip
            // text set on it.
            theView = ViewHolder.yuikemy_mine_empty_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.yuikemy_mine_empty_ViewHolder holder = (ViewHolder.yuikemy_mine_empty_ViewHolder) theView.getTag();
            holder.empty_tip.setText("将好眼光秀出来，分享我的Style。");
        }
        else if(type == ITEM_VIEW_TYPE_EMPTY_ACTIVITY)
        {
            theView = ViewHolder.yuikemy_mine_empty_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.yuikemy_mine_empty_ViewHolder holder = (ViewHolder.yuikemy_mine_empty_ViewHolder) theView.getTag();
            holder.empty_tip.setText("亲，你还没有收藏任何主题。");
        }
        else if(type == ITEM_VIEW_TYPE_EMPTY_BABY)
        {
            theView = ViewHolder.yuikemy_mine_empty_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.yuikemy_mine_empty_ViewHolder holder = (ViewHolder.yuikemy_mine_empty_ViewHolder) theView.getTag();
            holder.empty_tip.setText("看到满意的衣服，点一下“喜欢”吧。");
        }
        else if(type == ITEM_VIEW_TYPE_EMPTY_ALBUM)
        {
            theView = ViewHolder.yuikemy_mine_empty_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.yuikemy_mine_empty_ViewHolder holder = (ViewHolder.yuikemy_mine_empty_ViewHolder) theView.getTag();
            holder.empty_tip.setText("我来做时尚主编，制作自己的美衣专辑。");
        }
        else if(type == ITEM_VIEW_TYPE_EMPTY_BRAND)
        {
            theView = ViewHolder.yuikemy_mine_empty_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.yuikemy_mine_empty_ViewHolder holder = (ViewHolder.yuikemy_mine_empty_ViewHolder) theView.getTag();
            holder.empty_tip.setText("遇到喜欢的品牌，收藏起来经常逛逛吧。");
        }
        else if(type == ITEM_VIEW_TYPE_HEADINFO)
        {
            return getView_headinfo(type, linedata, convertView, parent);
        }
        else if(type == ITEM_VIEW_TYPE_ITEMGROUP)
        {
            return getView_itemgroup(type, linedata, convertView, parent);
        }
        else if(type == ITEM_VIEW_TYPE_COMMON_Date)
        {
            theView = ViewHolder.yuikemy_date_item_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.yuikemy_date_item_ViewHolder holder = (ViewHolder.yuikemy_date_item_ViewHolder) theView.getTag();
            // Calendar.MONTH counts from 0, so 1 is added: January, stored as 0, shows as 1. A
            // null Calendar shows question marks instead.
            if(linedata.data != null)
            {
                Calendar cal = (Calendar)linedata.data;
                int day= cal.get(Calendar.DAY_OF_MONTH);
                int month = cal.get(Calendar.MONTH) + 1;
                String monthtext = month + "月";
                holder.textview_month.setText(monthtext);
                holder.textview_day.setText("" + day);
            }
            else
            {
                holder.textview_month.setText("?月");
                holder.textview_day.setText("??");
            }
        }
        else if(type == ITEM_VIEW_TYPE_SHARE_Data_album)
        {
            theView = ViewHolder.yuikemy_share_item_album_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.yuikemy_share_item_album_ViewHolder holder = (ViewHolder.yuikemy_share_item_album_ViewHolder) theView.getTag();
            Share share = (Share)linedata.data;
            Album album = share.getAlbum();
            // A share whose album is missing still produces a row, with an empty title, cleared
            // thumbnails and placeholder counts.
            holder.text_title.setText("专辑: " + treatTaobaoTitle(album != null ? album.getTitle() : ""));
            holder.text_datetime.setText(DateTimeUtil.formatStringDisplay_timego(share.getCreated_time() * 1000L));
            if(album != null)
            {
                checksetDataImage(YkFileCacheType.Businiss, holder.image_grid1, album.getTaobao_pic_urls(), 0);
                checksetDataImage(YkFileCacheType.Businiss, holder.image_grid2, album.getTaobao_pic_urls(), 1);
                checksetDataImage(YkFileCacheType.Businiss, holder.image_grid3, album.getTaobao_pic_urls(), 2);
                checksetDataImage(YkFileCacheType.Businiss, holder.image_grid4, album.getTaobao_pic_urls(), 3);
                holder.text_brand.setText(treatBrandTitles(album.getBrand_titles()));
                holder.text_likecnt.setText(""+album.getLikes_count());
                holder.text_visitcnt.setText(""+album.getVisits_count());
                holder.text_babycnt.setText(""+album.getProducts_count() + " 个宝贝");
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
                holder.text_babycnt.setText("??" + " 个宝贝");
            }

            holder.rootlayout.setOnClickListener(this);
            holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, share);
            holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_SHARE_Data_album);
        }
        else if(type == ITEM_VIEW_TYPE_SHARE_Data_product)
        {
            theView = ViewHolder.yuikemy_product_item_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.yuikemy_product_item_ViewHolder holder = (ViewHolder.yuikemy_product_item_ViewHolder) theView.getTag();
            // Share rows reuse the product item layout but hide its delete icon.
            holder.image_delete.setVisibility(View.INVISIBLE);
            Share data = (Share)linedata.data;
            Product product = data.getProduct();

            // Cleared before the check so a recycled view never keeps the discount of the product
            // it showed earlier.
            holder.textview_klt.setDiscountText(null);
            if(product != null)
            {
                ProductLimitDiscount limit_discount = product.getLimit_discount();
                long current = System.currentTimeMillis() / 1000;
                // The discount shows only while the current time, in seconds, lies inside the
                // inclusive window. With start 100 and end 200 it shows at 100 and at 200, but not
                // at 201.
                if(limit_discount != null && limit_discount.getStart_time() <= current && current <= limit_discount.getEnd_time())
                {
                    String discount = limit_discount.getEconomize_money_rate();
                    holder.textview_klt.setDiscountText(discount);
                }
            }

            if(product != null)
                loadPhoto(YkFileCacheType.Businiss, holder.image_logo, product.getTaobao_pic_url());
            else
                impl.loadPhotoClear(holder.image_logo);
            holder.text_desc.setText(treatTaobaoTitle(product != null ? product.getTaobao_title() : ""));
            holder.text_datetime.setText(DateTimeUtil.formatStringDisplay_timego(data.getCreated_time() * 1000L));
            // In share rows the second counter shows the share count, using the discussion icon.
            holder.image_visitcnt.setImageResource(R.drawable.selneria_item_icon_discusscnt);
            if(product != null)
            {
                holder.text_price.setText(product.getMoney_symbol() + product.getPriceSmall());
                holder.text_likecnt.setText(""+product.getLikes_count());
                holder.text_visitcnt.setText(""+product.getShares_count());

                // If the selling price is zero, one price is shown and the second price's strike
                // line is cleared. Otherwise the selling price is primary and the big price
                // appears beside it, with its strike line restored.
                if(data.isPriceZero(product.getTaobao_selling_price()))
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
                // A share without a product blanks the price and counters and clears the strike
                // line.
                holder.text_price.setText(null);
                holder.text_likecnt.setText(null);
                holder.text_visitcnt.setText(null);
                holder.text_price2.setDrawPriceLine(null);
            }

            if(product != null && product.getBrand() != null)
                holder.text_brand.setText(treatBrandTitles(product.getBrand().getTitle()));
            else
                holder.text_brand.setText(treatBrandTitles(null));

            holder.rootlayout.setOnClickListener(this);
            holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, data);
            holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_SHARE_Data_product);
        }
        else if(type == ITEM_VIEW_TYPE_ACTIVITY_Data)
        {
            theView = ViewHolder.yuikemy_activity_item_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.yuikemy_activity_item_ViewHolder holder = (ViewHolder.yuikemy_activity_item_ViewHolder) theView.getTag();
            Activityx activity = (Activityx) linedata.data;
            loadPhoto(YkFileCacheType.Businiss, holder.image_banner, activity.getPic_url());
            holder.text_title.setText(activity.getTitle());
            holder.rootlayout.setOnClickListener(this);
            holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, activity);
            holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ACTIVITY_Data);
        }
        else if(type == ITEM_VIEW_TYPE_PRODUCT_Data)
        {
            theView = ViewHolder.yuikemy_product_item_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.yuikemy_product_item_ViewHolder holder = (ViewHolder.yuikemy_product_item_ViewHolder) theView.getTag();
            // The viewer's own product rows hide both counter icons; the counter text views are
            // left as they are.
            holder.image_likecnt.setVisibility(View.INVISIBLE);
            holder.image_visitcnt.setVisibility(View.INVISIBLE);
            Product data = (Product)linedata.data;
            loadPhoto(YkFileCacheType.Businiss, holder.image_logo, data.getTaobao_pic_url());
            holder.text_datetime.setText(DateTimeUtil.formatStringDisplay_timego(data.getAdded_time() * 1000L));
            holder.text_desc.setText(treatTaobaoTitle(data.getTaobao_title()));
            Product product = data;
            // The same discount-window rule as in share rows, reset first for recycled views.
            holder.textview_klt.setDiscountText(null);
            if(product != null)
            {
                ProductLimitDiscount limit_discount = product.getLimit_discount();
                long current = System.currentTimeMillis() / 1000;
                if(limit_discount != null && limit_discount.getStart_time() <= current && current <= limit_discount.getEnd_time())
                {
                    String discount = limit_discount.getEconomize_money_rate();
                    holder.textview_klt.setDiscountText(discount);
                }
            }
            holder.text_brand.setText(treatBrandTitles(data.getBrand() != null ? data.getBrand().getTitle() : null));

            // Same zero-selling-price rule as in share rows, except the single price shown here is
            // the big price.
            if(data.isPriceZero(data.getTaobao_selling_price()))
            {
                holder.text_price.setText(data.getMoney_symbol() + data.getPriceBig());
                holder.text_price2.setText(null);
                holder.text_price2.setDrawPriceLine(null);
            }
            else
            {
                holder.text_price.setText(data.getMoney_symbol() + data.getTaobao_selling_price());
                holder.text_price2.setText(data.getMoney_symbol() + data.getPriceBig());
                holder.text_price2.recoverLastPriceLine();
            }

            holder.rootlayout.setOnClickListener(this);
            holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, data);
            holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_PRODUCT_Data);
            holder.image_delete.setImageBitmap(null);
        }
        else if(type == ITEM_VIEW_TYPE_ALBUM_Data)
        {
            // Binds both halves from the one- or two-album array; a one-album array leaves the
            // right half invisible and unclickable.
            theView = ViewHolder.yuikemy_album_item_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.yuikemy_album_item_ViewHolder holder = (ViewHolder.yuikemy_album_item_ViewHolder) theView.getTag();
            Album[] data = (Album[]) linedata.data;
            checksetData(
                    holder.text_brand,
                    holder.text_title,
                    holder.image_ga1,
                    holder.image_ga2,
                    holder.image_ga3,
                    holder.image_ga4,
                    holder.text_likecnt,
                    holder.text_visitcnt,
                    holder.layout1, data, 0);
            checksetData(
                    holder.layout2_item_bottomx_text_brand,
                    holder.layout2_text_title,
                    holder.layout2_albumbg_flagid_image_ga1,
                    holder.layout2_albumbg_flagid_image_ga2,
                    holder.layout2_albumbg_flagid_image_ga3,
                    holder.layout2_albumbg_flagid_image_ga4,
                    holder.layout2_item_bottomx_text_likecnt,
                    holder.layout2_item_bottomx_text_visitcnt,
                    holder.layout2, data, 1);
            // Only the first album row under the count message shows the top decorations.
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
            theView.postInvalidate();
        }
        else if(type == ITEM_VIEW_TYPE_ALBUM_Create)
        {
            theView = ViewHolder.yuikemy_album_create_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.yuikemy_album_create_ViewHolder holder = (ViewHolder.yuikemy_album_create_ViewHolder) theView.getTag();
            holder.button_create.setText("新建专辑");
            holder.button_create.setOnClickListener(this);
            holder.button_create.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ALBUM_Create);
        }
        else if(type == ITEM_VIEW_TYPE_BRAND_Data)
        {
            theView = ViewHolder.yuikemy_brand_item_ViewHolder.checkCreateView(inflater, convertView, parent);
            ViewHolder.yuikemy_brand_item_ViewHolder holder = (ViewHolder.yuikemy_brand_item_ViewHolder) theView.getTag();

            Brand brand = (Brand) linedata.data;
            // The new badge shows only on the viewer's own page; every other visitor sees the
            // plain timeline dot.
            if(isSelfUser())
                holder.rootlayout.yk_setbackground_x9_src(brand.isnew_bak ? R.drawable.selneria_mine_timeline_new : R.drawable.selneria_mine_timeline_dot);
            else
                holder.rootlayout.yk_setbackground_x9_src(R.drawable.selneria_mine_timeline_dot);

            holder.text_brandtime.setText(DateTimeUtil.formatCommonDateTime_hourminute(brand.getAdded_time() * 1000L));
            // Brand info shows the count of new products and the number of people who liked the
            // brand, both through format strings.
            holder.text_brandinfo.setText(getString(R.string.maintb_mine_product_newcount_format, brand.getNew_products_count()));
            holder.text_fnum.setText(getString(R.string.maintb_brand_liked_people, brand.getLikes_count()));
            ArrayList<String> images = brand.getTaobao_pic_urls();
            // Two preview images come from the brand's picture list, slots 0 and 1; the logo uses
            // the Launcher cache type.
            checksetDataImage(YkFileCacheType.Businiss, holder.image_ga2, images, 0);
            checksetDataImage(YkFileCacheType.Businiss, holder.image_ga3, images, 1);
            loadPhoto(YkFileCacheType.Launcher, holder.image_logo, brand.getLogo_url());

            // The follow button's background and label follow the local like flag, which the
            // delete action in onClick toggles.
            if(brand.islike_bak)
            {
                holder.layout_ga1.setBackgroundResource(R.drawable.selneria_mine_brand_unfollow);
                holder.text_follow.setText(R.string.unfollow);
            }
            else
            {
                holder.layout_ga1.setBackgroundResource(R.drawable.selneria_mine_brand_follow);
                holder.text_follow.setText(R.string.dofollow);
            }
            holder.text_desc.setText(brand.getDescription());
            holder.text_style.setText(treatBrandStyles(brand.getStyle()));
            // The shortcut icon is tagged with the brand and the SHORTCUT type, so a tap creates a
            // home-screen shortcut for it.
            holder.image_quickshort.setOnClickListener(this);
            holder.image_quickshort.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, (Brand)brand);
            holder.image_quickshort.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_SHORTCUT);

            if(isMeizuPhone)
            {
                holder.image_quickshort.setVisibility(View.GONE);
                holder.image_quickshort.setOnClickListener(null);
            }

            // Tapping anywhere else on the row opens the brand detail.
            holder.rootlayout.setOnClickListener(this);
            holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, brand);
            holder.rootlayout.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_BRAND_Data);

            holder.layout_ga1.setBackgroundResource(R.drawable.selneria_mine_brand_unfollow_un);
            holder.text_follow.setText((brand.getTitle()));
        }
        else
        {
            theView = convertView;
        }

        return theView;
    }

    /**
     * Binds the five tab buttons. Each carries the ITEMGROUP type tag plus its MineListType, which
     * onClick passes to the callback. The layout numbers are not in tab order: 1 Brand, 2
     * Activity, 3 Product, 4 Album, 5 Share.
     */
    private View getView_itemgroup(int type, LineData linedata, View convertView, ViewGroup parent) {
        View theView = ViewHolder.yuikemy_mine_itemgroup_ViewHolder.checkCreateView(inflater, convertView, parent);
        ViewHolder.yuikemy_mine_itemgroup_ViewHolder holder = (ViewHolder.yuikemy_mine_itemgroup_ViewHolder)theView.getTag();
        holder.layout1.setOnClickListener(this);
        holder.layout1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ITEMGROUP);
        holder.layout1.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, MineListType.Brand);
        // The badges on the Brand and Product tabs are hidden on every bind.
        holder.mytoast1.setVisibility(View.GONE);

        holder.layout2.setOnClickListener(this);
        holder.layout2.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ITEMGROUP);
        holder.layout2.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, MineListType.Activity);

        holder.layout5.setOnClickListener(this);
        holder.layout5.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ITEMGROUP);
        holder.layout5.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, MineListType.Share);

        holder.layout3.setOnClickListener(this);
        holder.layout3.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ITEMGROUP);
        holder.layout3.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, MineListType.Product);
        holder.mytoast3.setVisibility(View.GONE);

        holder.layout4.setOnClickListener(this);
        holder.layout4.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_ITEMGROUP);
        holder.layout4.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, MineListType.Album);

        // Selection is recomputed on every bind: the tab whose tag equals currentListType is
        // selected and all the others are cleared.
        for(View view : new View[]{holder.layout1, holder.layout2, holder.layout3, holder.layout4, holder.layout5})
        {
            MineListType temp = (MineListType) view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
            if(temp == currentListType)
                view.setSelected(true);
            else
                view.setSelected(false);
        }

        this.itemgroupholder = holder;
        return theView;
    }

    /**
     * Drops, in place, every brand whose local like flag is false from each page. Indices run
     * backward so a removal does not shift entries still to be visited: in [liked, unliked,
     * unliked] it removes index 2, then 1. Emptied pages stay in listbrand, so the page-count
     * empty check does not fire afterwards.
     */
    public void onClearValidBrand()
    {
        for(int x = 0; x < listbrand.size(); x++)
        {
            Brandlist temp = listbrand.get(x);
            if(temp != null && temp.getBrands() != null)
            {
                for(int i = temp.getBrands().size() - 1; i >= 0; i--)
                {
                    Brand temp2 = temp.getBrands().get(i);
                    if(!temp2.islike_bak)
                    {
                        temp.getBrands().remove(i);
                    }
                }
            }
        }
    }
    /**
     * Same backward pass over products, keyed on getIs_like. onClick runs it after a confirmed
     * unlike, and it removes every unliked product, not only the one tapped.
     */
    public void onClearValidProduct()
    {
        for(int x = 0; x < listproduct.size(); x++)
        {
            Productlist temp = listproduct.get(x);
            if(temp != null && temp.getProducts() != null)
            {
                for(int i = temp.getProducts().size() - 1; i >= 0; i--)
                {
                    Product temp2 = temp.getProducts().get(i);
                    if(!temp2.getIs_like())
                    {
                        temp.getProducts().remove(i);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(final View view)
    {
        // Every view given this listener carries the row-type tag. Its value picks the action, and
        // the data tag, where one is set, supplies the object.
        Integer viewtag = (Integer)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey);

        if(ITEM_VIEW_TYPE_EMPTY_BRAND == viewtag)
        {
            // Opens the main activity on its home tab, at index 0.
            AppUtil.startActivity(impl.getActivityk(), YuikemallActivity.class, "tab", "home", "index", 0);
        }
        else if(viewtag == ITEM_VIEW_TYPE_SHORTCUT)
        {
            Brand brand = (Brand)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
            SHORTCUT.createShortCut(impl.getActivityk(), brand);
        }
        else if(viewtag == ITEM_VIEW_TYPE_buttonlt)
        {
            // The header back button closes the hosting activity.
            impl.getActivityk().finish();
        }
        else if(viewtag == ITEM_VIEW_TYPE_buttonrt)
        {
            // Optimistic toggle: the like flag flips before syncing. On success the fan count
            // moves by one (10 becomes 11 on follow, 9 on unfollow) and the icon swaps; on failure
            // the flag flips back and nothing else changes.
            final User user = (User)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
            user.setIs_like(!user.getIs_like());

            if(((BaseImplEx.BaseImplRefxEx)impl).doSelneriaSyncIslike(user))
            {
                long fans_count = user.getFans_count();
                user.setFans_count(fans_count + (user.getIs_like() ? 1 : -1));

                if(user.getIs_like())
                {
                    ((YkImageView)view).setImageResource(R.drawable.button_unfollow_new);
                }
                else
                {
                    ((YkImageView)view).setImageResource(R.drawable.button_follow_new);
                }
                inner_afterDataChanged();
            }
            else
            {
                user.setIs_like(!user.getIs_like());
            }
        }
        else if(viewtag == ITEM_VIEW_TYPE_PRODUCT_Data_del)
        {
            final Product product = (Product)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);

            // The unlike is synced before the dialog. Confirming removes the unliked products from
            // the list; cancelling restores the like locally and on the server.
            product.setIs_like(!product.getIs_like());
            if(((BaseImplEx.BaseImplRefxEx)impl).doSelneriaSyncIslike(product, YkFileCacheType.Businiss))
            {
                SelneriaAlertDialog.showDialog(context,
                        R.string.maintb_mine_cancelove_baby_info,
                        R.string.btn_sure,
                        R.string.btn_cancel,
                        new DialogInterface.OnClickListener() {

                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                // Removes every unliked product across all pages, refreshes the
                                // bottom tip, then rebuilds the rows.
                                onClearValidProduct();
                                switchimage.updateBottomCompleatedTipx();
                                inner_afterDataChanged();
                            }
                        },
                        new DialogInterface.OnClickListener() {

                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                // If re-liking fails to sync, the flag is flipped once more so it
                                // again reads unliked.
                                product.setIs_like(!product.getIs_like());
                                if(!((BaseImplEx.BaseImplRefxEx)impl).doSelneriaSyncIslike(product, YkFileCacheType.Businiss))
                                    product.setIs_like(!product.getIs_like());
                            }
                        }
                );
            }
            else
            {
                // The first sync failed, so the flag is restored, no dialog appears and the list
                // stays as it was.
                product.setIs_like(!product.getIs_like());
            }
        }
        else if(viewtag == ITEM_VIEW_TYPE_BRAND_Data_del)
        {
            final Brand brand = (Brand)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);

            // Same optimistic pattern as the follow button, applied to the brand's local like
            // flag; on success likes_count moves by one.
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
        else if(viewtag == ITEM_VIEW_TYPE_ITEMGROUP)
        {
            MineListType ltype = (MineListType) view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);

            // Only reports the tapped tab; the callback decides whether to switch lists.
            listTypeCallback.onMineListTypeChanged(ltype);
        }
        else if(viewtag == ITEM_VIEW_TYPE_ALBUM_Data)
        {
            // ismine is true when the album's owner id equals the logged-in user id.
            Album data = (Album) view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);

            AppUtil.startActivity(impl.getActivityk(),
                    AlbumDetailActivity.class,
                    "album", data,
                    "ismine", (data.getYk_user_id() == YkUser.getYkUserId())
                    );
        }
        else if(viewtag == ITEM_VIEW_TYPE_ALBUM_Create)
        {
            AppUtil.startActivity(impl.getActivityk(), AlbumRefactActivity.class, "iscreate", Boolean.TRUE);
        }
        else if(viewtag == ITEM_VIEW_TYPE_PRODUCT_Data)
        {
            Product ckey = (Product) view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);

            // A product-list URL for the shown user, built by the protocol helper, which the
            // detail pack receives along with the paging size.
            String urlfmt = SelneriaProtocol.mine.buildupUserHaveProductlist(userinfo.getYk_user_id(),
                    13825622953L, SelneriaProtocol.COUNT_SECTION);

            // The detail screen is handed all loaded product pages, the tapped product and the
            // next cursor, not just the single product.
            AppUtil.startActivity(impl.getActivityk(),
                    ProductDetailActivity.class,
                    "DATATRANS_PRODUCT_PACK_KEY",
                    new ProductDetailPackProductlist(listproduct, ckey, next_cursor_product, urlfmt, 0)
            );
        }
        else if(viewtag == ITEM_VIEW_TYPE_BRAND_Data)
        {
            Brand brand = (Brand) view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);

            AppUtil.startActivity(impl.getActivityk(),
                    BrandDetailActivity.class,
                    "brand", brand
                    );
        }

        else if(viewtag == ITEM_VIEW_TYPE_SHARE_Data_product)
        {
            Share share = (Share)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
            Product product = share.getProduct();
            // A share whose product is missing shows a short toast instead of opening a screen.
            if(product == null)
            {
                Toastk.makeText(context, "Share Product is null", 0).show();
            }
            else
            {
                AppUtil.startActivity(impl.getActivityk(),
                        ProductDetailActivity.class,
                        "DATATRANS_PRODUCT_PACK_KEY",
                        new ProductDetailPackObj(product)
                );
            }
        }
        else if(viewtag == ITEM_VIEW_TYPE_SHARE_Data_album)
        {
            Share share = (Share)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
            Album album = share.getAlbum();
            if(album == null)
            {
                Toastk.makeText(context, "Share Album is null", 0).show();
            }
            else
            {
                // Albums opened from a share are always passed as not owned by the viewer.
                AppUtil.startActivity(impl.getActivityk(),
                        AlbumDetailActivity.class,
                        "album", album,
                        "ismine", false
                );
            }
        }
        else if(viewtag == ITEM_VIEW_TYPE_ACTIVITY_Data)
        {
            Activityx activity = (Activityx)view.getTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key);
            // A null activity tag shows a toast instead of opening the detail screen.
            if(activity == null)
            {
                Toastk.makeText(context, "Activity is null", 0).show();
            }
            else
            {
                AppUtil.startActivity(impl.getActivityk(),
                        ActivityDetailActivity.class,
                        "activity", activity
                );
            }
        }
    }

    /**
     * Binds name, avatar, back button and follow button. The follow button is shown only to a
     * logged-in viewer on someone else's page. When userinfo has no like flag yet, it is set to
     * false before being unboxed to pick the icon.
     */
    private View getView_headinfo(int type, LineData linedata, View convertView, ViewGroup parent)
    {
        View theView = ViewHolder.yuikemy_mine_userinfo2_ViewHolder.checkCreateView(inflater, convertView, parent);
        ViewHolder.yuikemy_mine_userinfo2_ViewHolder holder = (ViewHolder.yuikemy_mine_userinfo2_ViewHolder)theView.getTag();
        if(userinfo != null)
        {
            holder.text_name.setText(userinfo.getUser_name());
            loadPhoto(YkFileCacheType.Businiss, holder.image_head, userinfo.getUser_image_url());
        }
        else
        {
            holder.text_name.setText(null);
            loadPhotoClear(holder.image_head);
        }

        holder.button_lt.setImageResource(R.drawable.selneria_button_goback);
        holder.button_lt.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_buttonlt);
        holder.button_lt.setOnClickListener(this);
        holder.image_head_edit.setVisibility(View.GONE);

        if(isSelfUser() || !YkUser.isAuthed())
        {
            holder.button_rt.setVisibility(View.GONE);
            // The listener is removed as well as the view hidden, so a recycled header cannot fire
            // a follow on one's own page.
            holder.button_rt.setOnClickListener(null);
        }
        else
        {
            holder.button_rt.setVisibility(View.VISIBLE);
            holder.button_rt.setOnClickListener(this);
            holder.button_rt.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_typekey, ITEM_VIEW_TYPE_buttonrt);
            // onClick reads this tag to get the user whose follow state and fan count it toggles.
            holder.button_rt.setTag(com.selneria.yuikelib.R.string.yk_listview_linedata_key, userinfo);

            if(userinfo.getIs_like() == null)
                userinfo.setIs_like(false);

            if(userinfo.getIs_like())
            {
                holder.button_rt.setImageResource(R.drawable.button_unfollow_new);
            }
            else
            {
                holder.button_rt.setImageResource(R.drawable.button_follow_new);
            }
        }

        // Marks the header's root view with the item-path tag set to TRUE.
        holder.rootlayout.setTag(R.string.yk_listview_itempath_tagkey, Boolean.TRUE);
        // Long-pressing the user info area asks switchimage to update the path background;
        // returning true consumes the press so no normal click follows.
        holder.layout_userinfo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                switchimage.updatePathbg(true);
                return true;
            }
        });
        return theView;
    }
}
