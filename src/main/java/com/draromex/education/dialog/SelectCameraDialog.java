/*
 * Shows a dimmed, bottom-anchored dialog with a horizontally scrolling list of five camera cards
 * and reports which card the user picks. onCreate inflates the binding, styles the window, builds
 * the list and binds it through a BaseQuickAdapter. That adapter's convert fills each card and
 * marks the one whose position equals AppPrefs.getSelectedIndex(). A tap on a card's tv_use view
 * goes to onItemChildClick, which dismisses the dialog and passes the adapter's list and the
 * tapped position to the listener given at construction.
 */
package com.draromex.education.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jiasheng.lofi.R;
import com.draromex.education.databinding.SelectCameraDialogBinding;

import camera.CameraItem;
import prefs.AppPrefs;

import util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class SelectCameraDialog extends AppCompatDialog {
    private SelectCameraDialogBinding binding;
    /**
     * Created in onCreate. onItemChildClick reads the list from this field, not from its adapter
     * argument.
     */
    private BaseQuickAdapter<CameraItem, BaseViewHolder> adapter;
    private final CameraSelectListener listener;

    /**
     * Receives the whole card list plus the index of the tapped card, so the callee can read the
     * chosen item as list.get(position).
     */
    public interface CameraSelectListener {
        void onCameraSelected(List<CameraItem> list, int position);
    }


    public SelectCameraDialog(@NonNull Context context, @NonNull CameraSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * dismiss() is called before the callback, so the listener runs after the dialog has been told
     * to close. position is the adapter position reported for the tapped tv_use view.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        dismiss();
        this.listener.onCameraSelected(this.adapter.getData(), position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SelectCameraDialogBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        // The sheet spans the screen width. A null background drops the window's default drawable.
        getWindow().setDimAmount(0.8f);
        // Bottom gravity combined with WRAP_CONTENT height anchors the sheet to the lower edge,
        // sized to the list's height.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(null);

        // List order fixes each item's position. That position is compared with
        // AppPrefs.getSelectedIndex() and passed to the listener, so reordering changes
        // which item appears in use. item1 never sets vip.
        List<CameraItem> items = new ArrayList<>();

        CameraItem item1 = new CameraItem();
        item1.imageRes = R.mipmap.select_kezi_1;
        item1.bgRes = R.mipmap.select_kezi_bg_1;
        item1.bottomRes = R.mipmap.select_kezi_bottom_1;
        item1.info = "灵感来自一代经典的CCD卡片相机T10。复古的操作系统，搭配高对比的色彩调校，是日常扫街和风景拍摄不二之选。";
        item1.title = "T10";
        item1.model = "CCD";
        item1.date = "2006";
        items.add(item1);

        CameraItem item2 = new CameraItem();
        item2.imageRes = R.mipmap.select_kezi_2;
        item2.bgRes = R.mipmap.select_kezi_bg_2;
        item2.bottomRes = R.mipmap.select_kezi_bottom_2;
        item2.info = "受到理光GR DIGITAL系列启发，我们精心设计了这款黑白相机。这款相机有着高对比度、高噪点，以及按场景需要调整快门速度等特性，非常适合日常扫街。";
        item2.title = "GR D";
        item2.model = "CCD";
        item2.date = "2005";
        item2.vip = true;
        items.add(item2);

        CameraItem item3 = new CameraItem();
        item3.imageRes = R.mipmap.select_kezi_3;
        item3.bgRes = R.mipmap.select_kezi_bg_3;
        item3.bottomRes = R.mipmap.select_kezi_bottom_3;
        item3.info = "假期限定款CCD相机，温暖而复古的色调，配合随机漏光效果，适合记录冬日温暖瞬间。";
        item3.title = "ES75";
        item3.model = "CCD";
        item3.date = "2006";
        item3.vip = true;
        items.add(item3);

        CameraItem item4 = new CameraItem();
        item4.imageRes = R.mipmap.select_kezi_4;
        item4.bgRes = R.mipmap.select_kezi_bg_4;
        item4.bottomRes = R.mipmap.select_kezi_bottom_4;
        item4.info = "高饱和，高噪点的调色风格，既有干禧电子风，也能感受到西海岸夏日的热情。非常适合美食、宠物以及日常拍摄。";
        item4.title = "FX7";
        item4.model = "CCD";
        item4.date = "2004";
        item4.vip = true;
        items.add(item4);

        CameraItem item5 = new CameraItem();
        item5.imageRes = R.mipmap.select_kezi_5;
        item5.bgRes = R.mipmap.select_kezi_bg_5;
        item5.bottomRes = R.mipmap.select_kezi_bottom_5;
        item5.info = "高饱和度的画面，配合轻微的模糊和噪点，仿佛置身加州傍晚的海边沙滩。百搭的美式复古DV风格，非常适合记录日常生活。";
        item5.title = "GZ-DV";
        item5.model = "CCD DV";
        item5.date = "2006";
        item5.vip = true;
        items.add(item5);

        // The layout id given here is the item card that the adapter inflates for each view
        // holder, and convert fills it from one CameraItem.
        adapter = new BaseQuickAdapter<CameraItem, BaseViewHolder>(R.layout.select_camera_dialog_item, items) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, CameraItem item) {
                holder.setImageResource(R.id.iv_bg, item.bgRes);
                holder.setImageResource(R.id.iv_image, item.imageRes);
                holder.setImageResource(R.id.iv_bottom, item.bottomRes);
                holder.setText(R.id.tv_info, item.info);
                holder.setText(R.id.tv_title, item.title);
                holder.setText(R.id.tv_model, item.model);
                holder.setText(R.id.tv_date, item.date);
                // Both branches are needed because holders are recycled. A card that showed the
                // vip badge must hide it again when rebound to an item whose vip is false, and
                // setGone removes the badge from layout rather than leaving blank space.
                if (item.vip) {
                    holder.setVisible(R.id.iv_vip, true);
                } else {
                    holder.setGone(R.id.iv_vip, true);
                }
                // Each branch sets text, background and color together, so a recycled holder never
                // keeps the other state's styling. Only the card at the stored index gets the
                // checked style.
                if (holder.getAdapterPosition() == AppPrefs.getSelectedIndex()) {
                    holder.setText(R.id.tv_use, "使用中");
                    holder.setBackgroundResource(R.id.tv_use, R.drawable.select_kezi_dialog_item_checked);
                    holder.setTextColor(R.id.tv_use, Color.WHITE);
                } else {
                    holder.setText(R.id.tv_use, "使用");
                    holder.setBackgroundResource(R.id.tv_use, R.drawable.select_kezi_dialog_item_normal);
                    holder.setTextColor(R.id.tv_use, Color.parseColor("#2B2B2B"));
                }
            }
        };
        // Only tv_use clicks are routed to the listener; taps elsewhere on a card have no handler
        // here.
        adapter.addChildClickViewIds(R.id.tv_use);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

        binding.recyclerView.setAdapter(adapter);
        // Horizontal and not reversed, so position 0 sits at the leading edge.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // Computed once and captured by the decoration below; outRect offsets are in pixels.
        final int margin = DateFormatter.dp2px(getContext(), 20.0f);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item also gets a leading margin; every item gets a trailing one.
                if (parent.getChildAdapterPosition(view) == 0) {
                    // If margin is 40 px, item 0 gets 40 px on both sides and each later item gets
                    // 40 px on its right only. The space before the first card then equals the gap
                    // between any two cards.
                    outRect.set(margin, 0, margin, 0);
                } else {
                    outRect.set(0, 0, margin, 0);
                }
            }
        });
    }
}
