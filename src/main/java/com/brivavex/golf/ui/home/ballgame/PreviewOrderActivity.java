/*
 * Shows a read-only summary of a booking whose details arrive as Intent extras, lists its guests,
 * and submits the booking when the user places the order. initView reads every extra into fields
 * and fills the views. Placing the order posts a refresh event and then passes those fields to the
 * presenter's createAppointment. The presenter reports back through onCreateAppointmentSuccess,
 * which opens SubmitSuccessActivity with the ids from the response.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.golfera.golf.R;
import com.brivavex.golf.adapter.PreviewOrderAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.CreateAppointmentBean;
import com.brivavex.golf.bean.GuestInfo;
import com.brivavex.golf.contract.AddBookingInformationContract;
import com.brivavex.golf.presenter.AddBookingInformationPersenter;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.weight.date.utils.LunarCalendarUtils;

import java.util.ArrayList;
import java.util.List;

public class PreviewOrderActivity extends BaseMvpActivity<AddBookingInformationPersenter> implements AddBookingInformationContract.View {

    @BindView(R.id.ballgame_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.name)
    TextView tvName;
    @BindView(com.brivavex.golf.R.id.address)
    TextView tvAddress;
    @BindView(com.brivavex.golf.R.id.time)
    TextView tvTime;
    @BindView(com.brivavex.golf.R.id.update)
    TextView update;
    @BindView(com.brivavex.golf.R.id.place_order)
    TextView placeOrder;
    private PreviewOrderAdapter previewOrderAdapter;

    /**
     * Both ids come from int extras and stay 0 when an extra is missing. postData sends them as
     * strings.
     */
    private int id;

    private int appointment_id;
    private String appointment_type;
    private int partitions_id;
    private String name;
    private String selecteNumber;
    private String address;
    private String time;
    private String out_time;
    private String holesnine;
    private int styles_id;
    private String remarks;
    private int hole_num;
    @BindView(R.id.number)
    TextView tvNumber;
    @BindView(R.id.is_collage)
    TextView isCollage;
    /**
     * Starts empty, but initView replaces it with the guest_info extra, which is null if that
     * extra was not supplied.
     */
    private List<GuestInfo> guestInfoList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return com.brivavex.golf.R.layout.activity_previeworder;
    }

    private void postData() {
        // Int fields become strings by concatenation; for example, appointment_id 12 becomes "12".
        // "0" and "1" are fixed arguments, time is reformatted by DateUtils.dataY_M_D before
        // sending, and hole_num is passed as an int.
        mPresenter.createAppointment(appointment_id + "", id + "", selecteNumber, "0",
                DateUtils.dataY_M_D(time), out_time,
                "1", guestInfoList, remarks
                , styles_id + "", partitions_id + "", hole_num);

    }
    @Override
    public void showLoading() {
        showLoadingDialog();

    }

    @Override
    public void hideLoading() {

        dissMissDialog();
    }

    @Override
    public void initView() {
        // The presenter is created and attached here, before any click can reach postData, which
        // depends on it.
        mPresenter = new AddBookingInformationPersenter();
        mPresenter.attachView(this);
        tvTitle.setText("预览订单");
        id = getIntent().getIntExtra("id", 0);
        appointment_id = getIntent().getIntExtra("appointment_id", 0);
        //球场场区信息
        partitions_id = getIntent().getIntExtra("partitions_id", 0);
        appointment_type = getIntent().getStringExtra("appointment_type");
        styles_id = getIntent().getIntExtra("styles_id", 0);
        selecteNumber = getIntent().getStringExtra("selecteNumber");
        address = getIntent().getStringExtra("address");
        tvAddress.setText(address);
        name = getIntent().getStringExtra("name");
        hole_num = getIntent().getIntExtra("hole_num", 0);
        tvName.setText(name);
        time = getIntent().getStringExtra("appointment_time");
        out_time = getIntent().getStringExtra("out_time");
        holesnine = getIntent().getStringExtra("holesnine");
        remarks = getIntent().getStringExtra("comment_info");
        // Shows the date, its weekday from LunarCalendarUtils.getWeek(time), then out_time, with
        // holesnine in parentheses, all separated by spaces.
        tvTime.setText(time + " " + LunarCalendarUtils.getWeek(time) + " " + out_time + "(" + holesnine + ")");
        guestInfoList = (List<GuestInfo>) getIntent().getSerializableExtra("guest_info");
        tvNumber.setText(selecteNumber + "人");
        // Integer.valueOf throws NumberFormatException if selecteNumber is null or not a whole
        // number. Otherwise "3" shows 拼组, and "4" or more shows 非拼组.
        if (Integer.valueOf(selecteNumber) <4){
            isCollage.setText("拼组");
        }else {
            isCollage.setText("非拼组");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        previewOrderAdapter = new PreviewOrderAdapter();
        previewOrderAdapter.setNewData(guestInfoList);
        recyclerView.setAdapter(previewOrderAdapter);
    }

    @Override
    public void onCreateAppointmentSuccess(CreateAppointmentBean createAppointmentBean) {
        Intent intent = new Intent(this, SubmitSuccessActivity.class);
        // The three ids from the response are passed on under the keys client_id, appointment_id
        // and group_id. This activity does not finish itself here; SubmitSuccessActivity's
        // initView asks AppManager to close it.
        startActivity(intent.putExtra("client_id",createAppointmentBean.getClient_id())
                .putExtra("appointment_id",createAppointmentBean.getAppointment_id())
                .putExtra("group_id",createAppointmentBean.getGroup_id()));
    }

    @OnClick({R.id.ballgame_back, com.brivavex.golf.R.id.place_order, com.brivavex.golf.R.id.update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ballgame_back:
            // update falls through to the same finish() as the back button.
            case com.brivavex.golf.R.id.update:
                finish();
                break;
            case com.brivavex.golf.R.id.place_order:
                // Event 1013 with "refresh" is posted before the request is sent, so it goes out
                // whatever the request's outcome.
                EventBusUtils.post(new EventMessage<>(1013, "refresh"));
                postData();
                break;
        }
    }
}
