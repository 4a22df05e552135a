/*
 * Prepares the launch-screen and tail images described by the remote config. On Wi-Fi, preLauncher
 * downloads every frame image of the launch contents. Once all started downloads report back,
 * prelauncher_imageok composes each content's frames into one full-screen PNG via builduplaunch
 * and saves the schedule (start time, end time, local path) as JSON under one key, which
 * getLauncherlist reads back. preTailImage and getImageTail work as a pair: the first caches the
 * configured tail image in the background, and the second returns it once cached and otherwise a
 * bundled default.
 */
package com.selneria.yuikemall.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.selneria.BitmapFactoryx;
import com.selneria.Bitmapx;
import com.selneria.Yuikelib;
import com.selneria.beautymall.R;
import com.selneria.yuikemall.appx.config.LcConfigHelper;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.control.YkLayout;
import com.selneria.yuikemall.download.AbstractRunnable;
import com.selneria.yuikemall.download.DownloadFileHelper;
import com.selneria.yuikemall.download.DownloadRunnable;
import com.selneria.yuikemall.download.YkFileCacheType;
import com.selneria.yuikemall.download.YkTaskType;
import com.selneria.yuikemall.util.FileUtil;
import com.selneria.yuikemall.util.Network;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public class LcConfigLaunchHelper {

    /**
     * Storage key used by both saveLauncherlist and getLauncherlist; the two must agree for a
     * saved schedule to be found again.
     */
    private static final String KEY_LAUNCHER_xxy = "KEY_LAUNCHER_xxy";

    /**
     * Maps a frame's scale type string onto the image view; the Android names must match exactly
     * in upper case and the two custom names in camel case, while any other string or a null
     * argument leaves the view's scale type unchanged.
     */
    private static void map_scaletype(String value, YkImageView imageview) {
        if (value != null && imageview != null) {
            if (value.equals("CENTER_CROP")) {
                imageview.setScaleType(ScaleType.CENTER_CROP);
            } else if (value.equals("CENTER_INSIDE")) {
                imageview.setScaleType(ScaleType.CENTER_INSIDE);
            } else if (value.equals("FIT_XY")) {
                imageview.setScaleType(ScaleType.FIT_XY);
            } else if (value.equals("FIT_START")) {
                imageview.setScaleType(ScaleType.FIT_START);
            } else if (value.equals("FIT_END")) {
                imageview.setScaleType(ScaleType.FIT_END);
            } else if (value.equals("FIT_CENTER")) {
                imageview.setScaleType(ScaleType.FIT_CENTER);
            } else if (value.equals("fitTop")) {
                // custom YkImageView scale type: fit top
                imageview.setYkScaleType(10);
            } else if (value.equals("fitLeft")) {
                // custom YkImageView scale type: fit left
                imageview.setYkScaleType(13);
            }
        }
    }

    /**
     * Turns a frame's width or height string into a layout size: MATCH_PARENT and WRAP_CONTENT map
     * to the platform constants, and any other string goes through YkLayout.yklayout_xb_iPhone and
     * is truncated to int only if the result is positive. A result of zero or less, an exception
     * while converting, or a null value returns defaultv, so builduplaunch keeps WRAP_CONTENT and
     * later sizes the view from its bitmap.
     */
    private static int map_layoutwh(String value, int defaultv) {
        if (value != null) {
            if (value.equals("MATCH_PARENT")) {
                defaultv = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (value.equals("WRAP_CONTENT")) {
                defaultv = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                try {
                    double temp = (double)YkLayout.yklayout_xb_iPhone(value, null);
                    if (temp > 0) {
                        defaultv = (int) temp;
                    }
                } catch (Exception e) {

                }

            }
        }
        return defaultv;
    }

    /**
     * Fallback tail: the bundled drawable with a height value of 0, decoded anew on each call.
     */
    private static final ImageTail defaultImageTail() {
        Bitmap tail = BitmapFactoryx.decodeResource(Yuikelib.appContext.getResources(), R.drawable.weibo_image_additional);
        return new ImageTail(tail, 0);
    }

    /**
     * Returns the cached tail image paired with the configured tail_image_xh value. Each gap falls
     * through to defaultImageTail: no config, no general section, an empty URL, no cached file yet
     * (preTailImage has not finished), or a file that fails to decode.
     */
    public static final ImageTail getImageTail() {
        LcConfig config = LcConfigHelper.configfunc();
        ImageTail tail;
        if (config == null) {
            tail = defaultImageTail();
        } else {
            LcConfigGeneral general = config.getGeneral();
            if (general == null) {
                tail = defaultImageTail();
            } else {
                String imageurl = general.getTail_image_url();
                if (TextUtils.isEmpty(imageurl)) {
                    tail = defaultImageTail();
                } else {
                    // The cache path is derived from the URL in the same way as for preTailImage's
                    // download, so both sides look at the same file.
                    String localimage = DownloadFileHelper.getCacheImagePath(YkFileCacheType.Launcher, imageurl, null);
                    if (FileUtil.fileExistsAtPath(localimage)) {
                        Bitmap bitmap = BitmapFactoryx.decodeFile(localimage);
                        if (bitmap != null) {
                            return new ImageTail(bitmap, general.getTail_image_xh());
                        }

                    }
                    tail = defaultImageTail();
                }
            }
        }

        return tail;
    }

    /**
     * Starts a low-priority background download of the configured tail image when it is not cached
     * yet, so that a later getImageTail finds it; a missing config piece or an already cached file
     * makes this a no-op.
     */
    public static final void preTailImage() {
        LcConfig config = LcConfigHelper.configfunc();
        if (config == null) {
        } else {
            LcConfigGeneral general = config.getGeneral();
            if (general == null) {
            } else {
                String imageurl = general.getTail_image_url();
                if (TextUtils.isEmpty(imageurl)) {
                } else {
                    String localimage = DownloadFileHelper.getCacheImagePath(YkFileCacheType.Launcher, imageurl, null);
                    if (FileUtil.fileExistsAtPath(localimage)) {
                    } else {
                        // Both outcomes are ignored; success shows up only as the cached file that
                        // getImageTail checks for.
                        DownloadRunnable.DownloadListener listener = new DownloadRunnable.DownloadListener() {
                            @Override
                            public void dowloadCompleted(DownloadRunnable.DownloadResult result) {
                            }

                            @Override
                            public void downloadError(String url, Exception ex) {
                            }
                        };

                        DownloadFileHelper.loadImage_download(YkTaskType.Config, YkFileCacheType.Launcher, imageurl, imageurl, null, listener, AbstractRunnable.Prior.PriorLower, false);
                    }
                }
            }
        }
    }

    /**
     * Entry point for launch-screen preparation. It does nothing unless a launch section has at
     * least one template and one content and the device is on Wi-Fi. It then requests every frame
     * image of every content and arranges for prelauncher_imageok to run once all counted requests
     * have finished, successfully or not.
     */
    public static final void preLauncher() {

        LcConfig config = LcConfigHelper.configfunc();
        if (config == null) {

        } else {
            final LcConfigLaunch launch = config.getLaunch();
            if (launch == null) {

            } else {
                if (launch.getTemplates() == null || launch.getTemplates().size() <= 0 || launch.getContents() == null || launch.getContents().size() <= 0) {

                } else {

                    if (!Network.isWifiConnected(Yuikelib.appContext)) {

                    } else {
                        // downloadok counts callbacks of either kind and is compared with
                        // downloadcount, so the callback that brings it to the total triggers
                        // composition; with three counted downloads, the third callback calls
                        // prelauncher_imageok.
                        final AtomicInteger downloadok = new AtomicInteger(0);
                        final AtomicInteger downloadcount = new AtomicInteger(0);
                        // downloadcount holds the number of downloads that were started. An error
                        // also counts as completed, and whichever completion reaches the total
                        // calls prelauncher_imageok.
                        final DownloadRunnable.DownloadListener listener = new DownloadRunnable.DownloadListener() {
                            @Override
                            public void dowloadCompleted(DownloadRunnable.DownloadResult result) {
                                int temp = downloadok.incrementAndGet();
                                if (temp == downloadcount.get()) {
                                    prelauncher_imageok(launch);
                                }
                            }

                            @Override
                            public void downloadError(String url, Exception ex) {
                                if (downloadok.incrementAndGet() == downloadcount.get()) {
                                    prelauncher_imageok(launch);
                                }
                            }
                        };

                        for (LcConfigLaunchContent cx : launch.getContents()) {
                            if (cx.getFrame_images() == null) {

                            } else {
                                ArrayList<String> frameimages = cx.getFrame_images();
                                for (String imageurl: frameimages) {
                                    // Only requests for which loadImage_download returns true are
                                    // counted, so a refused request is not waited for.
                                    if (DownloadFileHelper.loadImage_download(YkTaskType.Config, YkFileCacheType.Launcher, imageurl, imageurl, null, listener, AbstractRunnable.Prior.PriorLower, false)) {
                                        downloadcount.incrementAndGet();
                                    }
                                }
                            }
                        }

                        // With no counted request no callback will arrive, so composition runs
                        // directly here from whatever is already cached.
                        if (downloadcount.get() == 0) {
                            prelauncher_imageok(launch);
                        }
                    }

                }
            }
        }


    }

    /**
     * Path in the Launcher cache where one content's composed launch image is stored, keyed by its
     * unique name rather than by a URL.
     */
    public static String getLaunerlocal(String unique_name) {

        String filePath = DownloadFileHelper.getCacheImagePath(YkFileCacheType.Launcher, unique_name, null);

        return filePath;
    }

    /**
     * Builds the launch schedule: one LcConfigLauncher per content with its start time, end time
     * and composed-image path, added whether or not the image could be built, then saved in one
     * write. The composite is built only when the template index is in range, the template and
     * both lists are non-empty, every non-empty frame image is cached, and the composite file does
     * not exist yet. synchronized so concurrent calls run one at a time.
     */
    private static synchronized void prelauncher_imageok(final LcConfigLaunch launch) {
        ArrayList<LcConfigLauncher> launcherlist = new ArrayList<LcConfigLauncher>();
        for (LcConfigLaunchContent cx : launch.getContents()) {

            String launcerlocal = getLaunerlocal(cx.getUnique_name());
            LcConfigLauncher launcher = new LcConfigLauncher();
            launcher.setStart_time(cx.getStart_time());
            launcher.setEnd_time(cx.getEnd_time());
            launcher.setImage_local(launcerlocal);
            launcherlist.add(launcher);

            // Range check on the template index; with 3 templates, use_template -1 or 3 skips
            // composition and only 0 to 2 select a template.
            if (cx.getUse_template() < 0 || cx.getUse_template() >= launch.getTemplates().size()) {

            } else {
                int index = (int)cx.getUse_template();
                LcConfigLaunchTemplate template = launch.getTemplates().get(index);

                if (template == null) {

                } else {

                    ArrayList<String> frameimages = cx.getFrame_images();
                    ArrayList<LcConfigLaunchFrame> frames = template.getFrames();

                    if (frameimages == null || frameimages.size() <= 0 || frames == null || frames.size() <= 0) {

                    } else {
                        // do/while(false) lets break leave the block early when a frame image is
                        // not cached.
                        do {
                            boolean prepareok = true;
                            // Empty URLs are skipped and never block composition, while one
                            // uncached non-empty URL stops this content's build.
                            for (String imageurl : frameimages) {
                                if (TextUtils.isEmpty(imageurl)) {
                                    continue;
                                }
                                String local = DownloadFileHelper.getCacheImagePath(YkFileCacheType.Launcher, imageurl, null);
                                if (!FileUtil.fileExistsAtPath(local)) {
                                    prepareok = false;
                                    break;
                                }
                            }

                            if (!prepareok) {
                                break;
                            }

                            // An existing composite is kept as is, so each unique name is composed
                            // only once.
                            if (!FileUtil.fileExistsAtPath(launcerlocal)) {
                                // OutOfMemoryError and runtime exceptions while building one
                                // content are swallowed so the remaining contents are still
                                // processed and the list is still saved.
                                try {
                                    builduplaunch(frames, frameimages, cx);
                                } catch (OutOfMemoryError efx) {
									
								} catch (RuntimeException efx) {
								}
                            }


                        } while (false);
                    }
                }

            }

        }

        // Replaces the previously saved schedule as a whole.
        saveLauncherlist(launcherlist);
    }

    private static void saveLauncherlist(ArrayList<LcConfigLauncher> launcherlist) {
        String json = SelneriaModel.tojson(launcherlist).toString();
        Yuikelib.putString(KEY_LAUNCHER_xxy, json);
    }

    /**
     * Reads back the saved schedule; with nothing saved, the default "[]" yields an empty list,
     * but stored text that fails to parse leaves the result null, so callers must handle null.
     */
    public static ArrayList<LcConfigLauncher> getLauncherlist() {
        String json = Yuikelib.getString(KEY_LAUNCHER_xxy, "[]");
        ArrayList<LcConfigLauncher> list = null;
        try {
            list = SelneriaModel.loadJsonArray(new JSONArray(json), LcConfigLauncher.class, false, true);
        } catch (JSONException e) {

        }
        return list;
    }

    /**
     * Composes one content's frame images into a bitmap of launch-screen size and writes it as PNG
     * to that content's launcher path. Frames and images are paired by index up to the shorter
     * list, so 3 frames and 5 images use only the first 3 images. Each step that cannot continue
     * (empty lists, unknown screen size, failure to open or close the file) breaks out of the
     * do/while(false) without writing the target.
     */
    private static void builduplaunch(ArrayList<LcConfigLaunchFrame> frames, ArrayList<String> frameimages, LcConfigLaunchContent cx) {

        do {
            // check
            if (frameimages == null || frameimages.size() <= 0 || frames == null || frames.size() <= 0) {
                break;
            }

            int launchwidth = Yuikelib.getScreenWidthPixels();
            // A non-positive width or height means the launch area is unknown, so nothing is
            // drawn.
            int launchheight = Yuikelib.getLaunchScreenHeightPixels(-1);
            if (launchheight <= 0 || launchwidth <= 0) {
                break;
            }

            int count = Math.min(frameimages.size(), frames.size());

            Context context = Yuikelib.appContext;
            // The RelativeLayout is used only offscreen for layout and drawing; it is never
            // attached to a window.
            RelativeLayout root = new RelativeLayout(context);

            for (int i = 0; i < count; i++) {
                LcConfigLaunchFrame frame = frames.get(i);
                String imageurl = frameimages.get(i);

                YkImageView imageview = new YkImageView(context);
                imageview.setDrawImageviewBorder(false);
                if (frame.getScaleType() != null) {
                    map_scaletype(frame.getScaleType(), imageview);
                }

                int layout_width = ViewGroup.LayoutParams.WRAP_CONTENT;
                int layout_height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Width and height stay WRAP_CONTENT unless the config supplies a value.
                if (frame.getLayout_width() != null) {
                    layout_width = map_layoutwh(frame.getLayout_width(), layout_width);
                }
                if (frame.getLayout_height() != null) {
                    layout_height = map_layoutwh(frame.getLayout_height(), layout_height);
                }
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(layout_width, layout_height);

                int margin_left = 0;
                int margin_right = 0;
                int margin_top = 0;
                int margin_bottom = 0;

                // Each margin present in the config goes through the same YkLayout conversion and
                // is rounded to the nearest pixel; absent margins stay 0.
                if (frame.getLayout_marginLeft() != null) {
                    margin_left = (int)Math.round(YkLayout.yklayout_xb_iPhone(frame.getLayout_marginLeft(), null));
                }
                if (frame.getLayout_marginRight() != null) {
                    margin_right = (int)Math.round(YkLayout.yklayout_xb_iPhone(frame.getLayout_marginRight(), null));
                }
                if (frame.getLayout_marginTop() != null) {
                    margin_top = (int)Math.round(YkLayout.yklayout_xb_iPhone(frame.getLayout_marginTop(), null));
                }
                if (frame.getLayout_marginBottom() != null) {
                    margin_bottom = (int)Math.round(YkLayout.yklayout_xb_iPhone(frame.getLayout_marginBottom(), null));
                }
                lp.setMargins(margin_left, margin_top, margin_right, margin_bottom);

                // Each alignment rule is applied only when the config has it: true sets the rule,
                // and false passes 0, which clears it.
                if (frame.getLayout_alignParentLeft() != null) {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, frame.getLayout_alignParentLeft() == true ? RelativeLayout.TRUE : 0);
                }
                if (frame.getLayout_alignParentRight() != null) {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, frame.getLayout_alignParentRight() == true ? RelativeLayout.TRUE : 0);
                }
                if (frame.getLayout_alignParentTop() != null) {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, frame.getLayout_alignParentTop() == true ? RelativeLayout.TRUE : 0);
                }
                if (frame.getLayout_alignParentBottom() != null) {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, frame.getLayout_alignParentBottom() == true ? RelativeLayout.TRUE : 0);
                }

                if (frame.getLayout_centerHorizontal() != null) {
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL, frame.getLayout_centerHorizontal() == true ? RelativeLayout.TRUE : 0);
                }
                if (frame.getLayout_centerVertical() != null) {
                    lp.addRule(RelativeLayout.CENTER_VERTICAL, frame.getLayout_centerVertical() == true ? RelativeLayout.TRUE : 0);
                }
                if (frame.getLayout_centerInParent() != null) {
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT, frame.getLayout_centerInParent() == true ? RelativeLayout.TRUE : 0);
                }

                // wrap_content sizes are scaled from a 640-pixel-wide design
                Bitmap bitmap = BitmapFactoryx.decodeFile(DownloadFileHelper.getCacheImagePath(YkFileCacheType.Launcher, imageurl, null));
                // For example, a 320-pixel-wide bitmap on a 1080-pixel-wide screen gets 320 * 1080
                // / 640 = 540 pixels. The height uses the same width ratio, which keeps the
                // image's aspect. If the file does not decode, bitmap is null and the size stays
                // WRAP_CONTENT.
                if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT && bitmap != null) {
                    lp.width = bitmap.getWidth() * launchwidth / 640;
                }
                if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT && bitmap != null) {
                    lp.height = bitmap.getHeight() * launchwidth / 640;
                }

                imageview.setImageBitmap(bitmap);

                root.addView(imageview, lp);

            }

            // Exact measure specs force the root to the launch size, and measure must come before
            // layout and draw so each child has its final position.
            int widthmeasurespec = View.MeasureSpec.makeMeasureSpec(launchwidth,
                    View.MeasureSpec.EXACTLY);
            int heightmeasurespec = View.MeasureSpec.makeMeasureSpec(launchheight,
                    View.MeasureSpec.EXACTLY);

            root.measure(widthmeasurespec, heightmeasurespec);
            root.layout(0, 0, launchwidth, launchheight);
            // ARGB_8888 keeps transparency, which the PNG output preserves.
            Bitmap bitmap = Bitmapx.createBitmap(launchwidth, launchheight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            canvas.save(Canvas.ALL_SAVE_FLAG);

            String targetfile = getLaunerlocal(cx.getUnique_name());
            // The PNG is first written under a name suffixed with the thread id, and the old
            // target is deleted before the rename, so the target path never holds a partly written
            // file and threads writing at the same time use different temporary files.
            String tempfile = targetfile + "." + Thread.currentThread().getId();
            FileUtil.delFile(tempfile);

            FileOutputStream fileoutput;
            try {
                fileoutput = new FileOutputStream(tempfile);
            } catch (FileNotFoundException e) {
                break;
            }

            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileoutput);

            try {
                fileoutput.flush();
                fileoutput.close();
            } catch (IOException e) {
                break;
            }

            bitmap.recycle();

            FileUtil.delFile(targetfile);
            new File(tempfile).renameTo(new File(targetfile));

        }while(false);
    }

    /**
     * 尾图对象
     */
    public static final class ImageTail {
        /**
         * Either the cached configured tail image or the bundled default.
         */
        public final Bitmap tail_image;
        /**
         * Taken from the config's tail_image_xh, or 0 for the default tail.
         */
        public final long tail_image_hx;
        public ImageTail(final Bitmap image, final long hx) {
            tail_image = image;
            tail_image_hx = hx;
        }

        /**
         * Width and height report 0 when there is no bitmap, so callers can size without a null
         * check.
         */
        public int getWidth() {
            return tail_image != null ? tail_image.getWidth() : 0;
        }

        public int getHeight() {
            return tail_image != null ? tail_image.getHeight() : 0;
        }

    }

}
