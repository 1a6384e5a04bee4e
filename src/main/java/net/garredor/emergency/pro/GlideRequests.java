/*
 * Serves as the lifecycle-bound entry point for image loads and hands out GlideRequest builders,
 * so chains begun here keep the narrowed type. as() is where new builders are created: asBitmap,
 * asGif, asDrawable, the load overloads and the File variants reach it through RequestManager,
 * which is why their results can be cast. setRequestOptions makes sure the manager's default
 * options are held as GlideOptions.
 */
package net.garredor.emergency.pro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * The {@link RequestManager} generated GlideRequests with Generated API.
 *
 */
public class GlideRequests extends RequestManager
{
	/**
	 * lifecycle drives the pausing and resuming of this manager's requests, and treeNode links it
	 * to managers of child scopes.
	 */
	public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
			@NonNull RequestManagerTreeNode treeNode, @NonNull Context context)
	{
		super(glide, lifecycle, treeNode, context);
	}

	/**
	 * Each typed entry point below ends here; the new builder picks up this manager's default
	 * options when it is constructed.
	 */
	@NonNull @Override
	public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceType)
	{
		return new GlideRequest<>(glide, this, resourceType, context);
	}

	/**
	 * applyDefaultRequestOptions merges into the current defaults, while setDefaultRequestOptions
	 * replaces them; both affect only builders created after the call.
	 */
	@NonNull @Override
	public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions)
	{
		return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
	}

	@NonNull @Override
	public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions)
	{
		return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
	}

	@NonNull @Override
	public GlideRequests addDefaultRequestListener(@Nullable RequestListener<Object> listener)
	{
		return (GlideRequests) super.addDefaultRequestListener(listener);
	}

	@NonNull @Override @CheckResult public GlideRequest<Bitmap> asBitmap()
	{
		return (GlideRequest<Bitmap>) super.asBitmap();
	}

	@NonNull @Override @CheckResult public GlideRequest<GifDrawable> asGif()
	{
		return (GlideRequest<GifDrawable>) super.asGif();
	}

	@NonNull @Override @CheckResult public GlideRequest<Drawable> asDrawable()
	{
		return (GlideRequest<Drawable>) super.asDrawable();
	}

	/**
	 * The untyped load overloads all produce Drawable results, the same as asDrawable().load(...);
	 * call asBitmap or asGif first to get another type.
	 */
	@NonNull @Override @CheckResult public GlideRequest<Drawable> load(@Nullable Bitmap bitmap)
	{
		return (GlideRequest<Drawable>) super.load(bitmap);
	}

	@NonNull @Override @CheckResult public GlideRequest<Drawable> load(@Nullable Drawable drawable)
	{
		return (GlideRequest<Drawable>) super.load(drawable);
	}

	@NonNull @Override @CheckResult public GlideRequest<Drawable> load(@Nullable String string)
	{
		return (GlideRequest<Drawable>) super.load(string);
	}

	@NonNull @Override @CheckResult public GlideRequest<Drawable> load(@Nullable Uri uri)
	{
		return (GlideRequest<Drawable>) super.load(uri);
	}

	@NonNull @Override @CheckResult public GlideRequest<Drawable> load(@Nullable File file)
	{
		return (GlideRequest<Drawable>) super.load(file);
	}

	@NonNull @Override @CheckResult
	public GlideRequest<Drawable> load(@Nullable @DrawableRes @RawRes Integer integer)
	{
		return (GlideRequest<Drawable>) super.load(integer);
	}

	@SuppressWarnings("deprecation") @NonNull @Override @CheckResult @Deprecated public GlideRequest<Drawable> load(@Nullable URL url)
	{
		return (GlideRequest<Drawable>) super.load(url);
	}

	@NonNull @Override @CheckResult public GlideRequest<Drawable> load(@Nullable byte[] bytes)
	{
		return (GlideRequest<Drawable>) super.load(bytes);
	}

	@NonNull @Override @CheckResult public GlideRequest<Drawable> load(@Nullable Object o)
	{
		return (GlideRequest<Drawable>) super.load(o);
	}

	/**
	 * These return File results, the fetched data as stored on disk, rather than a decoded image.
	 */
	@NonNull @Override @CheckResult
	public GlideRequest<File> downloadOnly()
	{
		return (GlideRequest<File>) super.downloadOnly();
	}

	@NonNull @Override @CheckResult public GlideRequest<File> download(@Nullable Object o)
	{
		return (GlideRequest<File>) super.download(o);
	}

	@NonNull @Override @CheckResult public GlideRequest<File> asFile()
	{
		return (GlideRequest<File>) super.asFile();
	}

	/**
	 * Wraps a plain RequestOptions in a new GlideOptions before storing it, so the stored defaults
	 * always have that type; an argument that already is a GlideOptions is stored as it is.
	 */
	@Override
	protected void setRequestOptions(RequestOptions toSet)
	{
		if (toSet instanceof GlideOptions)
			super.setRequestOptions(toSet);
		else
			//noinspection ConstantConditions
			super.setRequestOptions(new GlideOptions().apply(toSet));
	}
}
