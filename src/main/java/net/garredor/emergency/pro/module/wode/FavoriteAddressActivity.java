/*
 * Shows the signed-in user's saved addresses from addressList in a pull-to-refresh list, with an
 * add-address form as the list header and a delete button on each row. Region data is a province,
 * city and district tree that is read from the "region.cache" disk cache or fetched with
 * regionDict, which then fills that cache. The tree is split into three aligned lists for the
 * options picker. Either a picker choice or a district matched by the passed address's adcode sets
 * selectedProvince, selectedCity and selectedDistrict, and the save button needs all three before
 * it calls addressAdd.
 */
package net.garredor.emergency.pro.module.wode;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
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
import net.garredor.emergency.pro.event.AddressPickerEvent;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.map.bean.AddressWrapper;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the user's saved addresses under a header form for adding a new one. With the "fetch"
 * extra, tapping a row posts it as an AddressPickerEvent, returns it in the "data" result and
 * closes the screen. With an "address" extra, the detail field is prefilled and the region is
 * preselected by matching its adcode.
 */
@PermissionLogin
public class FavoriteAddressActivity extends BaseTitleActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindDrawable(R.drawable.line_solid_gn)
    Drawable drawableLineGray;

    @Inject
    ApiService apiService;

    /**
     * Aligned picker data: cities.get(i) holds the children of provinces.get(i), and
     * districts.get(i).get(j) holds the children of cities.get(i).get(j). They are filled once, by
     * whichever of parseCachedRegions or selectAreaByAdcode runs first; later calls see them
     * non-empty and leave them as they are.
     */
    private List<Area> provinces = new ArrayList<>();
    private List<List<Area>> cities = new ArrayList<>();
    private List<List<List<Area>>> districts = new ArrayList<>();

    @Inject
    Gson gson;

    /**
     * Last picker choice, used to preselect the picker the next time it opens; all three start at
     * 0, and an adcode match does not change them.
     */
    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;

    /**
     * Set together by onRegionPicked or by an adcode match; onSaveClick refuses to submit while
     * any of them is null.
     */
    private Area selectedProvince;
    private Area selectedCity;
    private Area selectedDistrict;

    private TextView regionText;
    /**
     * Holds the "address" extra and is null unless the screen was started with addAddressBundle;
     * selectAreaByAdcode reads its adcode and only runs when it is non-null.
     */
    private AddressWrapper editingAddress;

    private BaseQuickAdapter<Address,BaseViewHolder> addressAdapter = new BaseQuickAdapter<Address, BaseViewHolder>(R.layout.simple_wode_fav_address_list_item_1) {
        protected void bindAddressItem(BaseViewHolder helper, Address item) {
            // Region prefix and street text are joined with no separator, and the contact label is
            // dropped entirely when the contact is empty; registering btn_delete is what routes
            // its taps to onItemChildClick.
            helper.setText(R.id.tv_address,item.getPca()+item.getAddress())
                    .setText(R.id.tv_phone,"联系电话:　"+item.getPhone())
                    .setText(R.id.tv_contact, TextUtils.isEmpty(item.getContact()) ? "" : "联系人:　"+item.getContact())
                    .addOnClickListener(R.id.btn_delete);
        }

        @Override
        protected void convert(BaseViewHolder helper, Address item) {
            bindAddressItem(helper,item);
        }
    };
    private boolean fetchMode = false;

    /**
     * Extras that make onCreate turn fetchMode on, so tapping a row returns it to the caller.
     */
    public static Bundle fetchAddressBundle(){
        Bundle result = new Bundle();
        result.putBoolean("fetch",true);
        return result;
    }

    public static Bundle addAddressBundle(AddressWrapper addressWrapper){
        Bundle result = new Bundle();
        result.putParcelable("address",addressWrapper);
        return result;
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.wode_activity_favorite_address;
    }

    @Override
    protected String getNavTitle() {
        return "常用地址";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any list exists, because onItemClick checks this flag on every tap.
        fetchMode = getIntent().getBooleanExtra("fetch",false);
        enableBack();
        initRefresh();
        initRecyclerView();
        initAddressHeader();
        // Posting to the decor view queues the first load on the main thread so it runs after
        // onCreate has finished setting up the adapter and header.
        getWindow().getDecorView().post(this::reloadAddresses);
    }

    private void initRefresh() {
        // Only pull-to-refresh is enabled; the address list is loaded in one request, so there is
        // no load-more.
        srl.setEnableLoadMore(false)
            .setEnableRefresh(true)
            .setOnRefreshListener(this::onRefresh)
            .setEnableAutoLoadMore(false)
            .setEnableScrollContentWhenLoaded(true);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getApp());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(Utils.getApp(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(drawableLineGray);
        rv.addItemDecoration(divider);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);

        addressAdapter.bindToRecyclerView(rv);
        addressAdapter.setOnItemChildClickListener(this::onItemChildClick);
        addressAdapter.setOnItemClickListener(this::onItemClick);
    }

    private void initAddressHeader() {
        View containerView = View.inflate(this, R.layout.wode_pannel_add_new_address, null);
        addressAdapter.addHeaderView(containerView);
        regionText = containerView.findViewById(R.id.tv_address);
        EditText detailView = containerView.findViewById(R.id.et_address);
        EditText phoneNumberView = containerView.findViewById(R.id.et_phone);
        EditText contactView = containerView.findViewById(R.id.et_contact);
        regionText.setOnClickListener(this::onRegionClick);
        // The save listener captures the three EditTexts directly, because the header is built in
        // code and they are not bound fields.
        containerView.findViewById(R.id.btn_save).setOnClickListener(v->onSaveClick(detailView,phoneNumberView,contactView,v));
        editingAddress = getIntent().getParcelableExtra("address");
        // With a passed address only the detail text is prefilled; the region is matched once the
        // region tree has loaded, while phone and contact stay empty.
        if (editingAddress!=null) {
            detailView.setText(editingAddress.getDetail());
            loadRegionList();
        }
    }

    @SuppressLint("CheckResult")
    private void loadRegionList() {
        // An empty string is the default and means nothing is cached yet, which falls through to
        // the network request.
        String cache = CacheDiskUtils.getInstance("region.cache").getString("region", "");
        if (!TextUtils.isEmpty(cache)) {
            // Parses the cached JSON on an IO thread; the result is typed as Object here and cast
            // back to a list of areas for applyRegionData.
            Observable.create((ObservableOnSubscribe<Object>) emitter -> parseRegions(cache, emitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> applyRegionData((List<Area>) list));
            return;
        }
        // A failed request is ignored here, so the region text stays blank and the user has to
        // pick a region by hand; applyRegionData moves its own work onto the main thread.
        apiService.regionDict().subscribeOn(Schedulers.io()).subscribe(new AbstractApiObserver<List<Area>>(){

            @Override
            protected void onStart(Disposable d) {
                super.onStart(d);
                FavoriteAddressActivity.this.addDisposable(d);
            }

            @Override
            protected void onComplete(List<Area> result, ApiException exception) {
                if (exception!=null){
                    return;
                }
                CacheDiskUtils.getInstance("region.cache").put("region", gson.toJson(result));
                applyRegionData(result);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void prepareRegionPicker(List<Area> list, String cache) {
        // doOnNext comes after observeOn, so parsing and list building run on the main thread; the
        // picker opens in onNext and the completion handler then closes the wait dialog that
        // openRegionPicker opened.
        Flowable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(integer -> parseCachedRegions(cache, list, integer))
                .subscribe(this::showRegionPicker, FavoriteAddressActivity::onRegionError, DlgUtil::dlgWaitClose);
    }

    // An error while preparing the region data closes the loading dialog; no picker opens.
    private static void onRegionError(Throwable throwable) throws Exception {
        DlgUtil.dlgWaitClose();
    }

    private void showRegionPicker(Integer integer) throws Exception {
        OptionsPickerView<Area> pickerView = new OptionsPickerBuilder(this, this::onRegionPicked)
                .setOutSideCancelable(true)
                .setTitleText("请选择地区")
                .setSelectOptions(provinceIndex, cityIndex, districtIndex)
                .build();
        // The three lists must stay index-aligned, or the picker shows the wrong children for a
        // province or city.
        pickerView.setPicker(provinces, cities, districts);
        pickerView.show();//弹出移动选择器
    }

    private void parseRegions(String cache, ObservableEmitter<Object> emitter) throws Exception {
        emitter.onNext(gson.fromJson(cache, new TypeToken<List<Area>>() {
        }.getType()));
    }

    /**
     * When cache text is given, it replaces the passed list, which is null on that path; otherwise
     * the fetched list is used. For example, two provinces with two cities each give cities two
     * entries, and districts.get(0) holds two district lists.
     */
    private void parseCachedRegions(String cache, List<Area> list, Integer integer) throws Exception {
        if (!TextUtils.isEmpty(cache)){
            list = gson.fromJson(cache, new TypeToken<List<Area>>() {
            }.getType());
        }
        if (provinces.isEmpty()){
            provinces.addAll(list);
        }
        // If either nested list is empty, both are cleared and rebuilt together so they stay
        // aligned with each other and with provinces.
        if (cities.isEmpty() || districts.isEmpty()){
            cities.clear();
            districts.clear();
            for (Area province : list) {
                cities.add(province.getChild());
                List<List<Area>> cols = new ArrayList<>();
                for (Area city : province.getChild()) {
                    cols.add(city.getChild());
                }
                districts.add(cols);
            }
        }
    }

    /**
     * Only the district code is sent as the region. On success the new address is inserted at the
     * top of the list instead of reloading the whole list.
     */
    private void submitAddress(String code, String detail, String phone, String contact) {
        DlgUtil.dlgWait();
        apiService.addressAdd( code, contact, phone, detail, 0).compose(ApiSchedulers.transformer()).subscribe(new AbstractApiObserver<Address>() {
            @Override
            protected void onStart(Disposable d) {
                super.onStart(d);
                FavoriteAddressActivity.this.addDisposable(d);
            }

            @Override
            protected void onComplete(Address result, ApiException exception) {
               DlgUtil.dlgWaitClose();
                if (exception != null) {
                    DlgUtil.dlgTipErr(exception.getLocalizedMessage());
                    return;
                }
                addressAdapter.addData(0, result);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void applyRegionData(List<Area> list) {
        // map runs after observeOn, so the adcode search and the field assignments happen on the
        // main thread before updateRegionText reads them.
        Flowable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(integer -> selectAreaByAdcode(list, integer))
                .subscribe(this::updateRegionText);
    }

    /**
     * When no district matches, the header text is left unchanged and the region still has to be
     * picked.
     */
    private void updateRegionText(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            regionText.setText(String.format(Locale.getDefault(), "%s　%s　%s", selectedProvince.getName(), selectedCity.getName(), selectedDistrict.getName()));
        }
    }

    /**
     * The row at the tapped position is removed only after the server confirms the deletion; on
     * error a tip is shown and the list stays as it was.
     */
    private void deleteAddress(Address address, int position) {
        DlgUtil.dlgWait();
        apiService.addressDelete(address.getId()).compose(ApiSchedulers.transformer()).subscribe(new AbstractApiObserver<Address>() {
            @Override
            protected void onStart(Disposable d) {
                super.onStart(d);
                FavoriteAddressActivity.this.addDisposable(d);
            }

            @Override
            protected void onComplete(Address result, ApiException exception) {
                DlgUtil.dlgWaitClose();
                if (exception != null) {
                    DlgUtil.dlgTipErr(exception.getLocalizedMessage());
                    return;
                }
                addressAdapter.remove(position);
            }
        });
    }

    private void reloadAddresses() {
        loadAddresses(false);
    }

    /**
     * silent is true for pull-to-refresh, where the refresh header shows progress instead of the
     * wait dialog.
     */
    private void loadAddresses(boolean silent) {
        if (!silent){
            DlgUtil.dlgWait();
        }
        apiService.addressList().compose(ApiSchedulers.transformer()).subscribe(new AbstractApiObserver<List<Address>>() {
            @Override
            protected void onStart(Disposable d) {
                super.onStart(d);
                FavoriteAddressActivity.this.addDisposable(d);
            }

            @Override
            protected void onComplete(List<Address> result, ApiException exception) {
                if (!silent){
                    DlgUtil.dlgWaitClose();
                }
                // The refresh header is finished only while a refresh is running, and it is marked
                // as failed when the request returned an error.
                if (srl.getState() == RefreshState.Refreshing) {
                    srl.finishRefresh(exception == null);
                }

                if (exception!=null){
                    DlgUtil.dlgTipErr(exception.getLocalizedMessage());
                    return;
                }
                // The whole list is replaced with the server's list, which drops any rows that
                // were inserted locally.
                addressAdapter.replaceData(result);
            }
        });
    }

    // Fills the picker data and preselects the district matching the passed address.
    private Boolean selectAreaByAdcode(List<Area> list, Integer integer) throws Exception {
        if (provinces.isEmpty()) {
            provinces.addAll(list);
        }
        if (cities.isEmpty() || districts.isEmpty()) {
            cities.clear();
            districts.clear();
            for (Area province : list) {
                cities.add(province.getChild());
                List<List<Area>> cols = new ArrayList<>();
                for (Area city : province.getChild()) {
                    cols.add(city.getChild());
                }
                districts.add(cols);
            }
        }
        for (Area province : list) {
            for (Area city : province.getChild()) {
                for (Area district : city.getChild()) {
                    // The numeric adcode is turned into a string to compare it with the district
                    // code; for example, an adcode of 123456 becomes "123456". The first matching
                    // district wins.
                    if (TextUtils.equals(district.getCode(), editingAddress.getAddress().adcode + "")) {
                        selectedProvince = province;
                        selectedCity = city;
                        selectedDistrict = district;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @SuppressLint("CheckResult")
    private void openRegionPicker() {
        // This wait dialog is closed by prepareRegionPicker when it completes or fails, or below
        // when the request fails.
        DlgUtil.dlgWait();
        String cached = CacheDiskUtils.getInstance("region.cache").getString("region", "");
        if (!TextUtils.isEmpty(cached)) {
            // The list is null because prepareRegionPicker parses the cached JSON instead.
            prepareRegionPicker(null, cached);
            return;
        }
        apiService.regionDict().compose(ApiSchedulers.transformer()).subscribe(new AbstractApiObserver<List<Area>>() {
            @Override
            protected void onStart(Disposable d) {
                super.onStart(d);
                FavoriteAddressActivity.this.addDisposable(d);
            }

            @Override
            protected void onComplete(List<Area> result, ApiException exception) {
                if (exception != null) {
                    DlgUtil.dlgWaitClose();
                    DlgUtil.dlgTipErr(exception.getLocalizedMessage());
                    return;
                }
                CacheDiskUtils.getInstance("region.cache").put("region", gson.toJson(result));
                // Passing an empty cache string makes parseCachedRegions use the fetched result
                // directly, without reparsing the JSON just written.
                prepareRegionPicker(result, "");
            }
        });
    }

    private void onRegionPicked(int options1, int options2, int options3, View v) {
        // The chosen indices are stored so the next open of the picker starts at the same region.
        provinceIndex = options1;
        cityIndex = options2;
        districtIndex = options3;
        selectedProvince = provinces.get(options1);
        selectedCity = cities.get(options1).get(options2);
        selectedDistrict = districts.get(options1).get(options2).get(options3);
        regionText.setText(String.format(Locale.getDefault(), "%s　%s　%s", selectedProvince.getName(), selectedCity.getName(), selectedDistrict.getName()));
    }

    private void onRegionClick(View v) {
        openRegionPicker();
    }

    private void onSaveClick(EditText detailView, EditText phoneNumberView, EditText contactView, View v) {
        // Checks run in this order: region, then detail, then phone; the contact may be left
        // empty.
        if (selectedProvince == null || selectedCity == null || selectedDistrict == null){
            DlgUtil.dlgTipWarn("请选择省市区");
            return;
        }
        String detail = detailView.getText().toString().trim();
        if (TextUtils.isEmpty(detail)) {
            DlgUtil.dlgTipWarn("请输入详细地址");
            return;
        }
        String phone = phoneNumberView.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            DlgUtil.dlgTipWarn("请输入联系电话");
            return;
        }
        String contact = contactView.getText().toString().trim();
        submitAddress(selectedDistrict.getCode(),detail,phone,contact);
    }

    /**
     * btn_delete is the only child view with a listener, so any child click deletes that row at
     * once, with no confirmation.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Address address = addressAdapter.getData().get(position);
        deleteAddress(address,position);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadAddresses(true);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Address address = addressAdapter.getData().get(position);
        // Outside fetch mode, tapping a row does nothing.
        if (fetchMode) {
            EventBus.getDefault().post(new AddressPickerEvent(address));
            // The address goes out both as an event and as the "data" result before onBackPressed
            // closes the screen.
            setResult(RESULT_OK, new Intent().putExtra("data", address));
            onBackPressed();
        }
    }
}
