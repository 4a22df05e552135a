package com.selneria.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.selneria.start.Start;
import com.selneria.yuikemall.appx.YuikemallActivity;

@RunWith(RobolectricTestRunner.class)
public class Scratch {
	@Test
	public void img() throws Exception {
		org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
		YuikemallActivity main = Start.launchMain();
		Start.idleUntil(() -> Start.visibleText(main).contains("碎花雪纺连衣裙"), 10000);
		android.view.View decor = main.getWindow().getDecorView();
		android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 10; i++) { decor.draw(canvas); Start.idleUntil(() -> false, 300); }
		android.app.Application app = RuntimeEnvironment.getApplication();
		for (java.io.File d : new java.io.File[] { app.getCacheDir(), app.getFilesDir(), app.getExternalCacheDir(), android.os.Environment.getExternalStorageDirectory(), app.getDataDir() }) {
			if (d == null) continue;
			System.out.println("DIR " + d);
			try (java.util.stream.Stream<java.nio.file.Path> s = java.nio.file.Files.walk(d.toPath())) {
				s.limit(60).forEach(p -> System.out.println("  F " + p + " " + p.toFile().length()));
			}
		}
	}
}
