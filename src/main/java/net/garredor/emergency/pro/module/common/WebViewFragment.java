/*
 * Builds a fragment whose whole view is a WebView created in code, and fills it from the single
 * "content" string that newInstance stores in the arguments. onViewCreated reads that argument and
 * chooses between loading a page and rendering markup, so the argument must be set before the view
 * is created.
 */
package net.garredor.emergency.pro.module.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.garredor.emergency.pro.module.base.BaseFragment;

/**
 * Shows the given content in a WebView: a page when it is an http(s) URL, otherwise the HTML
 * itself.
 */
public class WebViewFragment extends BaseFragment {

    public static WebViewFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int contentViewLayoutRes() {
        // No layout: onCreateView builds the WebView.
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new WebView(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String content = getArguments() == null ? null : getArguments().getString("content");
        if (content != null && content.matches("(?i)^https?://.*")) {
            ((WebView) view).loadUrl(content);
        } else {
            ((WebView) view).loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }
}
