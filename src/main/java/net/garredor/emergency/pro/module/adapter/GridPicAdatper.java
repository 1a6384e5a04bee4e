/*
 * Backs a grid of picked photo paths, capped at max cells, where an optional trailing add tile is
 * stored in the data list as the TAG sentinel. Tapping the tile checks storage and camera
 * permissions and then offers an album-or-camera bottom sheet, while tapping a photo opens
 * GalleryActivity over all chosen paths. Delete buttons remove a photo and restore the tile when
 * room frees up, and getPics returns the list without the tile. appendNew and the delete handler
 * both rely on the tile, when present, being the last item.
 */
package net.garredor.emergency.pro.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.garredor.emergency.pro.GlideApp;
import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.module.base.GalleryActivity;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.util.GalleryUtil;
import net.garredor.emergency.pro.util.ToolsUtil;

public class GridPicAdatper extends BaseQuickAdapter<String, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Sentinel path that stands for the add tile; convert and both click handlers compare paths
     * against it with TextUtils.equals.
     */
    private static final String TAG = "ACA8CAB2-7888-4190-972A-10DB3B37E24C";
    /**
     * Upper bound on the cells shown, tile included; getItemCount never reports more than this.
     */
    private final int max;
    private final boolean enalbeAdd;
    /**
     * 加入的第一张为添加图
     */
    public GridPicAdatper(int max) {
        // Delegates with adding enabled, so the grid starts as the single add tile.
        this(max, true);
    }

    public GridPicAdatper(int max, boolean enableAdd) {
        super(R.layout.simple_pics_grid_item_1);
        this.max = max;
        this.enalbeAdd = enableAdd;
        setOnItemClickListener(this);
        // The tile and delete handling exist only in editable mode; a read-only grid starts empty
        // and only handles taps that open the gallery.
        if (enableAdd) {
            addData(TAG);
            setOnItemChildClickListener(this);
        }
    }

    @Override
    public int getItemCount() {
        // Data beyond max is held but not bound, e.g. with max 3 and four entries only the first
        // three cells appear.
        return Math.min(super.getItemCount(), max);
    }

    @Override
    protected void convert(BaseViewHolder helper, String path) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        // The tile shows the add image and never a delete button, while a photo gets a delete
        // button only in editable mode.
        if (TextUtils.equals(TAG, path)) {
            imageView.setImageResource(R.mipmap.img_add_flag);
            helper.setGone(R.id.btn_delete, false);
        } else {
            // Both Glide caches are skipped, so a file rewritten at the same path is loaded again
            // instead of being served from cache.
            GlideApp.with(helper.itemView.getContext())
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .into(imageView);
            helper.setGone(R.id.btn_delete, enalbeAdd);
        }
        if (enalbeAdd) {
            helper.addOnClickListener(R.id.btn_delete);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (TextUtils.equals(TAG, getData().get(position))) {
            // 添加
            // The picker opens straight away only when every listed permission group is already
            // granted.
            if (!PermissionUtils.isGranted(PERMISSIONS)) {
                // Asks for both groups at once: the rationale dialog hands the decision to
                // shouldRequest, a grant continues to the channel sheet, and any denial offers the
                // app settings instead.
                PermissionUtils.permission(PERMISSIONS)
                        .rationale((activity, shouldRequest) -> {
                            ToolsUtil.showRationaleDialog("需要相关权限对照片进行优化处理", shouldRequest);
                        })
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                chooseOption();
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                ToolsUtil.showOpenAppSettingDialog("需要 \"存储空间\"、\"摄像头\"权限来实现相关功能。\n是否进行设置?");
                            }
                        })
                        .theme(ScreenUtils::setFullScreen)
                        .request();
            } else {
                chooseOption();
            }

        } else {
            // 查看图片
            List<String> paths = getPics();
            // Joins photo paths with '|' and drops the trailing separator, e.g. [a.jpg, b.jpg]
            // gives "a.jpg|b.jpg"; the clicked position also indexes this list because the tile
            // sits after every photo.
            StringBuilder sPaths = new StringBuilder();
            for (String p : paths) {
                sPaths.append(p);
                sPaths.append("|");
            }
            if (sPaths.length() > 0) {
                sPaths.deleteCharAt(sPaths.length() - 1);
            }
            CommonUtil.startActivity(GalleryActivity.buildArgs(sPaths.toString(), position), GalleryActivity.class);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_delete:
                // After a removal the tile comes back only if there is room and it is not already
                // last, e.g. max 3 with [a, b, c] and b deleted gives [a, c] and then [a, c, TAG].
                remove(position);
                int count = getItemCount();
                if (count < max && !TextUtils.equals(TAG, getItem(count - 1))) {
                    // 添加新添加按钮
                    addData(TAG);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取选择的图片
     */
    public List<String> getPics() {
        // Uses the capped count; when the last item is the tile it returns a subList view of the
        // adapter's list, so later adapter changes show through it.
        int size = getItemCount();
        if (size > 0) {
            String last = getItem(size - 1);
            if (TextUtils.equals(last, TAG)) {
                return getData().subList(0, size - 1);
            } else {
                return getData();
            }
        }
        return new ArrayList<>();
    }

    /**
     * 追加
     */
    public void appendNew(String pic) {
        // Keeps photos before the tile: [TAG] becomes [pic, TAG], [a, TAG] with max 4 becomes [a,
        // pic, TAG], and [a, b, TAG] with max 3 removes the tile at count - 1 and appends, giving
        // a full [a, b, pic].
        int count = getItemCount();
        if (count <= 1) {
            addData(0, pic);
        } else {
            if (count == max) {
                remove(count - 1);
                addData(pic);
            } else {
                addData(count - 1, pic);
            }
        }
    }

    /**
     * 其它通道
     */
    private void chooseOption() {
        // Index 0 opens the album; for index 1 the camera opener is handed to checkPermissonCamera
        // as a callback and is also run directly when that check returns true.
        DlgUtil.dlgBottomSheet(PIC_CHANNEL, (text, index) -> {
            switch (index) {
                case 0:
                    // 相册
                    GalleryUtil.select(REQ_GALLERY);
                    break;
                case 1:
                    // 拍照
                    if (ToolsUtil.checkPermissonCamera(() -> {
                        GalleryUtil.camera(REQ_CAMERA);
                    })) {
                        GalleryUtil.camera(REQ_CAMERA);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Distinct request codes, so a result handler can tell album picks from camera shots.
     */
    public static final int REQ_CAMERA = 0x101;
    public static final int REQ_GALLERY = 0X102;
    /**
     * Sheet labels, in the index order chooseOption switches on.
     */
    private static final String[] PIC_CHANNEL = {"我的相册", "拍照"};
    private static final String[] PERMISSIONS = {PermissionConstants.STORAGE, PermissionConstants.CAMERA};
}
