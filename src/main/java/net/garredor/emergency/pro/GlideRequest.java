/*
 * Narrows the return type of Glide's fluent RequestBuilder so every chained option call yields a
 * GlideRequest<TranscodeType> instead of a plain RequestBuilder, and a chain started from
 * GlideRequests keeps this type to its end. Each override passes its arguments unchanged to the
 * superclass and casts the result. The cast holds because the superclass methods return this
 * builder or a clone of it, and a clone keeps the runtime class GlideRequest. New builders enter
 * only through the two constructors: GlideRequests.as uses one and getDownloadOnlyRequest uses the
 * other.
 */
package net.garredor.emergency.pro;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Generated API extension of {@link RequestBuilder}.
 *
 */
@SuppressWarnings("CheckResult")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable
{
	/**
	 * Copy constructor that takes over the model, options and listeners of other while switching
	 * the result type to transcodeClass; getDownloadOnlyRequest uses it to turn any request into a
	 * File request.
	 */
	GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other)
	{
		super(transcodeClass, other);
	}

	/**
	 * Builds an empty request tied to requestManager's lifecycle and context; GlideRequests.as
	 * calls this once for each new chain.
	 */
	GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
			@NonNull Class<TranscodeType> transcodeClass, @NonNull Context context)
	{
		super(glide, requestManager, transcodeClass, context);
	}

	/**
	 * Backs download-only loads. It copies this request into a new builder that yields the source
	 * data as a File and applies the library's DOWNLOAD_ONLY_OPTIONS to that copy, so this builder
	 * itself is not modified.
	 */
	@NonNull @Override protected GlideRequest<File> getDownloadOnlyRequest()
	{
		return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
	}

	/**
	 * Like every option wrapper below, this only narrows the returned type. sizeMultiplier scales
	 * the target size and must lie between 0 and 1; for example, 0.5f on a 200x100 target loads a
	 * 100x50 image.
	 */
	@NonNull @CheckResult @Override
	public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier)
	{
		return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
	}

	@NonNull @CheckResult @Override
	public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag)
	{
		return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
	}

	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> useAnimationPool(boolean flag)
	{
		return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
	}

	/**
	 * With flag true, the load is served only from the memory or disk cache and fails instead of
	 * fetching the source.
	 */
	@NonNull @CheckResult @Override
	public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag)
	{
		return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
	}

	/**
	 * Replaces, for this request only, the DATA strategy that GlobalGlideConfig sets as the
	 * app-wide default.
	 */
	@NonNull @CheckResult @Override
	public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy)
	{
		return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
	}

	@NonNull @CheckResult @Override
	public GlideRequest<TranscodeType> priority(@NonNull Priority priority)
	{
		return (GlideRequest<TranscodeType>) super.priority(priority);
	}

	/**
	 * The Drawable and resource-id overloads of placeholder, fallback and error each fill one slot
	 * in two forms, and the later call wins. The placeholder shows while loading, the fallback
	 * shows when the model is null, and the error drawable shows when the load fails.
	 */
	@NonNull @CheckResult @Override
	public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable)
	{
		return (GlideRequest<TranscodeType>) super.placeholder(drawable);
	}

	@NonNull @CheckResult @Override
	public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId)
	{
		return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
	}

	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable)
	{
		return (GlideRequest<TranscodeType>) super.fallback(drawable);
	}

	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId)
	{
		return (GlideRequest<TranscodeType>) super.fallback(resourceId);
	}

	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> error(@Nullable Drawable drawable)
	{
		return (GlideRequest<TranscodeType>) super.error(drawable);
	}

	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> error(@DrawableRes int resourceId)
	{
		return (GlideRequest<TranscodeType>) super.error(resourceId);
	}

	@NonNull @Override public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme)
	{
		return (GlideRequest<TranscodeType>) super.theme(theme);
	}

	@NonNull @CheckResult @Override
	public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache)
	{
		return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
	}

	/**
	 * Fixes the decoded size instead of waiting for the target's measured size; the
	 * single-argument form below uses one value for both sides, so override(64) equals
	 * override(64, 64).
	 */
	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> override(int width, int height)
	{
		return (GlideRequest<TranscodeType>) super.override(width, height);
	}

	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> override(int size)
	{
		return (GlideRequest<TranscodeType>) super.override(size);
	}

	@NonNull @CheckResult @Override
	public GlideRequest<TranscodeType> signature(@NonNull Key signature)
	{
		return (GlideRequest<TranscodeType>) super.signature(signature);
	}

	/**
	 * Stores an arbitrary decode option keyed by option; y must match the option's type parameter.
	 */
	@NonNull @CheckResult @Override
	public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y)
	{
		return (GlideRequest<TranscodeType>) super.set(option, y);
	}

	/**
	 * Chooses the resource class the data is decoded into before it is transcoded to
	 * TranscodeType.
	 */
	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz)
	{
		return (GlideRequest<TranscodeType>) super.decode(clazz);
	}

	@NonNull @CheckResult @Override
	public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format)
	{
		return (GlideRequest<TranscodeType>) super.encodeFormat(format);
	}

	@NonNull @CheckResult @Override
	public GlideRequest<TranscodeType> encodeQuality(int quality)
	{
		return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
	}

	/**
	 * Picks the video frame at the given time in microseconds; the annotation limits it to 0 or
	 * more.
	 */
	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long value)
	{
		return (GlideRequest<TranscodeType>) super.frame(value);
	}

	/**
	 * Replaces, for this request, the PREFER_RGB_565 default set in GlobalGlideConfig.
	 */
	@NonNull @CheckResult @Override
	public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format)
	{
		return (GlideRequest<TranscodeType>) super.format(format);
	}

	@NonNull @CheckResult @Override
	public GlideRequest<TranscodeType> disallowHardwareConfig()
	{
		return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
	}

	@NonNull @CheckResult @Override
	public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy)
	{
		return (GlideRequest<TranscodeType>) super.downsample(strategy);
	}

	@NonNull @CheckResult @Override
	public GlideRequest<TranscodeType> timeout(int timeout)
	{
		return (GlideRequest<TranscodeType>) super.timeout(timeout);
	}

	/**
	 * Each optional variant applies its bitmap transformation only to resource types it can handle
	 * and skips the rest. The plain variant marks the transformation as required, so a resource
	 * type it cannot handle makes the load fail. Either one overrides the app default of
	 * dontTransform.
	 */
	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> optionalCenterCrop()
	{
		return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
	}

	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> centerCrop()
	{
		return (GlideRequest<TranscodeType>) super.centerCrop();
	}

	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> optionalFitCenter()
	{
		return (GlideRequest<TranscodeType>) super.optionalFitCenter();
	}

	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> fitCenter()
	{
		return (GlideRequest<TranscodeType>) super.fitCenter();
	}

	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> optionalCenterInside()
	{
		return (GlideRequest<TranscodeType>) super.optionalCenterInside();
	}

	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> centerInside()
	{
		return (GlideRequest<TranscodeType>) super.centerInside();
	}

	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> optionalCircleCrop()
	{
		return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
	}

	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> circleCrop()
	{
		return (GlideRequest<TranscodeType>) super.circleCrop();
	}

	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation)
	{
		return (GlideRequest<TranscodeType>) super.transform(transformation);
	}

	/**
	 * The varargs form chains several bitmap transformations into one, applied in the order given;
	 * transforms below is the older spelling of the same call.
	 */
	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations)
	{
		return (GlideRequest<TranscodeType>) super.transform(transformations);
	}

	@SuppressWarnings("deprecation") @NonNull @CheckResult @Override @Deprecated public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations)
	{
		return (GlideRequest<TranscodeType>) super.transforms(transformations);
	}

	@NonNull @Override
	public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation)
	{
		return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
	}

	/**
	 * These class-keyed forms apply transformation to resources of type aClass, such as a
	 * GifDrawable; the optional and required forms follow the same rule as the bitmap forms above.
	 */
	@NonNull @Override public <Y> GlideRequest<TranscodeType> optionalTransform(
			@NonNull Class<Y> aClass, @NonNull Transformation<Y> transformation)
	{
		return (GlideRequest<TranscodeType>) super.optionalTransform(aClass, transformation);
	}

	@NonNull @Override public <Y> GlideRequest<TranscodeType> transform(
			@NonNull Class<Y> aClass, @NonNull Transformation<Y> transformation)
	{
		return (GlideRequest<TranscodeType>) super.transform(aClass, transformation);
	}

	/**
	 * Drops every transformation already set, which restores the app default from
	 * GlobalGlideConfig.
	 */
	@NonNull @CheckResult @Override
	public GlideRequest<TranscodeType> dontTransform()
	{
		return (GlideRequest<TranscodeType>) super.dontTransform();
	}

	@NonNull @CheckResult @Override
	public GlideRequest<TranscodeType> dontAnimate()
	{
		return (GlideRequest<TranscodeType>) super.dontAnimate();
	}

	/**
	 * lock freezes the options so that later changes throw, while autoClone makes each later
	 * change act on a copy. In both cases callers must keep using the returned builder rather than
	 * the receiver.
	 */
	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> lock()
	{
		return (GlideRequest<TranscodeType>) super.lock();
	}

	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> autoClone()
	{
		return (GlideRequest<TranscodeType>) super.autoClone();
	}

	/**
	 * Merges another option set onto this one; options set in baseRequestOptions override those
	 * already present here.
	 */
	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> baseRequestOptions)
	{
		return (GlideRequest<TranscodeType>) super.apply(baseRequestOptions);
	}

	@NonNull @CheckResult @Override
	public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions)
	{
		return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
	}

	/**
	 * listener replaces all registered listeners with requestListener, and passing null clears
	 * them; addListener appends to the existing ones instead.
	 */
	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener)
	{
		return (GlideRequest<TranscodeType>) super.listener(requestListener);
	}

	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener)
	{
		return (GlideRequest<TranscodeType>) super.addListener(requestListener);
	}

	/**
	 * The builder passed here runs as a second request if this one fails; error(Object) builds
	 * that request from a model with this request's settings.
	 */
	@NonNull @Override public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder)
	{
		return (GlideRequest<TranscodeType>) super.error(builder);
	}

	@NonNull @CheckResult @Override public GlideRequest<TranscodeType> error(@Nullable Object o)
	{
		return (GlideRequest<TranscodeType>) super.error(o);
	}

	/**
	 * The thumbnail variants run cheaper requests alongside this one and show their result until
	 * the full load finishes; the float form reloads the same model at that fraction of the target
	 * size.
	 */
	@NonNull @Override
	public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest)
	{
		return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
	}

	@SafeVarargs @NonNull @CheckResult @Override public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails)
	{
		return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
	}

	@NonNull @Override
	public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbnails)
	{
		return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
	}

	@NonNull @Override @CheckResult @Deprecated
	public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier)
	{
		return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
	}

	/**
	 * Sets the model to load; the typed overloads let Glide pick the matching model loader, and a
	 * null model is not fetched and leads to the fallback or error drawable.
	 */
	@NonNull @Override public GlideRequest<TranscodeType> load(@Nullable Object o)
	{
		return (GlideRequest<TranscodeType>) super.load(o);
	}

	@NonNull @Override public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap)
	{
		return (GlideRequest<TranscodeType>) super.load(bitmap);
	}

	@NonNull @Override public GlideRequest<TranscodeType> load(@Nullable Drawable drawable)
	{
		return (GlideRequest<TranscodeType>) super.load(drawable);
	}

	@NonNull @Override public GlideRequest<TranscodeType> load(@Nullable String s)
	{
		return (GlideRequest<TranscodeType>) super.load(s);
	}

	@NonNull @Override public GlideRequest<TranscodeType> load(@Nullable Uri uri)
	{
		return (GlideRequest<TranscodeType>) super.load(uri);
	}

	@NonNull @Override public GlideRequest<TranscodeType> load(@Nullable File file)
	{
		return (GlideRequest<TranscodeType>) super.load(file);
	}

	@NonNull @Override public GlideRequest<TranscodeType> load(@Nullable @DrawableRes @RawRes Integer integer)
	{
		return (GlideRequest<TranscodeType>) super.load(integer);
	}

	@SuppressWarnings("deprecation") @CheckResult @Override @Deprecated public GlideRequest<TranscodeType> load(@Nullable URL url)
	{
		return (GlideRequest<TranscodeType>) super.load(url);
	}

	@NonNull @Override public GlideRequest<TranscodeType> load(@Nullable byte[] bytes)
	{
		return (GlideRequest<TranscodeType>) super.load(bytes);
	}

	/**
	 * 重新在二次封装 不然会出现运行时类型转换错误
	 * @return a copy of this request as GlideRequest
	*/
	@Override @NonNull
	public GlideRequest<TranscodeType> clone()
	{
		// Object.clone keeps the runtime class, so super.clone() returns a GlideRequest and the
		// cast holds; overriding only narrows the declared type.
		return (GlideRequest<TranscodeType>) super.clone();
	}

}
