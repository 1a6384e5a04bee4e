/*
 * Collects a rescuer application: name, ID number, employer, gender, a three-level region, a
 * detailed address, up to six photos and an SMS verification code. Tapping a photo slot records
 * its view id, opens the gallery or camera, and the returned path goes through onImagePicked. That
 * method previews the image, compresses it off the main thread and uploads it, then stores the
 * server path as the tag_url tag of the preview view. submitApplication reads only those tags, so
 * a photo counts only once its upload has succeeded. Regions come from a disk cache or the API and
 * are flattened into the three parallel lists the options picker needs. After a successful submit,
 * the user is reloaded, stored and published before the screen closes.
 */
package net.garredor.emergency.pro.module.wode;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.GlideApp;
import net.garredor.emergency.pro.UserLiveData;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiConstant;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.bean.Area;
import net.garredor.emergency.pro.api.bean.Login;
import net.garredor.emergency.pro.api.bean.Upload;
import net.garredor.emergency.pro.api.bean.User;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.util.GalleryUtil;
import net.garredor.emergency.pro.util.MimeTypeUtil;
import net.garredor.emergency.pro.util.SysConfUtil;
import net.garredor.emergency.pro.util.ToolsUtil;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Subscription;

import top.zibin.luban.Luban;

/**
 * Every API and countdown subscription here is passed to the base class's addDisposable as soon as
 * it starts.
 */
public class SaverRequestActivity extends BaseTitleActivity {

    @BindView(R.id.btn_get_sms)
    TextView btnGetSms;
    @BindView(R.id.et_address)
    EditText etAddress;

    /**
     * Index of the last picked city; with provinceIndex and districtIndex it goes back into
     * setSelectOptions, so the picker reopens at the previous choice. All three start at 0.
     */
    private int cityIndex;
    /**
     * The picked Area objects. submitApplication requires province, city and district to be
     * non-null, but it sends only the district's code.
     */
    private Area city;
    /**
     * The placeholder and preview views of the slot most recently picked into; onImagePicked sets
     * both, and the upload callback writes the server path onto currentImage.
     */
    private ImageView currentAddImage;
    private ImageView currentImage;
    private int districtIndex;
    /**
     * Certificate previews: slot 0 must hold an uploaded image at submit, while slots 1 and 2 are
     * optional extras.
     */
    @BindViews({R.id.iv_certificate_1, R.id.iv_certificate_2, R.id.iv_certificate_3})
    ImageView[] ivCertificate;
    /**
     * Placeholders for the certificate slots, matched to ivCertificate by index and hidden once an
     * image is chosen.
     */
    @BindViews({R.id.iv_certificate_add_1, R.id.iv_certificate_add_2, R.id.iv_certificate_add_3})
    ImageView[] ivCertificateAdd;

    /**
     * Identity card previews: index 0 is sent as the front and index 1 as the back, and both are
     * required.
     */
    @BindViews({R.id.iv_idcard_1, R.id.iv_idcard_2})
    ImageView[] ivIdCard;

    @BindView(R.id.iv_recent)
    ImageView ivRecent;

    @BindView(R.id.iv_recent_add)
    ImageView ivRecentAdd;

    @BindViews({R.id.iv_idcard_add_1, R.id.iv_idcard_add_2})
    ImageView[] ivIdCardAdd;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_cardid)
    EditText etCardId;
    @BindView(R.id.et_unit)
    EditText etUnit;

    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    /**
     * Index 0 opens the gallery and index 1 the camera, matching the cases in
     * onIvCertificateClick.
     */
    private static final String[] photoOptions = {"我的相册", "拍照"};
    @BindView(R.id.tv_address)
    TextView tvAddress;

    private int provinceIndex;

    @Inject
    ApiService apiService;
    private Area province;
    private Area district;
    /**
     * Picker data in three index-aligned levels: cities.get(p) holds the children of
     * provinces.get(p), and districts.get(p).get(c) holds the children of that city. These lists
     * are filled once and reused on later openings.
     */
    private List<Area> provinces = new ArrayList<>();
    private List<List<Area>> cities = new ArrayList<>();
    private List<List<List<Area>>> districts = new ArrayList<>();
    @Inject
    Gson gson;
    /**
     * Id of the photo view tapped last; it stays NO_ID until the first tap, and onImagePicked
     * drops any result while it matches no slot.
     */
    @IdRes
    private int currentViewId = View.NO_ID;
    /**
     * Trimmed phone number written by validatePhone and sent with the SMS request.
     */
    private String phone;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.wode_activity_saver_request;
    }

    @Override
    protected String getNavTitle() {
        return "救护员申请";
    }

    /**
     * Request codes 1 and 2 are the ones passed to GalleryUtil.camera and GalleryUtil.select. Both
     * return paths in the "result" string list extra, and only the first path is used; cancelled
     * results are ignored.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 1: photo taken with the camera
            if (1 == requestCode) {
                if (data != null) {
                    ArrayList<String> list = data.getStringArrayListExtra("result");
                   onImagePicked(list.get(0));
                }
            }
            // 2: photo chosen from the album
            if (2 == requestCode) {
                if (data != null) {
                    ArrayList<String> list = data.getStringArrayListExtra("result");
                    onImagePicked(list.get(0));
                }
            }
        }
    }

    /**
     * Adds the save menu to the toolbar and observes the current user with this activity as
     * lifecycle owner, so the form is prefilled whenever a user value is delivered.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();

        toolBar.inflateMenu(R.menu.menu_save);
        toolBar.setOnMenuItemClickListener(this::onMenuItemClick);

        UserLiveData.get().observe(this, this::fillUserInfo);

    }


    @OnClick(R.id.tv_address)
    public void onBtnAddress() {
        fetchRegions();
    }

    /**
     * Opens the wait dialog before anything else. It is closed by loadRegions on completion or
     * error, or by the error branch below.
     */
    private void fetchRegions() {
        DlgUtil.dlgWait();
        // Regions are cached on disk as JSON after the first successful request
        String cache =
                CacheDiskUtils.getInstance("region.cache").getString("region", "");
        // A non-empty cached JSON skips the network entirely, so the region list is never
        // refreshed once cached.
        if (!TextUtils.isEmpty(cache)) {
            loadRegions(null, cache);
            return;
        }

        apiService.regionDict()
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<List<Area>>() {
                    @Override protected void onStart(Disposable disposable) {
                        super.onStart(disposable);
                        SaverRequestActivity.this.addDisposable(disposable);
                    }

                    @Override
                    protected void onComplete(
                            List<Area> data, ApiException apiException) {

                        if (apiException == null) {
                            // The list is cached only on success, before the lists are built, so
                            // the next opening goes straight to loadRegions.
                            CacheDiskUtils.getInstance("region.cache")
                                    .put("region", gson.toJson(data));
                            loadRegions(data, "");
                        } else {
                            DlgUtil.dlgWaitClose();
                            DlgUtil.dlgMessage(apiException.getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     * Accepts either a parsed list with an empty cache string or a JSON cache with null data; a
     * non-empty cache wins. Because doOnNext comes after observeOn, parsing and flattening run on
     * the main thread, and the single emitted value then opens the picker. Errors close the wait
     * dialog.
     */
    @SuppressLint("CheckResult")
    private void loadRegions(List<Area> data, String cache) {
        Flowable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(
                        integer -> {

                            List<Area> tempList = null;
                            if (!TextUtils.isEmpty(cache)) {
                                Type type = new TypeToken<List<Area>>() {
                                }.getType();
                                tempList = gson.fromJson(cache, type);
                            } else {
                                tempList = data;
                            }
                            // Provinces are added only when the list is empty, so repeated
                            // openings don't append duplicates.
                            if (provinces.isEmpty()) {
                                provinces.addAll(tempList);
                            }

                            // Flatten the region tree into the picker's three linked levels
                            if (cities.isEmpty() || districts.isEmpty()) {
                                // Both lists are cleared and rebuilt together to keep them
                                // index-aligned with provinces. For example, a province whose two
                                // cities have 3 and 4 districts adds one list of 2 cities and one
                                // list holding lists of 3 and 4 districts.
                                cities.clear();
                                districts.clear();
                                for (Area area : tempList) {

                                    cities.add(area.getChild());
                                    List<List<Area>> ds = new ArrayList<>();
                                    for (Area ar : area.getChild()) {
                                        ds.add(ar.getChild());
                                    }
                                    districts.add(ds);
                                }
                            }
                        })
                .subscribe(integer -> showAreaPicker(integer), throwable -> hideLoadingOnError(throwable), () -> {
                    DlgUtil.dlgWaitClose();
                });
    }

    /**
     * The emitted integer is unused; the signature only has to fit the subscriber. The picker
     * reopens at the stored indices.
     */
    private void showAreaPicker(Integer integer) throws Exception {
        OptionsPickerView<Area> pickerView = new OptionsPickerBuilder(this, this::onAddressPicked)
                .setOutSideCancelable(true)
                .setTitleText("请选择地区")
                .setSelectOptions(provinceIndex, cityIndex, districtIndex)
                .build();
        pickerView.setPicker(provinces, cities, districts);
        pickerView.show();
    }

    /**
     * The three indices address the parallel lists; for example, options 1, 0 and 2 select
     * provinces[1], cities[1][0] and districts[1][0][2]. They are also saved so the next picker
     * opens there.
     */
    private void onAddressPicked(int options1, int options2, int options3, View view) {
        provinceIndex = options1;
        cityIndex = options2;
        districtIndex = options3;
        province = provinces.get(options1);
        city = cities.get(options1).get(options2);
        district = districts.get(options1).get(options2).get(options3);
        // Names are joined with full-width spaces for display only; the code sent on submit comes
        // from district.
        tvAddress.setText(String.format(Locale.getDefault(), "%s　%s　%s", province.getName(),
                city.getName(), district.getName()));
    }

    /**
     * Hides the keyboard and shows a wait dialog while the code is requested. Only success starts
     * the countdown, and every outcome is reported by toast.
     */
    @OnClick(R.id.btn_get_sms)
    public void onBtnGetSms() {
        if (!validatePhone()) {
            return;
        }

        KeyboardUtils.hideSoftInput(etPhone);
        DlgUtil.dlgWait("短信发送中");
        apiService.sendCheckCode(phone)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<Object>() {
                    @Override protected void onStart(Disposable disposable) {
                        super.onStart(disposable);
                        SaverRequestActivity.this.addDisposable(disposable);
                    }

                    @Override
                    protected void onComplete(Object data, ApiException apiException) {
                        DlgUtil.dlgWaitClose();
                        ToastUtils.showShort(apiException == null ? "短信已发送\n请注意查收"
                                : apiException.getLocalizedMessage());
                        if (apiException == null) {
                            startSmsCountdown();
                        }
                    }
                });

    }

    /**
     * intervalRange with start 1 emits 1 through SMS_INTERVAL, one value per second after a
     * one-second delay. The label shows SMS_INTERVAL minus the value, so an interval of 60 counts
     * 59 down to 0 before onComplete restores the button.
     */
    private void startSmsCountdown() {
        Observable.intervalRange(1L, ApiConstant.SMS_INTERVAL, 1L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override public void onSubscribe(Disposable d) {
                        SaverRequestActivity.this.addDisposable(d);
                        // Disabling the button here, before the first tick, blocks a second
                        // request during the first second.
                        btnGetSms.setEnabled(false);
                    }

                    @Override public void onNext(Long aLong) {
                        btnGetSms.setText(
                                String.format(Locale.getDefault(), "%s 秒后重试", ApiConstant.SMS_INTERVAL - aLong));
                    }

                    @Override public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override public void onComplete() {
                        btnGetSms.setEnabled(true);
                        btnGetSms.setText("获取验证码");
                    }
                });
    }

    /**
     * The only check is that the phone field is not empty after trimming. The trimmed value is
     * stored in phone as a side effect.
     */
    private boolean validatePhone() {
        phone = etPhone.getText().toString().trim();
        boolean phoneInvalid = TextUtils.isEmpty(phone);
        if (phoneInvalid) {
            DlgUtil.dlgMessage("手机号不正确");
        }
        return !phoneInvalid;
    }

    /**
     * Each slot has a preview view and a placeholder view, and both are listed so that a tap on
     * either one picks into the same slot.
     */
    @OnClick({R.id.iv_recent, R.id.iv_recent_add, R.id.iv_certificate_1, R.id.iv_certificate_add_1,
            R.id.iv_certificate_2, R.id.iv_certificate_add_2, R.id.iv_certificate_3,
            R.id.iv_certificate_add_3, R.id.iv_idcard_1, R.id.iv_idcard_add_1, R.id.iv_idcard_2,
            R.id.iv_idcard_add_2})
    public void onIvCertificateClick(View v) {
        currentViewId = v.getId();
        DlgUtil.dlgBottomSheet(photoOptions, (title, which) -> {
            switch (which) {
                case 0:
                    GalleryUtil.select(2);
                    break;
                case 1:
                    // The camera opens here only when the permission check returns true; the same
                    // camera call is also handed to the check as a lambda.
                    if (ToolsUtil.checkPermissonCamera(() -> GalleryUtil.camera(1))) {
                        GalleryUtil.camera(1);
                    }
                    break;
            }
        });
    }

    /**
     * Maps the tapped view id to its slot's preview and placeholder pair. The default case returns
     * before any view is touched, so a result with an unknown id is discarded.
     */
    private void onImagePicked(String path) {

        switch (currentViewId) {
            case R.id.iv_certificate_1:
            case R.id.iv_certificate_add_1:
                currentImage = ivCertificate[0];
                currentAddImage = ivCertificateAdd[0];
                break;

            case R.id.iv_certificate_2:
            case R.id.iv_certificate_add_2:
                currentImage = ivCertificate[1];
                currentAddImage = ivCertificateAdd[1];
                break;

            case R.id.iv_certificate_3:
            case R.id.iv_certificate_add_3:
                currentImage = ivCertificate[2];
                currentAddImage = ivCertificateAdd[2];
                break;

            case R.id.iv_idcard_1:
            case R.id.iv_idcard_add_1:
                currentImage = ivIdCard[0];
                currentAddImage = ivIdCardAdd[0];
                break;

            case R.id.iv_idcard_2:
            case R.id.iv_idcard_add_2:
                currentImage = ivIdCard[1];
                currentAddImage = ivIdCardAdd[1];
                break;

            case R.id.iv_recent:
            case R.id.iv_recent_add:
                currentImage = ivRecent;
                currentAddImage = ivRecentAdd;
                break;

            default:
                return;
        }

        // tag_data keeps the local path, while tag_url is set only after upload; submitApplication
        // reads only tag_url.
        currentImage.setTag(R.id.tag_data, path);
        currentAddImage.setVisibility(View.GONE);
        GlideApp.with(this)
                .load(path)
                .centerCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(currentImage);
        compressAndUpload(path);
    }

    /**
     * An empty path does nothing. Compression runs on the io scheduler and the upload starts on
     * the main thread. The wait dialog opens at subscribe time, and a compression error closes it
     * before the error tip appears.
     */
    @SuppressLint("CheckResult")
    private void compressAndUpload(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Flowable.just(path)
                .subscribeOn(Schedulers.io())
                .map(SaverRequestActivity::compressImage)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(SaverRequestActivity::showLoadingOnSubscribe)
                .doOnError(SaverRequestActivity::hideLoadingOnError)
                .subscribe(this::uploadImage, e -> DlgUtil.dlgTipErr(e.getLocalizedMessage()));
    }

    private static void showLoadingOnSubscribe(Subscription subscription) throws Exception {
        DlgUtil.dlgWait();
    }

    private static void ignoreError(Throwable throwable) throws Exception {
    }

    private static File compressImage(String path) throws Exception {
        // Luban leaves files smaller than the ignoreBy size of 60 KB uncompressed and returns the
        // file to upload.
        return Luban.with(Utils.getApp()).ignoreBy(60).get(path);
    }

    private static void hideLoadingOnError(Throwable throwable) throws Exception {
        DlgUtil.dlgWaitClose();
    }

    /**
     * The wait dialog is closed both in onComplete and in doFinally, so it closes whatever the
     * outcome. On success the server path is stored on whichever view currentImage points to when
     * the response arrives.
     */
    private void uploadImage(File file) throws Exception {
        RequestBody requestBody = RequestBody.create(
                MediaType.parse(MimeTypeUtil
                        .getMimeType(file)), file);
        // The server receives the file under the form field name "file". Its content type comes
        // from MimeTypeUtil.getMimeType.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        apiService.saverInfoUpload(part).compose(ApiSchedulers.transformer())
                .doFinally(DlgUtil::dlgWaitClose)
                .subscribe(new AbstractApiObserver<Upload>() {
                    @Override protected void onStart(Disposable disposable) {
                        super.onStart(disposable);
                        SaverRequestActivity.this.addDisposable(disposable);
                        DlgUtil.dlgWait("图片上传中");
                    }

                    @Override
                    protected void onComplete(Upload data, ApiException apiException) {
                        DlgUtil.dlgWaitClose();
                        if (apiException != null) {
                            ToastUtils.showShort(apiException.getLocalizedMessage());
                        } else {
                            if (currentImage != null) {
                                currentImage.setTag(R.id.tag_url, data.getPath());
                            }
                        }
                    }
                });
    }

    /**
     * Prefills the form only for a valid user who already has rescuer data, and only name, ID
     * number, phone and employer. Region, address and photos stay empty.
     */
    private void fillUserInfo(User user) {
        if (user == null || !user.isValide() || user.getSaver() == null) {
            return;
        }
        etName.setText(user.getName());
        etCardId.setText(user.getSaver().getIdCardno());
        etPhone.setText(user.getPhone());
        etUnit.setText(user.getSaver().getDepartName());
    }

    /**
     * Returning true marks the save item as handled; any other item is left to default handling.
     */
    private boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            submitApplication();
            return true;
        }

        return false;
    }

    /**
     * Checks fields in form order and stops at the first empty one with a warning, so only one
     * problem is reported per tap. The phone number is read again from the field rather than taken
     * from validatePhone.
     */
    private void submitApplication() {
        KeyboardUtils.hideSoftInput(this);
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            DlgUtil.dlgTipWarn("请输入姓名");
            return;
        }
        String idCardId = etCardId.getText().toString().trim();
        if (TextUtils.isEmpty(idCardId)) {
            DlgUtil.dlgTipWarn("请输入身份证号");
            return;
        }

        String unitName = etUnit.getText().toString().trim();
        if (TextUtils.isEmpty(unitName)) {
            DlgUtil.dlgTipWarn("请输入单位名称");
            return;
        }

        if (province == null || city == null || district == null) {
            DlgUtil.dlgTipWarn("请选择省市区");
            return;
        }

        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            DlgUtil.dlgTipWarn("请输入详细地址");
            return;
        }

        // A tag exists only for an image whose upload succeeded, so a slot still uploading or
        // failed counts as empty.
        String certificate = (String) ivCertificate[0].getTag(R.id.tag_url);
        if (TextUtils.isEmpty(certificate)) {
            DlgUtil.dlgTipWarn("请输入资质证书");
            return;
        }
        // Certificates uploaded into the other slots follow the first, comma-separated.
        for (int i = 1; i < ivCertificate.length; i++) {
            // For example, URLs a, empty, c in the three slots give "a,c".
            String more = (String) ivCertificate[i].getTag(R.id.tag_url);
            if (!TextUtils.isEmpty(more)) certificate += "," + more;
        }

        String idcardFront = (String) ivIdCard[0].getTag(R.id.tag_url);
        if (TextUtils.isEmpty(idcardFront)) {
            DlgUtil.dlgTipWarn("请输入身份证照片");
            return;
        }
        String idcardBack = (String) ivIdCard[1].getTag(R.id.tag_url);
        if (TextUtils.isEmpty(idcardBack)) {
            DlgUtil.dlgTipWarn("请输入身份证照片");
            return;
        }

        String recentHealth = (String) ivRecent.getTag(R.id.tag_url);
        if (TextUtils.isEmpty(recentHealth)) {
            DlgUtil.dlgTipWarn("请输入近期免冠照片");
            return;
        }

        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            DlgUtil.dlgTipWarn("请输入联系电话");
            return;
        }

        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            DlgUtil.dlgTipWarn("请输入短信验证码");
            return;
        }

        // 1 = male, 0 = female
        int gender = rgSex.getCheckedRadioButtonId() == R.id.rb_sex_male ? ApiConstant.SEX_MALE : ApiConstant.SEX_FEMALE;
        // The identity card front and back URLs are sent as one comma-joined string, and the
        // region is sent as the district code alone.
        apiService.saverInfoEdit(name, idCardId, gender, address, district.getCode(),
                unitName, idcardFront + "," + idcardBack, recentHealth, certificate, phone, code)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<Object>() {
                    @Override protected void onStart(Disposable disposable) {
                        super.onStart(disposable);
                        SaverRequestActivity.this.addDisposable(disposable);
                        DlgUtil.dlgWait("资料上传中");
                    }

                    @Override
                    protected void onComplete(Object data, ApiException apiException) {
                        // On failure the wait dialog closes here. On success it stays open through
                        // the user refresh and is closed in that callback.
                        if (apiException != null) {
                            DlgUtil.dlgWaitClose();
                            DlgUtil.dlgMessage(apiException.getLocalizedMessage());
                            return;
                        }

                        // Reload the login data so the stored user reflects the application
                        apiService.refreshUser()
                                .compose(ApiSchedulers.transformer())
                                .subscribe(new AbstractApiObserver<Login>() {
                                    @Override protected void onStart(Disposable disposable) {
                                        super.onStart(disposable);
                                        SaverRequestActivity.this.addDisposable(disposable);
                                    }

                                    @Override
                                    protected void onComplete(Login login, ApiException apiException) {
                                        DlgUtil.dlgWaitClose();
                                        if (apiException != null) {
                                            DlgUtil.dlgMessage(apiException.getLocalizedMessage());
                                        } else {
                                            // The user is stored under "key_user" before
                                            // UserLiveData is updated, and the screen closes only
                                            // after both steps.
                                            SysConfUtil.get().set("key_user", login.getUser());
                                            UserLiveData.get().update(login.getUser());
                                            onBackPressed();
                                        }
                                    }
                                });
                    }
                });
    }
}
