/*
 * Binds ProfileActivity's views and click handlers to a view tree. The one-argument constructor
 * binds against the activity window's decor view. Each clickable view is kept in a field so that
 * unbind can remove its listener. unbind also clears the activity's bound fields and then lets
 * BaseTitleActivity_ViewBinding undo its own bindings.
 */
package net.garredor.emergency.pro.module.base;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.widget.SettingItemView;

public class ProfileActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private ProfileActivity target;

  private View sivNameView;

  private View sivBirthdayView;

  private View sivGenderView;

  private View sivPhoneView;

  private View divAvatarView;

  private View sivChangePwdView;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    // The base class binds its own views first, before the fields below.
    super(target, source);

    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    View view;
    // findRequiredView fails when the id is absent, and the description names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.siv_name, "field 'sivName' and method 'onBtnSivName'");
    target.sivName = Utils.castView(view, R.id.siv_name, "field 'sivName'", SettingItemView.class);
    sivNameView = view;
    // DebouncingOnClickListener drops clicks that come right after another click, so one tap does
    // not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivName();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_birthday, "field 'sivBirthday' and method 'onBtnSivBirthday'");
    target.sivBirthday = Utils.castView(view, R.id.siv_birthday, "field 'sivBirthday'", SettingItemView.class);
    sivBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivBirthday();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_gender, "field 'sivGender' and method 'onBtnSivGender'");
    target.sivGender = Utils.castView(view, R.id.siv_gender, "field 'sivGender'", SettingItemView.class);
    sivGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivGender();
      }
    });
    // The card number view only gets a field; it has no click handler.
    target.sivCardNO = Utils.findRequiredViewAsType(source, R.id.siv_card_no, "field 'sivCardNO'", SettingItemView.class);
    view = Utils.findRequiredView(source, R.id.siv_phone, "field 'sivPhone' and method 'onBtnSivPhone'");
    target.sivPhone = Utils.castView(view, R.id.siv_phone, "field 'sivPhone'", SettingItemView.class);
    sivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivPhone();
      }
    });
    // Click handler only: div_avatar and siv_change_pwd get no field on the activity.
    view = Utils.findRequiredView(source, R.id.div_avatar, "method 'onBtnAvatar'");
    divAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_change_pwd, "method 'onBtnSivChangePwd'");
    sivChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSivChangePwd();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind on the same binding throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views bound to activity fields are cleared here; ivAvatar and sivCardNO had no
    // listeners to remove.
    target.ivAvatar = null;
    target.sivName = null;
    target.sivBirthday = null;
    target.sivGender = null;
    target.sivCardNO = null;
    target.sivPhone = null;

    sivNameView.setOnClickListener(null);
    sivNameView = null;
    sivBirthdayView.setOnClickListener(null);
    sivBirthdayView = null;
    sivGenderView.setOnClickListener(null);
    sivGenderView = null;
    sivPhoneView.setOnClickListener(null);
    sivPhoneView = null;
    divAvatarView.setOnClickListener(null);
    divAvatarView = null;
    sivChangePwdView.setOnClickListener(null);
    sivChangePwdView = null;

    // The base bindings are undone last, after this class's own.
    super.unbind();
  }
}
