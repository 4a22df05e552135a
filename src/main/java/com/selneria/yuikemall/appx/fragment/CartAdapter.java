/*
 * Turns a list of Cart objects into a flat list of brand headers, sku rows and divider cells, and
 * binds each one to its view holder. Every clickable view is tagged with an action code and the
 * model it acts on, and a single onClick routes by that code. Quantity, check-state and removal
 * edits change the Sku and CartBrand objects in place, report through CartActionListener, then
 * call refreshData to rebuild the rows. After each data update, the listener's reload is called.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selneria.AppConfig;
import com.selneria.PriceParser;
import com.selneria.yuikemall.OrderItemHolder;
import com.selneria.yuikemall.ProductHolder;
import com.selneria.yuikemall.appx.AppDialogs;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.Cart;
import com.selneria.yuikemall.model.CartBrand;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.Sku;
import com.selneria.yuikemall.util.AppUtil;

import java.util.ArrayList;

public class CartAdapter extends DataListAdapter<Cart> implements View.OnClickListener {
    /**
     * Receives item changes, removals and reloads. onDataUpdated calls it directly, so it must be
     * non-null.
     */
    final CartActionListener listener;
    public CartAdapter(Context context, PhotoHost imageLoader, CartActionListener listener) {
        super(context, imageLoader, 4);
        // Assigned before incrementAndRefresh because onDataUpdated dereferences the listener.
        this.listener = listener;
        incrementAndRefresh();
    }

    @Override
    protected void convertModels(ArrayList<Cart> input, ArrayList<ListItem> output) {
        // Tracks the last cell added so that the final sku of each brand can be marked
        // lastInGroup. A brand without skus adds no cells at all.
        ListItem cellitem;
        for (Cart item : input) {
            if (item != null) {
                if (item.getBrands() != null && item.getBrands().size() > 0) {
                    for (CartBrand brand : item.getBrands()) {
                        if (brand != null) {
                            if (brand.getSkus() != null && brand.getSkus().size() > 0) {
                                // Each brand group gets a divider item, then its header cell, then
                                // one type-1 cell per sku.
                                output.add(new ListItem(2, 15)); // divider
                                output.add(cellitem = new ListItem(0, brand)); // brand cell
                                for (Sku product : brand.getSkus()) {
                                    // Links the sku back to its brand. The delete and check
                                    // handlers in onClick rely on this link to reach the brand's
                                    // sku list.
                                    product.attachment = brand;
                                    // Example: a sku with quantity 0 or status -1 is shown as
                                    // checked and keeps its brand selected. The toggle handlers
                                    // below skip such skus, so they stay checked.
                                    if (product.getQuantity() <= 0 || product.getStatus() == -1) {
                                        product.enabled = true; // 无库存或无效的Sku，强制勾选.
                                        brand.selected = true;
                                    }
                                    output.add(cellitem = new ListItem(1, product)); // product cell
                                }
                                // Marks the brand's final sku so that createItemView draws its
                                // divider full width.
                                if (cellitem != null) { cellitem.lastInGroup = true;}
                            }
                        }
                    }
                }
            }
        }
        // A trailing divider closes a non-empty list. An empty list gets the empty-cart cell only
        // once isDataReady is true.
        if (output.size() > 0) {
            output.add(new ListItem(2, 20));
        } else {
            if (isDataReady()) {
                output.add(new ListItem(3, null)); // empty cart cell
            }
        }
    }

    @Override
    protected View createItemView(int i, int type, ListItem item, View convertView, ViewGroup parent) {
        View view = null;
        if (type == 0) {
            view = OrderItemHolder.create(inflater, convertView, parent);
            OrderItemHolder holder = (OrderItemHolder)view.getTag();
            CartBrand cp = (CartBrand)item.data;
            holder.brandTitle.setText(cp != null ? cp.getBrandTitle() : "");
            // The brand icon is picked from two drawables by the brand's selected flag.
            holder.brandCheckIcon.setImageResourceSameCheck(cp.selected ? 2130837861 : 2130837864);
            holder.brandCheck.setOnClickListener(this);
            holder.brandCheck.setTag(2131165214, 10);
            holder.brandCheck.setTag(2131165209, cp);
            holder.brandLink.setOnClickListener(this);
            holder.brandLink.setTag(2131165214, 21);
            holder.brandLink.setTag(2131165209, cp);
        } else if (type == 1) {
            view = ProductHolder.create(inflater, convertView, parent);
            ProductHolder holder = (ProductHolder)view.getTag();
            Sku cp = (Sku)item.data;
            holder.checkIcon.setImageResourceSameCheck(cp.enabled ? 2130837861 : 2130837864);
            imageLoader.display(BusinessType.BusinissTaobao, holder.picture, cp.getTaobaoPicUrl());

            // The title, spec and both price views all open the product page through action 22.
            for (View v : new View[] {holder.title, holder.spec, holder.price, holder.originalPrice,}) {
                v.setOnClickListener(this);
                v.setTag(2131165214, 22);
                v.setTag(2131165209, cp);
            }
            holder.checkArea.setOnClickListener(this);
            holder.checkArea.setTag(2131165214, 11);
            holder.checkArea.setTag(2131165209, cp);
            holder.title.setText(cp.getTaobaoTitle());
            holder.spec.setText(cp.getStyleKey() + "：" + cp.getStyle() + "；" + cp.getSizeKey() + "：" + cp.getSize());
            holder.price.setText("价格：" + cp.getMoneySymbol() + cp.getTaobaoSellingPrice());
            holder.originalPrice.setText(cp.getMoneySymbol() + cp.getTaobaoPrice());
            // INVISIBLE rather than GONE keeps the view's space, so the row layout does not shift.
            holder.originalPrice.setVisibility(PriceParser.parse(cp.getTaobaoPrice()) == PriceParser.parse(cp.getTaobaoSellingPrice()) ? View.INVISIBLE : View.VISIBLE); // 如果表价与销售价一样，去掉"表价"显示.
            holder.quantityText.setText(cp.getNumber() + "");
            // Example: a number of 1 disables minus. With a quantity of 3, a number of 3 disables
            // plus, matching the clamps in onClick.
            holder.minusButton.setEnabled(cp.getNumber() > 1);
            holder.plusButton.setEnabled(cp.getNumber() < cp.getQuantity());
            // Delisted or invalid skus override the count text and lock both buttons.
            if (cp.getQuantity() <= 0 || cp.getStatus() == -1) { // 无效的iid
                holder.quantityText.setText("已下架");
                holder.minusButton.setEnabled(false);
                holder.plusButton.setEnabled(false);
            }
            holder.minusButton.setOnClickListener(this);
            holder.minusButton.setTag(2131165214, 12);
            holder.minusButton.setTag(2131165209, cp);
            holder.plusButton.setOnClickListener(this);
            holder.plusButton.setTag(2131165214, 13);
            holder.plusButton.setTag(2131165209, cp);
            holder.deleteButton.setOnClickListener(this);
            holder.deleteButton.setTag(2131165214, 14);
            holder.deleteButton.setTag(2131165209, cp);

            {
                // 处理分隔线.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)holder.divider.getLayoutParams();
                // The last sku of a brand gets an edge-to-edge divider. The others are inset by 7
                // dp on each side, e.g. 14 px at density 2.
                lp.rightMargin = lp.leftMargin = item.lastInGroup ? 0 : Math.round(AppConfig.getDensity() * 7f);
                // The params object is edited in place, so a layout request is needed for the new
                // margins to take effect.
                view.requestLayout();
                holder.divider.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            view = super.createSimpleView(convertView, parent, item);
        } else if (type == 3) {
            view = createNamedView(convertView, parent, item, 2130837976, 116, 116, "你的购物车还没有任何商品哦~");
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Every view bound in createItemView stores an Integer action code under this key, and the
        // unboxing cast relies on that.
        int action = (Integer)v.getTag(2131165214);
        if (action == 21) {
            CartBrand brand = (CartBrand)v.getTag(2131165209);
            // Only the brand id is copied into a fresh Brand, flagged fromCart, for the brand
            // detail page.
            Brand tb = new Brand();
            tb.setBrandId(brand.getBrandId());
            tb.fromCart = true;
            AppUtil.startActivity(imageLoader.getActivity(), BrandDetailActivity.class, "brand", tb);
        }
        if (action == 22) {
            Sku sku = (Sku)v.getTag(2131165209);
            Product product = new Product();
            product.setTaobaoNumIid(sku.getTaobaoNumIid());
            product.fromCart = true;
            // The product page receives a one-item PagedItemList around a Product that holds only
            // that id from the sku.
            AppUtil.startActivity(imageLoader.getActivity(), ProductDetailActivity.class, "DATATRANS_PRODUCT_PACK_KEY", PagedItemList.create(product));
        }
        if (action == 20) {
            listener.onBrowseMore();
        }
        if (action == 14) {
            final Sku sku = (Sku)v.getTag(2131165209);
            // Removal happens only through the dialog's first button (移除). The other button gets
            // no listener.
            AppDialogs.showTwoChoiceDialog(imageLoader.getActivity(),
                    "确定要从购物车移除该宝贝吗？", "移除", "保留",
                    new DialogInterface.OnClickListener() { // 确定
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The sku is dropped from its brand's list through the attachment set
                            // in convertModels. The listener is told next, and then the rows are
                            // rebuilt.
                            sku.attachment.getSkus().remove(sku);
                            listener.onItemRemoved(sku);
                            refreshData();
                        }
                    },
                    null,
                    false, false);
        }
        if (action == 12 || action == 13) {
            Sku sku = (Sku)v.getTag(2131165209);
            // Plus adds 1 and minus subtracts 1, then the value is clamped to the range 1 to
            // quantity. Example: number 5 with quantity 5 plus 1 gives 6, clamped back to 5.
            // Number 1 minus 1 gives 0, raised to 1. With quantity 0, the upper clamp sets 0 and
            // the lower clamp then sets 1.
            sku.setNumber(sku.getNumber() + (action == 13 ? 1 : -1));
            if (sku.getNumber() > sku.getQuantity()) {
                sku.setNumber(sku.getQuantity());
            }
            if (sku.getNumber() < 1) {
                sku.setNumber(1);
            }
            listener.onItemChanged(sku);
            refreshData();
        }
        if (action == 11) {
            Sku sku = (Sku)v.getTag(2131165209);
            CartBrand parent = sku.attachment;
            // Only a valid sku toggles. The brand then counts as selected when at least one of its
            // skus is enabled, so unchecking the last enabled sku clears the brand.
            if (sku.getQuantity() > 0 && sku.getStatus() != -1) { // sku必须有效.
                sku.enabled = !sku.enabled;
            }
            if (parent.getSkus() != null) {
                parent.selected = false;
                for (Sku s : parent.getSkus()) {
                    if (s.enabled) {
                        parent.selected = true;
                        break;
                    }
                }
            }
            refreshData();
        }
        if (action == 10) {
            CartBrand cp = (CartBrand)v.getTag(2131165209);
            // Flipping the brand pushes its new state to every valid sku. Invalid skus stay forced
            // on.
            cp.selected = !cp.selected;
            if (cp.getSkus() != null) {
                for (Sku sku : cp.getSkus()) {
                    if (sku.getQuantity() > 0 && sku.getStatus() != -1) { // sku必须有效.
                        sku.enabled = cp.selected;
                    }
                }
            }
            refreshData();
        }
    }

    @Override
    protected void onDataUpdated() {
        // The host is told to reload each time the data updates.
        super.onDataUpdated();
        listener.reload();
    }

}
