package net.garredor.emergency.pro;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * The entry point of the Generated API: the {@link Glide} calls, returning {@link GlideRequests}.
 * The casts hold because com.bumptech.glide.GeneratedRequestManagerFactory builds every
 * RequestManager as a GlideRequests.
 */
public final class GlideApp
{
	private GlideApp()
	{
	}

	@NonNull
	public static GlideRequests with(@NonNull Context context)
	{
		return (GlideRequests) Glide.with(context);
	}

	@NonNull
	public static GlideRequests with(@NonNull FragmentActivity activity)
	{
		return (GlideRequests) Glide.with(activity);
	}

	@NonNull
	public static GlideRequests with(@NonNull Fragment fragment)
	{
		return (GlideRequests) Glide.with(fragment);
	}
}
