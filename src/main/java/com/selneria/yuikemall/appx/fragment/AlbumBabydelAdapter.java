/*
 * Shows a product grid for removal: a header row, then rows of up to three products, each with a
 * badge marking whether it is checked. buildItems packs products into rows and recounts the
 * checked ones, and onClick toggles a product and adjusts that count. Every count change is
 * reported to AlbumBabydelActivity.setDeleteVisible. removeSelected deletes products by id from
 * the loaded pages and schedules a rebuild.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.SingleTextHolder;
import com.selneria.yuikemall.TripleImageHolder;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.model.ProductList;

import java.util.ArrayList;
import java.util.Iterator;

class AlbumBabydelAdapter extends ItemListAdapter<ProductList> implements View.OnClickListener {
    final AlbumBabydelActivity activity;
    /**
     * Number of checked products; recomputed in buildItems and moved by one in onClick.
     */
    private int selectedCount = 0;


    public AlbumBabydelAdapter(AlbumBabydelActivity activity, Context context, PhotoHost host) {
        super(context, host, 2);
        this.activity = activity;

        incrementAndRequestUpdate();
    }


    public void removeSelected(ArrayList<Long> selectedAddrServerIds) {
        // A null or empty id list returns before any data is touched or an update is requested.
        if (selectedAddrServerIds == null || selectedAddrServerIds.isEmpty()) {
            return;
        }

        Iterator<ProductList> iterator = dataIterator();
        while (iterator.hasNext()) {
            ArrayList<Product> repo = iterator.next().getProducts();

            if (repo == null) {
                continue;
            }

            // Walking backwards means repo.remove(i) only shifts elements that were already
            // visited.
            for (int i = repo.size() - 1; i >= 0; i--) {
                if (selectedAddrServerIds.contains(repo.get(i).getTaobao_num_iid())) {
                    repo.remove(i);
                }
            }
        }

        // Rows are rebuilt later from the trimmed pages, and the rebuild also recounts selections.
        requestUpdateDelayed();
    }


    @Override
    public void buildItems(ArrayList<ProductList> source, ArrayList<ListItem> destination) {
        destination.add(new ListItem(0, null));

        // Recounted from the checked flags so the count matches the data after removals or new
        // pages.
        selectedCount = 0;

        // lastLine and its ListItem carry across pages, so a short row at the end of one page is
        // filled from the next instead of leaving a gap.
        ListItem lastLineMemory = null;
        Product[] lastLine = null;

        for (ProductList list : source) {
            if (list == null || list.getProducts() == null) {
                continue;
            }

            ArrayList<Product> repo = list.getProducts();

            for (Product item : repo) {
                if (item != null && item.checked) {
                    selectedCount++;
                }
            }

            // Each row holds one to three products, in order.
            for (int i = 0; i < repo.size();) {
                if (lastLine != null && lastLine.length < 3) {
                    // Append to the last line
                    Product[] newLine = new Product[lastLine.length + 1];

                    System.arraycopy(lastLine, 0, newLine, 0, lastLine.length);
                    newLine[newLine.length - 1] = repo.get(i);

                    lastLine = newLine;
                    lastLineMemory.data = newLine;
                    // Together with the i += 3 below, this moves i by one, for the one product
                    // appended. For example, a page ended with a two-product row; the next page's
                    // item 0 fills it to three, i goes 0, -2, 1, and a fresh row starts at item 1.
                    i -= 2;
                } else {
                    // A new row takes up to three products: with 5 left it takes 3, with 2 left it
                    // takes 2.
                    int max = Math.min(3, repo.size() - i);

                    Product[] line = new Product[max];

                    for (int j = 0; j < line.length; j++) {
                        line[j] = repo.get(i + j);
                    }

                    lastLine = line;
                    lastLineMemory = new ListItem(1, line);
                    destination.add(lastLineMemory);
                }

                i += 3;
            }
        }

        AlbumBabydelActivity.setDeleteVisible(this.activity, selectedCount);
    }


    @Override
    public View createView(int position, int viewType, ListItem item, View reuse, ViewGroup parent) {

        if (viewType == 0) {
            reuse = SingleTextHolder.inflate(inflater, reuse, parent);
        } else if (viewType == 1) {
            reuse = TripleImageHolder.inflate(inflater, reuse, parent);
            final TripleImageHolder tag = (TripleImageHolder) reuse.getTag();

            final Product[] album = (Product[]) item.data;

            bindPhotoSlot(tag.leftImage, tag.leftText, tag.leftBadge, tag.leftPanel, album, 0);
            bindPhotoSlot(tag.middleImage, tag.middleText, tag.middleBadge, tag.middlePanel, album, 1);
            bindPhotoSlot(tag.rightImage, tag.rightText, tag.rightBadge, tag.rightPanel, album, 2);
        }

        return reuse;
    }


    /**
     * Binds one of the three slots of a row; an index past the row's length leaves the slot empty.
     */
    private void bindPhotoSlot(YkImageView image, YkTextView text, YkImageView badge, View container, Product[] album, int index) {
        if (album != null && album.length > index) {
            Product address = album[index];

            loadPhoto(activity.getHostSession(), CachePolicy.Businiss, image, address.getTaobaoPicUrl());
            text.setText(stripHtml(address.getTaobaoTitle()));

            container.setOnClickListener(this);
            container.setTag(2131165205, address);
            container.setTag(2131165206, badge);

            if (address.checked) {
                badge.setVisibility(View.VISIBLE);
            } else {
                badge.setVisibility(View.GONE);
            }

            // Filled slots are made visible again because a recycled view may have hidden the
            // image as an empty slot.
            image.setVisibility(View.VISIBLE);
        } else {
            // An empty slot drops its click listener and uses INVISIBLE, not GONE, so the image
            // keeps its space and the other slots stay aligned.
            clearImage(image);
            text.setText(null);
            container.setOnClickListener(null);
            badge.setVisibility(View.GONE);

            image.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public void onClick(View view) {
        // Only filled slots carry this listener, so both tags are set whenever it runs.
        Product address = (Product) view.getTag(2131165205);
        YkImageView badge = (YkImageView) view.getTag(2131165206);

        address.checked = !address.checked;

        if (address.checked) {
            badge.setVisibility(View.VISIBLE);

            // Pre-increment, so the activity receives the count that includes this product.
            AlbumBabydelActivity.setDeleteVisible(this.activity, ++selectedCount);
        } else {
            badge.setVisibility(View.GONE);

            AlbumBabydelActivity.setDeleteVisible(this.activity, --selectedCount);
        }
    }
}
