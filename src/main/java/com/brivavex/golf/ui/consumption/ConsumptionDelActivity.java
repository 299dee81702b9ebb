/*
 * Shows the details of one consumption slip. initView takes its ids from the launching Intent, or
 * from a JSON extra that overrides them. It then wires the click handlers and asks the presenter
 * for the slip details. onSlipInfoSuccess stores the returned SlipInfoBean in the bean field,
 * fills the header, decides which of the confirm button, the invoice row and the issue-invoice
 * button to show, and flattens three nested order groups into mList for the RecyclerView. The
 * invoice handlers read bean, so they do nothing until the details have arrived.
 */
package com.brivavex.golf.ui.consumption;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.DiscountBean;
import com.brivavex.golf.bean.OrderDetailsPushBean;
import com.brivavex.golf.bean.SilpListBean;
import com.brivavex.golf.bean.SlipInfoBean;
import com.brivavex.golf.contract.DiscountContract;
import com.brivavex.golf.presenter.DiscountPresenter;
import com.brivavex.golf.ui.web.WebHtmlActivity;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.ToastUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates its own DiscountPresenter and acts as its view. Only the slip-info and confirm callbacks
 * do any work; the discount and slip-list callbacks are empty.
 */
public class ConsumptionDelActivity extends BaseMvpActivity<DiscountPresenter> implements DiscountContract.View {

    @BindView(com.golfera.golf.R.id.title_bar)
    TitleBar title_bar;
    @BindView(com.golfera.golf.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.id_bill_number)
    TextView id_bill_number;
    @BindView(R.id.id_tee_time)
    TextView id_tee_time;
    @BindView(R.id.id_consumer_card_number)
    TextView id_consumer_card_number;


    @BindView(R.id.client_name)
    TextView client_name;
    @BindView(R.id.status)
    TextView tvStatus;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    @BindView(R.id.id_copy_invoice_number)
    TextView id_copy_invoice_number;

    @BindView(R.id.id_view_invoice)
    TextView id_view_invoice;

    @BindView(R.id.issue_an_invoice)
    TextView issue_an_invoice;

    @BindView(R.id.invoice_ll)
    LinearLayout invoice_ll;

    @BindView(R.id.order_pic)
    TextView order_pic;


    /**
     * The adapter is built directly over mList, so rows appear by appending to mList and then
     * calling notifyDataSetChanged.
     */
    private BaseQuickAdapter<SilpListBean.DataBean.OrderDetailsBean, BaseViewHolder> mAdapter;
    private List<SilpListBean.DataBean.OrderDetailsBean> mList = new ArrayList<>();

    /**
     * Each id defaults to -1 when the Intent lacks the extra. client_id and slips_id go to
     * getSlipInfo, and all four of golfer_id, slips_id, moudel_id and client_id go to
     * getConfirmConsumption.
     */
    private int client_id;
    private int slips_id; //账单id
    private int moudel_id; //模块id
    private int is_pay;   //1已付款
    private int status;
    private int golfer_id;
    /**
     * Null until onSlipInfoSuccess runs; each invoice click handler checks it first.
     */
    private SlipInfoBean bean;

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    /**
     * Marked for API 26 because the issue-invoice handler parses dates with java.time.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void initView() {
        // The presenter must be attached before getSlipInfo is called at the end of this method.
        mPresenter = new DiscountPresenter();
        mPresenter.attachView(this);
        client_id = getIntent().getIntExtra("client_id", -1);
        slips_id = getIntent().getIntExtra("slips_id", -1);
        moudel_id = getIntent().getIntExtra("moudel_id", -1);
        status = getIntent().getIntExtra("status", -1);
        golfer_id = getIntent().getIntExtra("golfer_id", -1);
        is_pay = getIntent().getIntExtra("is_pay", -1);
        // When extraMap is non-empty it is parsed as OrderDetailsPushBean and replaces client_id,
        // slips_id, moudel_id, golfer_id and status. is_pay keeps its Intent value.
        String extra = getIntent().getStringExtra("extraMap");
        if (!TextUtils.isEmpty(extra)) {
            OrderDetailsPushBean bean = GsonUtil.gsonToBean(extra, OrderDetailsPushBean.class);
            client_id = bean.getClient_id();
            slips_id = bean.getSlips_id();
            moudel_id = bean.getMoudel_id();
            golfer_id = bean.getGolfer_id();
            status = bean.getStatus();
        }


        //设置点击事件的监听
        title_bar.setOnTitleBarListener(new OnTitleBarListener() {

            @Override
            public void onLeftClick(TitleBar titleBar) {

                finish();
            }
        });

        // Confirm does not look at bean; it sends whatever ids initView resolved, and the screen
        // closes in onConfirmConsumptionSuccess.
        confirmTv.setOnClickListener(view -> {
            mPresenter.getConfirmConsumption(golfer_id,slips_id, moudel_id, client_id);

        });

        // Does nothing when the details have not loaded or there is no passport invoice.
        id_copy_invoice_number.setOnClickListener(v -> {
            if (bean != null && bean.getPassport_invoice() != null) {
                ClipboardUtils.copyText(bean.getPassport_invoice().getInvoice_num());
                ToastUtils.showShort(getString(R.string.copied));
            }
        });

        id_view_invoice.setOnClickListener(v -> {
            if (bean != null && bean.getPassport_invoice() != null) {
                // An open_method of 1 opens the image list with type 0. Any other value opens the
                // PDF URL from the other invoice object with type 1. An empty image list or an
                // empty URL means no navigation.
                if (bean.getPassport_invoice().getOpen_method() == 1) {
                    if (bean.getPassport_invoice().getInvoice_image() != null && bean.getPassport_invoice().getInvoice_image().size() > 0) {
                        Intent intent = new Intent(ConsumptionDelActivity.this, LookInvoiceActivity.class);
                        intent.putExtra("type", 0);
                        intent.putStringArrayListExtra("imageUrls", new ArrayList<>(bean.getPassport_invoice().getInvoice_image()));
                        startActivity(intent);
                    }
                } else {
                    if (bean.getBaiwang_invoice() != null) {
                        String pdfUrl = bean.getBaiwang_invoice().getInvoice_url();

                        if (!TextUtils.isEmpty(pdfUrl)) {
                            Intent intent = new Intent(ConsumptionDelActivity.this, LookInvoiceActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("pdfUrl", pdfUrl);
                            startActivity(intent);
                        }
                    }
                }
            }

        });

        issue_an_invoice.setOnClickListener(v -> {

            // These are the same conditions onSlipInfoSuccess uses to make this button visible,
            // plus the bean null check, so a tap only acts when the button is shown.
            if (bean != null && bean.getIs_pay() == 1 && bean.getPassport_invoice() == null && bean.getIs_pre_invoice() == 1 && bean.getPre_invoice() != null) {
                String endingDate = bean.getPre_invoice().getEndingDateFormat();
                // The ending date must match this pattern exactly; a value without seconds fails
                // to parse. It is compared with the device's local clock, and because only isAfter
                // counts as expired, a deadline equal to now still opens the page.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                try {
                    LocalDateTime dateTime = LocalDateTime.parse(endingDate, formatter);
                    LocalDateTime now = LocalDateTime.now();
                    if (now.isAfter(dateTime)) {
                        ToastUtils.showShort(getString(R.string.invoice_expired));
                    } else {
                        Intent intent = new Intent(ConsumptionDelActivity.this, WebHtmlActivity.class);
                        intent.putExtra("title", getString(R.string.issue_an_invoice));
                        intent.putExtra("html", bean.getPre_invoice().getUrl());
                        startActivity(intent);
                    }

                } catch (DateTimeParseException e) {
                    ToastUtils.showShort(getString(R.string.invoice_expired));
                }


            }


        });


        // Each row shows the price after a fixed symbol, the name joined to the quantity (for
        // example, num 2 gives name*2), and the business point filled in by onSlipInfoSuccess.
        mAdapter = new BaseQuickAdapter<SilpListBean.DataBean.OrderDetailsBean, BaseViewHolder>(R.layout.item_mine_consumption_rv, mList) {
            @Override
            protected void convert(BaseViewHolder holder, SilpListBean.DataBean.OrderDetailsBean discountBean) {

                holder.setText(com.golfera.golf.R.id.price, "\u00a5" + discountBean.getGoods_price());
                holder.setText(com.golfera.golf.R.id.goods_name, discountBean.getGoods_name() + "*" + discountBean.getGoods_num());
                holder.setText(R.id.business_point, discountBean.getBusiness_point());

            }


        };
        recyclerView.setAdapter(mAdapter);

        // Requested after the adapter is attached, so the response can notify it.
        mPresenter.getSlipInfo(client_id, slips_id);

        // Hides confirm early from the Intent status; onSlipInfoSuccess later sets the final
        // visibility from the loaded data.
        if (status == 1 || status == 2) {
            confirmTv.setVisibility(View.GONE);
        }


    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consumption_del;
    }

    @Override
    public void onDiscountSuccess(List<DiscountBean> bean) {

    }


    /**
     * Closes the screen once the presenter reports success; nothing is refreshed here.
     */
    @Override
    public void onConfirmConsumptionSuccess(Object bean) {
        finish();
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onSlipInfoSuccess(SlipInfoBean bean) {
        this.bean = bean;
        client_name.setText(bean.getOrder_info().getClient_name());
        id_bill_number.setText(bean.getOrder_info().getOrder_num());
        id_tee_time.setText(bean.getOrder_info().getTime());
        id_consumer_card_number.setText(bean.getOrder_info().getOrder_type());
        order_pic.setText( "\uffe5"+bean.getOrder_info().getCount_price());

        // The card number first shows the order type and is overwritten with the passport when
        // myself_order_info exists.
        if (bean.getMyself_order_info() != null) {
            id_consumer_card_number.setText(bean.getMyself_order_info().getPassport());
        }
        // Paid takes precedence over order status. When paid, a passport invoice shows the
        // view/copy row; otherwise a pre-invoice shows the issue button. When unpaid, order status
        // 0 shows pending and the confirm button. Any other state hides all three actions and
        // leaves the status text unchanged.
        if (bean.getIs_pay() == 1) {
            confirmTv.setVisibility(View.GONE);
            tvStatus.setText(getString(R.string.paid_already));
            tvStatus.setTextColor(Color.parseColor("#0BB9B5"));
            if (bean.getPassport_invoice() != null) {
                invoice_ll.setVisibility(View.VISIBLE);
                issue_an_invoice.setVisibility(View.GONE);
            } else {
                if (bean.getIs_pre_invoice() == 1 && bean.getPre_invoice() != null) {
                    invoice_ll.setVisibility(View.GONE);
                    issue_an_invoice.setVisibility(View.VISIBLE);
                } else {
                    invoice_ll.setVisibility(View.GONE);
                    issue_an_invoice.setVisibility(View.GONE);
                }
            }
        } else if (bean.getOrder_info().getStatus() == 0) {
            tvStatus.setText(getString(R.string.information_pending_confirmation));
            tvStatus.setTextColor(Color.parseColor("#F3A610"));
            invoice_ll.setVisibility(View.GONE);
            issue_an_invoice.setVisibility(View.GONE);
            confirmTv.setVisibility(View.VISIBLE);
        } else {
            invoice_ll.setVisibility(View.GONE);
            issue_an_invoice.setVisibility(View.GONE);
            confirmTv.setVisibility(View.GONE);
        }

        // Rows are built only when myself_order_info exists. The pay-behalf group, the payer group
        // and notifyDataSetChanged all sit inside this check. mList is appended to and never
        // cleared here, so a second response adds its rows after the first.
        SlipInfoBean.MyselfOrderInfoBean myselfOrderInfo = bean.getMyself_order_info();
        if (myselfOrderInfo != null) {
            List<SlipInfoBean.MyselfOrderInfoBean.OrderListBean> myselfOrderInfoList = myselfOrderInfo.getOrder_list();
            // Each shop item becomes one row labelled with its enclosing order's shop_name. For
            // example, an order with shop_name S and two items yields two rows labelled S.
            for (SlipInfoBean.MyselfOrderInfoBean.OrderListBean orderTopListBean : myselfOrderInfoList) {
                List<SlipInfoBean.MyselfOrderInfoBean.OrderListBean.ShopListBean> myselfDetailList = orderTopListBean.getShop_list();
                for (SlipInfoBean.MyselfOrderInfoBean.OrderListBean.ShopListBean orderDetailsBean : myselfDetailList) {
                    SilpListBean.DataBean.OrderDetailsBean orderDetailsBean2 = new SilpListBean.DataBean.OrderDetailsBean();
                    orderDetailsBean2.setGoods_name(orderDetailsBean.getGoods_name());
                    orderDetailsBean2.setGoods_num(orderDetailsBean.getGoods_num());
                    orderDetailsBean2.setGoods_price(orderDetailsBean.getGoods_price());
                    orderDetailsBean2.setBusiness_point(orderTopListBean.getShop_name());
                    mList.add(orderDetailsBean2);
                }

            }

            // Pay-behalf data is nested three levels deep: groups, then orders, then shop items.
            // The label comes from the order level.
            SlipInfoBean.PayBehalfOrderInfoBean otherOrderInfo = bean.getPay_behalf_order_info();
            if (otherOrderInfo != null) {
                List<SlipInfoBean.PayBehalfOrderInfoBean.DataBean> otherOrderInfoList = otherOrderInfo.getData();
                for (SlipInfoBean.PayBehalfOrderInfoBean.DataBean otherTopListBean : otherOrderInfoList) {
                    List<SlipInfoBean.PayBehalfOrderInfoBean.DataBean.OrderListBeanX> otherDetailList = otherTopListBean.getOrder_list();
                    for (SlipInfoBean.PayBehalfOrderInfoBean.DataBean.OrderListBeanX orderDetailsBean : otherDetailList) {
                        List<SlipInfoBean.PayBehalfOrderInfoBean.DataBean.OrderListBeanX.ShopListBeanX> otherList = orderDetailsBean.getShop_list();
                        for (SlipInfoBean.PayBehalfOrderInfoBean.DataBean.OrderListBeanX.ShopListBeanX orderDetailsBean2 : otherList) {
                            SilpListBean.DataBean.OrderDetailsBean orderDetailsBean3 = new SilpListBean.DataBean.OrderDetailsBean();
                            orderDetailsBean3.setGoods_name(orderDetailsBean2.getGoods_name());
                            orderDetailsBean3.setGoods_num(orderDetailsBean2.getGoods_num());
                            orderDetailsBean3.setGoods_price(orderDetailsBean2.getGoods_price());
                            orderDetailsBean3.setBusiness_point(orderDetailsBean.getShop_name());
                            mList.add(orderDetailsBean3);
                        }
                    }
                }
            }

            // Payer rows come after the pay-behalf rows, so the list order is own items, then
            // pay-behalf items, then payer items.
            SlipInfoBean.PayerOrderInfoBean payOrderInfo = bean.getPayer_order_info();
            if (payOrderInfo != null) {
                List<SlipInfoBean.PayerOrderInfoBean.DataBeanX> payOrderInfoList = payOrderInfo.getData();
                for (SlipInfoBean.PayerOrderInfoBean.DataBeanX payTopListBean : payOrderInfoList) {
                    List<SlipInfoBean.PayerOrderInfoBean.DataBeanX.OrderListBeanXX> payDetailList = payTopListBean.getOrder_list();
                    for (SlipInfoBean.PayerOrderInfoBean.DataBeanX.OrderListBeanXX orderDetailsBean : payDetailList) {
                        List<SlipInfoBean.PayerOrderInfoBean.DataBeanX.OrderListBeanXX.ShopListBeanXX> payList = orderDetailsBean.getShop_list();
                        for (SlipInfoBean.PayerOrderInfoBean.DataBeanX.OrderListBeanXX.ShopListBeanXX shopListBean : payList) {
                            SilpListBean.DataBean.OrderDetailsBean orderDetailsBean2 = new SilpListBean.DataBean.OrderDetailsBean();
                            orderDetailsBean2.setGoods_name(shopListBean.getGoods_name());
                            orderDetailsBean2.setGoods_price(shopListBean.getGoods_price());
                            orderDetailsBean2.setGoods_num(shopListBean.getGoods_num());
                            orderDetailsBean2.setBusiness_point(orderDetailsBean.getShop_name());
                            mList.add(orderDetailsBean2);
                        }
                    }
                }

            }

            // One full refresh after all three groups have been appended.
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onSlipsListSuccess(SilpListBean bean) {
    }
}
