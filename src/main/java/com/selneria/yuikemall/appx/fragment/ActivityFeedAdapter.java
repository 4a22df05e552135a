/*
 * Turns pages of activity lists into one flat feed and binds its rows. Each activity gives a date
 * header row (type 0) followed by its card (type 1), and an ad pager row (type 2) may be placed
 * first. buildItems produces the rows, createView binds one row per call, and onClick reads back
 * the objects and action codes that createView stored as view tags. showRecommend and preloadDone
 * are shared across these calls: hiding the pager clears showRecommend so later rebuilds omit it,
 * and each rebuild resets preloadDone so one later card bind starts a single image pre-download
 * pass.
 */
package com.selneria.yuikemall.appx.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selneria.AppEnvironment;
import com.selneria.ThreadManager;
import com.selneria.yuikemall.ActivityItemHolder;
import com.selneria.yuikemall.DateHeaderHolder;
import com.selneria.yuikemall.ViewPagerHolder;
import com.selneria.yuikemall.appx.ImageLoader;
import com.selneria.yuikemall.appx.PhotoHost;
import com.selneria.yuikemall.appx.RecmdHost;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.model.Activity2;
import com.selneria.yuikemall.model.ActivityList;
import com.selneria.yuikemall.model.AdGroup;
import com.selneria.yuikemall.model.ConfigHelper;
import com.selneria.yuikemall.model.ShareLinkModel;
import com.selneria.yuikemall.util.ActivityNavigator;
import com.selneria.yuikemall.util.DateUtil;
import com.selneria.yuikemall.util.ViewAnimations;

import java.util.ArrayList;
import java.util.Iterator;

public class ActivityFeedAdapter extends ItemListAdapter<ActivityList> implements View.OnClickListener {

    /**
     * Once cleared by a tap on the pager's indicator it is never set true again, so no later
     * rebuild prepends the ad row.
     */
    boolean showRecommend = true;
    /**
     * False after each buildItems; the first preload runnable that runs sets it back to true, so
     * the pre-download loop runs at most once per rebuild.
     */
    boolean preloadDone = true;

    public ActivityFeedAdapter(Context context, PhotoHost host) {
        super(context, host, 3);

        incrementAndRequestUpdate();
    }


    @Override
    public void buildItems(ArrayList<ActivityList> source, ArrayList<ListItem> destination) {
        // Iterate activity lists
        for (ActivityList list : source) {
            if (list.getActivities() == null) {
                continue;
            }

            // Iterate individual activities
            for (Activity2 activity : list.getActivities()) {
                // The header carries the publish time in seconds, boxed as a Long; createView
                // casts item.data back to Long for type 0 rows.
                destination.add(new ListItem(0, Long.valueOf(activity.getPublishedTime())));
                destination.add(new ListItem(1, activity));
            }
        }

        // Reset on every rebuild, whether or not any activity was added.
        preloadDone = false;

        // Prepend the recommendation item if it has data
        if (showRecommend && destination.size() > 0) {
            AdGroup adgroup = ConfigHelper.getAds(2);
            if (adgroup != null) {
                if (adgroup.getItems() != null && adgroup.getItems().size() > 0) {
                    // Index 0 puts the pager above the first date header.
                    destination.add(0, new ListItem(2, adgroup));
                }
            }
        }
    }


    @Override
    public View createView(int position, int viewType, ListItem item, View reuse, ViewGroup parent) {

        if (item.type == 0) {
            reuse = DateHeaderHolder.inflate(inflater, reuse, parent);
            DateHeaderHolder tag = (DateHeaderHolder) reuse.getTag();

            Long timestamp = (Long) item.data;

            // Seconds to milliseconds: a stored 1,500 becomes 1,500,000 before formatting.
            tag.dateText.setText(DateUtil.formatDate(timestamp.longValue() * 1000L));
        } else if (item.type == 2) {
            reuse = ViewPagerHolder.inflate(inflater, reuse, parent);
            final ViewPagerHolder tag = (ViewPagerHolder) reuse.getTag();

            final AdGroup adgroup = (AdGroup) item.data;

            // A recycled pager keeps its adapter under this tag key, so rebinding swaps the group
            // instead of allocating a new adapter.
            ProductImagePagerAdapter pagerAdapter = (ProductImagePagerAdapter) tag.viewPager.getTag(2131165208);

            if (pagerAdapter == null) {
                pagerAdapter = new ProductImagePagerAdapter(adgroup, host);
            } else {
                pagerAdapter.setGroup(adgroup);
            }

            tag.viewPager.setAdapter(pagerAdapter);
            tag.viewPager.setTag(2131165208, pagerAdapter);
            tag.viewPager.startAutoScroll(adgroup.getStayInterval());

            // Tapping the indicator dismisses the ad row: requestUpdateNow rebuilds the items,
            // buildItems now skips the pager because showRecommend is false, and auto-scroll stops
            // on the pager that was showing.
            tag.pageIndicator.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showRecommend = false;
                    requestUpdateNow();
                    tag.viewPager.stopAutoScroll();
                }

            });
        } else if (item.type == 1) {
            reuse = ActivityItemHolder.inflate(inflater, reuse, parent);
            final ActivityItemHolder tag = (ActivityItemHolder) reuse.getTag();

            Activity2 activity = (Activity2) item.data;

            loadPhoto(host.getHostSession(), CachePolicy.Businiss, tag.coverImage, activity.getPicUrl());

            // Posted on every card bind, keyed by the adapter's hashCode and a fixed label; the
            // preloadDone check inside limits the work to one pass per rebuild.
            ThreadManager.postReplacing(new Runnable() {

                @Override
                public void run() {
                    if (preloadDone == false) {
                        preloadDone = true;

                        int preloadIndex = 0;

                        // Counts activities over dataIterator() across all lists, so with
                        // activities a, b, c, d the counter reaches 3 at c, and c and d are
                        // pre-downloaded. tag.coverImage is the card whose bind happened to start
                        // the pass.
                        Iterator<ActivityList> iterator = dataIterator();
                        while (iterator.hasNext()) {
                            ActivityList list = iterator.next();
                            if (list == null || list.getActivities() == null) {
                                continue;
                            }

                            for (Activity2 activity : list.getActivities()) {
                                preloadIndex++;
                                if (preloadIndex >= 3) {
                                    // Pre-download images from the third activity on
                                    ImageLoader.preDownload(host.getHostSession().getOwner(), CachePolicy.Businiss, tag.coverImage, activity.getPicUrl(), null);
                                }
                            }
                        }
                    }
                }

            }, hashCode(), "preloadimage");

            tag.titleText.setText(activity.getTitle());

            // Set deadline info
            if (activity.getEndTime() == 0L) { // No deadline info
                // An end time of 0 means no deadline, so the countdown line is emptied and a
                // recycled view does not keep an old countdown.
                tag.countdownText.setText(null);
            } else { // Deadline info available
                // Set the counter
                long timeRemaining = (activity.getEndTime() * 1000L) - System.currentTimeMillis();

                // The end time is in seconds. An end 90 seconds ahead gives 90,000 ms remaining
                // and the prefixed countdown, while anything at or below zero shows the expired
                // text.
                if (timeRemaining <= 0L) { // Already expired
                    tag.countdownText.setText(2131165446);
                } else { // Is still alive
                    tag.countdownText.setText(getString(2131165445) + DateUtil.formatCountdown(timeRemaining));
                }
            }

            // Load the deadline icon
            loadPhoto(host.getHostSession(), CachePolicy.Businiss, tag.flagImage, activity.getFlagUrl());

            tag.descriptionText.setText(activity.getDescription());

            // Null or empty brand titles blank the field so a recycled row does not keep another
            // activity's brands.
            if (!TextUtils.isEmpty(activity.getBrandTitles())) {
                tag.brandText.setText(formatTags(activity.getBrandTitles()));
            } else {
                tag.brandText.setText("");
            }

            tag.likesText.setText("" + activity.getLikesCount());
            tag.visitsText.setText("" + activity.getVisitsCount());

            // The card root and the like button share this listener; the tag under the action key
            // (10 for the card, 11 for the like button) tells onClick which one was tapped.
            tag.rootView.setOnClickListener(this);
            tag.rootView.setTag(2131165205, activity);
            tag.rootView.setTag(2131165210, Integer.valueOf(10));

            tag.likeButton.setOnClickListener(this);
            // The like icon follows activity.dirty, the same flag onClick toggles, so a rebound
            // row shows the current like state.
            tag.likeButton.setImageResource(activity.dirty ? 2130837994 : 2130837991);
            tag.likeButton.setTag(2131165205, activity);
            tag.likeButton.setTag(2131165206, tag.plusOneText);
            tag.likeButton.setTag(2131165207, tag.likesText);
            tag.likeButton.setTag(2131165210, Integer.valueOf(11));
        } else if (AppEnvironment.isDebugMode()) {
        }

        return reuse;
    }


    @Override
    public void onClick(View view) {
        // Unboxing needs the action tag set; only views prepared in createView get this listener.
        int type = (Integer) view.getTag(2131165210);
        if (type == 10) {
            Activity2 activity = (Activity2) view.getTag(2131165205);
            // Opens the detail screen with the tapped activity passed under the key "activity".
            ActivityNavigator.navigate(host.getActivity2(), ActivityDetailActivity.class, "activity", activity);
        }

        if (type == 11) {
            Activity2 activity = (Activity2) view.getTag(2131165205);

            // Toggled before the host call so showForCategory sees the new state; if the host
            // returns false the flag is toggled back below, leaving the activity as it was.
            activity.dirty = !activity.dirty;

            // The host must be a RecmdHost here, otherwise the cast throws ClassCastException.
            if (((RecmdHost) host).showForCategory(activity, CachePolicy.Businiss)) {

                ((YkImageView) view).setImageResource(activity.dirty ? 2130837994 : 2130837991);

                ViewAnimations.playPulseAnimation(view);

                TextView plusOneText = (TextView) view.getTag(2131165206);

                TextView likesText = (TextView) view.getTag(2131165207);

                if (activity.dirty) {
                    ViewAnimations.showTextAnimated(plusOneText, "+1");

                    try {
                        // The count is read back from the displayed text and moved by one; if the
                        // text is not an integer the exception is swallowed and the count stays as
                        // shown.
                        int count = Integer.parseInt(likesText.getText().toString());

                        likesText.setText("" + (count + 1));
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        int count = Integer.parseInt(likesText.getText().toString());

                        likesText.setText("" + (count - 1));
                    } catch (Exception e) {
                    }
                }
            } else {
                activity.dirty = !activity.dirty;
            }
        }
    }


    /**
     * Returns a new list holding every activity from the loaded pages in order, skipping null
     * pages and pages without activities.
     */
    public ArrayList<? extends ShareLinkModel> collectAllItems() {
        ArrayList<Activity2> action = new ArrayList<Activity2>();

        Iterator<ActivityList> iterator = dataIterator();
        while (iterator.hasNext()) {
            ActivityList activityList = iterator.next();
            if (activityList != null && activityList.getActivities() != null) {
                // Iterate individual activities
                for (Activity2 activity : activityList.getActivities()) {
                    action.add(activity);
                }
            }
        }

        return action;
    }

}
