/*
 * Wraps one waterfall cell whose source is picked by action_type: 1 reads a vmall product, 2 and 3
 * read a gmall product, and 4 reads an Activityx. Each display getter repeats that dispatch and
 * falls back to null or 0 when the type is unknown or the chosen source is null, so callers must
 * handle empty results. xgoto uses the same type to choose which screen opens, and isCanProc tells
 * in advance whether xgoto has a branch for the type.
 */
package com.selneria.yuikemall.model;

import android.app.Activity;
import android.view.View;

import com.selneria.yuikemall.BaiChuan;
import com.selneria.yuikemall.appx.WebViewH5Activity;
import com.selneria.yuikemall.appx.fragment.ActivityDetailActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailActivity;
import com.selneria.yuikemall.appx.fragment.ProductDetailPack;
import com.selneria.yuikemall.control.WaterfallCellDataInf;
import com.selneria.yuikemall.util.AppUtil;

public class Produck extends Produck_ implements WaterfallCellDataInf {
    private static final long serialVersionUID = 4793814307493632780L;

    /**
     * The getters below compare action_type with the literals 1 to 4 rather than these constants,
     * so the two must be kept in step.
     */
    public static final int ACT_TYPE_VMALL = 1;
    public static final int ACT_TYPE_BAICHUAN = 2;
    public static final int ACT_TYPE_WEBVIEW = 3;
    public static final int ACT_TYPE_ACTIVITY = 4;

    /**
     * These are the activity types that xgoto opens; any other activity type makes the
     * ACT_TYPE_ACTIVITY branch do nothing.
     */
    private static final int PSET_TYPE_VMALL = 1;
    private static final int PSET_TYPE_GMALL = 2;
    private static final int PSET_TYPE_9KUAI9 = 3;

    /**
     * Mixes the cell id into the inherited hash: the int from super.hashCode() is widened to long
     * and XORed with the id, and Long.hashCode folds the two halves back to an int. With id 5 and
     * a super hash of 3, 5^3 gives 6, and the result is 6.
     */
    @Override
    public int hashCode() {
        Long lv = Long.valueOf(this.getWaterfallCellDataId()^super.hashCode());
        return lv.hashCode();
    }

    /**
     * True exactly for the four types that xgoto has a branch for; any other value, including 0,
     * makes xgoto open nothing.
     */
    public boolean isCanProc() {
        long actionType = getAction_type();
        if(actionType == ACT_TYPE_VMALL) return true;
        if(actionType == ACT_TYPE_BAICHUAN) return true;
        if(actionType == ACT_TYPE_WEBVIEW) return true;
        if(actionType == ACT_TYPE_ACTIVITY) return true;
        return false;
    }

    public Produck(){
    }

    public Produck(long action_type,Product vduct){
        // A type of 0 or below falls back to ACT_TYPE_VMALL, so new Produck(0, p) behaves like a
        // vmall cell around p.
        this.setAction_type(action_type <= 0 ? ACT_TYPE_VMALL : action_type);
        this.setVmall_product(vduct);
    }

    /**
     * Opens the detail screen for this cell from uiactivity; view is used only by the BaiChuan
     * branch. The action type is narrowed to int for the switch, and unknown types fall through
     * without opening anything.
     */
    public void xgoto(Activity uiactivity,View view) {
        // flag_reqdetail is set on this cell before the switch, even when no branch matches.
        this.flag_reqdetail = true;
        int actiontype = (int)this.getAction_type();
        switch(actiontype){
            case ACT_TYPE_VMALL:{
            // nullclear() is called before the vmall product is read. The detail pack is then
            // built from that same product after its own flag_reqdetail is set.
            Product vduct = this.nullclear().getVmall_product();
            vduct.flag_reqdetail = true;
            AppUtil.startActivity(uiactivity,ProductDetailActivity.class,"DATATRANS_PRODUCT_PACK_KEY", ProductDetailPack.createProductDetailPackObj(this.getVmall_product()));
            }break;
            case ACT_TYPE_BAICHUAN:
            // For type 2, getVpid reads from the gmall product, not the vmall one.
            BaiChuan.showItemDetailPage(uiactivity,view,this.getVpid());
            break;
            case ACT_TYPE_WEBVIEW: {
            // Title and URL come from the dispatching getters, so for type 3 both are taken from
            // the gmall product.
            WebViewH5Activity.startAcvity(uiactivity, this.getTitle(), this.getMobile_cps_url(), false);
            }break;
            case ACT_TYPE_ACTIVITY:{
            // The Activityx itself is passed to the detail screen under the key activity, with its
            // flag_reqdetail raised first.
            Activityx activity = this.getActivity();
            int pset = (int)activity.getActivity_type();
            switch(pset){
                case PSET_TYPE_VMALL:
                case PSET_TYPE_GMALL:
                case PSET_TYPE_9KUAI9: {
                    activity.flag_reqdetail = true;
                    AppUtil.startActivity(uiactivity, ActivityDetailActivity.class, "activity", activity);
                }break;
            }
            }break;
        }
    }

    /**
     * Uses the Taobao num iid of the selected product, or the activity id for type 4. It returns 0
     * when the type is unknown or the source is null; for example, type 1 with no vmall product
     * gives 0.
     */
    @Override
    public long getWaterfallCellDataId() {
        long actype = getAction_type();
        if(actype == 1) {
            Product vproduct = getVmall_product();
            if(vproduct != null) {
                return vproduct.getTaobao_num_iid();
            }
        } else if(actype == 2 || actype == 3) {
            Product gproduct = getGmall_product();
            if(gproduct != null) {
                return gproduct.getTaobao_num_iid();
            }
        } else if(actype == 4) {
            Activityx activity = getActivity();
            if(activity != null) {
                return activity.getId();
            }
        }
        return 0;
    }

    /**
     * For type 4, the activity's mini picture URL is used in place of a product picture.
     */
    public String getPic_url() {
        long actype = getAction_type();
        if(actype == 1) {
            Product vproduct = getVmall_product();
            if(vproduct != null) {
                return vproduct.getTaobao_pic_url();
            }
        } else if(actype == 2 || actype == 3) {
            Product gproduct = getGmall_product();
            if(gproduct != null) {
                return gproduct.getTaobao_pic_url();
            }
        } else if(actype == 4) {
            Activityx activity = getActivity();
            if(activity != null) {
                return activity.getMini_pic_url();
            }
        }
        return null;
    }

    public String getMoney_symbol() {
        long actype = getAction_type();
        if(actype == 1) {
            Product vproduct = getVmall_product();
            if(vproduct != null) {
                return vproduct.getMoney_symbol();
            }
        } else if(actype == 2 || actype == 3) {
            Product gproduct = getGmall_product();
            if(gproduct != null) {
                return gproduct.getMoney_symbol();
            }
        } else if(actype == 4) {
            Activityx activity = getActivity();
            if(activity != null) {
                return activity.getMoney_symbol();
            }
        }
        return null;
    }

    /**
     * Returns the selling price for products, the same value as getSelling_price; only getPriceBig
     * differs, using the listed Taobao price. Activities have one price, so all three return
     * activity.getPrice().
     */
    public String getPriceSmall() {
        long actype = getAction_type();
        if(actype == 1) {
            Product vproduct = getVmall_product();
            if(vproduct != null) {
                return vproduct.getTaobao_selling_price();
            }
        } else if(actype == 2 || actype == 3) {
            Product gproduct = getGmall_product();
            if(gproduct != null) {
                return gproduct.getTaobao_selling_price();
            }
        } else if(actype == 4) {
            Activityx activity = getActivity();
            if(activity != null) {
                return activity.getPrice();
            }
        }
        return null;
    }

    public String getPriceBig() {
        long actype = getAction_type();
        if(actype == 1) {
            Product vproduct = getVmall_product();
            if(vproduct != null) {
                return vproduct.getTaobao_price();
            }
        } else if(actype == 2 || actype == 3) {
            Product gproduct = getGmall_product();
            if(gproduct != null) {
                return gproduct.getTaobao_price();
            }
        } else if(actype == 4) {
            Activityx activity = getActivity();
            if(activity != null) {
                return activity.getPrice();
            }
        }
        return null;
    }

    /**
     * Gives the same result as getPriceSmall in every branch.
     */
    public String getSelling_price() {
        long actype = getAction_type();
        if(actype == 1) {
            Product vproduct = getVmall_product();
            if(vproduct != null) {
                return vproduct.getTaobao_selling_price();
            }
        } else if(actype == 2 || actype == 3) {
            Product gproduct = getGmall_product();
            if(gproduct != null) {
                return gproduct.getTaobao_selling_price();
            }
        } else if(actype == 4) {
            Activityx activity = getActivity();
            if(activity != null) {
                return activity.getPrice();
            }
        }
        return null;
    }

    public String getTitle() {
        long actype = getAction_type();
        if(actype == 1) {
            Product vproduct = getVmall_product();
            if(vproduct != null) {
                return vproduct.getTaobao_title();
            }
        } else if(actype == 2 || actype == 3) {
            Product gproduct = getGmall_product();
            if(gproduct != null) {
                return gproduct.getTaobao_title();
            }
        } else if(actype == 4) {
            Activityx activity = getActivity();
            if(activity != null) {
                return activity.getTitle();
            }
        }
        return null;
    }

    /**
     * Sales volume defaults to 0, not null, when no source applies.
     */
    public long getSales_volume() {
        long actype = getAction_type();
        if(actype == 1) {
            Product vproduct = getVmall_product();
            if(vproduct != null) {
                return vproduct.getTaobao_volume();
            }
        } else if(actype == 2 || actype == 3) {
            Product gproduct = getGmall_product();
            if(gproduct != null) {
                return gproduct.getTaobao_volume();
            }
        } else if(actype == 4) {
            Activityx activity = getActivity();
            if(activity != null) {
                return activity.getSales_volume();
            }
        }
        return 0;
    }

    /**
     * Activities carry no vpid, so type 4 yields null just like an unknown type.
     */
    public String getVpid() {
        long actype = getAction_type();
        if(actype == 1) {
            Product vproduct = getVmall_product();
            if(vproduct != null) {
                return vproduct.getVpid();
            }
        } else if(actype == 2 || actype == 3) {
            Product gproduct = getGmall_product();
            if(gproduct != null) {
                return gproduct.getVpid();
            }
        } else if(actype == 4) {
            Activityx activity = getActivity();
            if(activity != null) {
                return null;
            }
        }
        return null;
    }

    public String getTag_url() {
        long actype = getAction_type();
        if(actype == 1) {
            Product vproduct = getVmall_product();
            if(vproduct != null) {
                return vproduct.getTag_url();
            }
        } else if(actype == 2 || actype == 3) {
            Product gproduct = getGmall_product();
            if(gproduct != null) {
                return gproduct.getTag_url();
            }
        } else if(actype == 4) {
            Activityx activity = getActivity();
            if(activity != null) {
                return activity.getTag_url();
            }
        }
        return null;
    }

    public String getDiscount() {
        long actype = getAction_type();
        if(actype == 1) {
            Product vproduct = getVmall_product();
            if(vproduct != null) {
                return vproduct.getDiscount();
            }
        } else if(actype == 2 || actype == 3) {
            Product gproduct = getGmall_product();
            if(gproduct != null) {
                return gproduct.getDiscount();
            }
        } else if(actype == 4) {
            Activityx activity = getActivity();
            if(activity != null) {
                return activity.getDiscount();
            }
        }
        return null;
    }

    /**
     * For type 4, the activity's own url is returned.
     */
    public String getMobile_cps_url() {
        long actype = getAction_type();
        if(actype == 1) {
            Product vproduct = getVmall_product();
            if(vproduct != null) {
                return vproduct.getMobile_cps_url();
            }
        } else if(actype == 2 || actype == 3) {
            Product gproduct = getGmall_product();
            if(gproduct != null) {
                return gproduct.getMobile_cps_url();
            }
        } else if(actype == 4) {
            Activityx activity = getActivity();
            if(activity != null) {
                return activity.getUrl();
            }
        }
        return null;
    }

    /**
     * Activities have no limit discount, so type 4 returns null like an unknown type.
     */
    public ProductLimitDiscount getLimit_discount() {
        long actype = getAction_type();
        if(actype == 1) {
            Product vproduct = getVmall_product();
            if(vproduct != null) {
                return vproduct.getLimit_discount();
            }
        } else if(actype == 2 || actype == 3) {
            Product gproduct = getGmall_product();
            if(gproduct != null) {
                return gproduct.getLimit_discount();
            }
        } else if(actype == 4) {
            Activityx activity = getActivity();
            if(activity != null) {
                return null;
            }
        }
        return null;
    }

    /**
     * Only activities produce a tip: with a product count above 0, it returns the count in a fixed
     * label, so 12 gives 共 12 款. The getters called for types 1 to 3 have their results discarded,
     * so those types, and activities with 0 products, return null.
     */
    public String getTextViewTip() {
        long actype = getAction_type();
        if(actype == 1) {
            getVmall_product();
        } else if(actype == 2 || actype == 3) {
            getGmall_product();
        } else if(actype == 4) {
            Activityx activity = getActivity();
            if(activity != null && activity.getProducts_count() > 0) {
                return "共 " + activity.getProducts_count() + " 款";
            }
        }
        return null;
    }

}
