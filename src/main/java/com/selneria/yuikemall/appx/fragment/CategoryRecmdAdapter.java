/*
 * Builds a category page as a list of titled sections. Hot keywords are shown two per row and
 * subcategories three per row. When a settings flag and the category allow it, a row of
 * recommended apps follows, ending in a more-apps cell. The rows come from the category and
 * recmdData fields; setCategory and setRecmdData each set one of these and then rebuild the list,
 * and the adapter's input list is not read. Each cell carries an action code and a model as view
 * tags. onClick sends keyword and subcategory taps to a product list, and app taps to one app or
 * to the full app list. Section titles also supply the sticky header labels.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selneria.AppConfig;
import com.selneria.widget.sticky.StickyHeaderProvider;
import com.selneria.yuikemall.ApiSettings;
import com.selneria.yuikemall.HeaderHolder;
import com.selneria.yuikemall.OrderCallback;
import com.selneria.yuikemall.RecmdCellHolder;
import com.selneria.yuikemall.TitleHolder;
import com.selneria.yuikemall.appx.RecmdAppActivity;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkView;
import com.selneria.yuikemall.engine.RequestPolicy;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.model.Category;
import com.selneria.yuikemall.model.Keyword;
import com.selneria.yuikemall.model.NoneConfig;
import com.selneria.yuikemall.model.Recmdapp;
import com.selneria.yuikemall.model.RecmdappFilter;
import com.selneria.yuikemall.model.RecmdappPack;
import com.selneria.yuikemall.model.SubCategory;
import com.selneria.yuikemall.model.YkReportFactory;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

public class CategoryRecmdAdapter extends DataListAdapter<NoneConfig> implements View.OnClickListener, StickyHeaderProvider {

    /**
     * Host fragment. Its tree key and the fragment itself are passed along when an app cell is
     * tapped.
     */
    private MyCategoryFragment fragment = null;

    public CategoryRecmdAdapter(Context context, MyCategoryFragment fragment) {
        super(context, fragment, 5);
        this.fragment = fragment;
        incrementAndRefresh();
    }

    /**
     * Source of the keyword and subcategory sections. While it is null, convertModels adds no
     * rows.
     */
    private Category category = null;
    /**
     * Recommended-app data. Its free-limit list fills the app section, and it is handed to
     * RecmdAppActivity for the more-apps page.
     */
    private RecmdappPack recmdData = null;

    @Override
    public void convertModels(ArrayList<NoneConfig> input, ArrayList<ListItem> models) {
        ListItem item;

        int start = 0;

        models.clear();

        if (category != null && category.getHotKeywords() != null) {
            // A type-4 title row comes before each section, and getHeaderView reads its label.
            models.add(new ListItem(4, category.getKeywordTitle()));
            ArrayList<Keyword> keywords = category.getHotKeywords();
            {
                // Keywords are packed two per row. Example: 5 keywords give rows starting at 0, 2
                // and 4, holding 2, 2 and 1 entries. Only the row at 4 satisfies start + 2 >= 5,
                // so only it is marked lastInGroup.
                for (start=0; start<keywords.size(); start+=2) {
                    Keyword[] obj = new Keyword[Math.min(2, keywords.size() - start)];
                    for (int x = 0; x < obj.length; x++) {
                        obj[x] = keywords.get(start + x);
                    }
                    models.add(item = new ListItem(0, category.getKeywordTitle(), 0, obj));
                    item.lastInGroup = start + 2 >= keywords.size();
                }
            }
        }

        int typetag;
        if (category != null && category.getSubCategories() != null) {
            models.add(new ListItem(4, category.getCategoryTitle()));
            ArrayList<SubCategory> brands = category.getSubCategories();
            {
                // Subcategories are packed three per row in the same way. For example, 7 entries
                // give rows of 3, 3 and 1, and the last row is marked lastInGroup.
                for (start=0; start<brands.size(); start+=3) {
                    SubCategory[] obj = new SubCategory[Math.min(3, brands.size() - start)];
                    for (int x = 0; x < obj.length; x++) {
                        obj[x] = brands.get(start + x);
                    }
                    models.add(item = new ListItem(1, category.getCategoryTitle(), 1, obj));
                    item.lastInGroup = start + 3 >= brands.size();
                }
            }
            // typetag records whether the subcategory section exists. When it does, the app rows
            // use type 2.
            typetag = 1;
        } else {
            typetag = 0;
        }

        // The app section appears only when the ApiSettings flag read here is true and the
        // category's display-recommend-app value is true. The separate null check keeps the
        // Boolean unboxing from failing.
        if (ApiSettings.getBoolean(false, "20150124183551_24095") && category != null && category.getDisplayRecommendApp() != null && category.getDisplayRecommendApp()) {
            String title = context.getString(2131165572);
            // recommended-app rows take the type after the last one used above
            int recmdType = typetag + 1;
            if (recmdData != null && recmdData.getFreeLimit() != null) {
                models.add(new ListItem(4, title));

                final ArrayList<Recmdapp> apps = new ArrayList<Recmdapp>();
                {
                    // Keeps the first two entries that RecmdappFilter accepts, in list order. It
                    // then appends a blank Recmdapp, which bindRecmdCell shows as the more-apps
                    // cell when its key is empty. The section therefore holds at most three
                    // entries and fits in one row.
                    for (Recmdapp recmdapp : recmdData.getFreeLimit()) {
                        if (RecmdappFilter.isEligible(recmdapp)) {
                            apps.add(recmdapp);
                            if (apps.size() >= 2) {
                                break;
                            }
                        }
                    }
                    apps.add(new Recmdapp());
                }
                // Example: three eligible apps give two kept entries plus the blank one, forming a
                // single row of 3 marked lastInGroup. With no eligible app, the single row holds
                // only the blank entry.
                for (start=0; start<apps.size(); start+=3) {
                    Recmdapp[] obj = new Recmdapp[Math.min(3, apps.size() - start)];
                    for (int x = 0; x < obj.length; x++) {
                        obj[x] = apps.get(start + x);
                    }
                    models.add(item = new ListItem(recmdType, title, 2, obj));
                    item.lastInGroup = start + 3 >= apps.size();
                }
            }
            if (models.size() > 0) {
            }
        }

    }

    @Override
    protected boolean isSelectable(ListItem item) {
        return false;
    }

    /**
     * Replaces the category and rebuilds the rows. When a runnable is given, it is passed to
     * refreshDataWith.
     */
    public void setCategory(Category category, Runnable runnable) {
        this.category = category;
        if (runnable != null) {
            refreshDataWith(runnable);
        } else {
            refreshData();
        }
    }

    /**
     * Replaces the app data and rebuilds the rows, so the app section appears or updates.
     */
    public void setRecmdData(RecmdappPack recmdData) {
        this.recmdData = recmdData;
        refreshData();
    }

    @Override
    public View createItemView(int i, int type, ListItem item, View convertView, ViewGroup parent) {
        if (type == 0) {
            convertView = OrderCallback.create(inflater, convertView, parent);
            OrderCallback holder = (OrderCallback)convertView.getTag();
            Keyword[] v = (Keyword[])item.data;
            // Keyword rows hold at most two entries, so the third slot always takes the blank
            // branch.
            bindSubCategory(holder.text1, v, 0, null, holder.container1);
            bindSubCategory(holder.text2, v, 1, null, holder.container2);
            bindSubCategory(holder.text3, v, 2, null, holder.container3);
            // Keyword rows show their separator on every row except the last. Subcategory and app
            // rows show it only on their last row.
            holder.separator.setVisibility(item.lastInGroup ? View.GONE : View.VISIBLE);
        } else if (type == 4) {
            convertView = TitleHolder.create(inflater, convertView, parent);
            TitleHolder holder = (TitleHolder)convertView.getTag();
            String v = (String)item.data;
            holder.title.setText(v);
        } else if (type == 1) {
            convertView = RecmdCellHolder.create(inflater, convertView, parent);
            RecmdCellHolder holder = (RecmdCellHolder)convertView.getTag();
            SubCategory[] v = (SubCategory[])item.data;

            bindBrandCell(holder.image1, holder.text1, v, 0, holder.container1, holder.divider1);
            bindBrandCell(holder.image2, holder.text2, v, 1, holder.container2, holder.divider2);
            bindBrandCell(holder.image3, holder.text3, v, 2, holder.container3, holder.divider3);
            holder.separator.setVisibility(item.lastInGroup ? View.VISIBLE : View.GONE);
        } else if (type == 2) {
            convertView = RecmdCellHolder.create(inflater, convertView, parent);
            RecmdCellHolder holder = (RecmdCellHolder)convertView.getTag();
            // App cells pad their image and divider views by 7 dp (21 px at density 3), and all
            // dividers get the same drawable before binding.
            int padding = Math.round(AppConfig.getDensity() * 7f);
            holder.image1.setPadding(padding, padding, padding, padding);
            holder.image2.setPadding(padding, padding, padding, padding);
            holder.image3.setPadding(padding, padding, padding, padding);
            holder.divider1.setPadding(padding, padding, padding, padding);
            holder.divider2.setPadding(padding, padding, padding, padding);
            holder.divider3.setPadding(padding, padding, padding, padding);
            holder.divider1.setImageResource(2130838550);
            holder.divider2.setImageResource(2130838550);
            holder.divider3.setImageResource(2130838550);
            Recmdapp[] v = (Recmdapp[])item.data;
            bindRecmdCell(holder.image1, holder.text1, v, 0, holder.container1, holder.divider1);
            bindRecmdCell(holder.image2, holder.text2, v, 1, holder.container2, holder.divider2);
            bindRecmdCell(holder.image3, holder.text3, v, 2, holder.container3, holder.divider3);
            holder.separator.setVisibility(item.lastInGroup ? View.VISIBLE : View.GONE);
        }
        return convertView;
    }

    /**
     * Fills one keyword slot, or blanks it when the row has no entry at index. A filled slot's
     * container carries action 0 and the Keyword. A blank slot loses its listener, so a recycled
     * view cannot fire with the previous tags.
     */
    private void bindSubCategory(YkTextView subcategory, Keyword[] v, int index, YkView subcategoryDivider, View subcategoryContainer) {
        if (v != null && v.length > index) {
            subcategory.setText(stripHtml(v[index].getTaobaoTitle()));
            subcategoryContainer.setOnClickListener(this);
            subcategoryContainer.setTag(2131165209, v[index]);
            subcategoryContainer.setTag(2131165214, 0);
            subcategory.setVisibility(View.VISIBLE);
            if (subcategoryDivider != null) {
                subcategoryDivider.setVisibility(View.VISIBLE);
            }
            TextView forms = subcategory;
            Resources res = context.getResources();
            forms.setTextColor(res.getColor(2131099670));
            subcategoryContainer.setVisibility(View.VISIBLE);
        } else {
            subcategory.setText(null);
            subcategoryContainer.setOnClickListener(null);
            subcategory.setVisibility(View.INVISIBLE);
            if (subcategoryDivider != null) {
                subcategoryDivider.setVisibility(View.INVISIBLE);
            }
            // INVISIBLE rather than GONE keeps the empty slot's space, so the cells of a short
            // last row line up with those of full rows.
            subcategoryContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Follows the same pattern for subcategory cells, using action 1. The logo loads through
     * setLoadedImage. A blank slot shows the placeholder and hides its divider with GONE.
     */
    private void bindBrandCell(YkImageView photo, YkTextView name, SubCategory[] v, int index, View container, YkImageView divider) {
        if (v != null && v.length > index) {
            setLoadedImage(BusinessType.YuikelogoSelneria, photo, v[index].getPicUrl());
            name.setText(stripHtml(v[index].getTaobaoTitle()));
            container.setVisibility(View.VISIBLE);
            container.setOnClickListener(this);
            container.setTag(2131165209, v[index]);
            container.setTag(2131165214, 1);
            divider.setVisibility(View.VISIBLE);
        } else {
            setPlaceholder(photo);
            container.setVisibility(View.INVISIBLE);
            name.setText(null);
            container.setOnClickListener(null);
            divider.setVisibility(View.GONE);
        }
    }

    private void bindRecmdCell(YkImageView photo, YkTextView name, Recmdapp[] v, int index, View container, YkImageView divider) {
        if (v != null && v.length > index) {
            // A Recmdapp with an empty key is the blank entry appended in convertModels. It gets a
            // fixed icon and label, action 3 and no data tag, because onClick does not read one
            // for that action.
            if (TextUtils.isEmpty(v[index].getKey())) { // 更多应用
                photo.setImageResource(2130838556);
                name.setText(2131165576);
                container.setVisibility(View.VISIBLE);
                container.setOnClickListener(this);
                container.setTag(2131165214, 3);
                divider.setVisibility(View.GONE);
            } else {
                // Real apps carry action 2 and the Recmdapp itself as their tags.
                setLoadedImage(BusinessType.YuikelogoSelneria, photo, v[index].getLogoUrl());
                name.setText(stripHtml(v[index].getTitle()));
                container.setVisibility(View.VISIBLE);
                container.setOnClickListener(this);
                container.setTag(2131165209, v[index]);
                container.setTag(2131165214, 2);
                divider.setVisibility(View.VISIBLE);
            }
        } else {
            setPlaceholder(photo);
            container.setVisibility(View.INVISIBLE);
            name.setText(null);
            container.setOnClickListener(null);
            divider.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Reads the action code that each bound container stores. Actions 0 and 1 open a product
        // list, 3 opens the full app list, and 2 opens one app.
        int action = (Integer)v.getTag(2131165214);
        if (action == 1) {
            SubCategory brand = (SubCategory)v.getTag(2131165209);
            openBrandProducts(v, brand);
        }

        if (action == 0) {
            Keyword brand = (Keyword)v.getTag(2131165209);
            openCategoryProducts(v, brand);
        }

        if (action == 3) {
            // The data travels through a static field on RecmdAppActivity, so it has to be set
            // before the activity starts.
            RecmdAppActivity.pendingRecmdData = recmdData;
            AppUtil.startActivity(imageLoader.getActivity(), RecmdAppActivity.class);
        } else if (action == 2) {
            Recmdapp brand = (Recmdapp)v.getTag(2131165209);
            RecmdAppActivity.open(context, brand.getDownloadUrl(), imageLoader, brand);
            // Besides opening the app, this sends a network-only request through the host, passing
            // the fragment's tree key, the fragment and the app's key.
            imageLoader.requestData(fragment.getTreeKey(), (fragment), RequestPolicy.newNetworkOnly(), brand.getKey());
        }
    }

    /**
     * Opens the product list for a keyword, passing its search method, cid and stripped title,
     * plus a category report built from the current category's title. Because category is
     * dereferenced here, it must be non-null. A null keyword does nothing.
     */
    public void openCategoryProducts(View v, Keyword brand) {
        if (brand != null) {
            AppUtil.startActivity(null,
                    YkReportFactory.createCategoryReport(category.getCategoryTitle(), brand.getTaobaoTitle(), brand.getTaobaoCid()),
                    imageLoader.getActivity(), ProductlistActivity.class, "search_method", brand.getMethod(), "taobao_cid", brand.getTaobaoCid(), "taobao_title", stripHtml(brand.getTaobaoTitle()), "doreport", true);
        }
    }

    /**
     * Does the same as openCategoryProducts, but for a tapped subcategory cell.
     */
    public void openBrandProducts(View v, SubCategory brand) {
        if (brand != null) {
            AppUtil.startActivity(null,
                    YkReportFactory.createCategoryReport(category.getCategoryTitle(), brand.getTaobaoTitle(), brand.getTaobaoCid()),
                    imageLoader.getActivity(), ProductlistActivity.class, "search_method", brand.getMethod(), "taobao_cid", brand.getTaobaoCid(), "taobao_title", stripHtml(brand.getTaobaoTitle()), "doreport", true);
        }
    }

    @Override
    public View getHeaderView(int position, View preview, ViewGroup parent) {
        View view = HeaderHolder.create(inflater, preview, parent);
        HeaderHolder holder = (HeaderHolder)view.getTag();
        holder.icon.setIconResource(position == 0 ? 2130838614 : 2130838613);
        holder.title.setText(getItemAt(position).label.toString());
        return view;
    }
}
