/*
 * Binds one row per property on the door-password screen: the address with the viewer's role, plus
 * read-only password and forwarding-mobile fields. Only "owner" rows show the 编辑 button, which
 * switches the row into edit mode; the second tap (now 保存) validates both fields, writes them into
 * the row's item and passes it to the presenter's updateOpenPasswordAndMobile. An eye icon toggles
 * password masking. Rows are recycled, so every bind resets text, visibility, enabled state and
 * masking.
 */
package com.example.linli.adapter;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.MVP.activity.smart.MyKeysPackage.keyPasswordSet.KeyPasswordSetPresenter;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.PropertyMsgResponse;
import com.example.linli.tools.AppTools;

public class ListKeyPswSetAdapter extends BaseQuickAdapter<PropertyMsgResponse.DataBean, BaseViewHolder> {

    private final KeyPasswordSetPresenter mPresenter;

    public ListKeyPswSetAdapter(KeyPasswordSetPresenter mPresenter) {
        super(R.layout.listitem_key_pws_set, null);
        this.mPresenter = mPresenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyMsgResponse.DataBean item) {
        // Reset to 编辑 and hidden on each bind so a recycled row's edit state does not carry over;
        // only the owner case below shows it again.
        TextView tv_updata =  helper.getView(R.id.tv_updata);
        tv_updata.setText("编辑");
        tv_updata.setVisibility(View.GONE);
        String identity = "";    //申请人身份
        // The sign must be non-null for this string switch; any sign not listed leaves the role
        // suffix empty.
        switch (item.getSign()) {
            case "owner":
                identity = "（业主）";
                tv_updata.setVisibility(View.VISIBLE);
                break;
            case "ownerMember":
                identity = "（家庭成员）";
                break;
            case "tenant":
                identity = "（租户）";
                break;
            case "tenantMember":
                identity = "（租户家庭成员）";
                break;
        }
        // Parts are joined without separators: house, building, unit, property, then a suffix such
        // as （业主）.
        helper.setText(R.id.tv_property,item.getHouseName()+item.getBuildingName()+item.getUnitName()+item.getPropertyName()+identity);
        //以下是tv_updata点击事件的内容
        EditText edt_password = helper.getView(R.id.edt_password);
        EditText edt_phone = helper.getView(R.id.edt_phone);
        TextView tv_hint1 = helper.getView(R.id.tv_password_hint);
        TextView tv_hint2 = helper.getView(R.id.tv_mobile_hint);
        // Hints are hidden on bind so a message raised on another row does not linger on a
        // recycled view.
        tv_hint1.setVisibility(View.GONE);
        tv_hint2.setVisibility(View.GONE);
        // Owners see their stored values as they are, even when empty; other roles see 业主未设置
        // (owner has not set) in place of an empty value.
        if (item.getSign().equals("owner")){
            edt_password.setText(item.getOpenPassword());
            edt_phone.setText(item.getTurnMobile());
        }else {
            if (TextUtils.isEmpty(item.getOpenPassword())){
                edt_password.setText("业主未设置");
            }else {
                edt_password.setText(item.getOpenPassword());
            }
            if (TextUtils.isEmpty(item.getTurnMobile())){
                edt_phone.setText("业主未设置");
            }else {
                edt_phone.setText(item.getTurnMobile());
            }
        }
        edt_password.setEnabled(false);
        edt_phone.setEnabled(false);

        // A new listener on each bind replaces the one from the view's previous row, so a save
        // always writes into this bind's item.
        tv_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is tracked only by the button text: 编辑 means read-only, and 保存 means
                // the next tap saves.
                if (tv_updata.getText().toString().equals("编辑")) {
                    tv_updata.setText("保存");
                    edt_password.setEnabled(true);
                    edt_phone.setEnabled(true);
                } else {
                    String password = edt_password.getText().toString().trim();
                    String mobile = edt_phone.getText().toString().trim();
                    // An empty password passes. A non-empty one under 6 characters, e.g. "12345",
                    // shows a hint and returns with the fields still editable. One of 6 or more
                    // characters goes on to AppTools.checkPassword.
                    if (!TextUtils.isEmpty(password)) {
                        if (password.length() < 6 ) {
                            tv_hint1.setVisibility(View.VISIBLE);
                            tv_hint1.setText("请输入6位数的密码");
                            return;
                        } else if (!AppTools.checkPassword(password)) {
                            tv_hint1.setVisibility(View.VISIBLE);
                            tv_hint1.setText("密码过于简单");
                            return;
                        } else {
                            tv_hint1.setVisibility(View.GONE);
                        }
                    }else {
                        tv_hint1.setVisibility(View.GONE);
                    }
                    // A non-empty mobile needs exactly 11 characters starting with "1".
                    // "13800000000" passes, while a 10-digit number or one starting with "2" shows
                    // tv_mobile_hint, whose text comes from the layout.
                    if (!TextUtils.isEmpty(mobile)) {
                        if (mobile.length() != 11
                                || !(mobile.substring(0, 1).equals("1"))) {

                            tv_hint2.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            tv_hint2.setVisibility(View.GONE);
                        }
                    }else {
                        tv_hint2.setVisibility(View.GONE);
                    }
                    // Reached only when both checks pass; the item is updated before the presenter
                    // call, so a later rebind shows the new values, empty strings included.
                    tv_updata.setText("编辑");
                    edt_password.setEnabled(false);
                    edt_phone.setEnabled(false);
                    item.setTurnMobile(mobile);
                    item.setOpenPassword(password);
                    mPresenter.updateOpenPasswordAndMobile(item);
                }
            }
        });

        //以下是iv_is_hide点击事件的内容
        ImageView iv_is_hide = helper.getView(R.id.iv_is_hide);
        // A recycled row may have been left unmasked, so every bind masks the password (except the
        // 业主未设置 placeholder) and shows the hide icon.
        if (!item.getSign().equals("owner") && TextUtils.isEmpty(item.getOpenPassword())) {
            edt_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            edt_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        //光标 不置后会置前
        edt_password.setSelection(edt_password.getText().length());
        iv_is_hide.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_hide_pwd));
        iv_is_hide.setOnClickListener(new View.OnClickListener() {
            // Comparing transformation methods by reference works because every assignment uses
            // the shared getInstance() objects.
            @Override
            public void onClick(View view) {
                //因为密码要有隐藏和显示的效果，所以我们需要进行判断，通过for系统设置的标志进行判断
                if (edt_password.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    //当前是“显示”，点击按钮时将状态变成“隐藏”
                    //别忘记将其他的状态也修改一下
                    edt_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edt_password.setSelection(edt_password.getText().length());
                    iv_is_hide.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_hide_pwd));
                } else {
                    //当前是“隐藏”，点击按钮时将状态变成“显示”
                    //别忘记将其他的状态也修改一下
                    edt_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edt_password.setSelection(edt_password.getText().length());
                    // ic_show_pwd marks visible text and ic_hide_pwd marks masked text, matching
                    // the reset done on bind.
                    iv_is_hide.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_show_pwd));
                }
            }
        });
    }
}
