/*
 * Lists received calls for help in one acknowledgement state, paging results from ackList into a
 * quick adapter inside a pull-to-refresh layout. The state comes from the arguments set by
 * newInstance. fetchData starts an automatic refresh; refresh asks for page 1 and load-more for
 * mPage + 1, and requestData replaces or appends rows and advances mPage only on success. Each row
 * can open the map, dial the caller or confirm the call. A confirmation removes the row and posts
 * a CallConfirmEvent, which any instance in the ACK_DONE state inserts at the top while it is
 * resumed.
 */
package net.garredor.emergency.pro.module.wode;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.annotation.PermissionSaver;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiConstant;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Ack;
import net.garredor.emergency.pro.api.bean.Call;
import net.garredor.emergency.pro.api.bean.CallLog;
import net.garredor.emergency.pro.event.CallConfirmEvent;
import net.garredor.emergency.pro.module.base.BasePageFragment;
import net.garredor.emergency.pro.module.jiuhuquan.JiuHuQuanMapActivity;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.util.ToolsUtil;
import net.garredor.emergency.pro.widget.AudioRecoderButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收到的呼救记录列表
 */
@PermissionSaver
public class EmergencyCallRecvLogFragment extends BasePageFragment {
    @Inject
    ApiService apiService;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Drawn between rows by the divider decoration set up in initRv.
     */
    @BindDrawable(R.drawable.divider_line_gray)
    Drawable drawableLineGray;

    /**
     * Acknowledgement state this list shows; it selects the ackList query, decides whether
     * confirmed calls are inserted from events, and controls whether each row shows the
     * div_saver_op section.
     */
    private int mState;
    /**
     * Last page loaded successfully, starting at 1. It changes only after a successful reply, so
     * if loading page 3 fails it stays 2 and the next pull-up asks for page 3 again.
     */
    private int mPage = 1;

    /**
     * Stores the state in the arguments bundle, which the framework keeps when it re-creates the
     * fragment, so onViewCreated can read it back.
     */
    public static EmergencyCallRecvLogFragment newInstance(int state) {
        EmergencyCallRecvLogFragment instance = new EmergencyCallRecvLogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        instance.setArguments(bundle);
        return instance;
    }


    @Override
    protected int contentViewLayoutRes() {
        return R.layout.wode_fragment_call_recv_log;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to 0 when there are no arguments or no state key.
        mState = getArguments() != null ? getArguments().getInt("state", 0) : 0;
        initSrl();
        initRv();
    }

    @Override
    public void fetchData() {
        // autoRefresh shows the refresh header and triggers onRefresh, so the first load goes
        // through the same requestData(1) path as a manual pull.
        srl.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed and unregistered in onPause, so events posted while this
        // fragment is paused are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CallConfirmEvent ev) {
        // Only the ACK_DONE list takes confirmed logs; inserting at 0 puts the newest confirmation
        // first without reloading.
        if (mState == ApiConstant.ACK_DONE)
            rvAdapter.addData(0, ev.getCallLog());
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    private void initSrl() {
        // Load-more fires only on an explicit pull-up since auto load-more is off; the next page
        // number is computed from mPage at that moment.
        srl.setEnableLoadMore(true)
                .setEnableRefresh(true)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        requestData(mPage + 1);
                    }

                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        requestData(1);
                    }
                })
                .setEnableAutoLoadMore(false)
                .setEnableScrollContentWhenLoaded(true)
        ;
    }

    private void initRv() {
        // Uses the application context from Utils.getApp for the layout manager and divider rather
        // than the fragment's context.
        final LinearLayoutManager manager = new LinearLayoutManager(Utils.getApp());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        final DividerItemDecoration decoration = new DividerItemDecoration(Utils.getApp(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(drawableLineGray);
        rv.addItemDecoration(decoration);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        // The adapter is bound before setEmptyView so the empty layout is inflated against this
        // RecyclerView; it shows whenever the data list is empty.
        rvAdapter.bindToRecyclerView(rv);
        rvAdapter.setEmptyView(R.layout.simple_empty, rv);

        rvAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Looks up the row's CallLog by the position passed to the listener, then dispatches
            // on which child button was tapped.
            final CallLog log = rvAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.btn_look_map:
                    CommonUtil.startActivity(CommonUtil.createCallLogBundle(log), JiuHuQuanMapActivity.class);
                    break;
                case R.id.btn_call_phone:
                    // Dials only when the caller has a phone number and the call permission check
                    // passes; otherwise the tap does nothing.
                    if (!TextUtils.isEmpty(log.getCall().getUphone()) && ToolsUtil.checkPermissonCall()) {
                        PhoneUtils.call(log.getCall().getUphone());
                    }
                    break;
                case R.id.btn_knock_order:
                    knockOrder(log);
                    break;
            }
        });
    }


    private final BaseQuickAdapter<CallLog, BaseViewHolder> rvAdapter = new BaseQuickAdapter<CallLog, BaseViewHolder>(R.layout.simple_emergency_call_recv_log_list_item_1) {
        // Chip margin of 8dp, converted to pixels once when the adapter is created.
        private final int margin = ConvertUtils.dp2px(8);
        // A single LayoutParams instance, given the same margins, is set on every service chip.
        private final FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        @Override
        protected void convert(BaseViewHolder helper, CallLog item) {
            final Call call = item.getCall();
            final Ack ack = item.getAck();
            helper.setText(R.id.tv_time, call.getCreated())
                    .setText(R.id.tv_state, call.getStateFmt())
                    .setText(R.id.tv_caller_info, call.getCallerInfo())
                    .setText(R.id.label_voice, TextUtils.isEmpty(call.getVoice()) ? "留言信息：无" : "留言信息：");
            // setGone shows the view when its flag is true and hides it otherwise, so the voice
            // button appears only when the call has a voice URL.
            helper.setGone(R.id.btn_voice, !TextUtils.isEmpty(call.getVoice()));
            if (!TextUtils.isEmpty(call.getVoice())) {
                helper.setText(R.id.btn_voice, call.getDuration());
                ((AudioRecoderButton) helper.getView(R.id.btn_voice)).setAudioUrl(call.getVoice());
            }
            final FlexboxLayout fbl = helper.getView(R.id.flex_service);
            // Rows are recycled, so chips from the previously bound item are removed before new
            // ones are added.
            fbl.removeAllViews();
            // One chip per comma-separated service, e.g. two names joined by a comma give two
            // chips; an empty service string still yields one empty chip.
            final String[] services = call.getService().split(",");
            for (String name : services) {
                final TextView chip = (TextView) View.inflate(Utils.getApp(), R.layout.panel_service_type, null);
                chip.setText(name);
                params.setMargins(margin, margin, margin, margin);
                chip.setLayoutParams(params);
                fbl.addView(chip);
            }
            // Responder details appear only when the log carries an Ack.
            if (ack == null)
                helper.setGone(R.id.div_saver_info, false);
            else {
                helper.setGone(R.id.div_saver_info, true);
                helper.setText(R.id.tv_saver_time, ack.getCreated())
                        .setText(R.id.tv_saver_group, "所在救护圈：" + ack.getGroup())
                        .setText(R.id.tv_saver_person, "救护人员：" + ack.getUname());
            }
            // Registers these three buttons so their taps reach the item child listener set in
            // initRv.
            helper.addOnClickListener(R.id.btn_look_map)
                    .addOnClickListener(R.id.btn_call_phone)
                    .addOnClickListener(R.id.btn_knock_order);
            // The div_saver_op section is visible only in the ACK_ING list.
            helper.setGone(R.id.div_saver_op, mState == ApiConstant.ACK_ING);
        }
    };


    /**
     * Asks the user to confirm with two choices; both confirm the call through requestKnockOrder,
     * and the first also dials the caller afterwards.
     */
    private void knockOrder(CallLog callLog) {
        final Call call = callLog.getCall();
        DlgUtil.dlgSelect("确定对该用户进行救护\n\n求救服务：" + call.getService() + "\n联系电话：" + call.getUphone(),
                "确定并拨打电话",
                (dialog, v) -> {
                    requestKnockOrder(callLog, true);
                    return false;
                },
                "确定",
                (dialog, v) -> {
                    requestKnockOrder(callLog, false);
                    return false;
                }, true);
    }

    /**
     * Confirms the call on the server; on error the list is left unchanged and the error is shown.
     */
    private void requestKnockOrder(CallLog callLog, final boolean call) {
        DlgUtil.dlgWait();
        apiService.callAckConfirm(callLog.getCall().getId()).compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<CallLog>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                        super.onStart(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onComplete(CallLog data, ApiException error) {
                        DlgUtil.dlgWaitClose();
                        if (error != null) {
                            DlgUtil.dlgTipErr(error.getLocalizedMessage());
                            return;
                        }
                        // On success the row is removed and the list redrawn, then the server's
                        // returned log is posted so an ACK_DONE list can insert it.
                        rvAdapter.getData().remove(callLog);
                        rvAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new CallConfirmEvent(data));
                        // When dialing was chosen, the call permission is checked again and a
                        // warning replaces the dial if it is missing; otherwise a success tip is
                        // shown.
                        if (call)
                            if (!ToolsUtil.checkPermissonCall())
                                DlgUtil.dlgTipWarn("拨打电话权限未开启，拨打失败");
                            else {
                                ToastUtils.showLong("即将拨打求救者电话 " + callLog.getCall().getUphone());
                                PhoneUtils.call(callLog.getCall().getUphone());
                            }
                        else
                            DlgUtil.dlgTipOk("救援信息已发出");
                    }
                });
    }


    /**
     * Fetches one page of logs for mState, with page 1 used for refresh and later pages for
     * load-more.
     */
    private void requestData(final int page) {
        apiService.ackList(mState, page, ApiConstant.PAGE_SIZE)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<List<CallLog>>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                        super.onStart(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onComplete(List<CallLog> data, ApiException error) {
                        // Ends whichever animation is running, passing false on error so the
                        // layout shows a failure; if the layout is in neither state, nothing is
                        // finished.
                        switch (srl.getState()) {
                            case Refreshing:
                                srl.finishRefresh(error == null);
                                break;
                            case Loading:
                                srl.finishLoadMore(error == null);
                                break;
                        }
                        if (error != null) {
                            DlgUtil.dlgTipErr(error.getLocalizedMessage());
                            return;
                        }
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1)
                            rvAdapter.replaceData(data);
                        else
                            rvAdapter.addData(data);
                        mPage = page;
                        // A short page means the end was reached, e.g. with a page size of 10 a
                        // reply of 7 items stops further load-more, while a full page of 10 leaves
                        // it enabled.
                        if (data.size() < ApiConstant.PAGE_SIZE)
                            srl.finishLoadMoreWithNoMoreData();
                    }
                });
    }
}
