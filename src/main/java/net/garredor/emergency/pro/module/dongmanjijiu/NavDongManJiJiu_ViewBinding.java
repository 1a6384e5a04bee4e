/*
 * Binds NavDongManJiJiu's annotated fields and click handler to views found in a source view, and
 * undoes this in unbind. The constructor lets the superclass bind its own fields first, then looks
 * up each required view by id. It wires the search button to onBtnSearch through a debouncing
 * listener and resolves the divider drawable. unbind clears the fields and the listener, then
 * calls the superclass unbind.
 */
package net.garredor.emergency.pro.module.dongmanjijiu;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BasePageTitleFragment_ViewBinding;
import net.garredor.emergency.pro.widget.ClearableEditText;

public class NavDongManJiJiu_ViewBinding extends BasePageTitleFragment_ViewBinding {
  private NavDongManJiJiu target;

  /**
   * Kept apart from target.btnSearch so unbind can still remove the listener after that field has
   * been cleared.
   */
  private View btnSearchView;

  public NavDongManJiJiu_ViewBinding(final NavDongManJiJiu target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the layout lacks the id, and the quoted description appears in
    // the message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onBtnSearch'");
    target.btnSearch = view;
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSearch();
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);

    Context context = source.getContext();
    // The drawable is resolved from the source view's context; unbind leaves this field set.
    target.drawableLineGray = ContextCompat.getDrawable(context, R.drawable.divider_line_gray);
  }

  @Override
  public void unbind() {
    NavDongManJiJiu target = this.target;
    // A second unbind fails fast here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.btnSearch = null;
    target.srl = null;
    target.rv = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;

    super.unbind();
  }
}
