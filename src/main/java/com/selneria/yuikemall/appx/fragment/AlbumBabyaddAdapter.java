/*
 * Lists the albums a product can be added to, with single selection. The list starts with a row
 * showing the product's picture and title and a row whose icon opens AlbumRefactActivity in create
 * mode, followed by one row per album. Tapping an album row toggles its checked flag.
 * selectedPhoto and selectedView track the one checked album and its icon so that checking another
 * clears the first, and getSelectedPhoto exposes the current choice.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selneria.yuikemall.ImageTextItemHolder;
import com.selneria.yuikemall.ImageTextRowHolder;
import com.selneria.yuikemall.TextImageItemHolder;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.model.Album;
import com.selneria.yuikemall.model.Albumlist;
import com.selneria.yuikemall.model.Product;
import com.selneria.yuikemall.util.ActivityNavigator;

import java.util.ArrayList;

class AlbumBabyaddAdapter extends ItemListAdapter<Albumlist> implements View.OnClickListener {
    final AlbumBabyaddActivity activity;
    /**
     * The product being added; its picture and title fill the first row.
     */
    private Product album = null;
    /**
     * The album currently checked, or null; onClick keeps it in step with the checked flags.
     */
    private Album selectedPhoto = null;
    /**
     * Icon of the row that showed selectedPhoto when it was checked.
     */
    private YkImageView selectedView = null;

    public AlbumBabyaddAdapter(AlbumBabyaddActivity activity, Context context, PhotoHost host, Product album) {
        super(context, host, 3);

        this.activity = activity;
        this.album = album;

        incrementAndRequestUpdate();
    }


    @Override
    public void buildItems(ArrayList<Albumlist> source, ArrayList<ListItem> destination) {
        // Rows 0 and 1 carry no data; createView builds them from the product field and fixed
        // resources.
        destination.add(new ListItem(0, null));
        destination.add(new ListItem(1, null));

        for (Albumlist list : source) {
            if (list.getAlbums() == null) {
                continue;
            }

            for (Album item : list.getAlbums()) {
                destination.add(new ListItem(2, item));
            }
        }
    }


    @Override
    public View createView(int position, int viewType, ListItem item, View convertView, ViewGroup parent) {
        if (viewType == 0) {
            convertView = ImageTextRowHolder.inflate(inflater, convertView, parent);
            ImageTextRowHolder tag = (ImageTextRowHolder) convertView.getTag();

            loadPhoto(activity.getHostSession(), CachePolicy.Businiss, tag.iconImage, album.getTaobaoPicUrl());
            // The title goes through stripHtml before display.
            tag.labelText.setText(stripHtml(album.getTaobaoTitle()));
        }

        if (viewType == 1) {
            convertView = TextImageItemHolder.inflate(inflater, convertView, parent);

            TextImageItemHolder tag = (TextImageItemHolder) convertView.getTag();

            tag.iconImage.setOnClickListener(this);
            // Action code 1 makes onClick open the create screen.
            tag.iconImage.setTag(2131165210, Integer.valueOf(1));
        }

        if (viewType == 2) {
            convertView = ImageTextItemHolder.inflate(inflater, convertView, parent);
            ImageTextItemHolder tag = (ImageTextItemHolder) convertView.getTag();

            // This local album is the Album in the row, shadowing the Product field of the same
            // name.
            Album album = (Album) item.data;

            tag.labelText.setText(album.getTitle());

            // The icon is chosen from the checked flag on each bind, so recycled rows show the
            // current selection.
            if (album.checked) {
                tag.iconImage.setImageResource(2130837869);
            } else {
                tag.iconImage.setImageResource(2130837870);
            }

            tag.rootLayout.setOnClickListener(this);
            tag.rootLayout.setTag(2131165205, album);
            tag.rootLayout.setTag(2131165206, tag.iconImage);
            tag.rootLayout.setTag(2131165210, Integer.valueOf(viewType));
        }

        return convertView;
    }


    public Album getSelectedPhoto() {
        return selectedPhoto;
    }


    @Override
    public void onClick(View view) {
        // The action tag is 1 for the create icon and 2 for an album row; unboxing needs it set.
        int type = (Integer) view.getTag(2131165210);

        if (type == 1) {
            ActivityNavigator.navigate(host.getActivity2(), AlbumRefactActivity.class, "iscreate", Boolean.TRUE);
        }

        if (type == 2) {
            Album tag = (Album) view.getTag(2131165205);
            YkImageView tagView = (YkImageView) view.getTag(2131165206);

            tag.checked = !tag.checked;

            if (tag.checked) {
                tagView.setImageResource(2130837869);

                // Only one album can be selected at a time
                if (selectedPhoto != null && selectedPhoto != tag) {
                    selectedPhoto.checked = false;

                    // When the previous and new album share one recycled icon view, that view
                    // already shows the checked image set above, so it is left alone.
                    if (selectedView != tagView) {
                        selectedView.setImageResource(2130837870);
                    }
                }

                selectedPhoto = tag;
                selectedView = tagView;
            } else {
                tagView.setImageResource(2130837870);

                // Unchecking the selected album clears the selection; unchecking any other album
                // leaves it.
                if (selectedPhoto != null && selectedPhoto == tag) {
                    selectedPhoto = null;
                    selectedView = null;
                }
            }
        }
    }
}
