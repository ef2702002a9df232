/*
 * Turns a typed address into a pick list: the search button starts a background lookup, and the
 * results are swapped into two parallel lists on the UI thread and shown through the adapter.
 * addressList holds the row labels, and pointList holds the matching latitude and longitude
 * strings at the same index, so a tap can return both. The picked row goes back to the caller with
 * RESULT_OK, and the activity finishes.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.adapter.HangYeAdapter22;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择位置: the typed address is looked up with the device geocoder (when it has one) and the
 * places found are listed; the typed text itself is always the last row, with coordinates "0.0" (unknown). A tap
 * returns "address", "latitude" and "longitude".
 */
public class MapActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;

    HangYeAdapter22 adapter;
    /**
     * Row labels; index i here pairs with index i of pointList.
     */
    List<String> addressList = new ArrayList<>();
    /**
     * Each entry is {latitude, longitude} as strings.
     */
    List<String[]> pointList = new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        adapter = new HangYeAdapter22(context);
        rvAddress.setLayoutManager(new LinearLayoutManager(context));
        rvAddress.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // One position indexes both lists, which stay the same length because search fills
                // them together.
                setResult(RESULT_OK, new Intent().putExtra("address", addressList.get(position))
                        .putExtra("latitude", pointList.get(position)[0])
                        .putExtra("longitude", pointList.get(position)[1]));
                finish();
            }
        });
    }

    @Override
    protected void initLogic() {

    }

    private void search(final String text) {
        // getFromLocationName can block on the network, so it runs off the main thread; each
        // search starts a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Results are built in local lists and only copied into the fields on the UI
                // thread, so the lists the adapter reads are never changed from the worker thread.
                final List<String> names = new ArrayList<>();
                final List<String[]> points = new ArrayList<>();
                // Without a geocoding service on the device only the typed text is offered.
                if (Geocoder.isPresent()) {
                    try {
                        // Asks for at most 10 matches; the result may be null or empty, and either
                        // case adds no rows.
                        List<Address> found = new Geocoder(context).getFromLocationName(text, 10);
                        for (Address address : found != null ? found : new ArrayList<Address>()) {
                            StringBuilder name = new StringBuilder();
                            // getMaxAddressLineIndex is -1 for an address with no lines, giving an
                            // empty label; lines are joined with no separator, so "A" and "B" give
                            // "AB".
                            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                                name.append(address.getAddressLine(i));
                            }
                            names.add(name.toString());
                            points.add(new String[]{address.getLatitude() + "", address.getLongitude() + ""});
                        }
                    } catch (IOException e) {
                        // A failed lookup is only logged, and the typed text is still offered
                        // below.
                        e.printStackTrace();
                    }
                }
                // Always appended, so the list is never empty and the typed text is the last row.
                names.add(text);
                points.add(new String[]{"0.0", "0.0"});
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        addressList.clear();
                        addressList.addAll(names);
                        pointList.clear();
                        pointList.addAll(points);
                        // The adapter is handed the field list itself, so it shows what was just
                        // copied in.
                        adapter.setNewData(addressList);
                    }
                });
            }
        }).start();
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // Only trimmed text is checked and searched, so input of only spaces counts as
                // empty.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    showShortToast("请输入地址");
                } else {
                    search(etSearch.getText().toString().trim());
                }
                break;
        }
    }
}
