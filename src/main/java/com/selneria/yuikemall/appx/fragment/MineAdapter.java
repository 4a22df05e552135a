/*
 * Builds the flat row list and row views for a user's profile page, where the selected list type
 * (brand, activity, share, product or album) decides which of five group collections is shown. The
 * owner fills userInfo and the group lists, then triggers a refresh. convertModels turns the
 * current state into typed ListItems: a header or toolbar, the tab bar, a count title, date
 * separators, item rows, and empty or hint rows. createItemView inflates and binds a holder for
 * each view type, tagging clickable views with an action id and a payload. onClick reads those
 * tags back to navigate, toggle likes or switch tabs.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.AppConfig;
import com.selneria.beautymall.api.BeautymallApiBase;
import com.selneria.beautymall.api.UserUrls;
import com.selneria.yuikemall.ActivityHolder;
import com.selneria.yuikemall.AlbumRowHolder;
import com.selneria.yuikemall.BrandHolder;
import com.selneria.yuikemall.DateHolder;
import com.selneria.yuikemall.EmptyHolder;
import com.selneria.yuikemall.EventTrack;
import com.selneria.yuikemall.HintHolder;
import com.selneria.yuikemall.NewAlbumHolder;
import com.selneria.yuikemall.PageSource;
import com.selneria.yuikemall.ProductHolder2;
import com.selneria.yuikemall.ShareAlbumHolder;
import com.selneria.yuikemall.TabHolder2;
import com.selneria.yuikemall.TitleHolder;
import com.selneria.yuikemall.ToolbarHolder;
import com.selneria.yuikemall.UserHeaderHolder;
import com.selneria.yuikemall.appx.BrandVisit;
import com.selneria.yuikemall.appx.MyCouponActivity;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.appx.RecmdHost;
import com.selneria.yuikemall.appx.YuikemallActivity;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.model.Activity2;
import com.selneria.yuikemall.model.Activitylist;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.AlbumList;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.BrandGroup2;
import com.selneria.yuikemall.model.NoneConfig;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ProductList;
import com.selneria.yuikemall.model.Share;
import com.selneria.yuikemall.model.ShareList;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.model.YkReport;
import com.selneria.yuikemall.model.YkReportFactory;
import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.util.AlertDialogHelper;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.TimeUtil;
import com.selneria.yuikemall.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The row view types produced here run from 0 to 17. Every clickable view gets this adapter as its
 * listener, with an integer action id stored under tag key 2131165214 and, where needed, a payload
 * object stored under 2131165209.
 */
public class MineAdapter extends DataListAdapter<NoneConfig> implements View.OnClickListener {
    /**
     * Static and so shared by every instance. It maps each brand id (as a string) to the last time
     * its row was expanded, and convertModels reads it to decide each brand's expanded state.
     */
    private static final SharedPreferences prefs = AppConfig.Utils.getSharedPreferences("MyMineAdapter", 0);


    /**
     * Static flags shared by all adapters. buildTabHeader shows the brand badge and the product
     * badge from them, but only when the adapter is not read-only.
     */
    @SuppressWarnings("unused")
    public static boolean showExtraPanel = false, showExtraPanelH = false;

    /**
     * The profile owner's data, shown in the header. Its declared counts act as a floor for the
     * item counts in the list titles.
     */
    public final User userInfo = new User();
    /**
     * Each collection holds the pages loaded so far for one list type. The matching hasNo flag
     * gates the empty-state row, which is shown only when the collection is empty and the flag is
     * set.
     */
    public final ArrayList<BrandGroup2> brandGroups = new ArrayList<BrandGroup2>();
    public boolean hasNoBrands;
    public final ArrayList<AlbumList> albumGroups = new ArrayList<AlbumList>();
    public boolean hasNoAlbums;
    public final ArrayList<ProductList> productGroups = new ArrayList<ProductList>();
    public boolean hasNoProducts;
    public final ArrayList<Activitylist> activityGroups = new ArrayList<Activitylist>();
    public boolean hasNoActivities;
    public final ArrayList<ShareList> shareGroups = new ArrayList<ShareList>();
    public boolean hasNoShares;

    /**
     * Pages loaded per list type; only productPageCount is read here, when it is handed to the
     * product detail screen along with the product groups.
     */
    public long brandPageCount = 0, albumPageCount = 0, productPageCount = 0, activityPageCount = 0, sharePageCount = 0;

    /**
     * Sums the items across all groups, skipping null groups and null item lists, and returns the
     * larger of that sum and the user's declared count. For example, groups of 3 and 4 brands with
     * a brand count of 10 return 10, while a declared count of 5 returns 7. The four methods below
     * follow the same pattern.
     */
    public long brandItemCount() {
        long cnt = 0l;
        for (BrandGroup2 b2 : brandGroups) {
            cnt += b2 == null || b2.getItems() == null ? 0 : b2.getItems().size();
        }
        // The null check cannot be hit through this class, because userInfo is final and
        // initialised; it is kept so the expression degrades to the plain sum.
        return userInfo == null ? cnt : cnt > userInfo.getBrandCount() ? cnt : userInfo.getBrandCount();
    }
    public long albumItemCount() {
        long cnt = 0l;
        for (AlbumList ab2 : albumGroups) {
            cnt += ab2 == null || ab2.getItems() == null ? 0 : ab2.getItems().size();
        }
        return userInfo == null ? cnt : cnt > userInfo.getAlbumCount() ? cnt : userInfo.getAlbumCount();
    }
    public long productItemCount() {
        long cnt = 0l;
        for (ProductList p2 : productGroups) {
            cnt += p2 == null || p2.getItems() == null ? 0 : p2.getItems().size();
        }
        return userInfo == null ? cnt : cnt > userInfo.getProductCount() ? cnt : userInfo.getProductCount();
    }
    public long shareItemCount() {
        long cnt = 0l;
        for (ShareList s2 : shareGroups) {
            cnt += s2 == null || s2.getItems() == null ? 0 : s2.getItems().size();
        }
        // Shares compare against the sum of shared products and shared albums, because both kinds
        // appear in the share tab.
        return userInfo == null ? cnt : cnt > (userInfo.getShareProductCount() + userInfo.getShareAlbumCount()) ? cnt : (userInfo.getShareProductCount() + userInfo.getShareAlbumCount());
    }
    public long activityItemCount() {
        long cnt = 0l;
        for (Activitylist s2 : activityGroups) {
            cnt += s2 == null || s2.getItems() == null ? 0 : s2.getItems().size();
        }
        return userInfo == null ? cnt : cnt > userInfo.getActivityCount() ? cnt : userInfo.getActivityCount();
    }

    /**
     * True only when a user is logged in (session id above zero) and that id equals the profile's
     * id. The header, the brand arrow and the "new album" row all depend on this to tell the
     * user's own page from someone else's.
     */
    public boolean isCurrentUserData() {
        long current = UserSession.getUserId();
        if (userInfo.getYkUserId() != current || current <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Creation time of this adapter. A brand stamped at or after this moment was expanded during
     * this adapter's lifetime, which keeps it expanded across later conversions.
     */
    private final long startTime = System.currentTimeMillis();
    private TypeListener typeListener = null;
    private ListType listType = null;
    /**
     * Stores the choice under "MineListTypev2", and the next adapter's constructor restores it
     * from there. listType must not be null, because name() is called on it.
     */
    public void setListType(ListType listType) {
        this.listType = listType;
        AppConfig.putString("MineListTypev2", this.listType.name());
    }
    public ListType getListType() {
        return listType;
    }
    /**
     * isSelfView picks which empty-state row appears: an encouraging hint for one's own lists, or
     * the generic empty view otherwise. isReadOnly disables likes, the shop bar and tracking
     * reports, and changes what the menu button does.
     */
    private final boolean isSelfView;
    public final boolean isReadOnly;
    final LifecycleCallback callback;
    /**
     * Restores the last list type before anything is converted. A missing value falls back to
     * Brand; an unknown name makes valueOf throw, and the catch also falls back to Brand.
     */
    public MineAdapter(Context context, PhotoHost imageLoader, TypeListener typeListener, boolean selfView, boolean isReadOnly, LifecycleCallback callback) {
        super(context, imageLoader, 18);

        try {
            listType = ListType.valueOf(AppConfig.getString("MineListTypev2", ListType.Brand.name()));
        } catch (Exception e) {
            e.printStackTrace();
            listType = ListType.Brand;
        }
        // tabHolder is reassigned each time buildTabHeader runs, so it refers to the most recently
        // bound tab bar.
        tabHolder = null;
        this.typeListener = typeListener;
        this.isSelfView = selfView;
        this.isReadOnly = isReadOnly;
        this.callback = callback;
        // Called last, after every field the conversion reads has been assigned.
        this.incrementAndRefresh();
    }

    /**
     * Ignores the models argument and builds rows purely from this adapter's fields. Only the
     * branches matching listType add item rows. Within each list, a date separator (type 2) is
     * added whenever an item's day of year differs from the previous item's. Consecutive items on
     * the same day therefore share one separator, and the first item always gets one because
     * nowday starts at -1.
     */
    @Override
    public void convertModels(ArrayList<NoneConfig> models, ArrayList<ListItem> converteds) {
        // 10: toolbar without user header, 0: user header
        if (!UserSession.isLogin() && !isReadOnly) {
            converteds.add(new ListItem(10, null));
        } else if (!isReadOnly && UserSession.isLogin() && UserSession.isGuest()) {
            converteds.add(new ListItem(10, null));
        } else {
            // A read-only view always gets the full user header, whatever the session state.
            converteds.add(new ListItem(0, null));
        }
        // The tab bar row always follows the header or toolbar, so a maintainer can count on it
        // being the second row.
        converteds.add(new ListItem(1, null));

        if (!!AppConfig.isDebug()) {
        }
        if (this.listType == ListType.Share && this.shareGroups != null) {
            final long itemcount = shareItemCount();
            if (itemcount > 0) {
                // A count title is added only when the count is above zero, so an empty list shows
                // no title. showIcon set to 1 makes createItemView show the title icon.
                ListItem li = new ListItem(17, formatString(2131165512, itemcount));
                li.showIcon = 1;
                converteds.add(li);
            }
            int nowday = -1;
            for (ShareList si : shareGroups) {
                final ArrayList<Share> shares = si.getItems();
                if (shares != null) {
                    for (Share s : shares) {
                        // only shared products (0) and shared albums (3) are listed
                        if (!(s.getType() == 0L || s.getType() == 3L)) {
                            continue;
                        }
                        // The type filter runs before the date check, so skipped share types never
                        // produce a date separator.
                        long now = System.currentTimeMillis();
                        Calendar c = s.toCalendar(s.getCreatedTime());
                        int day = c.get(Calendar.DAY_OF_YEAR);
                        long end = System.currentTimeMillis();
                        if (!!AppConfig.isDebug()) {
                        }
                        if (day != nowday) {
                            converteds.add(new ListItem(2, c));
                            nowday = day;
                        }
                        // Type 0 becomes a shared-product row (7) and type 3 becomes a
                        // shared-album row (8).
                        if (s.getType() == 0L) {
                            converteds.add(new ListItem(7, s));
                        }
                        if (s.getType() == 3L) {
                            converteds.add(new ListItem(8, s));
                        }
                    }
                }
            }
        }
        if (this.listType == ListType.Activity && this.activityGroups != null) {
            final long itemcount = activityItemCount();
            if (itemcount > 0) {
                ListItem li = new ListItem(17, formatString(2131165513, itemcount));
                li.showIcon = 1;
                converteds.add(li);
            }
            // Activities are grouped by their added time, and each becomes one type 9 row.
            int nowday = -1;
            for (Activitylist ai : activityGroups) {
                final ArrayList<Activity2> activities = ai.getItems();
                if (activities != null) {
                    for (Activity2 a : activities) {
                        long now = System.currentTimeMillis();
                        Calendar c = a.toCalendar(a.getAddedTime());
                        int day = c.get(Calendar.DAY_OF_YEAR);
                        long end = System.currentTimeMillis();
                        if (!!AppConfig.isDebug()) {
                        }
                        if (day != nowday) {
                            converteds.add(new ListItem(2, c));
                            nowday = day;
                        }
                        // Each activity row carries the Activity2 itself, which createItemView and
                        // onClick later cast back.
                        converteds.add(new ListItem(9, a));
                    }
                }
            }
        }
        if (this.listType == ListType.Product && this.productGroups != null) {
            final long itemcount = productItemCount();

            if (itemcount > 0) {
                ListItem li = new ListItem(17, formatString(2131165511, itemcount));
                li.showIcon = 1;
                converteds.add(li);
            }
            // Products are dated by their added time and become type 6 rows. A null item list
            // inside a group is skipped, but a null group would throw here.
            int nowday = -1;
            for (ProductList pi : productGroups) {
                final ArrayList<Product> products = pi.getItems();
                if (products != null) {

                    for (Product b : products) {
                        Calendar c = b.toCalendar(b.getAddedTime());
                        int day = c.get(Calendar.DAY_OF_YEAR);
                        if (day != nowday) {
                            converteds.add(new ListItem(2, c));
                            nowday = day;
                        }
                        converteds.add(new ListItem(6, b));
                    }
                }
            }
        }
        // Brand rows (type 3) also set each brand's expanded flag for this conversion.
        if (this.listType == ListType.Brand && this.brandGroups != null) {
            final long itemcount = brandItemCount();
            if (itemcount > 0) {
                ListItem li = new ListItem(17, formatString(2131165510, itemcount));
                li.showIcon = 1;
                converteds.add(li);
            }
            int nowday = -1;
            for (BrandGroup2 gi : brandGroups) {
                if (gi.getItems() != null) {

                    for (Brand b : gi.getItems()) {
                        Calendar c = b.toCalendar(b.getAddedTime());
                        int day = c.get(Calendar.DAY_OF_YEAR);
                        if (day != nowday) {
                            converteds.add(new ListItem(2, c));
                            nowday = day;
                        }
                        converteds.add(new ListItem(3, b));
                        // expanded when never seen before or first seen since this adapter was created
                        final long v = MineAdapter.prefs.getLong("" + b.getBrandId(), 0);
                        // A missing stamp (0) means the brand was never seen, so it expands. A
                        // stamp at or after startTime means it was expanded earlier in this
                        // adapter's life, so it stays expanded. An older stamp collapses it. An
                        // expanded brand is re-stamped with the current time, which keeps it
                        // expanded on the next conversion but collapsed under a later adapter.
                        b.expanded = (v == 0) ? true : (v >= this.startTime);
                        if (b.expanded) {
                            MineAdapter.prefs.edit().putLong("" + b.getBrandId(), System.currentTimeMillis()).commit();
                        }
                    }
                }
            }
        }
        // The share empty row goes after any share rows. It appears only if the share list is
        // empty and the loader marked it as having no shares.
        if (this.listType == ListType.Share && shareGroups.size() <= 0 && hasNoShares) {
            if (isSelfView) {
                converteds.add(new ListItem(12, null));
            } else {
                converteds.add(new ListItem(16, null));
            }
        }
        if (this.listType == ListType.Album && this.albumGroups != null) {
            final long itemcount = albumItemCount();
            if (itemcount > 0) {
                ListItem li = new ListItem(17, formatString(2131165514, itemcount));
                // Unlike the other titles, the album title hides its icon.
                li.showIcon = 0;
                converteds.add(li);
            }
            // Only the first album row gets first set to true, which createItemView uses to show
            // top spacing.
            boolean isFirst = true;
            ListItem last = null;
            Album[] lastObj = null;
            // two albums per row; a row left with one album is completed from the next group
            for (AlbumList ai : albumGroups) {
                final ArrayList<Album> albums = ai.getItems();
                if (albums != null) {
                    // The loop normally steps two albums at a time. When the previous row holds a
                    // single album, one album from this group completes it and i-- makes the net
                    // step one. For example, with groups [a0,a1,a2] and [b0,b1], the rows are
                    // [a0,a1], then [a2,b0] (the second slot filled from the next group), then
                    // [b1].
                    for (int i = 0, size = albums.size(); i < size; i += 2) {
                        Album[] objects;
                        // Completes the previous row by copying it into a longer array and
                        // swapping it into that row's data, so no new row is added.
                        if (lastObj != null && lastObj.length < 2) {
                            objects = new Album[(lastObj.length + 1)];
                            System.arraycopy(lastObj, 0, objects, 0, lastObj.length);
                            objects[objects.length - 1] = albums.get(i);
                            last.data = objects;
                            i--;
                        } else {
                            // Takes two albums, or one when only one remains; a single-album row
                            // stays open for the next group.
                            objects = new Album[Math.min(2, size - i)];
                            for (int j = 0; j < objects.length; j++) {
                                objects[j] = albums.get(i + j);
                            }
                            last = new ListItem(4, objects);
                            last.first = isFirst;
                            converteds.add(last);
                            isFirst = false;
                        }
                        lastObj = objects;
                    }
                }
            }
        }
        // Activity empty state: the self view gets hint type 13, other views the generic empty row
        // 16.
        if (this.listType == ListType.Activity && activityGroups.size() <= 0 && hasNoActivities) {
            if (isSelfView) {
                converteds.add(new ListItem(13, null));
            } else {
                converteds.add(new ListItem(16, null));
            }
        }
        if (this.listType == ListType.Album) {
            if (this.albumGroups.size() <= 0 && hasNoAlbums) {
                if (isSelfView) {
                    converteds.add(new ListItem(14, null));
                } else {
                    converteds.add(new ListItem(16, null));
                }
            }
            // The "new album" row appears only on the user's own page, outside read-only mode, and
            // not for a logged-in guest. Because isReadOnly is already false here, the last clause
            // reduces to not being a logged-in guest.
            if (isCurrentUserData() && !isReadOnly && !(!isReadOnly && UserSession.isLogin() && UserSession.isGuest())) {
                converteds.add(new ListItem(5, null));
            }
        }


        // Product and brand empty states follow the same rule: shown only when the collection is
        // empty and its hasNo flag is set.
        if (this.listType == ListType.Product && this.productGroups.size() <= 0 && hasNoProducts) {
            if (isSelfView) {
                converteds.add(new ListItem(11, null));
            } else {
                converteds.add(new ListItem(16, null));
            }
        }
        if (this.listType == ListType.Brand && brandGroups.size() <= 0 && hasNoBrands) {
            if (isSelfView) {
                converteds.add(new ListItem(15, null));
            } else {
                converteds.add(new ListItem(16, null));
            }
        }
    }

    /**
     * Removing the stored stamp makes the brand count as never seen, so the next convertModels
     * expands it again.
     */
    public static void clearBrandTimestamp(Brand b) {
        MineAdapter.prefs.edit().remove("" + b.getBrandId()).commit();
    }

    public TabHolder2 tabHolder;
    /**
     * Dispatches on the view type that convertModels assigned. Each branch inflates or reuses a
     * holder, binds the row's data and, for clickable views, sets the action id and payload tags
     * that onClick reads. A view type with no branch returns the passed view unchanged.
     */
    @Override
    public View createItemView(int position, int viewtype, ListItem li, View v, ViewGroup parent) {
        if (viewtype == 17) { // title
            v = TitleHolder.inflate(inflater, v, parent);
            final TitleHolder h = (TitleHolder) v.getTag();
            h.title.setText((String) li.data);
            // Driven by the showIcon field that convertModels set; only album titles use 0.
            h.icon.setVisibility(li.showIcon == 0 ? View.GONE : View.VISIBLE);
        } else if (viewtype == 16) { // empty
            v = EmptyHolder.inflate(inflater, v, parent);
            final EmptyHolder h = (EmptyHolder) v.getTag();
        } else if (viewtype == 12) {
            v = HintHolder.inflate(inflater, v, parent);
            final HintHolder h = (HintHolder) v.getTag();
            // Types 11 through 15 share the hint layout and differ only in their fixed text:
            // shares 12, activities 13, products 11, albums 14, brands 15.
            h.hintText.setText("将好眼光秀出来，分享我的Style。");
        } else if (viewtype == 13) {
            v = HintHolder.inflate(inflater, v, parent);
            final HintHolder h = (HintHolder) v.getTag();
            h.hintText.setText("亲，你还没有收藏任何主题。");
        } else if (viewtype == 11) {
            v = HintHolder.inflate(inflater, v, parent);
            final HintHolder h = (HintHolder) v.getTag();
            h.hintText.setText("看到满意的衣服，点一下“喜欢”吧。");
        } else if (viewtype == 14) {
            v = HintHolder.inflate(inflater, v, parent);
            final HintHolder h = (HintHolder) v.getTag();
            h.hintText.setText("我来做时尚主编，制作自己的美衣专辑。");
        } else if (viewtype == 15) {
            v = HintHolder.inflate(inflater, v, parent);
            final HintHolder h = (HintHolder) v.getTag();
            h.hintText.setText("遇到喜欢的品牌，收藏起来经常逛逛吧。");
        } else if (viewtype == 0) {
            v = buildUserHeader(viewtype, li, v, parent);
        } else if (viewtype == 10) {
            v = buildToolbar(viewtype, li, v, parent);
        } else if (viewtype == 1) {
            v = buildTabHeader(viewtype, li, v, parent);
        } else if (viewtype == 2) { // date separator
            v = DateHolder.inflate(inflater, v, parent);
            final DateHolder h = (DateHolder) v.getTag();
            if (li.data != null) {
                Calendar c = (Calendar) li.data;
                int day = c.get(Calendar.DAY_OF_MONTH);
                // Calendar.MONTH is zero-based, so 1 is added; for example, a value of 0 is shown
                // as month 1.
                int month = c.get(Calendar.MONTH) + 1;
                h.monthText.setText(month + "月");
                h.dayText.setText("" + day);
            } else {
                h.monthText.setText("?月");
                h.dayText.setText("??");
            }
        } else if (viewtype == 8) { // shared album
            v = ShareAlbumHolder.inflate(inflater, v, parent);
            final ShareAlbumHolder h = (ShareAlbumHolder) v.getTag();
            Share s = (Share) li.data;
            Album a = s.getAlbum();
            // A share whose album is null still renders, with an empty title, blank images and
            // "??" placeholders.
            h.titleText.setText("专辑: " + stripHtml(a != null ? a.getTitle() : ""));
            // The created time is scaled by 1000 before formatting (seconds to milliseconds).
            h.timeText.setText(TimeUtil.formatTime(s.getCreatedTime() * 1000));
            if (a != null) {
                bindImageList(BusinessType.BusinissTaobao, h.image1, a.getTaobaoPicUrls(), 0);
                bindImageList(BusinessType.BusinissTaobao, h.image2, a.getTaobaoPicUrls(), 1);
                bindImageList(BusinessType.BusinissTaobao, h.image3, a.getTaobaoPicUrls(), 2);
                bindImageList(BusinessType.BusinissTaobao, h.image4, a.getTaobaoPicUrls(), 3);
                h.brandsText.setText(formatShortTags(a.getBrandTitles()));
                h.likesText.setText("" + a.getLikesCount());
                h.visitsText.setText("" + a.getVisitsCount());
                h.productsText.setText(a.getProductsCount() + " 个宝贝");
            } else {
                bindImageList(BusinessType.BusinissTaobao, h.image1, null, 0);
                bindImageList(BusinessType.BusinissTaobao, h.image2, null, 1);
                bindImageList(BusinessType.BusinissTaobao, h.image3, null, 2);
                bindImageList(BusinessType.BusinissTaobao, h.image4, null, 3);
                h.brandsText.setText(formatShortTags(null));
                h.likesText.setText("??");
                h.visitsText.setText("??");
                h.productsText.setText("?? 个宝贝");
            }
            // The whole item is clickable; onClick action 8 opens the album, or shows a toast if
            // it is missing.
            h.itemLayout.setOnClickListener(this);
            h.itemLayout.setTag(2131165209, s);
            h.itemLayout.setTag(2131165214, 8);
        } else if (viewtype == 7) { // shared product
            v = ProductHolder2.inflate(inflater, v, parent);
            final ProductHolder2 h = (ProductHolder2) v.getTag();
            // Shared products hide the like button, so they cannot be liked from this list.
            h.likeButton.setVisibility(View.INVISIBLE);
            Share s = (Share) li.data;
            Product p = s.getProduct();
            if (p != null) {
                setLoadedImage(BusinessType.BusinissTaobao, h.productImage, p.getTaobaoPicUrl());
            } else {
                imageLoader.setPlaceholder(h.productImage);
            }
            h.titleText.setText(stripHtml(p != null ? p.getTaobaoTitle() : ""));
            h.timeText.setText(TimeUtil.formatTime(s.getCreatedTime() * 1000));
            h.sharesIcon.setImageResource(2130838289);
            if (p != null) {
                h.priceText.setText(p.getMoneySymbol() + p.getPriceText(p));
                h.likesText.setText("" + p.getLikesCount());
                h.sharesText.setText("" + p.getSharesCount());
                // The price check picks between two layouts: a single price with the original
                // price and its strike line cleared, or the selling price with the original price
                // shown and its line refreshed.
                if (s.convertTimeMillis(p.getTaobaoSellingPrice())) {
                    h.priceText.setText(p.getMoneySymbol() + p.getPriceText(p));
                    h.originPriceText.setText(null);
                    h.originPriceText.setDrawPriceLine(null);
                } else {
                    h.priceText.setText(p.getMoneySymbol() + p.getTaobaoSellingPrice());
                    h.originPriceText.setText(p.getMoneySymbol() + p.getTaobaoPrice());
                    h.originPriceText.refreshPriceLine();
                }
            } else {
                h.priceText.setText(null);
                h.likesText.setText(null);
                h.sharesText.setText(null);
                h.originPriceText.setDrawPriceLine(null);
            }

            // The brand tag falls back to formatShortTags(null) when there is no product or no
            // brand.
            if (p != null && p.getBrand() != null) {
                h.brandText.setText(formatShortTags(p.getBrand().getTitle()));
            } else {
                h.brandText.setText(formatShortTags(null));
            }
            h.itemLayout.setOnClickListener(this);
            h.itemLayout.setTag(2131165209, s);
            h.itemLayout.setTag(2131165214, 7);
        } else if (viewtype == 9) { // activity
            v = ActivityHolder.inflate(inflater, v, parent);
            final ActivityHolder h = (ActivityHolder) v.getTag();
            Activity2 a2 = (Activity2) li.data;

            // Activity images use the BusinissSelneria business type, unlike the product and album
            // images.
            setLoadedImage(BusinessType.BusinissSelneria, h.picImage, a2.getPicUrl());

            h.titleText.setText(a2.getTitle());

            h.itemLayout.setOnClickListener(this);
            h.itemLayout.setTag(2131165209, a2);
            h.itemLayout.setTag(2131165214, 9);
        } else if (viewtype == 6) { // liked product
            v = ProductHolder2.inflate(inflater, v, parent);
            final ProductHolder2 h = (ProductHolder2) v.getTag();
            // Liked-product rows hide the like and share counters, leaving only the like button.
            h.likesIcon.setVisibility(View.INVISIBLE);
            h.sharesIcon.setVisibility(View.INVISIBLE);
            Product b = (Product) li.data;

            setLoadedImage(BusinessType.BusinissTaobao, h.productImage, b.getTaobaoPicUrl());

            h.timeText.setText(TimeUtil.formatTime(b.getAddedTime() * 1000));

            h.titleText.setText(stripHtml(b.getTaobaoTitle()));
            h.brandText.setText(formatShortTags(b.getBrand().getTitle()));
            // Uses the same price check as shared products. In the single-price branch it shows
            // getTaobaoPrice rather than getPriceText.
            if (b.convertTimeMillis(b.getTaobaoSellingPrice())) {
                h.priceText.setText(b.getMoneySymbol() + b.getTaobaoPrice());
                h.originPriceText.setText(null);
                h.originPriceText.setDrawPriceLine(null);
            } else {
                h.priceText.setText(b.getMoneySymbol() + b.getTaobaoSellingPrice());
                h.originPriceText.setText(b.getMoneySymbol() + b.getTaobaoPrice());
                h.originPriceText.refreshPriceLine();
            }

            h.itemLayout.setOnClickListener(this);
            h.itemLayout.setTag(2131165209, b);
            h.itemLayout.setTag(2131165214, 6);

            // Only editable views wire the like button, as action 210, with an icon for the
            // current like state. Read-only views clear its image, so it shows nothing.
            if (!isReadOnly) {
                h.likeButton.setOnClickListener(this);
                h.likeButton.setTag(2131165209, b);
                h.likeButton.setTag(2131165214, 210);
                if (b.getIsLike()) {
                    h.likeButton.setImageResource(2130838185);
                } else {
                    h.likeButton.setImageResource(2130838271);
                }
            } else {
                h.likeButton.setImageBitmap(null);
            }
        } else if (viewtype == 4) { // album row
            v = AlbumRowHolder.inflate(inflater, v, parent);
            final AlbumRowHolder h = (AlbumRowHolder) v.getTag();
            Album[] objects = (Album[]) li.data;
            // Binds slot 0 to the left half and slot 1 to the right. A one-album row leaves the
            // right half invisible and unclickable.
            bindAlbumRow(h.leftDate, h.leftTitle, h.leftImage1, h.leftImage2, h.leftImage3, h.leftImage4, h.leftLikes, h.leftVisits, h.leftItem, objects, 0);
            bindAlbumRow(h.rightDate, h.rightTitle, h.rightImage1, h.rightImage2, h.rightImage3, h.rightImage4, h.rightLikes, h.rightVisits, h.rightItem, objects, 1);
            // Only the first album row shows the top spacers, set from li.first in convertModels.
            if (li.first) {
                h.leftTopSpace.setVisibility(View.VISIBLE);
                h.rightTopSpace.setVisibility(View.VISIBLE);
            } else {
                h.leftTopSpace.setVisibility(View.GONE);
                h.rightTopSpace.setVisibility(View.GONE);
            }
            // Asks for a redraw after both halves are rebound, which may be needed when a reused
            // view switches between a one-album and a two-album row.
            v.postInvalidate();
        } else if (viewtype == 5) { // new album
            v = NewAlbumHolder.inflate(inflater, v, parent);
            final NewAlbumHolder h = (NewAlbumHolder) v.getTag();
            h.createButton.setText("新建专辑");
            h.createButton.setOnClickListener(this);
            h.createButton.setTag(2131165214, 5);
        } else if (viewtype == 3) { // brand
            v = BrandHolder.inflate(inflater, v, parent);
            final BrandHolder h = (BrandHolder) v.getTag();
            Brand b = (Brand) li.data;

            // The arrow reflects expanded only on the user's own data. Other profiles always get
            // the same arrow image, whatever their stored stamp.
            if (isCurrentUserData()) h.arrowView.setResourceDirect(b.expanded ? 2130838390 : 2130838387);
            else h.arrowView.setResourceDirect(2130838387);

            h.timeText.setText(TimeUtil.formatDate(b.getAddedTime() * 1000));
            h.newProductsText.setText(formatString(2131165557, b.getNewProductsCount()));
            h.likesText.setText(formatString(2131165539, b.getLikesCount()));

            ArrayList<String> picUrls = b.getPicUrls();
            bindImageList(BusinessType.BusinissTaobao, h.image1, picUrls, 0);
            bindImageList(BusinessType.BusinissTaobao, h.image2, picUrls, 1);
            setLoadedImage(BusinessType.YuikelogoSelneria, h.logoImage, b.getLogoUrl());
            // checked tracks the brand's like state; onClick action 211 flips it and updates the
            // likes count.
            if (b.checked) {
                h.likeButton.setBackgroundResource(2130838384);
                h.likeText.setText(2131165348);
            } else {
                h.likeButton.setBackgroundResource(2130838381);
                h.likeText.setText(2131165347);
            }

            h.descriptionText.setText(b.getDescription());
            h.styleText.setText(formatCategories(b.getStyle()));

            h.visitButton.setOnClickListener(this);
            h.visitButton.setTag(2131165209, b);
            h.visitButton.setTag(2131165214, 217);
            // When the inherited debugEnabled flag is set, the visit button is hidden and its
            // listener removed.
            if (debugEnabled) {
                h.visitButton.setVisibility(View.GONE);
                h.visitButton.setOnClickListener(null);
            }

            h.arrowView.setOnClickListener(this);
            h.arrowView.setTag(2131165209, b);
            h.arrowView.setTag(2131165214, 3);

            // In read-only mode the like button is not clickable and its label shows the brand
            // title instead of the like text.
            if (!isReadOnly) {
                h.likeButton.setOnClickListener(this);
                h.likeButton.setTag(2131165209, b);
                h.likeButton.setTag(2131165214, 211);
            } else {
                h.likeButton.setBackgroundResource(2130838386);
                h.likeText.setText(b.getTitle());
            }
        }
        return v;
    }
    /**
     * Binds album number max from the row array into one half of an album row. If the array has no
     * such slot, that half is made invisible and its click listener removed, so a reused view
     * cannot open a stale album.
     */
    private void bindAlbumRow(YkTextView dateTextView, YkTextView titleTextView, YkImageView i1, YkImageView i2, YkImageView i3, YkImageView i4, YkTextView likesTextView, YkTextView viewsTextView, View somesView, Album[] objects, int max) {
        if (objects != null && objects.length > max) {
            Album a = objects[max];
            // Album cards show the modified time, scaled by 1000, whereas brand and product rows
            // use the added time.
            dateTextView.setText(TimeUtil.formatDay(a.getModifiedTime() * 1000));
            titleTextView.setText(a.getTitle());
            likesTextView.setText("" + a.getLikesCount());
            viewsTextView.setText("" + a.getVisitsCount());

            bindImageList(BusinessType.BusinissTaobao, i1, a.getTaobaoPicUrls(), 0);
            bindImageList(BusinessType.BusinissTaobao, i2, a.getTaobaoPicUrls(), 1);
            bindImageList(BusinessType.BusinissTaobao, i3, a.getTaobaoPicUrls(), 2);
            bindImageList(BusinessType.BusinissTaobao, i4, a.getTaobaoPicUrls(), 3);

            somesView.setVisibility(View.VISIBLE);
            somesView.setOnClickListener(this);
            somesView.setTag(2131165214, 4);
            somesView.setTag(2131165209, a);
        } else {
            somesView.setVisibility(View.INVISIBLE);
            somesView.setOnClickListener(null);
        }
    }
    /**
     * Each of the five tabs gets action id 1 and its ListType as payload, so onClick can pass the
     * type to typeListener. The loop then marks only the tab whose payload equals the current
     * listType as selected.
     */
    private View buildTabHeader(int viewtype, ListItem li, View v, ViewGroup parent) {
        v = TabHolder2.inflate(inflater, v, parent);
        TabHolder2 h = (TabHolder2) v.getTag();
        h.brandTab.setOnClickListener(this);
        h.brandTab.setTag(2131165214, 1);
        h.brandTab.setTag(2131165209, ListType.Brand);
        h.brandBadge.setVisibility(View.GONE);
        // The badges are reset to GONE on every bind first, so a reused view never keeps a badge
        // after the static flag is cleared.
        if (!isReadOnly && MineAdapter.showExtraPanel) {
            h.brandBadge.setVisibility(View.VISIBLE);
        }

        h.activityTab.setOnClickListener(this);
        h.activityTab.setTag(2131165214, 1);
        h.activityTab.setTag(2131165209, ListType.Activity);
        h.shareTab.setOnClickListener(this);
        h.shareTab.setTag(2131165214, 1);
        h.shareTab.setTag(2131165209, ListType.Share);
        h.productTab.setOnClickListener(this);
        h.productTab.setTag(2131165214, 1);
        h.productTab.setTag(2131165209, ListType.Product);
        h.productBadge.setVisibility(View.GONE);
        if (!isReadOnly && MineAdapter.showExtraPanelH) {
            h.productBadge.setVisibility(View.VISIBLE);
        }

        h.albumTab.setOnClickListener(this);
        h.albumTab.setTag(2131165214, 1);
        h.albumTab.setTag(2131165209, ListType.Album);

        for (View l : new View[]{h.brandTab, h.activityTab, h.productTab, h.albumTab, h.shareTab}) {
            ListType filterType = (ListType) l.getTag(2131165209);
            if (filterType == this.listType) {
                l.setSelected(true);
            } else {
                l.setSelected(false);
            }
        }
        // Stores the holder just bound for outside access; it is replaced on each rebind.
        tabHolder = h;
        return v;
    }

    /**
     * Drops brands whose checked flag is false from every group. It walks backwards so that
     * removing an item does not shift the indices still to be visited. Null groups and null item
     * lists are skipped.
     */
    public void removeUnsharedBrands() {
        for (BrandGroup2 g2 : brandGroups) {
            if (g2 != null && g2.getItems() != null) {
                for (int i = g2.getItems().size() - 1; i >= 0; i--) {
                    if(!g2.getItems().get(i).checked)
                        g2.getItems().remove(i);
                }
            }
        }
    }
    /**
     * Same backward removal for products whose like flag is false. It runs after the unlike
     * confirmation, so the unliked product leaves the list.
     */
    public void removeUnsharedProducts() {
        for (ProductList p2 : productGroups) {
            if (p2 != null && p2.getItems() != null) {
                for (int i = p2.getItems().size() - 1; i >= 0; i--) {
                    if(!p2.getItems().get(i).getIsLike())
                        p2.getItems().remove(i);
                }
            }
        }
    }
    
    
    /**
     * The action id tag must be present, because unboxing a missing tag would throw; every view
     * this class wires to the listener sets it. Like toggles (216, 211, 210) flip the flag first,
     * then ask the host. If the host refuses, the flag is flipped back, so the model reflects the
     * change only when it is accepted.
     */
    @Override
    public void onClick(View v) {
        Integer id = (Integer) v.getTag(2131165214);
        if (!!AppConfig.isDebug()) {
        }
        if (id.intValue() == 23414) {
            AppConfig.Utils.openAutoTest();
        } else if (15 == id.intValue()) {
            AppUtil.startActivity(imageLoader.getActivity(), YuikemallActivity.class, "tab", "brand", "index", 0);
        } else if (id.intValue() == 217) {
            Brand brand = (Brand) v.getTag(2131165209);
            BrandVisit.start(imageLoader.getActivity(), brand);
        } else if (id.intValue() == 316) {
            imageLoader.onPauseHost();
        } else if (id.intValue() == 317) {
            imageLoader.onStopHost();
        } else if (id.intValue() == 214) {
            // With the menu action, a read-only view closes its activity. Otherwise the drawer is
            // toggled, but only if the host activity is a YuikemallActivity.
            if (isReadOnly) {
                imageLoader.getActivity().finish();
            } else {
                if (imageLoader.getActivity() instanceof YuikemallActivity) {
                    ((YuikemallActivity) imageLoader.getActivity()).toggleDrawer();
                }
            }
        } else if (id.intValue() == 215) {
            AppUtil.startActivity(imageLoader.getActivity(), MyCommentActivity.class);
        } else if (id.intValue() == 216) {
            // Follow toggle: on acceptance the fans count moves by one in the new direction and
            // the button icon is swapped at once; for example, following raises it from 5 to 6. A
            // refresh follows.
            User user = (User) v.getTag(2131165209);
            user.setIsLike(!user.getIsLike());
            if (((RecmdHost) imageLoader).canShowDialog(user)) {
                user.setFansCount(user.getFansCount() + (!user.getIsLike() ? -1 : 1));
                if (user.getIsLike()) {
                    ((YkImageView) v).setImageResource(2130838088);
                } else {
                    ((YkImageView) v).setImageResource(2130838085);
                }
                this.refreshData();
            } else {
                // Restores the original follow state when the host does not accept the change.
                user.setIsLike(!user.getIsLike());
            }
        } else if (id.intValue() == 212) {
            // Fans (212) and friends (213) open the same list screen with a different object_type
            // and the matching total count.
            AppUtil.startActivity(imageLoader.getActivity(), TheylikeActivity.class, "object_type", "fans", "user", userInfo, "totalcnt", userInfo.getFansCount());
        } else if (id.intValue() == 213) {
            AppUtil.startActivity(imageLoader.getActivity(), TheylikeActivity.class, "object_type", "friends", "user", userInfo, "totalcnt", userInfo.getFriendsCount());
        } else if (id.intValue() == 210) {
            // Unliking a product asks for confirmation through a dialog. Confirming removes all
            // unliked products from the groups, notifies the callback and refreshes. Cancelling
            // restores the like flag. If the host refuses up front, the flag is restored
            // immediately.
            final Product product = (Product) v.getTag(2131165209);
            product.setIsLike(!product.getIsLike());
            if (((RecmdHost) imageLoader).canShowBanner(product, BusinessType.BusinissTaobao)) {
                AlertDialogHelper.showDialogByResIds(context, 2131165559, 2131165224, 2131165223, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        removeUnsharedProducts();
                        callback.onShow();
                        MineAdapter.this.refreshData();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        product.setIsLike(!product.getIsLike());
                    }
                });
            } else {
                product.setIsLike(!product.getIsLike());
            }
        } else if (id.intValue() == 211) {
            // Brand like toggle: on acceptance the likes count moves by one in the new direction
            // and the list refreshes; otherwise checked is restored.
            Brand brand = (Brand) v.getTag(2131165209);
            brand.checked = !brand.checked;
            if (((RecmdHost) imageLoader).canShowPopup(brand)) {
                brand.setLikesCount(brand.getLikesCount() + (!brand.checked ? -1 : 1));
                this.refreshData();
            } else {
                brand.checked = !brand.checked;
            }
        } else if (id.intValue() == 1) {
            // Tab click: only reports the new type to typeListener. Calling setListType and
            // refreshing is left to the listener.
            ListType filterType = (ListType) v.getTag(2131165209);
            typeListener.onTypeChanged(filterType);
        } else if (id.intValue() == 4) {
            // No tracking report is created in read-only mode. "ismine" is true when the album's
            // owner id equals the session user id.
            Album album = (Album) v.getTag(2131165209);
            YkReport report = isReadOnly ? null : YkReportFactory.createMyAlbumReport(album.getTitle(), album.getId());
            AppUtil.startActivityWithTrack(null, report, imageLoader.getActivity(), AlbumDetailActivity.class, "album", album, "ismine", (album.getYkUserId() == UserSession.getUserId()));
        } else if (id.intValue() == 5) {
            AppUtil.startActivity(imageLoader.getActivity(), AlbumRefactActivity.class, "iscreate", true);
        } else if (id.intValue() == 6) {
            Product product = (Product) v.getTag(2131165209);
            
            // The product detail screen receives every loaded product group, the tapped product,
            // the page count and a list URL built from the profile user's id. It can use these to
            // page further through the same list.
            String url = UserUrls.buildUserProductListUrl(userInfo.getYkUserId(), 13825622953L, BeautymallApiBase.sectionCount);
            AppUtil.startActivityWithTrack(
                    isReadOnly ? null : new EventTrack(PageSource.Mine, "我的宝贝"),
                    isReadOnly ? null : YkReportFactory.createMyTreasureReport(product.getTaobaoTitle(), product.getTaobao_num_iid()), 
                    imageLoader.getActivity(), ProductDetailActivity.class, "DATATRANS_PRODUCT_PACK_KEY", 
                    new ProductListPack(this.productGroups, product, this.productPageCount, url, 0));
        } else if (id.intValue() == 3) {
            Brand brand = (Brand) v.getTag(2131165209);
            YkReport report = isReadOnly ? null : YkReportFactory.createMyBrandReport(brand.getTitle(), brand.getBrandId());
            AppUtil.startActivityWithTrack(isReadOnly ? null : new EventTrack(PageSource.Mine, brand.getTitle()), report, imageLoader.getActivity(), BrandDetailActivity.class, "brand", brand);
        } else if (id.intValue() == 7) {
            // Shared items re-read the product or album from the Share payload and show a toast
            // instead of navigating when it is null.
            Product p = ((Share) v.getTag(2131165209)).getProduct();
            if (p == null) {
                ToastUtil.makeText(context, "Share Product is null", 0).show();
            } else {
                AppUtil.startActivityWithTrack(null, isReadOnly ? null : YkReportFactory.createMyShareReport(p.getTaobaoTitle(), p.getTaobao_num_iid()), imageLoader.getActivity(), ProductDetailActivity.class, "DATATRANS_PRODUCT_PACK_KEY", new ProductPack(p));
            }
        } else if (id.intValue() == 8) {
            Album a = ((Share) v.getTag(2131165209)).getAlbum();
            if (a == null) {
                ToastUtil.makeText(context, "Share Album is null", 0).show();
            } else {
                AppUtil.startActivityWithTrack(null, isReadOnly ? null : YkReportFactory.createMyShareAlbumReport(a.getTitle(), a.getId()), imageLoader.getActivity(), AlbumDetailActivity.class, "album", a, "ismine", Boolean.valueOf(false));
            }
        } else if (id.intValue() == 9) {
            // A null activity payload also shows a toast. Otherwise the activity detail opens,
            // with a theme report only outside read-only mode.
            Activity2 a2 = (Activity2) v.getTag(2131165209);
            if (a2 == null) {
                ToastUtil.makeText(context, "Activity is null", 0).show();
            } else {
                AppUtil.startActivityWithTrack(null, isReadOnly ? null : YkReportFactory.createThemeReport("我的主题", a2.getTitle(), a2.getId()), imageLoader.getActivity(), ActivityDetailActivity.class, "activity", a2);
            }
        }
    }
    /**
     * Binds the full user header. Editable views get message, cart and order notification keys and
     * a visible shop bar with cart, order and coupon shortcuts; read-only views collapse the bar.
     * It then binds the profile's name, counts and avatar, plus the menu, comment, auto-test and
     * follow buttons.
     */
    private View buildUserHeader(int viewtype, ListItem li, View v, ViewGroup parent) {
        v = UserHeaderHolder.inflate(inflater, v, parent);
        final UserHeaderHolder h = (UserHeaderHolder) v.getTag();
        if (!isReadOnly) {
            h.messageView.setNotifyNumberKey("SELNERIA_TOAST_NOTIFY_MYMSG");
            h.cartView.setNotifyNumberKey("SELNERIA_TOAST_NOTIFY_CARTCNT");
            h.orderView.setNotifyNumberKey("SELNERIA_TOAST_NOTIFY_TRADECNT");
            h.shopBar.setVisibility(View.VISIBLE);
            h.cartButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtil.startActivity(imageLoader.getActivity(), MyCartActivity.class);
                }
            });
            h.orderButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtil.startActivity(imageLoader.getActivity(), MyOrderActivity.class);
                }
            });
            h.couponButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtil.startActivity(imageLoader.getActivity(), MyCouponActivity.class);
                }
            });
        } else {
            h.shopBar.setVisibility(View.INVISIBLE);
            // The bar stays in the layout while invisible, and its height is forced to 1 so it
            // takes almost no space.
            h.shopBar.getLayoutParams().height = 1;
        }
        // Fans and friends buttons carry userInfo as payload, so onClick can open the matching
        // list with its total count.
        if (userInfo != null) {
            h.nameText.setText(userInfo.getUserName());

            h.descriptionText.setText(userInfo.getDescription());
            h.fansText.setText(userInfo.getFansCount() + "");
            h.friendsText.setText(userInfo.getFriendsCount() + "");
            setLoadedImage(BusinessType.BusinissTaobao, h.avatarImage, userInfo.getUserImageUrl());
            h.fansButton.setOnClickListener(this);
            h.fansButton.setTag(2131165209, userInfo);
            h.fansButton.setTag(2131165214, 212);

            h.friendsButton.setOnClickListener(this);
            h.friendsButton.setTag(2131165209, userInfo);
            h.friendsButton.setTag(2131165214, 213);
        } else {
            setPlaceholder(h.avatarImage);
        }
        h.menuButton.setVisibility(View.VISIBLE);
        h.commentButton.setVisibility(View.VISIBLE);
        h.autoTestButton.setVisibility(View.VISIBLE);
        h.menuButton.setOnClickListener(this);
        h.commentButton.setOnClickListener(this);
        h.autoTestButton.setOnClickListener(this);
        h.menuButton.setTag(2131165214, 214);
        h.commentButton.setTag(2131165214, 215);
        h.autoTestButton.setTag(2131165214, 23414);
        // Read-only views get a different menu icon and hide the comment and auto-test buttons,
        // whose listeners stay attached but cannot be reached.
        if (!isReadOnly) {
            h.menuButton.setImageResource(2130838200);
        } else {
            h.menuButton.setImageResource(2130838188);
            h.commentButton.setVisibility(View.GONE);
            h.autoTestButton.setVisibility(View.GONE);
        }

        // Follow is offered only when a user is logged in and viewing someone else's profile. A
        // null like flag is set to false first, so the Boolean can be unboxed in the check below.
        if (!isCurrentUserData() && UserSession.isLogin()) {
            h.followButton.setVisibility(View.VISIBLE);
            h.followButton.setOnClickListener(this);
            h.followButton.setTag(2131165214, 216);
            h.followButton.setTag(2131165209, userInfo);
            if (userInfo.getIsLike() == null) {
                userInfo.setIsLike(false);
            }
            if (userInfo.getIsLike()) {
                h.followButton.setImageResource(2130838088);
            } else {
                h.followButton.setImageResource(2130838085);
            }
        } else {
            h.followButton.setVisibility(View.GONE);
            h.followButton.setOnClickListener(null);
        }
        // Marks the root view with true under a separate tag key; the toolbar sets the same mark.
        h.rootView.setTag(2131165215, true);
        
        // A long press on the header reports visibility true to the lifecycle callback and
        // consumes the event.
        h.headerView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                callback.onVisibilityChanged(true);
                return true;
            }
        });
        return v;
    }
    /**
     * Binds the lighter toolbar used instead of the header when nobody is logged in or the user is
     * a guest. Its primary and secondary buttons map to actions 316 and 317, which forward to the
     * host's onPauseHost and onStopHost.
     */
    private View buildToolbar(int viewtype, ListItem li, View v, ViewGroup parent) {
        v = ToolbarHolder.inflate(inflater, v, parent);
        ToolbarHolder h = (ToolbarHolder) v.getTag();

        // Only editable views attach the message notification key, as in the full header.
        if (!isReadOnly) {
            h.messageView.setNotifyNumberKey("SELNERIA_TOAST_NOTIFY_MYMSG");
        }
        h.primaryButton.setOnClickListener(this);
        h.primaryButton.setTag(2131165214, 316);
        h.secondaryButton.setOnClickListener(this);
        h.secondaryButton.setTag(2131165214, 317);
        h.menuButton.setVisibility(View.VISIBLE);
        h.commentButton.setVisibility(View.VISIBLE);
        h.autoTestButton.setVisibility(View.VISIBLE);
        h.menuButton.setOnClickListener(this);
        h.commentButton.setOnClickListener(this);
        h.autoTestButton.setOnClickListener(this);
        h.menuButton.setTag(2131165214, 214);
        h.commentButton.setTag(2131165214, 215);
        h.autoTestButton.setTag(2131165214, 23414);
        // The menu, comment and auto-test buttons follow the same read-only rules as in
        // buildUserHeader, so both top rows behave alike.
        if (!isReadOnly) {
            h.menuButton.setImageResource(2130838200);
        } else {
            h.menuButton.setImageResource(2130838188);
            h.commentButton.setVisibility(View.GONE);
            h.autoTestButton.setVisibility(View.GONE);
        }
        h.rootView.setTag(2131165215, true);
        return v;
    }

}
