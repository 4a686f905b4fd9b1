/*
 * Lets the user pick a name for a new room. A four-column grid lists twenty preset names plus one
 * nameless entry. Tapping a named entry opens RoomRegulateCompileActivity with that name under the
 * key "roomNameStr" and then closes this screen. The nameless entry instead opens a dialog for a
 * custom name, which goes down the same path once it is non-empty. initViews builds the grid and
 * its data, initEvents attaches the click listener to the adapter created there, and the presenter
 * declares no calls.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.addRoom;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateCompile.RoomRegulateCompileActivity;
import com.example.linli.R;
import com.example.linli.adapter.AddRoomAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsResult;
import com.example.linli.tools.BoxDialog;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddRoomActivity extends BaseActivity<AddRoomContract.View, AddRoomPresenter> implements AddRoomContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initViews and used in initEvents, so initViews must run first or setting the
     * listener throws a NullPointerException.
     */
    private AddRoomAdapter addRoomAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_add_room);
    }

    @Override
    protected AddRoomPresenter createPresenter() {
        return new AddRoomPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("房间管理");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvHeader.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // With four columns, the 21 entries fill five full rows of four plus a sixth row holding
        // only the last entry.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        addRoomAdapter = new AddRoomAdapter();
        recyclerView.setAdapter(addRoomAdapter);
        // The order of this list is the grid order, and the click handler looks up the tapped
        // entry by its position in the adapter's data.
        List<HousesAndRoomsResult.RecommendRoomsBean> recommendRoomsBeanList = new ArrayList<>();

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean = new HousesAndRoomsResult.RecommendRoomsBean("客厅");
        recommendRoomsBeanList.add(recommendRoomsBean);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean2 = new HousesAndRoomsResult.RecommendRoomsBean("卧室");
        recommendRoomsBeanList.add(recommendRoomsBean2);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean3 = new HousesAndRoomsResult.RecommendRoomsBean("餐厅");
        recommendRoomsBeanList.add(recommendRoomsBean3);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean4 = new HousesAndRoomsResult.RecommendRoomsBean("卫生间");
        recommendRoomsBeanList.add(recommendRoomsBean4);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean5 = new HousesAndRoomsResult.RecommendRoomsBean("浴室");
        recommendRoomsBeanList.add(recommendRoomsBean5);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean6 = new HousesAndRoomsResult.RecommendRoomsBean("厨房");
        recommendRoomsBeanList.add(recommendRoomsBean6);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean7 = new HousesAndRoomsResult.RecommendRoomsBean("儿童房");
        recommendRoomsBeanList.add(recommendRoomsBean7);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean8 = new HousesAndRoomsResult.RecommendRoomsBean("婴儿房");
        recommendRoomsBeanList.add(recommendRoomsBean8);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean9 = new HousesAndRoomsResult.RecommendRoomsBean("活动室");
        recommendRoomsBeanList.add(recommendRoomsBean9);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean10 = new HousesAndRoomsResult.RecommendRoomsBean("媒体室");
        recommendRoomsBeanList.add(recommendRoomsBean10);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean11 = new HousesAndRoomsResult.RecommendRoomsBean("办公室");
        recommendRoomsBeanList.add(recommendRoomsBean11);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean12 = new HousesAndRoomsResult.RecommendRoomsBean("休闲室");
        recommendRoomsBeanList.add(recommendRoomsBean12);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean13 = new HousesAndRoomsResult.RecommendRoomsBean("书房");
        recommendRoomsBeanList.add(recommendRoomsBean13);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean14 = new HousesAndRoomsResult.RecommendRoomsBean("工作室");
        recommendRoomsBeanList.add(recommendRoomsBean14);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean15 = new HousesAndRoomsResult.RecommendRoomsBean("衣橱间");
        recommendRoomsBeanList.add(recommendRoomsBean15);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean16 = new HousesAndRoomsResult.RecommendRoomsBean("后院");
        recommendRoomsBeanList.add(recommendRoomsBean16);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean17 = new HousesAndRoomsResult.RecommendRoomsBean("花园");
        recommendRoomsBeanList.add(recommendRoomsBean17);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean18 = new HousesAndRoomsResult.RecommendRoomsBean("地下室");
        recommendRoomsBeanList.add(recommendRoomsBean18);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean19 = new HousesAndRoomsResult.RecommendRoomsBean("阁楼");
        recommendRoomsBeanList.add(recommendRoomsBean19);

        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean20 = new HousesAndRoomsResult.RecommendRoomsBean("阳台");
        recommendRoomsBeanList.add(recommendRoomsBean20);

        // The one entry built with the no-argument constructor; when its getRoom_name() is null or
        // empty, the click handler opens the custom-name dialog instead of navigating.
        HousesAndRoomsResult.RecommendRoomsBean recommendRoomsBean21 = new HousesAndRoomsResult.RecommendRoomsBean();
        recommendRoomsBeanList.add(recommendRoomsBean21);

        // setNewData replaces the adapter's contents with these 21 entries.
        addRoomAdapter.setNewData(recommendRoomsBeanList);
    }

    @Override
    protected void initEvents() {
        addRoomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because initViews puts only RecommendRoomsBean objects into this
                // adapter.
                HousesAndRoomsResult.RecommendRoomsBean item = (HousesAndRoomsResult.RecommendRoomsBean) adapter.getData().get(position);
                // TextUtils.isEmpty is true for both null and "", so either case opens the dialog;
                // a name made only of spaces does not.
                if (TextUtils.isEmpty(item.getRoom_name())) {  //自定义
                    showFamilyNmaeDialog();
                } else {  //配置房间
                    Bundle bundle = new Bundle();
                    // The receiving screen must read the name under the same "roomNameStr" key.
                    bundle.putString("roomNameStr", item.getRoom_name());
                    startActivity(RoomRegulateCompileActivity.class, bundle);
                    // Calling finish() after starting the editor removes this picker from the back
                    // stack, so going back from the editor skips it.
                    finish();
                }


            }
        });
    }

    /**
     * 设定房间名称对话框
     */
    private void showFamilyNmaeDialog() {
        // A null parent is passed because the dialog hosts this view; the title and hint below are
        // set in code to make it a room-name prompt.
        View view = View.inflate(this, R.layout.dialog_family_name, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        EditText edt_familyname = view.findViewById(R.id.edt_familyname);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        ImageView img_cancel = view.findViewById(R.id.img_cancel);
        tv_title.setText("设置房间名称");
        edt_familyname.setBackgroundResource(R.drawable.shape_dot_text_stroke_red4);
        edt_familyname.setHint("请输入房间名称");
        final BoxDialog boxDialog = new BoxDialog(this,
                view,
                BoxDialog.LocationView.CENTER,
                R.style.NPDialog);
        // Back presses and outside taps cannot close the dialog, so only the cancel button or a
        // confirmed non-empty name dismisses it.
        boxDialog.setCancelable(false);
        boxDialog.setCanceledOnTouchOutside(false);
        boxDialog.setCanceledOnTouchOutside(false);
        boxDialog.setCentreDialog(true);
        boxDialog.show();
        // The clear icon follows the text: hidden when the field is empty and shown once it holds
        // any character. Until the first edit, it keeps the visibility the layout gives it.
        edt_familyname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(s.toString())) {
                    img_cancel.setVisibility(View.GONE);
                } else {
                    img_cancel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text to empty fires onTextChanged with an empty value, which hides
                // this icon again.
                edt_familyname.setText("");
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the dialog closes here, and the picker stays open so another entry can be
                // chosen.
                boxDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is used as typed without trimming, so "  " passes the empty check and
                // is sent on as the room name.
                String room_name = edt_familyname.getText().toString();
                if (StringUtils.isEmpty(room_name)) {
                    // An empty name keeps the dialog open and only shows a toast asking for a
                    // name.
                    ToastUtils.s(getContext(), "请输入房间名称");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("roomNameStr", room_name);
                    startActivity(RoomRegulateCompileActivity.class, bundle);
                    // The dialog is dismissed before finish() so it closes along with the screen
                    // that owns it.
                    boxDialog.dismiss();
                    finish();
                }

            }
        });
    }
}
