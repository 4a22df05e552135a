/*
 * Handles the launch screen images. It picks the bitmap shown at launch, prefetches the tail image
 * and the activity frame images through ImageLoader, and composes each content's frames into one
 * screen-sized PNG. prefetchActivityImages queues the downloads with an ImageLoadCounter, which
 * calls saveLaunchFrames once every queued load has ended. saveLaunchFrames records the time
 * window and PNG path of each content as LauncherConfig entries in AppConfig storage, and renders
 * the frames whose images are all on disk. loadLaunchCache reads those entries back.
 */
package com.selneria.yuikemall.model;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View.MeasureSpec;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.selneria.AppConfig;
import com.selneria.BitmapAllocator;
import com.selneria.BitmapDecoder;
import com.selneria.yuikemall.BaseApplication;
import com.selneria.yuikemall.R;
import com.selneria.yuikemall.control.ViewDebug;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.imageloader.BusinessType;
import com.selneria.yuikemall.imageloader.ImageLoader;
import com.selneria.yuikemall.imageloader.PageType;
import com.selneria.yuikemall.imageloader.Priority;
import com.selneria.yuikemall.util.ConnectivityHelper;
import com.selneria.yuikemall.util.FileOpener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public class LauncherImages {

    /**
     * Maps a scale type name from LaunchFrameConfig onto the view. Matching is exact and
     * case-sensitive, and null or unknown names leave the view unchanged.
     */
    private static void applyScaleType(String scaleType, YkImageView imageview) {
        if(scaleType != null && imageview != null) {
            if(scaleType.equals("CENTER_CROP")) {
                imageview.setScaleType(ScaleType.CENTER_CROP);
            } else if(scaleType.equals("CENTER_INSIDE")) {
                imageview.setScaleType(ScaleType.CENTER_INSIDE);
            } else if(scaleType.equals("FIT_XY")) {
                imageview.setScaleType(ScaleType.FIT_XY);
            } else if(scaleType.equals("FIT_START")) {
                imageview.setScaleType(ScaleType.FIT_START);
            } else if(scaleType.equals("FIT_END")) {
                imageview.setScaleType(ScaleType.FIT_END);
            } else if(scaleType.equals("FIT_CENTER")) {
                imageview.setScaleType(ScaleType.FIT_CENTER);
            } else if(scaleType.equals("fitTop")) {
            	// fitTop and fitLeft are not ImageView.ScaleType values, so they go to the
            	// YkImageView setter instead.
            	imageview.setYkScaleType(10);
            } else if(scaleType.equals("fitLeft")) {
            	imageview.setYkScaleType(13);
            }
        }
    }
    
    /**
     * Turns a size string into a LayoutParams dimension. "MATCH_PARENT" gives -1 and
     * "WRAP_CONTENT" gives -2. Other text goes to ViewDebug.evaluateArithmetic, and a positive
     * result is truncated, so 120.7 gives 120. A null input, a result of zero or below, or a
     * thrown exception all give defaultValue.
     */
    private static int parseSize(String sizeArithmetic, int defaultValue) {
        if(sizeArithmetic == null) return defaultValue;
        int result = defaultValue;
        if(sizeArithmetic.equals("MATCH_PARENT")) {
            result = LayoutParams.MATCH_PARENT;
        } else if(sizeArithmetic.equals("WRAP_CONTENT")) {
            result = LayoutParams.WRAP_CONTENT;
        } else {
            try {
                double doubleResult = ViewDebug.evaluateArithmetic(sizeArithmetic);
                
                if(doubleResult > 0) {
                    result = (int)doubleResult;
                }
            } catch (Exception ex) { }
        }
        
        return result;
    }
    
    /**
     * Fallback built from the bundled bg_launch_tail drawable, with validTime 0.
     */
    private static final CachedBitmap defaultLaunchBitmap() {
        Bitmap bitmap = BitmapDecoder.decodeResource(AppConfig.application.getResources(), R.drawable.bg_launch_tail);
        return new CachedBitmap(bitmap, 0);
    }
    
    /**
     * Returns the cached tail image only when all of these are present: the config, its general
     * section, a non-empty tail URL, the cached file and a successful decode. A failure at any
     * step returns the bundled default instead, so this method never returns null.
     */
    public static final CachedBitmap getLauncherBitmap() {
        Config config = com.selneria.yuikemall.model.ConfigHelper.getConfig();
        
        if(config == null) {
            return defaultLaunchBitmap();
        } else {
            GeneralConfig general = config.getGeneral();
            if(general == null) {
                return defaultLaunchBitmap();
            } else {
                String tailImageUrl = general.getTailImageUrl();
                if(TextUtils.isEmpty(tailImageUrl)) {
                    return defaultLaunchBitmap();
                } else {
                    String launcherBitmapPath = ImageLoader.getCachedPath(BusinessType.LauncherSelneria, tailImageUrl, null);
                    if(!FileOpener.exists(launcherBitmapPath)) {
                        return defaultLaunchBitmap();
                    } else {
                        Bitmap decodedBitmap = BitmapDecoder.decodeFile(launcherBitmapPath);
                        if(decodedBitmap == null) {
                            return defaultLaunchBitmap();
                        } else {
                            return new CachedBitmap(decodedBitmap, general.getTailImageXh());
                        }
                    }
                }
            }
        }
        
    }
    
    /**
     * Starts a download of the tail image only when a tail URL is configured and the file is not
     * already at its cached path. The listener ignores the result; getLauncherBitmap later reads
     * the file straight from that path.
     */
    public static final void prefetchLauncherImages() {
        if(AppConfig.isDebugMode()) { }
        
        if(AppConfig.isDebugMode()) { }
        
        Config config = com.selneria.yuikemall.model.ConfigHelper.getConfig();
        
        if(config == null) return;
        else {
            GeneralConfig general = config.getGeneral();
            if(general == null) {
                return;
            } else {
                String tailImageUrl = general.getTailImageUrl();
                if(TextUtils.isEmpty(tailImageUrl)) {
                    return;
                } else {
                    String imagePath = ImageLoader.getCachedPath(BusinessType.LauncherSelneria, tailImageUrl, null);
                    // A missing file falls through to the download below; an existing file
                    // returns.
                    if(!FileOpener.exists(imagePath)) { }
                    else {
                        return;
                    }
                    
                    EmptyLoadListener emptyLoadListener = new EmptyLoadListener();
                    ImageLoader.loadImageAsync(PageType.LAUNCHER, BusinessType.LauncherSelneria, tailImageUrl, tailImageUrl, null
                        , emptyLoadListener, Priority.PRIOR_HIGH, false);
                }
            }
        }
        
    }
    
    /**
     * Prefetches every frame image of every launch content. It runs only on Wi-Fi and only when
     * both templates and contents are present. Once all queued loads end, the frames are rendered
     * and the launch cache is saved.
     */
    public static final void prefetchActivityImages() {
        if(AppConfig.isDebugMode()) { }
        
        if(AppConfig.isDebugMode()) { }
        
        Config config = com.selneria.yuikemall.model.ConfigHelper.getConfig();
        
        if(config == null) return;
        
        LaunchConfig lc = config.getLaunch();
        if(lc == null) return;
        if(lc.getTemplates() == null || lc.getTemplates().size() <= 0) {
            return;
        }
        
        if(lc.getContents() == null || lc.getContents().size() <= 0) {
            return;
        }
        
        if(!ConnectivityHelper.isWifiConnected(AppConfig.application)) return;
        
        // New counters are made for each call and shared with the single listener that is passed
        // to every load.
        AtomicInteger successCount = new AtomicInteger(0);
        AtomicInteger totalCount = new AtomicInteger(0);
        ImageLoadCounter imageLoadCount = new ImageLoadCounter(successCount, totalCount, lc);
        
        for(LaunchContent content : lc.getContents()) {
            if(content.getFrameImages() != null) {
                for(String _imageUrl : content.getFrameImages()) {
                    boolean isAsync = ImageLoader.loadImageAsync(PageType.LAUNCHER, BusinessType.LauncherSelneria, _imageUrl, _imageUrl, null
                            , imageLoadCount, Priority.PRIOR_HIGH, false);
                    // Only loads that loadImageAsync reports as async are added to the total that
                    // the listener waits for.
                    if(isAsync) totalCount.incrementAndGet();
                }
            }
        }
        
        // With a total of 0 the listener's check can never match, because its first increment
        // already gives 1. The frames are therefore saved here directly.
        if(totalCount.get() == 0) {
            saveLaunchFrames(lc);
        }
        
    }
    
    /**
     * Path of the composed PNG for a content, derived from its unique name through the loader's
     * cache path. In debug mode a "_launcher.png" suffix is added.
     */
    public static String launcherImagePath(String uniqueName) {
        String path = ImageLoader.getCachedPath(BusinessType.LauncherSelneria, uniqueName, null);
        if(AppConfig.isDebugMode()) {
            path = path + "_launcher.png"; 
        }
        return path;
    }

    
    /**
     * Synchronized on the class, so calls from the load listener and from prefetchActivityImages
     * never overlap. The LauncherConfig list is rebuilt in full on each call.
     */
    static synchronized void saveLaunchFrames(LaunchConfig lc) {
        if(AppConfig.isDebugMode()) { }
        
        if(AppConfig.isDebugMode()) { }
        
        ArrayList<LauncherConfig> lcList = new ArrayList<LauncherConfig>();
        for(LaunchContent content : lc.getContents()) {
            String frameImagePath = launcherImagePath(content.getUniqueName());
            // Each content gets an entry with its time window and PNG path before any of the skips
            // below. The saved list therefore covers every content, even when its frame is not
            // rendered.
            LauncherConfig _lc = new LauncherConfig();
            _lc.setStartTime(content.getStartTime());
            _lc.setEndTime(content.getEndTime());
            _lc.setImageLocal(frameImagePath);
            lcList.add(_lc);
            
            // useTemplate must be a valid index into the template list. A negative or too large
            // value, such as 2 with two templates, skips rendering.
            if(content.getUseTemplate() < 0) continue;
            if(content.getUseTemplate() >= lc.getTemplates().size()) continue;
            int tmpt = (int)content.getUseTemplate();
            LaunchTemplate template = lc.getTemplates().get(tmpt);
            if(template == null) continue;
            
            ArrayList<String> imageUrls = content.getFrameImages();
            ArrayList<LaunchFrameConfig> frames = template.getFrames();
            if(imageUrls == null || imageUrls.size() <= 0) continue;
            if(frames == null || frames.size() <= 0) continue;
            // Rendering needs every non-empty image URL to be on disk already. Empty URLs are
            // ignored, and one missing file skips the content until a later call.
            boolean allImageReady = true;
            for(String imageUrl : imageUrls) {
                if(TextUtils.isEmpty(imageUrl)) continue;
                String imagePath = ImageLoader.getCachedPath(BusinessType.LauncherSelneria, imageUrl, null);
                if(!FileOpener.exists(imagePath)) {
                    allImageReady = false;
                    break;
                }
            }
            if(!allImageReady) continue;
            // A PNG that already exists is not rebuilt.
            if(FileOpener.exists(frameImagePath)) continue;
            
            // OutOfMemoryError and runtime exceptions are caught so the remaining contents and the
            // cache save still run.
            try {
                renderLaunchFrame(frames, imageUrls, content);
            } catch (OutOfMemoryError ex) {
            } catch (RuntimeException ex) {
            }
        }
        
        // Saved after the loop, even when no frame was rendered.
        saveLaunchCache(lcList);
    }
    
    /**
     * Stores the list as a JSON array string under the same key that loadLaunchCache reads.
     */
    private static void saveLaunchCache(ArrayList<LauncherConfig> lcList) {
        AppConfig.putString("KEY_LAUNCHER_xxy", JsonModel.listToJson(lcList).toString());
    }
    
    /**
     * Parses the stored array back into LauncherConfig objects. When nothing is stored, the
     * default "[]" is parsed; malformed text is logged and makes the method return null.
     */
    public static ArrayList<LauncherConfig> loadLaunchCache() {
        String json = AppConfig.getString("KEY_LAUNCHER_xxy", "[]");
        ArrayList<LauncherConfig> lcList = null;
        try {
            lcList = JsonModel.listFromJson(new JSONArray(json), LauncherConfig.class, false, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return lcList;
    }
    
    /**
     * Places one YkImageView per frame and image pair in an off-screen RelativeLayout of screen
     * size, draws it into a bitmap and writes that bitmap as a PNG to the content's launcher path.
     * Pairs run only up to the shorter list, so 3 images with 2 frames give 2 views.
     */
    private static void renderLaunchFrame(ArrayList<LaunchFrameConfig> frameList, ArrayList<String> imageUrlList, LaunchContent content) {
        if(AppConfig.isDebugMode()) { }
        if(AppConfig.isDebugMode()) { }
        
        if(imageUrlList == null || imageUrlList.size() <= 0) return;
        if(frameList == null || frameList.size() <= 0) return;
        
        int scaleWidth = AppConfig.getScreenWidth();
        int scaleHeight = AppConfig.getScreenHeight(-1);
        // With a non-positive screen width or height, nothing is rendered.
        if(scaleHeight <= 0 || scaleWidth <= 0) return;
        
        int fwLen = Math.min(imageUrlList.size(), frameList.size());
        
        BaseApplication gapp = AppConfig.application;
        RelativeLayout rlayout = new RelativeLayout(gapp);
        
        for(int i = 0; i < fwLen; i++) {
            LaunchFrameConfig framec = frameList.get(i);
            String imageUrl = imageUrlList.get(i);
            
            YkImageView imageview = new YkImageView(gapp);
            imageview.setDrawImageviewBorder(AppConfig.isDebugMode());  //如果是调试状态，显示边框
            
            if(framec.getScaleType() != null) applyScaleType(framec.getScaleType(), imageview);

            int layoutWidth = LayoutParams.WRAP_CONTENT;
            int layoutHeight = LayoutParams.WRAP_CONTENT;
            // parseSize falls back to WRAP_CONTENT, which the sizing from the bitmap below then
            // replaces.
            if(framec.getLayoutWidth() != null) layoutWidth = parseSize(framec.getLayoutWidth(), LayoutParams.WRAP_CONTENT);
            if(framec.getLayoutHeight() != null) layoutHeight = parseSize(framec.getLayoutHeight(), LayoutParams.WRAP_CONTENT);

            LayoutParams layoutParams = new LayoutParams(layoutWidth, layoutHeight);
            int marginLeft = 0;
            int marginRight = 0;
            int marginTop = 0;
            int marginBottom = 0;
            // Margins are rounded, so "12.6" gives 13. There is no catch here, unlike in
            // parseSize, and the method declares no checked exception. Any exception from the
            // evaluator is therefore unchecked and is caught in saveLaunchFrames, so this
            // content's PNG is not written.
            if(framec.getLayoutMarginLeft() != null) marginLeft = (int)Math.round(ViewDebug.evaluateArithmetic(framec.getLayoutMarginLeft()));
            if(framec.getLayoutMarginRight() != null) marginRight = (int)Math.round(ViewDebug.evaluateArithmetic(framec.getLayoutMarginRight()));
            if(framec.getLayoutMarginTop() != null) marginTop = (int)Math.round(ViewDebug.evaluateArithmetic(framec.getLayoutMarginTop()));
            if(framec.getLayoutMarginBottom() != null) marginBottom = (int)Math.round(ViewDebug.evaluateArithmetic(framec.getLayoutMarginBottom()));
            layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            // The getter maps null to false, so every rule is always set: -1 (RelativeLayout.TRUE)
            // turns it on and 0 leaves it off.
            if(framec.getAlignParentLeft() != null)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, framec.getAlignParentLeft() == true ? (-1) : 0);
            if(framec.getAlignParentRight() != null)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, framec.getAlignParentRight() == true ? (-1) : 0);
            if(framec.getAlignParentTop() != null)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, framec.getAlignParentTop() == true ? (-1) : 0);
            if(framec.getAlignParentBottom() != null)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, framec.getAlignParentBottom() == true ? (-1) : 0);
            if(framec.getCenterHorizontal() != null)
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, framec.getCenterHorizontal() == true ? (-1) : 0);
            if(framec.getCenterVertical() != null)
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, framec.getCenterVertical() == true ? (-1) : 0);
            if(framec.getCenterInParent() != null)
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, framec.getCenterInParent() == true ? (-1) : 0);

            String path = ImageLoader.getCachedPath(BusinessType.LauncherSelneria, imageUrl, null);
            Bitmap bitmap = BitmapDecoder.decodeFile(path);
            // wrap_content sizes are scaled from a 640px-wide design to the screen width
            if(layoutParams.width == LayoutParams.WRAP_CONTENT && bitmap != null) {
                // For example, a bitmap 320px wide on a 1080px screen gets 320 * 1080 / 640 = 540.
                // The height also scales by the screen width, so a height of 200px gives 337 and
                // the aspect ratio holds. With no bitmap, the size stays WRAP_CONTENT.
                layoutParams.width = bitmap.getWidth() * scaleWidth / 640;
            }
            if(layoutParams.height == LayoutParams.WRAP_CONTENT && bitmap != null) {
                layoutParams.height = bitmap.getHeight() * scaleWidth / 640;
            }
            
            imageview.setImageBitmap(bitmap);
            
            rlayout.addView(imageview, layoutParams);
            
        }

        // The layout is never attached to a window, so it is measured and laid out by hand at
        // exactly screen size before drawing. Without this step the children have no size and
        // nothing is drawn.
        rlayout.measure(MeasureSpec.makeMeasureSpec(scaleWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(scaleHeight, MeasureSpec.EXACTLY));
        rlayout.layout(0, 0, scaleWidth, scaleHeight);
        
        Bitmap destBitmap = BitmapAllocator.createBitmap(scaleWidth, scaleHeight, Bitmap.Config.ARGB_8888);
        Canvas v4canvas = new Canvas(destBitmap);
        rlayout.draw(v4canvas);
        
        v4canvas.save(Canvas.ALL_SAVE_FLAG);
        
        
        String filePath = launcherImagePath(content.getUniqueName());
        // The PNG goes to a temporary file named with the thread id and is renamed over the final
        // path afterwards, so a reader never sees a partly written image at that path.
        String tmpFilePath = filePath + "." + Thread.currentThread().getId();
        
        FileOpener.delete(tmpFilePath);
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(tmpFilePath);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            return;
        }
        // Quality 100 has no effect for PNG, which is lossless.
        destBitmap.compress(CompressFormat.PNG, 100, fout);
        try {
            fout.flush();
            fout.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The bitmap is recycled once it has been written; it is not used after this point.
        destBitmap.recycle();
        // The existing file is deleted first, and then the temporary file is renamed into its
        // place.
        FileOpener.delete(filePath);
        File new_file = new File(tmpFilePath);
        new_file.renameTo(new File(filePath));
    }
    
}
