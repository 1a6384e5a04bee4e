/*
 * Binds the SaverRequestActivity layout's views to the activity's fields and routes their clicks
 * back to its handler methods, then undoes all of it in unbind. The constructor finds each view by
 * id under the source view, casts it to the field's widget type and stores it on the target.
 * Clickable views also get a debouncing listener and are kept in this class's own View fields so
 * unbind can detach them later. The base title binding runs first in the constructor and last in
 * unbind, and unbind may run only once per instance.
 */
package net.garredor.emergency.pro.module.wode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.BaseTitleActivity_ViewBinding;

public class SaverRequestActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; unbind treats an already-null value as a second
   * call and throws.
   */
  private SaverRequestActivity target;

  /**
   * Each of these View fields holds a clicked view only so unbind can remove its listener; all are
   * null after unbind.
   */
  private View tvAddressView;

  private View ivRecentView;

  private View ivRecentAddView;

  private View btnGetSmsView;

  private View ivCertificate1View;

  private View ivCertificateAdd1View;

  private View ivCertificate2View;

  private View ivCertificateAdd2View;

  private View ivCertificate3View;

  private View ivCertificateAdd3View;

  private View ivIdcard1View;

  private View ivIdcardAdd1View;

  private View ivIdcard2View;

  private View ivIdcardAdd2View;

  /**
   * Uses the window's decor view as the lookup root, so ids anywhere in the activity's window can
   * be found.
   */
  @UiThread
  public SaverRequestActivity_ViewBinding(SaverRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaverRequestActivity_ViewBinding(final SaverRequestActivity target, View source) {
    // The super call runs first so the base title views are bound before this class binds its own.
    super(target, source);

    this.target = target;

    // Reused as a scratch reference for every view that needs both a field and a click listener,
    // or a listener alone.
    View view;
    // The quoted text names the field in the error Butterknife raises when the id is missing or
    // the view has another type, so a layout without et_name fails here at bind time rather than
    // later with a null.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCardId = Utils.findRequiredViewAsType(source, R.id.et_cardid, "field 'etCardId'", EditText.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    // tv_address is both a field and a click source, so it is found once as a plain View, cast
    // separately for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onBtnAddress'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap on the address view calls
    // onBtnAddress only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAddress();
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // ivRecent, ivRecentAdd and all ten certificate and id-card views share onIvCertificateClick,
    // and the clicked view p0 is the only argument that tells that handler which one fired.
    view = Utils.findRequiredView(source, R.id.iv_recent, "field 'ivRecent' and method 'onIvCertificateClick'");
    target.ivRecent = Utils.castView(view, R.id.iv_recent, "field 'ivRecent'", ImageView.class);
    ivRecentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCertificateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recent_add, "field 'ivRecentAdd' and method 'onIvCertificateClick'");
    target.ivRecentAdd = Utils.castView(view, R.id.iv_recent_add, "field 'ivRecentAdd'", ImageView.class);
    ivRecentAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCertificateClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The SMS button is typed as a TextView, so the layout's btn_get_sms must be a TextView or
    // subclass for the cast to pass.
    view = Utils.findRequiredView(source, R.id.btn_get_sms, "field 'btnGetSms' and method 'onBtnGetSms'");
    target.btnGetSms = Utils.castView(view, R.id.btn_get_sms, "field 'btnGetSms'", TextView.class);
    btnGetSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGetSms();
      }
    });
    // The certificate and id-card views get only listeners here, with no single-view field; their
    // typed references are gathered into arrays after all listeners are attached.
    view = Utils.findRequiredView(source, R.id.iv_certificate_1, "method 'onIvCertificateClick'");
    ivCertificate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCertificateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_certificate_add_1, "method 'onIvCertificateClick'");
    ivCertificateAdd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCertificateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_certificate_2, "method 'onIvCertificateClick'");
    ivCertificate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCertificateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_certificate_add_2, "method 'onIvCertificateClick'");
    ivCertificateAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCertificateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_certificate_3, "method 'onIvCertificateClick'");
    ivCertificate3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCertificateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_certificate_add_3, "method 'onIvCertificateClick'");
    ivCertificateAdd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCertificateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_1, "method 'onIvCertificateClick'");
    ivIdcard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCertificateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_add_1, "method 'onIvCertificateClick'");
    ivIdcardAdd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCertificateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_2, "method 'onIvCertificateClick'");
    ivIdcard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCertificateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_add_2, "method 'onIvCertificateClick'");
    ivIdcardAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCertificateClick(p0);
      }
    });
    // The same three ids are looked up again as ImageViews, so index 0 is iv_certificate_1 and
    // index 2 is iv_certificate_3. Required lookups fail instead of returning null, so the
    // filtering keeps all three and the array length is always 3.
    target.ivCertificate = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_certificate_1, "field 'ivCertificate'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_certificate_2, "field 'ivCertificate'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_certificate_3, "field 'ivCertificate'", ImageView.class));
    // Same order as ivCertificate, so ivCertificateAdd[i] is the add view paired with
    // ivCertificate[i] for i from 0 to 2.
    target.ivCertificateAdd = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_certificate_add_1, "field 'ivCertificateAdd'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_certificate_add_2, "field 'ivCertificateAdd'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_certificate_add_3, "field 'ivCertificateAdd'", ImageView.class));
    // ivIdCard and ivIdCardAdd always hold 2 views each, in id order.
    target.ivIdCard = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_idcard_1, "field 'ivIdCard'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_idcard_2, "field 'ivIdCard'", ImageView.class));
    target.ivIdCardAdd = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_idcard_add_1, "field 'ivIdCardAdd'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_idcard_add_2, "field 'ivIdCardAdd'", ImageView.class));
  }

  /**
   * Clears the target's fields first, then detaches and drops the listener views, then lets the
   * base class clear its own bindings.
   */
  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a second call sees null
    // and throws instead of clearing twice.
    SaverRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the activity from keeping view references after unbind; code that reads
    // them afterwards gets null.
    target.etName = null;
    target.etCardId = null;
    target.rgSex = null;
    target.etUnit = null;
    target.tvAddress = null;
    target.etAddress = null;
    target.ivRecent = null;
    target.ivRecentAdd = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnGetSms = null;
    target.ivCertificate = null;
    target.ivCertificateAdd = null;
    target.ivIdCard = null;
    target.ivIdCardAdd = null;

    // Each listener captures the target activity, so it is removed before the view reference is
    // dropped; otherwise the view hierarchy would keep the activity reachable.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    ivRecentView.setOnClickListener(null);
    ivRecentView = null;
    ivRecentAddView.setOnClickListener(null);
    ivRecentAddView = null;
    btnGetSmsView.setOnClickListener(null);
    btnGetSmsView = null;
    ivCertificate1View.setOnClickListener(null);
    ivCertificate1View = null;
    ivCertificateAdd1View.setOnClickListener(null);
    ivCertificateAdd1View = null;
    ivCertificate2View.setOnClickListener(null);
    ivCertificate2View = null;
    ivCertificateAdd2View.setOnClickListener(null);
    ivCertificateAdd2View = null;
    ivCertificate3View.setOnClickListener(null);
    ivCertificate3View = null;
    ivCertificateAdd3View.setOnClickListener(null);
    ivCertificateAdd3View = null;
    ivIdcard1View.setOnClickListener(null);
    ivIdcard1View = null;
    ivIdcardAdd1View.setOnClickListener(null);
    ivIdcardAdd1View = null;
    ivIdcard2View.setOnClickListener(null);
    ivIdcard2View = null;
    ivIdcardAdd2View.setOnClickListener(null);
    ivIdcardAdd2View = null;

    // Runs last, mirroring the constructor where the base binding ran first.
    super.unbind();
  }
}
