/*
 * A form screen for adding a new saved address. Tapping the address text loads a
 * province/city/district tree and opens a three-level picker. The tree comes from the disk cache
 * "region.cache" under key "region", or else from regionDict, whose result is then cached. The
 * picker's indices and chosen areas are kept in fields, so reopening it starts at the last choice.
 * Saving checks the form, sends the district code and text fields to addressAdd, and returns the
 * created Address to the caller as the "data" extra with RESULT_OK.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.annotation.PermissionLogin;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.bean.Address;
import net.garredor.emergency.pro.api.bean.Area;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;

@PermissionLogin
public class EditAddressActivity extends BaseTitleActivity {
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @Inject
    ApiService apiService;


    /**
     * These lists run in parallel: cities.get(i) holds the cities of provinces.get(i), and
     * districts.get(i).get(j) holds the districts of city j in province i.
     */
    private List<Area> provinces = new ArrayList<>();
    private List<List<Area>> cities = new ArrayList<>();
    private List<List<List<Area>>> districts = new ArrayList<>();
    /**
     * The indices start at 0 and are passed to setSelectOptions, so each new picker opens at the
     * last confirmed choice.
     */
    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;
    /**
     * These stay null until the first pick; onBtnSave uses that to tell whether a region was
     * chosen.
     */
    private Area selectedProvince;
    private Area selectedCity;
    private Area selectedDistrict;

    /**
     * The picker calls this when the user confirms. It resolves the indices through the nested
     * lists; for example, p=1, c=0, d=2 gives provinces[1], cities[1][0] and districts[1][0][2].
     * The label joins the three names with full-width spaces.
     */
    private void onAddressPicked(int p, int c, int d, View view) {
        this.provinceIndex = p;
        this.cityIndex = c;
        this.districtIndex = d;
        selectedProvince = provinces.get(provinceIndex);
        selectedCity = cities.get(provinceIndex).get(cityIndex);
        selectedDistrict = districts.get(provinceIndex).get(cityIndex).get(districtIndex);
        tvAddress.setText(String.format(Locale.getDefault(), "%s　%s　%s", selectedProvince.getName(), selectedCity.getName(), selectedDistrict.getName()));
    }

    private void onAddressClicked(View view) {
        loadRegions();
    }

    /**
     * The Integer is the single value emitted in prepareRegionPicker and is not used. A new picker
     * is built on every call and preselected from the stored indices.
     */
    private void showPicker(Integer i) throws Exception {
        com.bigkoo.pickerview.view.OptionsPickerView<Area> pw = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, this::onAddressPicked)
                .setOutSideCancelable(true).setTitleText("请选择地区")
                .setSelectOptions(provinceIndex, cityIndex, districtIndex).build();
        pw.setPicker(provinces, cities, districts);
        pw.show();
    }

    private void submitAddress(String districtCode, String address, String phone, String contacts) {
        DlgUtil.dlgWait();
        // The final argument is passed as 0 as it stands.
        apiService.addressAdd(districtCode, contacts, phone, address, 0)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<Address>() {
                    @Override
                    protected void onStart(Disposable d) {
                        // Registering the disposable with the activity lets the request be
                        // disposed with the screen.
                        super.onStart(d);
                        EditAddressActivity.this.addDisposable(d);
                    }

                    @Override
                    protected void onComplete(Address address, ApiException exception) {
                        // The wait dialog opened in submitAddress is closed on both outcomes
                        // before branching.
                        DlgUtil.dlgWaitClose();
                        if (null != exception) {
                            DlgUtil.dlgTipErr(exception.getLocalizedMessage());
                            return;
                        }
                        ToastUtils.showShort("已添加到常用地址");
                        Intent data = new Intent();
                        data.putExtra("data", address);
                        setResult(RESULT_OK, data);
                        // Setting the result before onBackPressed lets the caller receive the new
                        // Address when this screen closes.
                        onBackPressed();

                    }
                });
    }

    @Inject
    Gson gson;

    // Fills the province, city and district lists of the three-level picker
    private void parseRegions(String localregions, List<Area> regions, Integer i) throws Exception {

        // When cached JSON is present, it replaces the regions argument, which is null on that
        // path. On the network path the JSON is "" and the fetched list is used.
        if (!TextUtils.isEmpty(localregions)) regions = gson.fromJson(localregions, new TypeToken<List<Area>>() {
        }.getType());
        // Provinces are filled only once, so opening the picker again does not duplicate entries.
        if (provinces.isEmpty()) provinces.addAll(regions);
        // Both lists are cleared together so that cities and districts stay aligned with provinces
        // by index.
        if (cities.isEmpty() || districts.isEmpty()) {
            cities.clear();
            districts.clear();
            for (Area province : regions) {

                cities.add(province.getChild());
                List<List<Area>> districtsOfCity = new ArrayList<>();
                for (Area city : province.getChild()) {
                    districtsOfCity.add(city.getChild());
                }
                districts.add(districtsOfCity);
            }
        }
    }

    // The error itself is not shown; the loading dialog closes and no picker opens.
    private static void ignoreError(Throwable throwable) throws Exception {
        DlgUtil.dlgWaitClose();
    }

    @SuppressLint("CheckResult")
    private void prepareRegionPicker(List<Area> regions, String localregions) {
        // A single emission drives the chain. doOnNext sits after observeOn, so parsing runs on
        // the main thread. An exception thrown while parsing skips showPicker and goes to
        // ignoreError. On success, the completion callback closes the wait dialog after the picker
        // is shown.
        Flowable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(i -> parseRegions(localregions, regions, i))
                .subscribe(this::showPicker, EditAddressActivity::ignoreError, DlgUtil::dlgWaitClose);
    }

    /**
     * Runs on every tap of the address text. A cache hit avoids the network request, and the wait
     * dialog opened here is closed by the picker chain or by the error branch.
     */
    private void loadRegions() {
        DlgUtil.dlgWait();
        String localregions = CacheDiskUtils.getInstance("region.cache").getString("region", "");
        if (!TextUtils.isEmpty(localregions)) {
            prepareRegionPicker(null, localregions);
        } else {
            apiService.regionDict()
                    .compose(ApiSchedulers.transformer())
                    .subscribe(new AbstractApiObserver<List<Area>>() {

                        @Override
                        protected void onStart(Disposable d) {
                            super.onStart(d);
                            EditAddressActivity.this.addDisposable(d);
                        }

                        @Override
                        protected void onComplete(List<Area> regions, ApiException e) {
                            if (e != null) {
                                DlgUtil.dlgWaitClose();
                                DlgUtil.dlgTipErr(e.getLocalizedMessage());
                                return;
                            }
                            // The list is cached as JSON before the picker is prepared, so later
                            // taps take the cache branch.
                            CacheDiskUtils.getInstance("region.cache").put("region", gson.toJson(regions));
                            prepareRegionPicker(regions, "");

                        }
                    });

        }
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.jiuhuquan_activity_edit_address;
    }


    @Override
    protected String getNavTitle() {
        return "修改地址";
    }

    /**
     * The checks run in order: region first, then detail address, then phone. Each one stops at
     * the first missing value with a warning. Contact is not checked and may be sent empty.
     */
    @OnClick(R.id.btn_save)
    public void onBtnSave() {
        if (selectedProvince == null || selectedCity == null || selectedDistrict == null) {
            DlgUtil.dlgTipWarn("请选择省市区");
            return;
        }
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            DlgUtil.dlgTipWarn("请输入详细地址");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            DlgUtil.dlgTipWarn("请输入联系电话");
            return;
        }
        String contact = etContact.getText().toString().trim();
        // Only the district code is sent; the province and city are not passed to the request.
        submitAddress(selectedDistrict.getCode(), address, phone, contact);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        // Tapping the address text starts loadRegions, which leads to the picker.
        tvAddress.setOnClickListener(this::onAddressClicked);
    }
}
