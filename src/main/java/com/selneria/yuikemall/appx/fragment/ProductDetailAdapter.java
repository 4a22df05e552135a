/*
 * Builds and binds the rows of a product detail list. convertModels turns the product held in
 * getTabCount, the like list, relatedList and the loaded Commentlist models into an ordered list
 * of typed ListItem rows. createItemView then inflates and binds one view per row type through the
 * holder classes. Clickable views carry an event code under R.id.viewevent_extra, and onClick
 * dispatches on that code: it changes shared state (tabMode, the like list, the product's dirty2
 * flag and its like fields) and then calls refreshData or refreshQuietly so the rows are rebuilt.
 * The button bar holder is captured when its row is bound, so setBottomState can restyle it later.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selneria.AppConfig;
import com.selneria.yuikemall.BannerItemHolder;
import com.selneria.yuikemall.FavoriteHolder;
import com.selneria.yuikemall.GalleryHolder;
import com.selneria.yuikemall.HeaderHolder2;
import com.selneria.yuikemall.InfoHolder;
import com.selneria.yuikemall.MoreHolder;
import com.selneria.yuikemall.ParamHolder;
import com.selneria.yuikemall.PictureHolder;
import com.selneria.yuikemall.PicturesHolder;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.RecommendHolder;
import com.selneria.yuikemall.SimpleTextHolder;
import com.selneria.yuikemall.TabHolder;
import com.selneria.yuikemall.TaglistHolder;
import com.selneria.yuikemall.TextHolder;
import com.selneria.yuikemall.TitleItemHolder;
import com.selneria.yuikemall.session.UserSession;
import com.selneria.yuikemall.activity.MyGalleryActivity;
import com.selneria.yuikemall.appx.AppSettings;
import com.selneria.yuikemall.appx.ImageLoader;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.appx.RecmdHost;
import com.selneria.yuikemall.appx.WebViewActivity;
import com.selneria.yuikemall.control.IntPair;
import com.selneria.yuikemall.control.ViewCallback;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.model.Comment;
import com.selneria.yuikemall.model.Commentlist;
import com.selneria.yuikemall.model.Config;
import com.selneria.yuikemall.model.ConfigHelper;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ProductMedia;
import com.selneria.yuikemall.model.ProductProp;
import com.selneria.yuikemall.model.ProductService;
import com.selneria.yuikemall.model.ShareCoupon;
import com.selneria.yuikemall.model.TaobaoComment;
import com.selneria.yuikemall.model.TaobaoItemImage;
import com.selneria.yuikemall.model.TaobaoRatelist;
import com.selneria.yuikemall.model.User;
import com.selneria.yuikemall.model.UserList;
import com.selneria.yuikemall.util.AppUtil;
import com.selneria.yuikemall.util.TimeUtil;
import com.selneria.yuikemall.util.ToastUtil;
import com.selneria.yuikemall.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ProductDetailAdapter extends DataListAdapter<Commentlist> implements android.view.View.OnClickListener, ViewCallback {

    /**
     * The product and callback are stored in their fields before init() is called. The value 16 is
     * handed to the base class; the row type constants declared below use the values 0 through 15.
     */
    public ProductDetailAdapter(Context context, PhotoHost photoHost, Product product, FragmentCallback callback) {
        super(context, photoHost, 16);
        this.getTabCount = product;
        this.listener = callback;
        init();
    }

    /**
     * Returns 9, which is the number of constants named in the trailing comment. Those constants
     * hold the values 0 through 8.
     */
    public static final int getTypeCount() {
        return 9; //TYPE_TAOBAO_SHOP+TYPE_TAOBAO_LIKES+TYPE_TAOBAO_PRICE+TYPE_TAOBAO_INFO+TYPE_TAOBAO_FAVORITE+TYPE_TAGS+TYPE_EMPTYVIEW+TYPE_TAOBAO_COMMENT+TYPE_BUTTONBAR;
    }

    /**
     * Row type codes. convertModels stores one of these in each ListItem, and createItemView
     * branches on it to choose the holder and binder. TYPE_TAB is declared out of order with the
     * value 9, so all values from 0 to 15 stay distinct.
     */
    private static final int TYPE_TAOBAO_SHOP = 0;
    private static final int TYPE_TAOBAO_LIKES = 1;
    private static final int TYPE_TAOBAO_PRICE = 2;
    private static final int TYPE_TAOBAO_INFO = 3;
    private static final int TYPE_TAOBAO_FAVORITE = 4;
    private static final int TYPE_TAGS = 5;
    private static final int TYPE_EMPTYVIEW = 6;
    private static final int TYPE_TAOBAO_COMMENT = 7;
    private static final int TYPE_BUTTONBAR = 8;

    private static final int TYPE_TAOBAO_PARAM = 10;
    private static final int TYPE_TAOBAO_IMAGE = 11;
    private static final int TYPE_TAOBAO_TEXT = 12;
    private static final int TYPE_BOTTOM = 13;
    private static final int TYPE_TAB = 9;
    
    private static final int TYPE_RECOMMEND = 14;


    private static final int TYPE_MORE = 15;
    
    /**
     * Selects which tab's rows follow the tab row in convertModels: 1 adds image and text details,
     * 2 adds parameter rows, 3 adds comment rows. It is changed only by a VIEWEVENT_TABMODE click
     * in onClick.
     */
    private int tabMode = 1;
    /**
     * Starts at BUTTON_BAR_LIKE (1). It is reapplied to the bar every time the button bar row is
     * bound.
     */
    private int bottomState = 1;
    
    /**
     * @param bottomState 1点赞 2正在购买 3购买 4不能购买
     */
    public void setBottomState(int bottomState){
        if(AppConfig.isDebug()) {
        }
        this.bottomState = bottomState;
        if(this.bottomHolder != null){
            // Like state: tapping the bar sends VIEWEVENT_BAR_LIKE, which onClick forwards to
            // listener.onFirstShow().
            if(this.bottomState ==  BUTTON_BAR_LIKE){
                bottomHolder.contentLayout.setVisibility(View.INVISIBLE);
                
                bottomHolder.titleText.setText(R.string.button_like);
                bottomHolder.titleText.setTextColor(context.getResources().getColor(R.color.base_orange));
                bottomHolder.rootLayout.setOnClickListener(this);
                bottomHolder.rootLayout.setTag(R.id.viewevent_extra, VIEWEVENT_BAR_LIKE);
            }
            // Buying state: the content layout is shown, the title is cleared and the bar stops
            // taking taps. The text colour is left as the previous state set it.
            if(this.bottomState ==  BUTTON_BAR_BUYING){
                bottomHolder.contentLayout.setVisibility(View.VISIBLE);
            
                bottomHolder.titleText.setText(null);
                bottomHolder.rootLayout.setOnClickListener(null);
            }
            // Error state: grey text and no click listener, so taps on the bar do nothing.
            if(this.bottomState ==  BUTTON_BAR_ERROR){
                bottomHolder.contentLayout.setVisibility(View.INVISIBLE);
                bottomHolder.titleText.setText(R.string.shopping_bar_existing);
                bottomHolder.titleText.setTextColor(context.getResources().getColor(R.color.grey));
                bottomHolder.rootLayout.setOnClickListener(null);
            }
            // Buy state: the tap goes through onClick as VIEWEVENT_BUY and ends in onBuyClick.
            if(this.bottomState ==  BUTTON_BAR_BUY){
                bottomHolder.contentLayout.setVisibility(View.INVISIBLE);
                bottomHolder.titleText.setText(R.string.shopping_bar_buy);
                bottomHolder.titleText.setTextColor(context.getResources().getColor(R.color.base_orange));
                bottomHolder.rootLayout.setOnClickListener(this);
                bottomHolder.rootLayout.setTag(R.id.viewevent_extra, VIEWEVENT_BUY);
            }
            
            
            
        }
    }
    
    /**
     * The BUTTON_BAR_* values are states passed to setBottomState. The VIEWEVENT_* values are
     * separate codes stored in view tags for onClick, so equal numbers in the two groups never
     * clash.
     */
    private static final int BUTTON_BAR_LIKE = 1;   //点赞
    private static final int VIEWEVENT_BAR_LIKE = 8;
    
    private static final int BUTTON_BAR_BUY = 3;    //直接购买或淘宝购买
    private static final int VIEWEVENT_BUY = 23;
    
    private static final int BUTTON_BAR_ERROR = 4;  //不能购买的状态
    private static final int BUTTON_BAR_BUYING = 2;
    
    /**
     * Holder of the most recently bound button bar row. It is replaced each time that row is
     * bound.
     */
    private HeaderHolder2 bottomHolder = null;
    
    /**
     * Taobao comments that addCommentItems merges into the comment rows with style 2. hasNoContent
     * also checks them. The field is final, so callers fill the list instead of replacing it.
     */
    public final TaobaoRatelist relatedList = new TaobaoRatelist();
    private final FragmentCallback listener;

    /**
     * Event codes that onClick reads back from the R.id.viewevent_extra tag of the clicked view.
     */
    private static final int VIEWEVENT_SHOP_ACTIVITY = 22;
    private static final int VIEWEVENT_USER = 20;
    private static final int VIEWEVENT_LIKES = 21;
    private static final int VIEWEVENT_FAVORITE_BACK = 24;
    private static final int VIEWEVENT_TABMODE = 9;

    private static final int VIEWEVENT_DO_LIKE = 25; // 喜欢按钮
    private static final int VIEWEVENT_DO_LIKES = 26; //好评按钮
    private static final int VIEWEVENT_DO_FAVORITE = 27; //收藏按钮
    private static final int VIEWEVENT_MORE = 15;


    /**
     * A single map shared by every picture row and passed to loadSizedImage each time an image row
     * is bound.
     */
    private final HashMap<String, IntPair> tagViews = new HashMap<String, IntPair>();

    /**
     * The product being shown. The price, info and favourite rows are added on every rebuild and
     * their binders read this field without a null check, so it must be set before the list binds.
     */
    public Product getTabCount = null;
    public UserList likeList = null;
    public User selectedLike = null;
    /**
     * Adapter position of the tab row, recorded each time that row is bound.
     */
    public int currentPosition = -1;
    /**
     * Read only by onBuyClick for products whose from-type is not "selneria". While it is false, a
     * toast is shown instead of the Taobao page.
     */
    public boolean canBuyOnTaobao = false;

    /**
     * A null list or a null user list is replaced with an empty one, so the add and remove calls
     * below can work on it. If a user was liked locally before this reload, addLike puts that user
     * back at the front of the new list, so the like is not lost and does not appear twice.
     */
    public void setLikeData(UserList likeList, boolean refresh) {
        if (likeList == null) {
            likeList = new UserList();
        }
        if (likeList.getUsers() == null) {
            likeList.setUsers(new ArrayList<User>());
        }
        this.likeList = likeList;
        if (selectedLike != null) {
            addLike(selectedLike, false);
        }

        if (refresh) {
            refreshData();
        }
    }

    /**
     * selectedLike is cleared even when no user matches. Users are matched by getYkUserId, and the
     * loop runs backwards so that removing an entry does not shift the next one out of reach.
     * Every copy of the user is removed. The user argument must not be null.
     */
    public void removeLike(User user, boolean refresh) {
        selectedLike = null;
        if (likeList != null && likeList.getUsers() != null) {
            ArrayList<User> users = likeList.getUsers();
            for (int i = users.size() - 1; i >= 0; i--) {
                if (users.get(i).getYkUserId() == user.getYkUserId()) {
                    users.remove(i);
                }
            }
        }
        if (refresh) {
            refreshData();
        }
    }


    /**
     * selectedLike is recorded even while likeList is null, so a later setLikeData can insert the
     * user. Example: with users [A, B], addLike(B) first removes B, leaving [A], then inserts B at
     * index 0, giving [B, A].
     */
    public void addLike(User user, boolean refresh) {
        removeLike(user, false); //先删除再添加，保证不出现重复数据
        selectedLike = user;
        if (likeList != null && likeList.getUsers() != null) {
            likeList.getUsers().add(0, user);
        }
        if (refresh) {
            refreshData();
        }
    }

    /**
     * The comment is wrapped in a new single-item Commentlist and handed to insertModel. The
     * creation time is stored in seconds; getCommentView multiplies it by 1000 again before
     * formatting.
     */
    public void postComment(User user, String content) {
        Comment comment = new Comment();
        comment.setUserImageUrl(user.getUserImageUrl());
        comment.setUserName(user.getUserName());
        comment.setContent(content);
        comment.setCreatedTime(System.currentTimeMillis() /1000);
        Commentlist newList = new Commentlist(); // 编造一个list
        newList.setComments(new ArrayList<Comment>());
        newList.getComments().add(0, comment); // 将评论添加到开始位置
        insertModel(newList, null);
        newList.setPreviousCursor(-1);
        newList.setNextCursor(0);
    }

    /**
     * Returns false as soon as any model has at least one comment or relatedList has items. Null
     * models and empty lists count as no content, so with no models and an empty relatedList the
     * result is true.
     */
    public boolean hasNoContent() {
        for (Iterator<Commentlist> iter = iterateModels(); iter.hasNext(); ) {
            Commentlist taobaoRatelist = iter.next();
            if (taobaoRatelist != null && taobaoRatelist.getComments() != null && taobaoRatelist.getComments().size() > 0) {
                return false;
            }
        }
        if (relatedList != null && relatedList.getItems() != null && relatedList.getItems().size() > 0) {
            return false;
        }
        return true;
    }

    @Override
    public void convertModels(ArrayList<Commentlist> models, ArrayList<ListItem> target) {
        target.add(new ListItem(TYPE_TAOBAO_PRICE, null));
        target.add(new ListItem(TYPE_TAOBAO_INFO, null));
        target.add(new ListItem(TYPE_TAOBAO_FAVORITE, null));
        if (this.getTabCount != null && this.getTabCount.getFromType() != null && this.getTabCount.getFromType().equals("selneria")) {
            target.add(new ListItem(TYPE_RECOMMEND, null));
        }
        target.add(new ListItem(TYPE_TAOBAO_LIKES, null));
        target.add(new ListItem(TYPE_TAOBAO_SHOP, null));
        // A props list or mobile description list that is present but empty still counts, so the
        // tab row appears.
        if (this.getTabCount != null
                && (this.getTabCount.getProps() != null || this.getTabCount.getMobileDesc() != null)) {
            target.add(new ListItem(TYPE_TAB, null));
            // Each tab helper reports whether its tab was empty: the image and parameter helpers
            // return true when they added only a placeholder, and the comment helper returns how
            // many comments it added. An empty tab gets a bottom row carrying 100. A tabMode
            // outside 1 to 3 adds nothing after the tab row.
            if (tabMode == 1) {
                if (addImageItems(target)) {
                    target.add(new ListItem(TYPE_BOTTOM, 100));
                }
            }
            else if (tabMode == 2) {
                if (addParamItems(target)) {
                    target.add(new ListItem(TYPE_BOTTOM, 100));
                }
            }
            else if (tabMode == 3) {
                if (addCommentItems(models, target) <= 0) {
                    target.add(new ListItem(TYPE_BOTTOM, 100));
                }
            }
        }
        else {
            // Without tab data, the comments follow the empty view directly. The count is ignored
            // here, so the bottom row is always the 50 one added below.
            target.add(new ListItem(TYPE_EMPTYVIEW, null));
            addCommentItems(models, target);
        }
        // Only one branch above can add a bottom row, so this adds the default one only when none
        // exists yet. Example: in tab 2 with three props, addParamItems returns false, no row with
        // 100 is added, and this scan appends the row with 50.
        boolean hasBottom = false;
        for (ListItem item : target) {
            if (item.type == TYPE_BOTTOM) {
                hasBottom = true;
                break;
            }
        }
        if (!hasBottom) {
            target.add(new ListItem(TYPE_BOTTOM, 50));
        }
    }

    private static final int PICTURE_MAXIMUM = 10; //default

    /**
     * Returns true only when this call added nothing but the no-data placeholder. A subtitle alone
     * counts as content, so it leads to false and the "no more pictures" row instead. The divider
     * flag is true only on the first row this call adds, and only text rows set it here.
     */
    private boolean addImageItems(ArrayList<ListItem> target) {
        int startCount = target.size();
        // An empty subtitle, or the literal text "null", is skipped.
        if (!TextUtils.isEmpty(getTabCount.getTaobaoSubtitle()) && !getTabCount.getTaobaoSubtitle().equals("null")) {
            ListItem listItem = new ListItem(TYPE_TAOBAO_TEXT, "小编说：\n" + getTabCount.getTaobaoSubtitle().trim());
            listItem.setDivider(startCount == target.size());
            target.add(listItem);
            listItem.style = Gravity.LEFT;
        }
        boolean showMore = false;
        if (getTabCount.getMobileDesc() != null && getTabCount.getMobileDesc().size() > 0) {
            boolean isSelneria = getTabCount.getFromType() != null && getTabCount.getFromType().equals("selneria");
            // Each image's label is set to the content of the next image that is shown. The image
            // binder uses it to predownload the next picture. Example: for shown images p1, p2,
            // p3, p1.label becomes p2's content and p2.label becomes p3's; p3's label is not
            // touched.
            ProductMedia prev = null;
            Config config = ConfigHelper.getConfig();
            // The image limit works like this. If dirty2 is set (after "more" is tapped), the
            // limit is 1000. Otherwise it is the configured picture limit when that is above 0, or
            // else 10. Products that are not "selneria" always get 1000. For example, with the
            // default limit of 10 and 13 images, 10 image rows are shown followed by a TYPE_MORE
            // row.
            long maximum = getTabCount.dirty2 ? 1000 : (config != null && config.getGeneral() != null && config.getGeneral().getPictureLimit() > 0 ? config.getGeneral().getPictureLimit() : PICTURE_MAXIMUM);
            int cur = 0;
            if (!isSelneria) {
                maximum = 1000;
            }
            for (ProductMedia pm : getTabCount.getMobileDesc()) {
                // Only content type 1 (images) counts toward the limit. Images over the limit are
                // not added and do not update prev; they only set showMore. Type 0 text rows are
                // never limited, and any other content type is skipped.
                if (pm.getContentType() == 1) {
                    if (cur < maximum) {
                        ListItem listItem = new ListItem(TYPE_TAOBAO_IMAGE, pm);
                        target.add(listItem);
                        cur++;
                        if (prev != null) {
                            prev.label = pm.getContent();
                        }
                        prev = pm;
                    }
                    else {
                        showMore = true;
                    }
                }
                if (pm.getContentType() == 0) {
                    ListItem listItem = new ListItem(TYPE_TAOBAO_TEXT, pm.getContent());
                    listItem.setDivider(startCount == target.size());
                    target.add(listItem);
                    listItem.style = Gravity.LEFT;
                }
            }
        }
        // Picks the closing row. If nothing was added, a centred no-data text is shown and true is
        // returned. If some images were held back, a TYPE_MORE row carrying the product is added.
        // Otherwise a centred "no more pictures" text ends the tab.
        if (startCount == target.size()) {
            target.add(new ListItem(TYPE_TAOBAO_TEXT, "商品细节，暂无数据喔~~").setVisible());
            target.get(target.size() - 1).style = Gravity.CENTER;
            return true;
        }
        else if (showMore) {
            target.add(new ListItem(TYPE_MORE, getTabCount));
        }
        else {
            target.add(new ListItem(TYPE_TAOBAO_TEXT, "亲，没有更多图片了~~").setVisible());
            target.get(target.size() - 1).style = Gravity.CENTER;
        }
        return false;
    }

    /**
     * One TYPE_TAOBAO_PARAM row per prop, and only the first of them carries the divider flag.
     * With null or empty props, a centred no-data text is added and true is returned.
     */
    private boolean addParamItems(ArrayList<ListItem> target) {
        int startCount = target.size();
        if (getTabCount.getProps() != null && getTabCount.getProps().size() > 0) {
            for (ProductProp pp : getTabCount.getProps()) {
                ListItem listItem = new ListItem(TYPE_TAOBAO_PARAM, pp).setDivider(startCount == target.size());
                target.add(listItem);
            }
        }
        if (startCount == target.size()) {
            target.add(new ListItem(TYPE_TAOBAO_TEXT, "商品参数，暂无数据喔~~").setVisible());
            target.get(target.size() - 1).style = Gravity.CENTER;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each model's comments become style 1 rows, and relatedList's Taobao comments become style 2
     * rows; the related comments are added at most once. The variable named selneria only records
     * whether that merge has happened. A TYPE_BUTTONBAR row is always appended last. The returned
     * count covers both kinds of comment.
     */
    private int addCommentItems(ArrayList<Commentlist> models, ArrayList<ListItem> target) {
        int count = 0;
        boolean selneria = false;
        for (Commentlist taobaoRatelist : models) {
            if (taobaoRatelist != null && taobaoRatelist.getComments() != null) {
                ArrayList<Comment> items = taobaoRatelist.getComments();
                for (int i = 0; i < items.size(); i++) {
                    Comment  item = items.get(i);
                    ListItem listItem = new ListItem(TYPE_TAOBAO_COMMENT, item);
                    listItem.style = 1;
                    target.add(listItem);
                    count++;
                }
                // A model with two comments or fewer defers the merge. A model with more comments,
                // a null model or a model with null comments triggers it right after its own rows.
                // Example: models holding 5 and 4 comments give 5 rows, then the related rows,
                // then 4 rows.
                if (items.size() <= 2) { // 不多于2条评论时暂不合并淘宝评论
                    continue;
                }
            }
            if (!selneria) {
                if (relatedList != null && relatedList.getItems() != null) {
                    for (TaobaoComment comment : relatedList.getItems()) {
                        ListItem listItem = new ListItem(TYPE_TAOBAO_COMMENT, comment);
                        listItem.style = 2;
                        target.add(listItem);
                        count++;
                    }
                    selneria = true;
                } else {
                    // With a null related item list, the merge counts as done even though nothing
                    // was added.
                    selneria = true;
                }
            }
        }
        // Runs when no model triggered the merge, for example when there are no models or every
        // model had two comments or fewer. The related comments then go after all the app
        // comments.
        if (!selneria && relatedList != null && relatedList.getItems() != null) {
            for (TaobaoComment comment : relatedList.getItems()) {
                ListItem listItem = new ListItem(TYPE_TAOBAO_COMMENT, comment);
                listItem.style = 2;
                target.add(listItem);
                count++;
            }
        }
        target.add(new ListItem(TYPE_BUTTONBAR, null));
        return count;
    }

    /**
     * lastPicsHash holds the hashCode of the holder that was last bound, and lastPicsKey holds the
     * sum of URL hashes it was bound with. The pager is rebuilt only when one of them changes.
     */
    private long lastPicsHash = 0;
    private Long lastPicsKey = null;
    
    /**
     * Null or empty image lists hide the picture container. Otherwise the non-null URLs are
     * collected, and their String hashCodes are summed as a long to form a key. The pager, its
     * adapter and the dots are rebuilt only when the key or the holder differs from the last bind.
     * Because the key is a sum, the same URLs in a different order give the same key.
     */
    private void bindPictures(PicturesHolder holder, ArrayList<TaobaoItemImage> itemImages) {

        if (itemImages != null && itemImages.size() > 0) {

            if (holder.picturesContainer.getVisibility() != View.VISIBLE) {
                holder.picturesContainer.setVisibility(View.VISIBLE);
            }

            ArrayList<String> urls = new ArrayList<String>();
            for (TaobaoItemImage tii : itemImages) {
                final String url = tii.getUrl();
                if (url != null) {
                    urls.add(url);
                }
            }
            long picsHash = 0; //用图片地址的哈希值判断图片是否变化
            for (String url : urls) {
                if (url != null) {
                    picsHash += (long) url.hashCode();
                }
                else {
                    lastPicsKey = null;
                }
            }
            if (lastPicsKey == null || picsHash != lastPicsKey.longValue() || lastPicsHash != holder.hashCode()) {
                lastPicsHash = holder.hashCode();
                lastPicsKey = picsHash;

                // The pager adapter is kept in the pager's R.id.adapter_extra tag. It is reused
                // with new URLs when present, and created with the product title otherwise.
                ImagePagerAdapter adapter = (ImagePagerAdapter) holder.picturePager.getTag(R.id.adapter_extra);
                if (adapter == null) {
                    adapter = new ImagePagerAdapter(urls, imageLoader, getTabCount.getTaobaoTitle());
                } else {
                    adapter.setUrls(urls);
                }
                holder.picturePager.setAdapter(adapter);
                holder.picturePager.setTag(R.id.adapter_extra, adapter);

                // One dot per adapter page, each 10 dp square with 5 dp side margins scaled by
                // density. Example: at density 2, each dot is 20 px with 10 px on each side.
                holder.dotsLayout.removeAllViews();
                final YkImageView[] views = new YkImageView[adapter.getCount()];
                for (int i = 0; i < views.length; i++) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Math.round(AppConfig.getDensity() * 10), Math.round(AppConfig.getDensity() * 10));
                    params.setMargins(Math.round(AppConfig.getDensity() * 5), 0, Math.round(AppConfig.getDensity() * 5), 0);
                    YkImageView imageView = new YkImageView(imageLoader.getActivity());
                    holder.dotsLayout.addView(imageView, params);
                    views[i] = imageView;
                }

                ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int arg0) {
                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The listener captures the dot array built for this bind. On each page
                        // change it marks only the dot at the selected position as selected.
                        for (int i = 0; i < views.length; i++) {
                            views[i].setImageResourceSameCheck(i == position ? R.mipmap.circle_dot_selected : R.mipmap.circle_dot_normal);
                        }
                    }
                };

                holder.picturePager.setOnPageChangeListener(pageListener);
                // Called once directly, so the dots show page 0 as selected before any swipe
                // happens.
                pageListener.onPageSelected(0);
            }
        }
        else {
            holder.picturesContainer.setVisibility(View.GONE);
        }
    }
    
    /**
     * Binds the TYPE_TAOBAO_PRICE row. The like button reflects getIsLike, and a tap reaches
     * onClick as VIEWEVENT_DO_LIKE.
     */
    private View getSellerView(ListItem listItem, View view, ViewGroup viewGroup) {
        View convertView = PicturesHolder.inflate(inflater, view, viewGroup);
        PicturesHolder holder = (PicturesHolder) convertView.getTag();
        
        bindPictures(holder, getTabCount.getTaobaoItemImgs());
        
        if ("seller".equals(getTabCount.getFreightPayer())) {
        }

        holder.likeButton.setImageResourceSameCheck(getTabCount.getIsLike() ?  R.mipmap.icon_like_active: R.mipmap.icon_like_inactive);
        holder.likeButton.setOnClickListener(this);
        holder.likeButton.setTag(R.id.viewevent_extra, VIEWEVENT_DO_LIKE);
        
        return convertView;
    }

    /**
     * The title shows the money symbol followed by merge(product), and the subtitle shows the
     * symbol followed by getTaobaoPrice. Both are blanked when the symbol is empty or the literal
     * "null".
     */
    private View getInfoView(ListItem listItem, View view, ViewGroup viewGroup) {
        View convertView = InfoHolder.inflate(inflater, view, viewGroup);
        InfoHolder holder = (InfoHolder) convertView.getTag();
        holder.titleText.setText(getTabCount.getMoneySymbol() + getTabCount.merge(getTabCount));
        holder.subtitleText.setText(getTabCount.getMoneySymbol() + getTabCount.getTaobaoPrice());
        if (TextUtils.isEmpty(getTabCount.getMoneySymbol()) || getTabCount.getMoneySymbol().equals("null")) {
            holder.titleText.setText("");
            holder.subtitleText.setText("");
        }
        // The subtitle is hidden when its text equals the title, which also covers both being
        // blanked above. Example: with "¥99" in both, only the title shows.
        if (holder.titleText.getText().toString().equals(holder.subtitleText.getText().toString())) {
            holder.subtitleText.setVisibility(View.GONE);
        }
        else {
            holder.subtitleText.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(getTabCount.getDiscount())) {
            holder.discountText.setVisibility(View.GONE);
        }
        else {
            holder.discountText.setVisibility(View.VISIBLE);
            holder.discountText.setText(getTabCount.getDiscount()+"");
        }
        // A negative volume leaves the sales text empty; zero shows as a sales count of 0.
        if (getTabCount.getTaobaoVolume() >=0) {
            holder.salesText.setText("销量: " + getTabCount.getTaobaoVolume());
        }
        else {
            holder.salesText.setText("");
        }

        // priceText receives the product title with its HTML stripped.
        holder.priceText.setText(stripHtml(getTabCount.getTaobaoTitle()));

        holder.shippingText.setText("包邮");
        // The free-shipping label shows only when the seller pays freight. It is always hidden for
        // "selneria" products.
        if ("seller".equals(getTabCount.getFreightPayer())) {
            holder.shippingText.setVisibility(View.VISIBLE);
        }
        else {
            holder.shippingText.setVisibility(View.GONE);
        }

        // Applied after the freight check, so "selneria" products override the seller-pays case.
        if(getTabCount.getFromType()!=null && getTabCount.getFromType().equals("selneria")){
            holder.shippingText.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Binds the favourite row. The like icon follows getIsLike, and three targets (like, likes,
     * favourite) each carry their own event code for onClick.
     */
    private View getFavoriteView(ListItem listItem, View view, ViewGroup viewGroup) {
        View convertView = FavoriteHolder.inflate(inflater, view, viewGroup);
        FavoriteHolder holder = (FavoriteHolder) convertView.getTag();

        if (getTabCount.getIsLike()){
            holder.likeIcon.setImageResourceSameCheck(R.mipmap.item_voted);
        }else{
            holder.likeIcon.setImageResourceSameCheck(R.mipmap.item_vote);
        }

        // Only the first promo is shown, and it is cast to ShareCoupon, so that entry must be a
        // ShareCoupon. With no promos, the info layout and arrow are hidden and the favourite icon
        // shows the plain like image.
        if (getTabCount.getPromos() != null && getTabCount.getPromos().size() >= 1) {

            //只取第一个Promos显示
            ShareCoupon shareCoupon = (ShareCoupon) getTabCount.getPromos().get(0);

            holder.favoriteIcon.setImageResourceSameCheck(R.mipmap.favorite);
            holder.infoLayout.setVisibility(View.VISIBLE);
            holder.arrowIcon.setVisibility(View.VISIBLE);
            holder.infoText.setText(shareCoupon.getDesc());
            holder.avatarImage.setImageResource(R.mipmap.profile_default);

        } else {

            holder.favoriteIcon.setImageResourceSameCheck(R.mipmap.like);
            holder.infoLayout.setVisibility(View.GONE);
            holder.arrowIcon.setVisibility(View.GONE);
        }

        holder.likeIcon.setOnClickListener(this);
        holder.likeIcon.setTag(R.id.viewevent_extra, VIEWEVENT_DO_LIKE);

        holder.likesButton.setOnClickListener(this);
        holder.likesButton.setTag(R.id.viewevent_extra, VIEWEVENT_DO_LIKES);

        holder.favoriteIcon.setOnClickListener(this);
        holder.favoriteIcon.setTag(R.id.viewevent_extra, VIEWEVENT_DO_FAVORITE);

        return convertView;
    }

    /**
     * Binds up to eight liker slots. Slot index 0 to 7 and the total 8 go to
     * ListItemHelper.bindItem together with the user and likes event codes, which come back to
     * onClick. With no users, the header is hidden.
     */
    private View getLikesView(ListItem listItem, View view, ViewGroup viewGroup) {
        View convertView = GalleryHolder.inflate(inflater, view, viewGroup);
        GalleryHolder holder = (GalleryHolder) convertView.getTag();

        holder.titleText.setText("她们也喜欢这件宝贝");
        ArrayList<User> items = null;
        if (likeList != null) {
            items = likeList.getUsers();
        }
        ListItemHelper.bindItem(holder.gridLayout, BusinessType.BusinissTaobao, items, 0, 8, this, VIEWEVENT_USER, VIEWEVENT_LIKES, imageLoader);
        ListItemHelper.bindItem(holder.gridImage1, BusinessType.BusinissTaobao, items, 1, 8, this, VIEWEVENT_USER, VIEWEVENT_LIKES, imageLoader);
        ListItemHelper.bindItem(holder.gridImage2, BusinessType.BusinissTaobao, items, 2, 8, this, VIEWEVENT_USER, VIEWEVENT_LIKES, imageLoader);
        ListItemHelper.bindItem(holder.gridImage3, BusinessType.BusinissTaobao, items, 3, 8, this, VIEWEVENT_USER, VIEWEVENT_LIKES, imageLoader);
        ListItemHelper.bindItem(holder.gridImage4, BusinessType.BusinissTaobao, items, 4, 8, this, VIEWEVENT_USER, VIEWEVENT_LIKES, imageLoader);
        ListItemHelper.bindItem(holder.gridImage5, BusinessType.BusinissTaobao, items, 5, 8, this, VIEWEVENT_USER, VIEWEVENT_LIKES, imageLoader);
        ListItemHelper.bindItem(holder.gridImage6, BusinessType.BusinissTaobao, items, 6, 8, this, VIEWEVENT_USER, VIEWEVENT_LIKES, imageLoader);
        ListItemHelper.bindItem(holder.gridImage7, BusinessType.BusinissTaobao, items, 7, 8, this, VIEWEVENT_USER, VIEWEVENT_LIKES, imageLoader);
        if (items != null && items.size() > 0) {
            holder.headerLayout.setVisibility(View.VISIBLE);
        }
        else {
            holder.headerLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    private View getShopView(ListItem listItem, View view, ViewGroup viewGroup) {
        View convertView = BannerItemHolder.inflate(inflater, view, viewGroup);
        BannerItemHolder holder = (BannerItemHolder) convertView.getTag();

        // A missing brand or a brand id of 0 shows the plain source title in grey with no tap
        // target. A real brand shows its name in blue and opens the brand screen through
        // VIEWEVENT_SHOP_ACTIVITY.
        if(getTabCount.getBrand()==null || getTabCount.getBrand().getId()==0){

            holder.infoLayout.setOnClickListener(null);
            holder.nameText.setText(getTabCount.getFromTitle());
            holder.nameText.setTextColor(imageLoader.getActivity().getResources().getColor(R.color.base_gray));
            holder.valueText.setText("");
            holder.arrowImage.setVisibility(View.INVISIBLE);
        }else{

            holder.infoLayout.setOnClickListener(this);
            holder.infoLayout.setTag(R.id.viewevent_extra, VIEWEVENT_SHOP_ACTIVITY);
            holder.nameText.setText("品牌店铺: " + getTabCount.getBrand().getName());
            holder.nameText.setTextColor(imageLoader.getActivity().getResources().getColor(R.color.base_blue));
            holder.valueText.setText("更多热销宝贝");
            holder.arrowImage.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * This adapter is registered as the taglist panel listener, so a tap arrives in onViewClick.
     */
    private View getTagsView(ListItem listItem, View view, ViewGroup viewGroup) {
        View convertView = TaglistHolder.inflate(inflater, view, viewGroup);
        TaglistHolder holder = (TaglistHolder) convertView.getTag();
        holder.taglistPanel.setTags(getTabCount.getTags());
        holder.taglistPanel.setOnTaglistPanelListener(this);

        return convertView;
    }

    @Override
    public void onViewAction(View childView, String eventType) {
    }

    @Override
    public void onViewClick(View childView) {
        // Opens the tag wall for the whole product, whichever child view was clicked.
        AppUtil.startActivity(imageLoader.getActivity(), TagwallActivity.class, "product", getTabCount);
    }

    private View getEmptyView(ListItem listItem, View view, ViewGroup viewGroup) {
        View convertView = SimpleTextHolder.inflate(inflater, view, viewGroup);
        SimpleTextHolder holder = (SimpleTextHolder) convertView.getTag();
        holder.label.setText(getText(R.string.productdetailadapter_suggest));

        return convertView;
    }
    
    /**
     * The holder is stored before the current state is reapplied. This lets a setBottomState call
     * made before this row existed, or while it was scrolled away, still show on the freshly bound
     * bar.
     */
    private View getButtonBarView(ListItem listItem, View view, ViewGroup viewGroup) {

        View convertView = HeaderHolder2.inflate(inflater, view, viewGroup);
        HeaderHolder2 holder = (HeaderHolder2) convertView.getTag();
        this.bottomHolder = holder;
        setBottomState(bottomState);
        return convertView;
    }

    /**
     * Style 1 rows hold app Comments: the avatar is loaded and the time in seconds is turned into
     * milliseconds, for example 1000 s becomes 1000000 ms. Other rows hold TaobaoComments: the
     * image is set to a placeholder and then to the resource from getColorFor, and the date string
     * is shown as given.
     */
    private View getCommentView(ListItem listItem, View view, ViewGroup viewGroup) {

        View convertView = TitleItemHolder.inflate(inflater, view, viewGroup);
        TitleItemHolder holder = (TitleItemHolder) convertView.getTag();
        if (listItem.style == 1) {
            Comment item = (Comment) listItem.data;

            setLoadedImage(BusinessType.BusinissTaobao, holder.iconImage, item.getUserImageUrl());

            holder.titleText.setText(item.getUserName() + ": " + item.getContent());
            holder.subtitleText.setText(TimeUtil.formatTime(item.getCreatedTime() * 1000L));
        }
        else {
            TaobaoComment item = (TaobaoComment) listItem.data;

            setPlaceholder(holder.iconImage);
            holder.titleText.setText(item.getBuyer() + ": " + stripHtml(item.getText()));
            holder.subtitleText.setText(item.getDate());
            holder.iconImage.setImageResource(getColorFor(item).intValue());
        }

        return convertView;
    }

    /**
     * Each branch passes the recycled view to its holder's inflate and reads the holder back from
     * the view's tag. A type with no branch returns the passed view unchanged.
     */
    @Override
    public View createItemView(final int position, int type, ListItem listItem, View view, ViewGroup viewGroup) {
        View convertView = view;
        // Tapping "more" sends VIEWEVENT_MORE. onClick then sets the product's dirty2 flag and
        // rebuilds, and addImageItems raises the image limit.
        if (type == TYPE_MORE) {
            convertView = MoreHolder.inflate(inflater, convertView, viewGroup);
            MoreHolder holder = (MoreHolder) convertView.getTag();
            holder.moreText.setText("查看更多");
            holder.moreText.setOnClickListener(this);
            holder.moreText.setTag(R.id.viewevent_extra, VIEWEVENT_MORE);
        }
        else if (type == TYPE_RECOMMEND) {
            convertView = RecommendHolder.inflate(inflater, convertView, viewGroup);
            RecommendHolder holder = (RecommendHolder) convertView.getTag();
            ArrayList<ProductService> items = getTabCount.getService();
            final ImageView[] imageViews = new ImageView[] {holder.image1, holder.image2, holder.image3, holder.image4};
            final TextView[] textViews = new TextView[] {holder.text1, holder.text2, holder.text3, holder.text4};
            for (int i = 0; i < 4; i++) {
                ImageView imageView = imageViews[i];
                TextView textView = textViews[i];
                ProductService item = null;
                if (items != null && items.size() > i) {
                    item = items.get(i);
                }
                if (item == null) {
                    imageLoader.setPlaceholder(imageView);
                    textView.setText(null);
                }
                else {
                    imageLoader.setLoadedImage(BusinessType.YuikelogoSelneria, imageView, item.getPicUrl());
                    textView.setText(item.getTitle());
                }
            }
        }
        else if (type == TYPE_TAOBAO_PARAM) {
            convertView = ParamHolder.inflate(inflater, convertView, viewGroup);
            ParamHolder holder = (ParamHolder) convertView.getTag();
            ProductProp item = (ProductProp) listItem.data;
            // Property names and values are parsed as HTML before display.
            holder.nameText.setText(Html.fromHtml(item.getPropName()));
            holder.valueText.setText(Html.fromHtml(item.getValueName()));
        }
        else if (type == TYPE_TAOBAO_TEXT) {
            // For text rows, style holds a Gravity value. The visible flag drives the top divider
            // and the divider flag drives the bottom one.
            convertView = TextHolder.inflate(inflater, convertView, viewGroup);
            TextHolder holder = (TextHolder) convertView.getTag();
            String item = (String) listItem.data;
            holder.textView.setText(item);
            holder.textView.setGravity(listItem.style);
            holder.divider.setVisibility(listItem.visible ? View.VISIBLE : View.GONE);
            holder.bottomDivider.setVisibility(listItem.divider ? View.VISIBLE : View.GONE);
        }
        else if (type == TYPE_TAOBAO_IMAGE) {
            convertView = PictureHolder.inflate(inflater, convertView, viewGroup);
            PictureHolder holder = (PictureHolder) convertView.getTag();
            final ProductMedia item = (ProductMedia) listItem.data;
            setLoadedImage(BusinessType.BusinissTaobao, holder.pictureImage, item.getContent());
            // The label holds the next image's content, set by addImageItems, and the flag makes
            // this predownload run only once per ProductMedia however often the row is rebound.
            if (!item.flag) {
                ImageLoader.predownload(imageLoader.getPhotoTask().getQueue(), BusinessType.BusinissTaobao, holder.pictureImage, item.label, null);
                item.flag = true;
            }
            boolean change = holder.pictureImage.loadSizedImage(item.getContent(), true, tagViews);
            // When loadSizedImage reports a new size, the container is measured again at the exact
            // screen width with an unspecified height.
            if (change) { // 图片大小改变, 重新测量
                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(AppConfig.getScreenWidth(), View.MeasureSpec.EXACTLY);
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                holder.container.measure(widthMeasureSpec, heightMeasureSpec);
            }
            holder.divider.setVisibility(listItem.visible ? View.VISIBLE : View.GONE);
            holder.footerDivider.setVisibility(listItem.divider ? View.VISIBLE : View.GONE);
            // A tap opens the gallery with just this one image, starting at position 0.
            holder.pictureImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    ArrayList<String> urls = new ArrayList<String>();
                    urls.add(item.getContent());
                    AppUtil.startActivity(imageLoader.getActivity(), MyGalleryActivity.class, "urls", urls, "savenamepre", getTabCount.getTaobaoTitle(), "position", 0, "scale", true);
                }
            });
        }
        else if (type == TYPE_TAB) {
            // Each tab shows its state through colours: the selected tab gets red text on the base
            // background, and the others get grey text on the line colour. The tab number 1 to 3
            // is stored under R.id.selected_extra for onClick to read back as the new tabMode.
            this.currentPosition = position;
            convertView = TabHolder.inflate(inflater, convertView, viewGroup);
            TabHolder holder = (TabHolder) convertView.getTag();
            holder.tab1Text.setSelected(tabMode == 1);
            holder.tab2Text.setSelected(tabMode == 2);
            holder.tab3Text.setSelected(tabMode == 3);
            final YkTextView[] textViews = new YkTextView[] {holder.tab1Text, holder.tab2Text, holder.tab3Text};
            for(YkTextView textView : textViews){
                if(textView.isSelected()){
                    textView.setTextColor(imageLoader.getActivity().getResources().getColor(R.color.base_red));
                    textView.setBackgroundColor(imageLoader.getActivity().getResources().getColor(R.color.base_background));
                }else{
                    textView.setTextColor(imageLoader.getActivity().getResources().getColor(R.color.base_gray));
                    textView.setBackgroundColor(imageLoader.getActivity().getResources().getColor(R.color.line_grey));
                }
            }
            holder.tab1.setOnClickListener(this);
            holder.tab1.setTag(R.id.viewevent_extra, VIEWEVENT_TABMODE);
            holder.tab1.setTag(R.id.selected_extra, 1);
            holder.tab2.setOnClickListener(this);
            holder.tab2.setTag(R.id.viewevent_extra, VIEWEVENT_TABMODE);
            holder.tab2.setTag(R.id.selected_extra, 2);
            holder.tab3.setOnClickListener(this);
            holder.tab3.setTag(R.id.viewevent_extra, VIEWEVENT_TABMODE);
            holder.tab3.setTag(R.id.selected_extra, 3);
        }
        else if (type == TYPE_TAOBAO_SHOP) {
            convertView = getShopView(listItem, convertView, viewGroup);
        }
        else if (type == TYPE_TAOBAO_LIKES) {
            convertView = getLikesView(listItem, convertView, viewGroup);
        }
        else if (type == TYPE_TAOBAO_PRICE) {
            convertView = getSellerView(listItem, convertView, viewGroup);
        }
        else if (type == TYPE_TAOBAO_INFO) {
            convertView = getInfoView(listItem, convertView, viewGroup);
        }
        else if (type == TYPE_TAOBAO_FAVORITE) {
            convertView = getFavoriteView(listItem, convertView, viewGroup);
        }
        else if (type == TYPE_TAGS) {
            convertView = getTagsView(listItem, convertView, viewGroup);
        }
        else if (type == TYPE_EMPTYVIEW) {
            convertView = getEmptyView(listItem, convertView, viewGroup);
        }
        else if (type == TYPE_TAOBAO_COMMENT) {
            convertView = getCommentView(listItem, convertView, viewGroup);
        }
        else if (type == TYPE_BUTTONBAR) {
            convertView = getButtonBarView(listItem, convertView, viewGroup);
        }
        else if (type == TYPE_BOTTOM) {
            // Bottom rows are drawn by the base class from the ListItem, whose data is either 100
            // or 50.
            convertView = super.createSimpleView(convertView, viewGroup, listItem);
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Every view that registers this listener must carry an Integer under
        // R.id.viewevent_extra; without one, the intValue call below fails.
        Integer p1 = (Integer) v.getTag(R.id.viewevent_extra);
        if (p1.intValue() == VIEWEVENT_USER) {
            User likeYkUser = (User) v.getTag(R.id.selected_extra);
            AppUtil.startActivity(imageLoader.getActivity(), YkUserActivity.class, "user", likeYkUser);
        }
        else if (p1.intValue() == VIEWEVENT_MORE) {
            getTabCount.dirty2 = true;
            refreshData();
        } else {

            // These three checks are separate ifs. After any of them, control still goes through
            // the tab and favourite-back checks and the final else chain, none of which matches
            // these codes.
            if(p1 == VIEWEVENT_DO_FAVORITE) {

                listener.onDestroyView();
            }

            if(p1 == VIEWEVENT_DO_LIKES) {

                listener.onRefresh();
            }

            // Flips the like flag and changes the likes count by one. Example: not liked with 5
            // likes becomes liked with 6. imageLoader is cast to RecmdHost here, so it must be
            // one.
            if (p1 == VIEWEVENT_DO_LIKE) {

                getTabCount.setIsLike(!getTabCount.getIsLike());

                getTabCount.setLikesCount(getTabCount.getLikesCount() + (getTabCount.getIsLike()?1:-1));

                ViewUtil.animateClick(v);

                // When canShowBanner allows it, the current user is added to or removed from the
                // likers and the list is rebuilt. Otherwise the like flag is flipped back to its
                // previous value.
                if(((RecmdHost)imageLoader).canShowBanner(getTabCount,BusinessType.BusinissTaobao)) {

                    if (getTabCount.getIsLike()) {

                        addLike(UserSession.getCurrentUser(),true);

                        ToastUtil.makeText(imageLoader.getActivity(), R.string.toast_added_yike, Toast.LENGTH_SHORT)
                                .show();
                    } else {

                        removeLike(UserSession.getCurrentUser(),true);
                    }

                }else {

                    getTabCount.setIsLike(!getTabCount.getIsLike());

                }
            }

            // The new tab number comes from the tab's selected_extra tag, and the quiet refresh
            // makes convertModels emit that tab's rows.
            if(p1 == VIEWEVENT_TABMODE){
                tabMode = (Integer) v.getTag(R.id.selected_extra);
                refreshQuietly();
            } else if (p1 == VIEWEVENT_FAVORITE_BACK) {
                // Null images and empty URLs are skipped, and the gallery opens only if at least
                // one URL remains.
                ArrayList<TaobaoItemImage> images = (ArrayList<TaobaoItemImage>)v.getTag(R.id.selected_extra);
                ArrayList<String> urls = new ArrayList<String>();
                if(images != null){
                    for(TaobaoItemImage image : images){
                        if(image != null && !TextUtils.isEmpty(image.getUrl())){
                            urls.add(image.getUrl());
                        }
                    }
                }
                if(urls.size() > 0){
                    AppUtil.startActivity(imageLoader.getActivity(), MyGalleryActivity.class, "urls", urls, "savenamepre", getTabCount.getTaobaoTitle());
                }
            }
            else {
                if(p1.intValue()==VIEWEVENT_BAR_LIKE){
                    listener.onFirstShow();
                }
                if (p1.intValue() == VIEWEVENT_LIKES) {
                    // Opens the likers screen with the product's id and its current likes count as
                    // the total.
                    AppUtil.startActivity(imageLoader.getActivity(), TheylikeActivity.class, "object_type", "product", "object_id", getTabCount.getTaobao_num_iid(), "totalcnt", getTabCount.getLikesCount());
                }
                else {
                    if (p1.intValue() == VIEWEVENT_SHOP_ACTIVITY) {
                        AppUtil.startActivity(imageLoader.getActivity(), BrandDetailActivity.class, "brand",getTabCount.getBrand());
                    }
                    if (p1.intValue() == VIEWEVENT_BUY) {
                        onBuyClick();
                    }
                }
            }
        }
    }

    public void onBuyClick(){
        // "selneria" products open the SKU dialog. An order screen starts only when a brand is
        // present. Other products open the Taobao page, but only if canBuyOnTaobao is set.
        // Otherwise a toast is shown.
        boolean isSelneria = getTabCount != null && getTabCount.getFromType() != null && getTabCount.getFromType().equals("selneria");
        // The host activity is cast to ProductDetailActivity, so this adapter must be shown inside
        // one.
        final ProductDetailActivity activity = (ProductDetailActivity)imageLoader.getActivity();
        if(isSelneria) {
            ItemSkuDialog.showSkuDialog(activity,
                    imageLoader,
                    new OnPurchaseListener() {
                        @Override
                        public void onPurchase(long sku_id, int quantity) {
                            if(getTabCount != null && getTabCount.getBrand() != null)
                            {
                                // The order parameter carries the product, its brand id, and the
                                // chosen SKU id and quantity from the dialog. order_from is passed
                                // as 0.
                                ItemRecord param = new ItemRecord(getTabCount, getTabCount.getBrand().getId(), sku_id, quantity);
                                AppUtil.startActivity(activity, MyCaOrderActivity.class, "param", param,"order_from", 0);
                            }
                        }
                    },
                    getTabCount.getSkus(),
                    "亲，需要登录才能直接购买宝贝哟？");
        }else {
            if (!canBuyOnTaobao) {
                // A duration of 0 is the value of Toast.LENGTH_SHORT.
                ToastUtil.makeText(imageLoader.getActivity(), R.string.productdetailadapter_onsale, 0).show();
            }
            else {
                // This local listener shadows the FragmentCallback field of the same name.
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int arg1) {

                        String title = imageLoader.getActivity().getString(R.string.productdetailadapter_taobao);
                        String url = getTabCount.getTaobaoUrl(getTabCount);
                        WebViewActivity.start(imageLoader.getActivity(), title, url, true, getTabCount);
                    }
                };
                if (!AppSettings.getBoolean("gototaobaotip", false)) {
                }
                // The listener is invoked directly with a null dialog, so the Taobao web page
                // opens at once with no confirmation.
                listener.onClick(null, 0);
            }
        }

    }

}
