/*
 * Collects a cardholder name and card number and shows the bank name for that card, then hands all
 * three values to EditBankCardActivity. The bank name comes from a lookup on the typed number, or
 * from a pick in BankSelectDialog, and the two write to the same label and bankName field. The
 * next button checks that both inputs and the bank label are filled before moving on.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.BankcardBean;
import com.weltedor.quanquanwang.ui.wode.view.BankSelectDialog;
import com.weltedor.quanquanwang.util.BankInfo;

import java.util.ArrayList;
import java.util.List;

public class BindBanKCardActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_card_person)
    EditText etCardPerson;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.rl_card_type)
    RelativeLayout rlCardType;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_bank)
    TextView tvBank;

    /**
     * Written both by the card-number lookup and by a dialog pick; whichever ran last is what gets
     * passed on.
     */
    private String bankName = "";


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bindbankcard);

        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {

        // Each change to the card number re-runs the bank lookup, so the label follows the typing.
        etCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the field returns early, so tvBank and bankName keep the name from the
                // last non-empty number.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    return;
                } else {
                    // The full current text of the field is looked up, not just the changed
                    // characters. A number BankInfo can't match gives an empty name and clears the
                    // label.
                    bankName = BankInfo.getDetailNameOfBank(etCardNumber.getText().toString().replace("", ""));
                    if (!TextUtils.isEmpty(bankName)) {
                        tvBank.setText(bankName);
                    } else {
                        tvBank.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * Builds a list of ten entries whose names are a fixed bank name followed by the index 0 to 9,
     * and shows them in BankSelectDialog.
     */
    public void showDialog() {
        List<BankcardBean> bankcardBeanList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            BankcardBean bankcardBean = new BankcardBean();
            bankcardBean.setBankName("建设银行" + i);
            bankcardBeanList.add(bankcardBean);
        }

        BankSelectDialog bankSelectDialog = new BankSelectDialog(this, bankcardBeanList);
        bankSelectDialog.show();

        bankSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // A position of -1 means the dialog closed without a pick, so the label and
                // bankName stay as they were. Position 3, for example, writes the name of entry 3
                // to both.
                int selectPosition = bankSelectDialog.getSelectPosition();
                if (selectPosition != -1) {
                    tvBank.setText(bankcardBeanList.get(selectPosition).getBankName());
                    bankName = bankcardBeanList.get(selectPosition).getBankName();
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.rl_card_type, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_card_type:
                showDialog();
                break;
            case R.id.btn_next:

                String person = etCardPerson.getText().toString();
                String number = etCardNumber.getText().toString();
                // Checked in order: holder name, then card number, then bank label. Only the first
                // failing check is toasted.
                if (TextUtils.isEmpty(person)) {
                    ToastUtils.showShortToast(this, "请输入持卡人姓名");
                    return;
                } else if (TextUtils.isEmpty(number)) {
                    ToastUtils.showShortToast(this, "请输银行卡号");
                    return;
                } else if (TextUtils.isEmpty(tvBank.getText().toString())) {
                    showShortToast("请输正确的银行卡号");
                    return;
                }
                // Passed as extras "person", "number" and "bankName". finish then closes this
                // screen, so Back from the next screen does not return here.
                startActivity(new Intent(this, EditBankCardActivity.class)
                        .putExtra("person", etCardPerson.getText().toString())
                        .putExtra("number", etCardNumber.getText().toString())
                        .putExtra("bankName", bankName));
                finish();
                break;
        }
    }
}
