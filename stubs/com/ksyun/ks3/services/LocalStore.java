// Part of the stand-in for the Kingsoft KS3 Android SDK (not served by Maven Central): where an
// upload is kept, the app's files dir (ks3/<bucket>/<key>).
package com.ksyun.ks3.services;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class LocalStore {
	static File store(Context context, String bucket, String key, File source) throws IOException {
		File target = new File(new File(new File(context.getFilesDir(), "ks3"), bucket), key);
		target.getParentFile().mkdirs();
		InputStream in = new FileInputStream(source);
		try {
			OutputStream out = new FileOutputStream(target);
			try {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;) out.write(buffer, 0, n);
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
		return target;
	}
}
