/*
 * One shared instance downloads each request on a new thread and calls back on that same
 * background thread, not on the main thread. Files are named ad_ plus the url's hash code in hex,
 * so caching the same url again overwrites its earlier file.
 */
package com.norvivia.tools.libs.adsbase.storage.cache;

import android.content.Context;

import com.norvivia.tools.libs.adsbase.js.request.CacheCallback;
import com.norvivia.tools.libs.adsbase.js.request.CacheRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 在后台线程把广告数据下载到应用的缓存目录。
 */
public class AdCacheManager {

	private static AdCacheManager instance;
	private final File cacheDir;

	private AdCacheManager(Context context) {
		cacheDir = context.getCacheDir();
	}

	public static synchronized AdCacheManager getInstance(Context context) {
		if (instance == null)
			instance = new AdCacheManager(context.getApplicationContext());
		return instance;
	}

	/**
	 * 缓存请求的地址，完成后通知回调是否成功。
	 */
	public void cache(final CacheRequest request, final CacheCallback callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				boolean success = false;
				// Integer.toHexString prints negative hash codes unsigned, so a hash of -1 gives
				// ad_ffffffff and no name holds a minus sign.
				File file = new File(cacheDir, "ad_" + Integer.toHexString(request.getUrl().hashCode()));
				try (InputStream in = new URL(request.getUrl()).openStream(); OutputStream out = new FileOutputStream(file)) {
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) != -1;)
						out.write(buffer, 0, n);
					success = true;
				} catch (Exception e) {
					// The stream is opened before the output file is created, so a refused
					// connection leaves no file, and a failure during the copy deletes the partial
					// one.
					file.delete();
				}
				if (callback != null)
					callback.onCacheFinished(success);
			}
		}).start();
	}
}
