/*
 * Configures the app's Glide instance when Glide initializes. It sets default request options, a
 * disk cache under the external or internal cache directory, and memory-cache and bitmap-pool
 * sizes computed for the device. At component registration it also clears the disk cache on an IO
 * thread and then the memory cache on the main thread, so each initialization starts with empty
 * caches. A shared scroll listener pauses the app-wide request manager while a list flings.
 */
package net.garredor.emergency.pro;

import android.content.Context;
import android.widget.AbsListView;

import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

@GlideModule
public class GlobalGlideConfig extends AppGlideModule
{

	/**
	 * Returning false stops Glide from also reading modules declared in the manifest, so this
	 * module alone configures it.
	 */
	@Override public boolean isManifestParsingEnabled()
	{
		return false;
	}

	@Override public void applyOptions(Context context, GlideBuilder builder)
	{
		super.applyOptions(context, builder);
		// The defaults are no transformation, disk caching of only the fetched source data, and
		// 16-bit RGB_565 bitmaps, which take half the memory of ARGB_8888.
		RequestOptions options = new RequestOptions().dontTransform().diskCacheStrategy(DiskCacheStrategy.DATA)
				.format(DecodeFormat.PREFER_RGB_565);
		builder.setDefaultRequestOptions(options);
		File cacheDict = getCacheDir();
		// The external cache directory can be null even when storage is reported as present, so
		// this falls back to the app's internal cache directory.
		if (cacheDict == null) cacheDict = context.getApplicationContext().getCacheDir();
		// The disk cache lives in a "glide" subfolder of this path and is capped at 50 * 1024 *
		// 1024 = 52,428,800 bytes.
		String path = cacheDict.getPath();
		// use 50M disk cache
		DiskCache.Factory diskFactory = new DiskLruCacheFactory(path, "glide", 50 * 1024 * 1024);
		builder.setDiskCache(diskFactory);
		// get system recommend memory size
		MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
		// set memory cache size
		builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
		// set bitmap pool size
		builder.setBitmapPool(new LruBitmapPool(calculator.getBitmapPoolSize()));
	}

	@Override
	public void registerComponents(Context context, Glide glide, Registry registry)
	{
		super.registerComponents(context, glide, registry);

		// The emitted Object only starts the chain. clearDiskCache runs on Schedulers.io because
		// Glide rejects disk clearing on the main thread, and clearMemory runs afterwards on the
		// main thread because Glide requires it there.
		Observable.create(emitter -> emitter.onNext(new Object())).map(o -> {
					// clear disk cache on the io thread
					glide.clearDiskCache();
					return o;
				}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
					glide.clearMemory();
				});
	}


	public static final AbsListView.OnScrollListener LISTENER = new AbsListView.OnScrollListener()
	{

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState)
		{

			switch (scrollState)
			{
				// IDLE has no break and falls through to TOUCH_SCROLL, so both resume requests;
				// only a fling pauses them, until the list slows to touch scrolling or stops.
				case SCROLL_STATE_IDLE:

				case SCROLL_STATE_TOUCH_SCROLL:
					Glide.with(Utils.getApp()).resumeRequests();
					break;

				case SCROLL_STATE_FLING:
					Glide.with(Utils.getApp()).pauseRequests();
					break;

			}

		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
		{

		}
	};


	private File getCacheDir()
	{
		// Picks the external cache directory when the SD card is reported as enabled, and
		// otherwise the internal one.
		if (SDCardUtils.isSDCardEnableByEnvironment())
		{
			return Utils.getApp().getExternalCacheDir();

		} else
		{
			return Utils.getApp().getCacheDir();
		}
	}
}
