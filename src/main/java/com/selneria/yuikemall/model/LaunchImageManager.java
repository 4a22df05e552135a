/*
 * Downloads the images named by the launch config over Wi-Fi, composes each content's images into
 * one screen-sized PNG, and records when each rendered image is valid. preloadLaunchImages issues
 * the downloads and counts their callbacks; when the last one finishes, or none were issued, it
 * calls generateLaunchImages. That method builds one LauncherItem per content, renders through
 * renderFrames only when every source image is cached and the output file is missing, and then
 * stores the item list as JSON in preferences. loadLaunchItems reads that list back.
 * getLocalImagePath is the single source of the output path, shared by the record and the
 * renderer.
 */
package com.selneria.yuikemall.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.selneria.AppEnvironment;
import com.selneria.BitmapDecoder;
import com.selneria.BitmapTransformer;
import com.selneria.yuikemall.BaseApplication;
import com.selneria.yuikemall.control.EventDescriber;
import com.selneria.yuikemall.control.YkImageView;
import com.selneria.yuikemall.image.CachePolicy;
import com.selneria.yuikemall.image.ImageLoaders;
import com.selneria.yuikemall.image.LoadListener;
import com.selneria.yuikemall.image.LoadResult;
import com.selneria.yuikemall.image.Prior;
import com.selneria.yuikemall.image.TaskType;
import com.selneria.yuikemall.util.FileUtils;
import com.selneria.yuikemall.util.NetworkUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public class LaunchImageManager {
	
	/**
	 * Null scale type or view returns at once; the six standard names map to ScaleType, two extra
	 * names map to YkImageView codes, and any other name changes nothing.
	 */
	private static void applyScaleType(String scaleType, YkImageView fv) {
		if (scaleType == null || fv == null) return;
		if(scaleType.equals("CENTER_CROP")) fv.setScaleType(ScaleType.CENTER_CROP);
		else if(scaleType.equals("CENTER_INSIDE")) fv.setScaleType(ScaleType.CENTER_INSIDE);

		else if(scaleType.equals("FIT_XY")) fv.setScaleType(ScaleType.FIT_XY);
		else if(scaleType.equals("FIT_START")) fv.setScaleType(ScaleType.FIT_START);
		else if(scaleType.equals("FIT_END")) fv.setScaleType(ScaleType.FIT_END);
		else if(scaleType.equals("FIT_CENTER")) fv.setScaleType(ScaleType.FIT_CENTER);
		else {
			if(scaleType.equals("fitTop")) fv.setYkScaleType(10);//扩展: fitTop
			else if(scaleType.equals("fitLeft")) fv.setYkScaleType(13);//扩展: fitLeft
			else {
				if (AppEnvironment.isDebugMode())
					{}
			}
		}
	}
	
	/**
	 * Only the two literal names are recognised, so a value like "200" returns defaultSize
	 * unchanged.
	 */
	private static int parseSize(String sizeValue, int defaultSize) {
		if (sizeValue != null) {
			if (sizeValue.equals("MATCH_PARENT")) defaultSize = ViewGroup.LayoutParams.MATCH_PARENT;
            else if (sizeValue.equals("WRAP_CONTENT")) defaultSize = ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		return defaultSize;
	}
	
	/**
	 * LaunchImageManager 预加载启动的图片URL，预加载之后才触发 generateLaunchImages. 
	 */
	public static final void preloadLaunchImages() {
		if (AppEnvironment.isDebugMode())
			{}

		if (AppEnvironment.isDebugMode())
			{}
		
		// Any missing config, empty template or content list, or no Wi-Fi returns before
		// generateLaunchImages, so the previously saved launch items stay in place.
		Config mainConfig = ConfigHelper.getMainConfig();
		if (mainConfig == null) return;
		final LaunchConfig launchConfig = mainConfig.getLaunch();
		if (launchConfig == null) return;
		
		if (launchConfig.getTemplates() == null || launchConfig.getTemplates().size() <= 0) return;
		if (launchConfig.getContents() == null || launchConfig.getContents().size() <= 0) return;
		
		if (NetworkUtil.isWifiConnected(AppEnvironment.application)) {
		} else return;

		// completedCount counts callbacks of either kind, and requestCount counts downloads the
		// loader accepted.
		final AtomicInteger completedCount = new AtomicInteger(0);
		final AtomicInteger requestCount = new AtomicInteger(0);
		
		final LoadListener loadListener = new LoadListener() {

			@Override
			public void onLoaded(LoadResult loadResult) {
				// Only the callback that brings completedCount up to requestCount starts
				// generation, so it runs once after all accepted downloads finish.
				if (completedCount.incrementAndGet() == requestCount.get()) {
					generateLaunchImages(launchConfig);
				}
			}

			@Override
			public void onError(String url, Exception e) {
				// A failure still counts as completed, and rendering starts if it is the last one.
				if (completedCount.incrementAndGet() == requestCount.get()) {
					generateLaunchImages(launchConfig);
				}
			}
		};
		
		for (LaunchContent content : launchConfig.getContents()) {
			if (content.getFrameImages() != null) {
				for (String frameImageUrl : content.getFrameImages()) {
					// The URL serves as both cache key and download address; only requests the
					// loader accepts are counted, so rejected ones do not hold up completion.
					boolean requested = ImageLoaders.loadWithDownload(TaskType.config, CachePolicy.Launcher, frameImageUrl, frameImageUrl, null, loadListener, Prior.LOW, false);
					if (requested) {
						requestCount.incrementAndGet();
					}
				}
			}
		}

		// With zero accepted requests no callback will arrive, so generation is started here
		// directly.
		if (requestCount.get() == 0) {
			generateLaunchImages(launchConfig);
		}
	}

	/**
	 * 启动图的本地文件路径，调试模式下追加 "_launcher.png" 后缀。
	 */
    public static String getLocalImagePath(String uniqueName) {
    	// renderFrames writes to this path and the saved LauncherItem records it, so both must go
    	// through this method to agree.
    	String name = ImageLoaders.localPath(CachePolicy.Launcher, uniqueName, null);
    	if (AppEnvironment.isDebugMode()) name = name + "_launcher.png";
    	return name;
    }

    /**
     * Synchronized on the class, so generation triggered from several callbacks runs one call at a
     * time.
     */
    static synchronized void generateLaunchImages(LaunchConfig launchConfig) {
		if (AppEnvironment.isDebugMode())
			{}

		if (AppEnvironment.isDebugMode())
			{}
		
		ArrayList<LauncherItem> items = new ArrayList<LauncherItem>();
		
		for (LaunchContent content : launchConfig.getContents()) {
			// 记录每个启动图的有效时间和本地路径
			final String originalLocalFilePath = getLocalImagePath(content.getUniqueName());
			
			// The item is added before any template or image check, so a content that is skipped
			// below is still recorded, with a path whose file may not exist.
			LauncherItem item = new LauncherItem();
			item.setStartTime(content.getStartTime());
			item.setEndTime(content.getEndTime());
			item.setImageLocal(originalLocalFilePath);
			items.add(item);

			// 检查图片的完成性，如果完整才生成启动图
			int templateIndex = -1;
			// An out-of-range template index skips rendering; with two templates, useTemplate 2 or
			// -1 is skipped. The cast happens only after the range check.
			if (content.getUseTemplate() < 0 || content.getUseTemplate() >= launchConfig.getTemplates().size()) continue;
			templateIndex = (int)content.getUseTemplate();
				
			final LaunchTemplate useTemplate = launchConfig.getTemplates().get(templateIndex);
			if (useTemplate == null) continue;
	
			final ArrayList<String> frameImages = content.getFrameImages();
			final ArrayList<LaunchFrame> frames = useTemplate.getFrames();
			
			if (frameImages == null || frameImages.size() <= 0) continue;
			if (frames == null || frames.size() <= 0) continue;
			
			{
				// Empty URLs are ignored; rendering needs every non-empty URL to have a cached
				// file.
				boolean allExists = true;
				for (String imageUrl : frameImages) {
					if (TextUtils.isEmpty(imageUrl)) continue;
		            if (!FileUtils.exists(ImageLoaders.localPath(CachePolicy.Launcher, imageUrl, null))) {
		            	allExists = false;
		            	break;
		            }
				}
				if (allExists) {
					// An existing output file is not redrawn, so a changed template for the same
					// unique name renders only after that file is gone.
					if (!FileUtils.exists(originalLocalFilePath)) {
						// need render process...
						try {
							// A RuntimeException is swallowed, so one failing content does not
							// stop the loop and saveLaunchItems still runs.
							renderFrames(frames, frameImages, content);
						} catch (RuntimeException ex) {
						}
					}
				}
			}
		}
		
		saveLaunchItems(items);
	}
    
	private static void saveLaunchItems(ArrayList<LauncherItem> items) {
		// The whole list is serialised and replaces the previous value under this key.
		AppEnvironment.putString2("KEY_LAUNCHER_xxy", ShareLinkModel.toJsonArray(items).toString());
	}
	
	public static ArrayList<LauncherItem> loadLaunchItems() {
		// With nothing saved the default "[]" gives an empty list; a JSONException leaves the
		// result null, so callers must handle null.
		String json = AppEnvironment.getString2("KEY_LAUNCHER_xxy", "[]");
		ArrayList<LauncherItem> items = null;
		try {
			items = ShareLinkModel.parseModelList(new JSONArray(json), LauncherItem.class, false);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return items;
	}

	private static void renderFrames(final ArrayList<LaunchFrame> frames, final ArrayList<String> frameImages, final LaunchContent content) {

		if (AppEnvironment.isDebugMode())
			{}

		if (AppEnvironment.isDebugMode())
			{}
			
		if (frameImages == null || frameImages.size() <= 0) return;
		if (frames == null || frames.size() <= 0) return;

		final int WIDTH = AppEnvironment.getScreenWidth();
		final int HEIGHT = AppEnvironment.getLaunchScreenHeight(-1);
		// -1 is passed as the default, so a missing launch screen height ends the render without
		// writing a file.
		if (HEIGHT == -1) return;
		
		// Frames and images are paired by index; with 3 images and 2 frames only 2 views are built
		// and the third image is ignored.
		final int frameCount = Math.min(frameImages.size(), frames.size());
		
		BaseApplication app = AppEnvironment.application;
		RelativeLayout layout = new RelativeLayout(app);
		
		for (int i=0; i<frameCount; i++) {
			final LaunchFrame frame = frames.get(i);
			final String image = frameImages.get(i);
			
			YkImageView imageView = new YkImageView(app);
			imageView.setDrawImageviewBorder(AppEnvironment.isDebugMode());
			if (frame.getScaleType() != null) applyScaleType(frame.getScaleType(), imageView);
				
			int layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
			int layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
			if (frame.getLayoutWidth() != null) layoutWidth = parseSize(frame.getLayoutWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
			if (frame.getLayoutHeight() != null) layoutHeight = parseSize(frame.getLayoutHeight(), ViewGroup.LayoutParams.WRAP_CONTENT);
			
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutWidth, layoutHeight);
			
			int marginLeft = 0, marginRight = 0, marginTop = 0, marginBottom = 0;
			// Each absent margin stays 0.
			if (frame.getMarginLeft() != null) marginLeft = EventDescriber.encodeString(frame.getMarginLeft());
			if (frame.getMarginRight() != null) marginRight = EventDescriber.encodeString(frame.getMarginRight());
			if (frame.getMarginTop() != null) marginTop = EventDescriber.encodeString(frame.getMarginTop());
			if (frame.getMarginBottom() != null) marginBottom = EventDescriber.encodeString(frame.getMarginBottom());
			params.setMargins(marginLeft, marginTop, marginRight, marginBottom);

			// A false flag adds the rule with subject 0, which RelativeLayout treats as the rule
			// not being set.
			if (frame.getAlignParentLeft() != null) params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, frame.getAlignParentLeft() ? RelativeLayout.TRUE : 0);
			if (frame.getAlignParentRight() != null) params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, frame.getAlignParentRight() ? RelativeLayout.TRUE : 0);
			if (frame.getAlignParentTop() != null) params.addRule(RelativeLayout.ALIGN_PARENT_TOP, frame.getAlignParentTop() ? RelativeLayout.TRUE : 0);
			if (frame.getAlignParentBottom() != null) params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, frame.getAlignParentBottom() ? RelativeLayout.TRUE : 0);
			if (frame.getCenterHorizontal() != null) params.addRule(RelativeLayout.CENTER_HORIZONTAL, frame.getCenterHorizontal() ? RelativeLayout.TRUE : 0);
			if (frame.getCenterVertical() != null) params.addRule(RelativeLayout.CENTER_VERTICAL, frame.getCenterVertical() ? RelativeLayout.TRUE : 0);
			if (frame.getCenterInParent() != null) params.addRule(RelativeLayout.CENTER_IN_PARENT, frame.getCenterInParent() ? RelativeLayout.TRUE : 0);
			
			final String imageLocal = ImageLoaders.localPath(CachePolicy.Launcher, image, null);
			// The bitmap may be null; the view then has no image and wrap-content sizes stay
			// unresolved.
			Bitmap bitmap = BitmapDecoder.decodeFile(imageLocal);
			// Wrap-content sizes are scaled from a 640-wide design to the screen width: a
			// 320-pixel-wide image on a 1080-wide screen gets 320*1080/640 = 540.
			if (params.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
				if (bitmap != null) {
					params.width = bitmap.getWidth() * WIDTH / 640;
				}
			}
			if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
				if (bitmap != null) {
					// Height is scaled by the same width ratio to keep the aspect ratio: 200 high
					// on a 1080-wide screen gives 216000/640 = 337 after integer division.
					params.height = bitmap.getHeight() * WIDTH / 640;
				}
			}
			imageView.setImageBitmap(bitmap);
			
			layout.addView(imageView, params);
		}

		// 按屏幕尺寸布局，再绘制到位图上
		layout.measure(
				MeasureSpec.makeMeasureSpec(WIDTH, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(HEIGHT, MeasureSpec.EXACTLY));
		
		layout.layout(0, 0, WIDTH, HEIGHT);
		
		// Full-screen ARGB_8888 target that the whole view tree is drawn onto.
		Bitmap bitmap = BitmapTransformer.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);

		layout.draw(canvas);
        canvas.save(Canvas.ALL_SAVE_FLAG);

		final String originalLocalFilePath = getLocalImagePath(content.getUniqueName());
        // Writing to a temp name tagged with the thread id means the final path is replaced only
        // after the PNG is fully written and closed.
        final String tempFilePath = originalLocalFilePath + "." + Thread.currentThread().getId();
        
        FileUtils.deleteFile(tempFilePath);
        FileOutputStream outstream;
        try {
        	outstream = new FileOutputStream(tempFilePath);
        } catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
        }

        // PNG is lossless, so the quality argument has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outstream);
        try {
			outstream.flush();
			outstream.close();
		} catch (IOException e) {e.printStackTrace(); return;}
        bitmap.recycle();
        
		// The old image is deleted first and the temp file then renamed into its place.
		FileUtils.deleteFile(originalLocalFilePath);
		File file = new File(tempFilePath);
		file.renameTo(new File(originalLocalFilePath));
	}

}
