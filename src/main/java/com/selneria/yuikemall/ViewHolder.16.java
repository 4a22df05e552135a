package com.selneria.yuikemall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.MyViewPager;
import com.selneria.yuikemall.control.YkEditText;
import com.selneria.yuikemall.control.YkFrameLayout;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLinearLayout;
import com.selneria.yuikemall.control.YkLinearLayoutHB;
import com.selneria.yuikemall.control.YkRelativeLayout;
import com.selneria.yuikemall.control.YkTextView;
import com.selneria.yuikemall.control.YkTextViewHB;
import com.selneria.yuikemall.control.YkVerticalViewPager;

/**
 * 每个布局一个holder：创建视图并缓存其中的子视图<br/>
 */
public final class ViewHolder {

    /**
     * Holder for the selneria_mainpage_linemore layout. Every field stays null until findView runs. A
     * field also stays null when the layout has no view with that id.
     */
    public static final class selneria_mainpage_linemore_ViewHolder {
        public YkFrameLayout layoutroot;
        public YkImageView imageview;
        public YkTextView textview;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            // A non-null convertView is returned untouched. The caller must only pass back views
            // that this method inflated from the same layout, so that getTag() holds this holder
            // type. A recycled row from another layout keeps its own holder, and casting that tag
            // to this class fails.
            if (convertView == null) {
                // attachToRoot is false, so parent only supplies the layout params and the list or
                // grid adds the row itself. When parent is a ListView or GridView, attaching here
                // would throw, because AdapterView does not accept addView.
                convertView = inflate.inflate(R.layout.selneria_mainpage_linemore, parent, false);
                final selneria_mainpage_linemore_ViewHolder holder = new selneria_mainpage_linemore_ViewHolder();
                // The id lookups run once per newly inflated view, not on every getView for a
                // recycled row.
                holder.findView(convertView);
                // The tag is set only after findView, so anyone reading it sees the fields already
                // filled.
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            // The root must be found first, because the children are searched inside it. If the
            // layout lacks layoutroot, the next line throws NullPointerException. Each cast throws
            // ClassCastException when the layout declares another view class for that id.
            layoutroot = (YkFrameLayout)view.findViewById(R.id.layoutroot);
            // Sibling lookups under the root can run in any order. Only the root has to come
            // before them.
            textview = (YkTextView)layoutroot.findViewById(R.id.textview);
            imageview = (YkImageView)layoutroot.findViewById(R.id.imageview);
        }
    }

    /**
     * This holder has no fields and its findView does nothing. It is still stored as the tag, so
     * views of this layout carry a non-null tag of their own holder type.
     */
    public static final class selneria_mainpage_line_ViewHolder {
        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_line, parent, false);
                final selneria_mainpage_line_ViewHolder holder = new selneria_mainpage_line_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {

        }
    }

    /**
     * Banner layout: a horizontal MyViewPager and the viewflowindic container, both children of
     * banneroot.
     */
    public static final class selneria_mainpage_banner_ViewHolder {
        public YkFrameLayout banneroot;
        public MyViewPager viewpager;
        public YkLinearLayout viewflowindic;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_banner, parent, false);
                final selneria_mainpage_banner_ViewHolder holder = new selneria_mainpage_banner_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            // banneroot has to resolve before the pager and the indicator can be looked up under
            // it.
            banneroot = (YkFrameLayout)view.findViewById(R.id.banneroot);
            viewpager = (MyViewPager)banneroot.findViewById(R.id.viewpager);
            viewflowindic = (YkLinearLayout)banneroot.findViewById(R.id.viewflowindic);
        }
    }

    /**
     * Headline layout: a YkVerticalViewPager and an icon under banneroot. The field is also named
     * viewpager, but it has a different type from the banner holder's field.
     */
    public static final class selneria_mainpage_headline_ViewHolder {
        public YkFrameLayout banneroot;
        public YkVerticalViewPager viewpager;
        public YkImageView imageview_icon;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_headline, parent, false);
                final selneria_mainpage_headline_ViewHolder holder = new selneria_mainpage_headline_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            banneroot = (YkFrameLayout)view.findViewById(R.id.banneroot);
            imageview_icon = (YkImageView)banneroot.findViewById(R.id.imageview_icon);
            viewpager = (YkVerticalViewPager)banneroot.findViewById(R.id.viewpager);
        }
    }

    /**
     * Text-only item with a title, a tag and a subtitle, all under banneroot.
     */
    public static final class selneria_mainpage_headline_item_ViewHolder {
        public YkFrameLayout banneroot;
        public YkTextView textview_title;
        public YkTextView textview_tag;
        public YkTextView textview_subtitle;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_headline_item, parent, false);
                final selneria_mainpage_headline_item_ViewHolder holder = new selneria_mainpage_headline_item_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            banneroot = (YkFrameLayout)view.findViewById(R.id.banneroot);
            textview_title = (YkTextView)banneroot.findViewById(R.id.textview_title);
            textview_tag = (YkTextView)banneroot.findViewById(R.id.textview_tag);
            textview_subtitle = (YkTextView)banneroot.findViewById(R.id.textview_subtitle);
        }
    }

    /**
     * The root here is a YkFrameLayout. The other modebox holders declare banneroot as
     * YkLinearLayout, so the class in each layout has to match its own holder.
     */
    public static final class selneria_mainpage_modebox0_ViewHolder {
        public YkFrameLayout banneroot;
        public YkImageView imageview;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox0, parent, false);
                final selneria_mainpage_modebox0_ViewHolder holder = new selneria_mainpage_modebox0_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            banneroot = (YkFrameLayout)view.findViewById(R.id.banneroot);
            imageview = (YkImageView)banneroot.findViewById(R.id.imageview);
        }
    }

    /**
     * modebox1 and modebox2 use the same ids, except that modebox2 adds imageview_left2. The two
     * holders stay separate types because each inflates its own layout.
     */
    public static final class selneria_mainpage_modebox1_ViewHolder {
        public YkLinearLayout banneroot;
        public YkImageView imageview_right1;
        public YkTextView title_main;
        public YkImageView imageview_right2;
        public YkImageView imageview_left1;
        public YkTextView title_subx;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox1, parent, false);
                final selneria_mainpage_modebox1_ViewHolder holder = new selneria_mainpage_modebox1_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            // The fields are declared in no particular order. This method alone fixes the lookup
            // order, which only requires parents before children.
            banneroot = (YkLinearLayout)view.findViewById(R.id.banneroot);
            title_main = (YkTextView)banneroot.findViewById(R.id.title_main);
            title_subx = (YkTextView)banneroot.findViewById(R.id.title_subx);
            imageview_left1 = (YkImageView)banneroot.findViewById(R.id.imageview_left1);
            imageview_right1 = (YkImageView)banneroot.findViewById(R.id.imageview_right1);
            imageview_right2 = (YkImageView)banneroot.findViewById(R.id.imageview_right2);
        }
    }

    public static final class selneria_mainpage_modebox2_ViewHolder {
        public YkLinearLayout banneroot;
        public YkImageView imageview_right1;
        public YkTextView title_main;
        public YkImageView imageview_right2;
        public YkImageView imageview_left1;
        public YkImageView imageview_left2;
        public YkTextView title_subx;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox2, parent, false);
                final selneria_mainpage_modebox2_ViewHolder holder = new selneria_mainpage_modebox2_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            banneroot = (YkLinearLayout)view.findViewById(R.id.banneroot);
            title_main = (YkTextView)banneroot.findViewById(R.id.title_main);
            title_subx = (YkTextView)banneroot.findViewById(R.id.title_subx);
            imageview_left1 = (YkImageView)banneroot.findViewById(R.id.imageview_left1);
            imageview_left2 = (YkImageView)banneroot.findViewById(R.id.imageview_left2);
            imageview_right1 = (YkImageView)banneroot.findViewById(R.id.imageview_right1);
            imageview_right2 = (YkImageView)banneroot.findViewById(R.id.imageview_right2);
        }
    }

    /**
     * modebox3 holds a title pair plus three groups, layout1 to layout3, each with an image, a
     * title and two price texts. Every group is searched inside its own layout, so these layouts
     * must sit under banneroot.
     */
    public static final class selneria_mainpage_modebox3_ViewHolder {
        public YkLinearLayout banneroot;
        public YkTextView textview_price1;
        public YkTextView textview_pricex2;
        public YkTextView textview_title1;
        public YkTextView textview_price2;
        public YkTextView title_main;
        public YkTextView textview_title;
        public YkImageView imageview_right1;
        public YkTextView textview_pricex1;
        public YkTextView textview_pricex;
        public YkImageView imageview_image;
        public YkImageView imageview_right2;
        public YkLinearLayout layout1;
        public YkLinearLayout layout2;
        public YkLinearLayout layout3;
        public YkTextView textview_title2;
        public YkTextView textview_price;
        public YkTextView title_subx;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox3, parent, false);
                final selneria_mainpage_modebox3_ViewHolder holder = new selneria_mainpage_modebox3_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            banneroot = (YkLinearLayout)view.findViewById(R.id.banneroot);
            title_main = (YkTextView)banneroot.findViewById(R.id.title_main);
            title_subx = (YkTextView)banneroot.findViewById(R.id.title_subx);
            // layout1 has to be assigned before its four children are read from it. The same
            // applies to layout2 and layout3 below.
            layout1 = (YkLinearLayout)banneroot.findViewById(R.id.layout1);
            imageview_image = (YkImageView)layout1.findViewById(R.id.imageview_image);
            textview_title = (YkTextView)layout1.findViewById(R.id.textview_title);
            textview_pricex = (YkTextView)layout1.findViewById(R.id.textview_pricex);
            textview_price = (YkTextView)layout1.findViewById(R.id.textview_price);
            // The second and third groups use their own suffixed ids (right1 and title1, right2
            // and title2). The ids therefore stay unique even though each search is confined to
            // one group.
            layout2 = (YkLinearLayout)banneroot.findViewById(R.id.layout2);
            imageview_right1 = (YkImageView)layout2.findViewById(R.id.imageview_right1);
            textview_title1 = (YkTextView)layout2.findViewById(R.id.textview_title1);
            textview_pricex1 = (YkTextView)layout2.findViewById(R.id.textview_pricex1);
            textview_price1 = (YkTextView)layout2.findViewById(R.id.textview_price1);
            layout3 = (YkLinearLayout)banneroot.findViewById(R.id.layout3);
            imageview_right2 = (YkImageView)layout3.findViewById(R.id.imageview_right2);
            textview_title2 = (YkTextView)layout3.findViewById(R.id.textview_title2);
            textview_pricex2 = (YkTextView)layout3.findViewById(R.id.textview_pricex2);
            textview_price2 = (YkTextView)layout3.findViewById(R.id.textview_price2);
        }
    }

    /**
     * Same fields as the modebox4o holder, but this one inflates selneria_mainpage_modebox4. A view
     * of one layout should not be passed to the other's checkCreateView.
     */
    public static final class selneria_mainpage_modebox4_ViewHolder {
        public YkLinearLayout banneroot;
        public YkImageView imageview_image;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox4, parent, false);
                final selneria_mainpage_modebox4_ViewHolder holder = new selneria_mainpage_modebox4_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            banneroot = (YkLinearLayout)view.findViewById(R.id.banneroot);
            imageview_image = (YkImageView)banneroot.findViewById(R.id.imageview_image);
        }
    }

    /**
     * Counterpart of the modebox4 holder, inflating selneria_mainpage_modebox4o with the same two
     * ids.
     */
    public static final class selneria_mainpage_modebox4o_ViewHolder {
        public YkLinearLayout banneroot;
        public YkImageView imageview_image;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox4o, parent, false);
                final selneria_mainpage_modebox4o_ViewHolder holder = new selneria_mainpage_modebox4o_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            banneroot = (YkLinearLayout)view.findViewById(R.id.banneroot);
            imageview_image = (YkImageView)banneroot.findViewById(R.id.imageview_image);
        }
    }

    /**
     * modebox5 keeps no root field. All three images are searched from the inflated view itself.
     */
    public static final class selneria_mainpage_modebox5_ViewHolder {
        public YkImageView image1;
        public YkImageView image2;
        public YkImageView image3;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox5, parent, false);
                final selneria_mainpage_modebox5_ViewHolder holder = new selneria_mainpage_modebox5_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            image1 = (YkImageView)view.findViewById(R.id.image1);
            image2 = (YkImageView)view.findViewById(R.id.image2);
            image3 = (YkImageView)view.findViewById(R.id.image3);
        }
    }

    /**
     * The root of this group is a YkLinearLayoutHB, not the YkLinearLayout used elsewhere, so the
     * layout must declare that exact class.
     */
    public static final class selneria_mainpage_modebox6_ViewHolder {
        public YkLinearLayoutHB layout1;
        public YkImageView imageview_image1;
        public YkImageView imageview_right1;
        public YkImageView imageview_image2;
        public YkImageView imageview_right2;
        public YkImageView imageview_right3;
        public YkTextView texttime_3;
        public YkTextView texttime_1;
        public YkTextView texttime_2;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox6, parent, false);
                final selneria_mainpage_modebox6_ViewHolder holder = new selneria_mainpage_modebox6_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            // layout1 is the only container looked up here. The three texttime views and both
            // image views are searched inside it.
            layout1 = (YkLinearLayoutHB)view.findViewById(R.id.layout1);
            imageview_image1 = (YkImageView)layout1.findViewById(R.id.imageview_image1);
            texttime_1 = (YkTextView)layout1.findViewById(R.id.texttime_1);
            texttime_2 = (YkTextView)layout1.findViewById(R.id.texttime_2);
            texttime_3 = (YkTextView)layout1.findViewById(R.id.texttime_3);
            imageview_image2 = (YkImageView)layout1.findViewById(R.id.imageview_image2);
            // The right-hand images are searched from the whole view, not from layout1, so they
            // may sit anywhere in the layout.
            imageview_right1 = (YkImageView)view.findViewById(R.id.imageview_right1);
            imageview_right2 = (YkImageView)view.findViewById(R.id.imageview_right2);
            imageview_right3 = (YkImageView)view.findViewById(R.id.imageview_right3);
        }
    }

    /**
     * Brand layout with four images under banneroot.
     */
    public static final class selneria_mainpage_modebox_brand_ViewHolder {
        public YkImageView imageview_image4;
        public YkImageView imageview_image3;
        public YkLinearLayout banneroot;
        public YkImageView imageview_image1;
        public YkImageView imageview_image2;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox_brand, parent, false);
                final selneria_mainpage_modebox_brand_ViewHolder holder = new selneria_mainpage_modebox_brand_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            banneroot = (YkLinearLayout)view.findViewById(R.id.banneroot);
            imageview_image1 = (YkImageView)banneroot.findViewById(R.id.imageview_image1);
            imageview_image2 = (YkImageView)banneroot.findViewById(R.id.imageview_image2);
            imageview_image3 = (YkImageView)banneroot.findViewById(R.id.imageview_image3);
            imageview_image4 = (YkImageView)banneroot.findViewById(R.id.imageview_image4);
        }
    }

    /**
     * Category layout: five sub-layouts, layout1 to layout5, each with one image and one text
     * whose ids carry the same number.
     */
    public static final class selneria_mainpage_modebox_cate_ViewHolder {
        public YkLinearLayout banneroot;
        public YkLinearLayout layout4;
        public YkImageView imageview_image3;
        public YkLinearLayout layout5;
        public YkLinearLayout layout2;
        public YkImageView imageview_image4;
        public YkImageView imageview_image2;
        public YkTextView textview_image4;
        public YkLinearLayout layout1;
        public YkTextView textview_image5;
        public YkImageView imageview_image1;
        public YkImageView imageview_image5;
        public YkLinearLayout layout3;
        public YkTextView textview_image2;
        public YkTextView textview_image3;
        public YkTextView textview_image1;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_mainpage_modebox_cate, parent, false);
                final selneria_mainpage_modebox_cate_ViewHolder holder = new selneria_mainpage_modebox_cate_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            // Each layoutN is found under banneroot before its image and text are read from it. A
            // missing layoutN throws on the following line.
            banneroot = (YkLinearLayout)view.findViewById(R.id.banneroot);
            layout1 = (YkLinearLayout)banneroot.findViewById(R.id.layout1);
            imageview_image1 = (YkImageView)layout1.findViewById(R.id.imageview_image1);
            textview_image1 = (YkTextView)layout1.findViewById(R.id.textview_image1);
            layout2 = (YkLinearLayout)banneroot.findViewById(R.id.layout2);
            imageview_image2 = (YkImageView)layout2.findViewById(R.id.imageview_image2);
            textview_image2 = (YkTextView)layout2.findViewById(R.id.textview_image2);
            layout3 = (YkLinearLayout)banneroot.findViewById(R.id.layout3);
            imageview_image3 = (YkImageView)layout3.findViewById(R.id.imageview_image3);
            textview_image3 = (YkTextView)layout3.findViewById(R.id.textview_image3);
            layout4 = (YkLinearLayout)banneroot.findViewById(R.id.layout4);
            imageview_image4 = (YkImageView)layout4.findViewById(R.id.imageview_image4);
            textview_image4 = (YkTextView)layout4.findViewById(R.id.textview_image4);
            layout5 = (YkLinearLayout)banneroot.findViewById(R.id.layout5);
            imageview_image5 = (YkImageView)layout5.findViewById(R.id.imageview_image5);
            textview_image5 = (YkTextView)layout5.findViewById(R.id.textview_image5);
        }
    }

    /**
     * Login input row built from two nested relative layouts. The editable field, icons and the
     * forget link all live in rootlayoutcc.
     */
    public static final class selneria_login_req_inputview_ViewHolder {
        public YkEditText input_text;
        public YkImageView imageview_vline;
        public YkImageView imageview_cartoon;
        public YkRelativeLayout rootlayout;
        public YkRelativeLayout rootlayoutcc;
        public YkTextViewHB textview_forget;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_login_req_inputview, parent, false);
                final selneria_login_req_inputview_ViewHolder holder = new selneria_login_req_inputview_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            // rootlayout takes its id from com.selneria.yuikelib.R, while every other id in this file
            // comes from com.selneria.beautymall.R. Renaming it means matching the library's
            // resource, not the app's.
            rootlayout = (YkRelativeLayout)view.findViewById(com.selneria.yuikelib.R.id.rootlayout);
            // rootlayoutcc is searched inside rootlayout, and the four views below are searched
            // inside rootlayoutcc. Each step depends on the one before it.
            rootlayoutcc = (YkRelativeLayout)rootlayout.findViewById(R.id.rootlayoutcc);
            imageview_cartoon = (YkImageView)rootlayoutcc.findViewById(R.id.imageview_cartoon);
            imageview_vline = (YkImageView)rootlayoutcc.findViewById(R.id.imageview_vline);
            // The forget link is a YkTextViewHB, not a YkTextView, and the cast requires that
            // exact class in the layout.
            textview_forget = (YkTextViewHB)rootlayoutcc.findViewById(R.id.textview_forget);
            input_text = (YkEditText)rootlayoutcc.findViewById(R.id.input_text);
        }
    }

    /**
     * This holder uses plain android.widget.LinearLayout fields. The layout may therefore declare
     * LinearLayout or any subclass of it for these ids.
     */
    public static final class selneria_login_req_itemp_ViewHolder {
        public android.widget.LinearLayout login_sinaweibo;
        public android.widget.LinearLayout login_weixin;
        public android.widget.LinearLayout login_byqq;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_login_req_itemp, parent, false);
                final selneria_login_req_itemp_ViewHolder holder = new selneria_login_req_itemp_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            // The three entries are searched from the inflated view directly, with no container
            // lookup in between.
            login_sinaweibo = (android.widget.LinearLayout)view.findViewById(R.id.login_sinaweibo);
            login_weixin = (android.widget.LinearLayout)view.findViewById(R.id.login_weixin);
            login_byqq = (android.widget.LinearLayout)view.findViewById(R.id.login_byqq);
        }
    }

    /**
     * Login button row: a tip text and the confirm button text, both found directly on the
     * inflated view.
     */
    public static final class selneria_login_req_button_ViewHolder {
        public YkTextView textview_tipx;
        public YkTextView textview_buttonok;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_login_req_button, parent, false);
                final selneria_login_req_button_ViewHolder holder = new selneria_login_req_button_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            // textview_tipx is also used by the login text holder. Each holder only searches its
            // own inflated view, so the shared id does not clash.
            textview_tipx = (YkTextView)view.findViewById(R.id.textview_tipx);
            textview_buttonok = (YkTextView)view.findViewById(R.id.textview_buttonok);
        }
    }

    /**
     * Login text row with the single textview_tipx.
     */
    public static final class selneria_login_req_text_ViewHolder {
        public YkTextView textview_tipx;

        /**
         * 检测并创建外部视图<br/>
         * 适用于ListView或GridView的getView<br/>
         */
        public static final View checkCreateView(LayoutInflater inflate, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.selneria_login_req_text, parent, false);
                final selneria_login_req_text_ViewHolder holder = new selneria_login_req_text_ViewHolder();
                holder.findView(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }

        /**
         * 检索本布局的所有ID，分配到holder里面去
         */
        public void findView(View view) {
            textview_tipx = (YkTextView)view.findViewById(R.id.textview_tipx);
        }
    }
}
