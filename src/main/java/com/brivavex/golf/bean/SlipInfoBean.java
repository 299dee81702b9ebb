package com.brivavex.golf.bean;

import java.util.List;

//订单信息
public class SlipInfoBean {

    /**
     * Field names match the snake_case keys in the sample payloads below, which is what ties a
     * field to its key. Until set, object fields are null and int fields are 0, so check a nested
     * bean for null before reading through it.
     */
    private   OrderInfoBean order_info;
    /**
     * The values this flag can take come from the server and are not defined here. An unset int is
     * also 0, so a 0 cannot be told apart from a missing key.
     */
    private int is_pay;
    /**
     * The myself, pay-behalf and payer groups nest the same shape: order list, then shop, then
     * goods. Each group uses its own classes, so a change to the item shape must be made in all
     * three.
     */
    private MyselfOrderInfoBean myself_order_info;
    private PayBehalfOrderInfoBean pay_behalf_order_info;
    private PayerOrderInfoBean payer_order_info;
    /**
     * Can be null when the reply has no coupon block; check before reading count or coupon_data.
     */
    private CouponsInfoBean coupons_info;
    private BaiwangInvoiceBean baiwang_invoice;  //开票的发票地址

    public PassportInvoiceBean getPassport_invoice() {
        return passport_invoice;
    }

    public void setPassport_invoice(PassportInvoiceBean passport_invoice) {
        this.passport_invoice = passport_invoice;
    }

    private  PassportInvoiceBean passport_invoice; //邮寄的发票信息

     private  PreInvoiceBean pre_invoice; //开票请求后的发票信息

    /**
     * Like is_pay, 0 here is also the value when the key never arrived.
     */
    private int is_pre_invoice;//开票请求后的开票状态

    public BaiwangInvoiceBean getBaiwang_invoice() {
        return baiwang_invoice;
    }

    public void setBaiwang_invoice(BaiwangInvoiceBean baiwang_invoice) {
        this.baiwang_invoice = baiwang_invoice;
    }


    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoBean order_info) {
        this.order_info = order_info;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public MyselfOrderInfoBean getMyself_order_info() {
        return myself_order_info;
    }

    public void setMyself_order_info(MyselfOrderInfoBean myself_order_info) {
        this.myself_order_info = myself_order_info;
    }

    public PayBehalfOrderInfoBean getPay_behalf_order_info() {
        return pay_behalf_order_info;
    }

    public void setPay_behalf_order_info(PayBehalfOrderInfoBean pay_behalf_order_info) {
        this.pay_behalf_order_info = pay_behalf_order_info;
    }

    public PayerOrderInfoBean getPayer_order_info() {
        return payer_order_info;
    }

    public void setPayer_order_info(PayerOrderInfoBean payer_order_info) {
        this.payer_order_info = payer_order_info;
    }

    public CouponsInfoBean getCoupons_info() {
        return coupons_info;
    }

    public void setCoupons_info(CouponsInfoBean coupons_info) {
        this.coupons_info = coupons_info;
    }


    public int getIs_pre_invoice() {
        return is_pre_invoice;
    }

    public void setIs_pre_invoice(int is_pre_invoice) {
        this.is_pre_invoice = is_pre_invoice;
    }

    /**
     * Order header shown above the item groups.
     */
    public static class OrderInfoBean {

        private String client_name;
        /**
         * The total is text, not a number. Parse it before adding or comparing amounts.
         */
        private String count_price;
        private String order_type;
        private String time;
        private String order_num;
        /**
         * A server status code whose values are not defined in this class.
         */
        private int status;

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public String getCount_price() {
            return count_price;
        }

        public void setCount_price(String count_price) {
            this.count_price = count_price;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * The sample shows this group sent with an empty name, an empty passport, "0.00" and an empty
     * list, not left out. Code must cope with a present but empty group.
     */
    public static class MyselfOrderInfoBean {
        /**
         * golfer_name :
         * count_price : 0.00
         * order_list : []
         * passport :
         */

        private String golfer_name;
        /**
         * Text amount, for example "0.00" in the sample. Parse it before doing arithmetic.
         */
        private String count_price;
        private String passport;
        /**
         * May be empty, as in the sample, and is null if the key is missing. Guard both cases
         * before iterating.
         */
        private List<OrderListBean> order_list;


        public String getGolfer_name() {
            return golfer_name;
        }

        public void setGolfer_name(String golfer_name) {
            this.golfer_name = golfer_name;
        }

        public String getCount_price() {
            return count_price;
        }

        public void setCount_price(String count_price) {
            this.count_price = count_price;
        }

        public String getPassport() {
            return passport;
        }

        public void setPassport(String passport) {
            this.passport = passport;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }


        /**
         * One shop with the goods bought there.
         */
        public static class OrderListBean {

            private String shop_name;
            private List<ShopListBean> shop_list;

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public List<ShopListBean> getShop_list() {
                return shop_list;
            }

            public void setShop_list(List<ShopListBean> shop_list) {
                this.shop_list = shop_list;
            }

            /**
             * One goods line. Only this item class also has business_point.
             */
            public static class ShopListBean {
                /**
                 * goods_name : 女租鞋
                 * goods_price : 0
                 * goods_num : 1
                 */

                private String goods_name;
                /**
                 * The price is text (the sample sends 0), while goods_num is an int count.
                 */
                private String goods_price;
                private int goods_num;

                /**
                 * Absent from ShopListBeanX and ShopListBeanXX. A value read here has no
                 * counterpart in the pay-behalf or payer groups.
                 */
                private String business_point;

                public String getBusiness_point() {
                    return business_point;
                }

                public void setBusiness_point(String business_point) {
                    this.business_point = business_point;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public int getGoods_num() {
                    return goods_num;
                }

                public void setGoods_num(int goods_num) {
                    this.goods_num = goods_num;
                }
            }
        }
    }

    /**
     * Unlike the myself group, the sample gives count_price as an empty string rather than "0.00".
     * Parsing must handle empty text before it treats the value as a number.
     */
    public static class PayBehalfOrderInfoBean {
        /**
         * count_price :
         * data : []
         */

        private String count_price;
        /**
         * One DataBean per name, each with its own order list. May be empty, as in the sample.
         */
        private List<DataBean> data;

        public String getCount_price() {
            return count_price;
        }

        public void setCount_price(String count_price) {
            this.count_price = count_price;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Pairs a name with the orders listed under it.
         */
        public static class DataBean {

            private String name;
            private List<OrderListBeanX> order_list;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<OrderListBeanX> getOrder_list() {
                return order_list;
            }

            public void setOrder_list(List<OrderListBeanX> order_list) {
                this.order_list = order_list;
            }

            /**
             * Same shape as MyselfOrderInfoBean.OrderListBean. The X suffix only keeps the nested
             * class names distinct.
             */
            public static class OrderListBeanX {

                private String shop_name;
                private List<ShopListBeanX> shop_list;

                public String getShop_name() {
                    return shop_name;
                }

                public void setShop_name(String shop_name) {
                    this.shop_name = shop_name;
                }

                public List<ShopListBeanX> getShop_list() {
                    return shop_list;
                }

                public void setShop_list(List<ShopListBeanX> shop_list) {
                    this.shop_list = shop_list;
                }

                /**
                 * Same fields as ShopListBean, but without business_point.
                 */
                public static class ShopListBeanX {
                    /**
                     * goods_name : 女租鞋
                     * goods_price : 0
                     * goods_num : 1
                     */

                    private String goods_name;
                    private String goods_price;
                    private int goods_num;

                    public String getGoods_name() {
                        return goods_name;
                    }

                    public void setGoods_name(String goods_name) {
                        this.goods_name = goods_name;
                    }

                    public String getGoods_price() {
                        return goods_price;
                    }

                    public void setGoods_price(String goods_price) {
                        this.goods_price = goods_price;
                    }

                    public int getGoods_num() {
                        return goods_num;
                    }

                    public void setGoods_num(int goods_num) {
                        this.goods_num = goods_num;
                    }
                }
            }
        }
    }

    /**
     * Same layout as PayBehalfOrderInfoBean, with its own classes marked XX. Keep the two in step
     * when the item shape changes.
     */
    public static class PayerOrderInfoBean {

        private String count_price;
        /**
         * Entries per name, as in the pay-behalf group. May be empty or null.
         */
        private List<DataBeanX> data;

        public String getCount_price() {
            return count_price;
        }

        public void setCount_price(String count_price) {
            this.count_price = count_price;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        public static class DataBeanX {

            private String name;
            private List<OrderListBeanXX> order_list;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<OrderListBeanXX> getOrder_list() {
                return order_list;
            }

            public void setOrder_list(List<OrderListBeanXX> order_list) {
                this.order_list = order_list;
            }

            public static class OrderListBeanXX {

                private String shop_name;
                private List<ShopListBeanXX> shop_list;

                public String getShop_name() {
                    return shop_name;
                }

                public void setShop_name(String shop_name) {
                    this.shop_name = shop_name;
                }

                public List<ShopListBeanXX> getShop_list() {
                    return shop_list;
                }

                public void setShop_list(List<ShopListBeanXX> shop_list) {
                    this.shop_list = shop_list;
                }

                public static class ShopListBeanXX {
                    /**
                     * goods_name : 女租鞋
                     * goods_price : 0
                     * goods_num : 1
                     */

                    private String goods_name;
                    private String goods_price;
                    private int goods_num;

                    public String getGoods_name() {
                        return goods_name;
                    }

                    public void setGoods_name(String goods_name) {
                        this.goods_name = goods_name;
                    }

                    public String getGoods_price() {
                        return goods_price;
                    }

                    public void setGoods_price(String goods_price) {
                        this.goods_price = goods_price;
                    }

                    public int getGoods_num() {
                        return goods_num;
                    }

                    public void setGoods_num(int goods_num) {
                        this.goods_num = goods_num;
                    }
                }
            }
        }
    }

    /**
     * count arrives separately from coupon_data, and nothing here ties it to the list size or to
     * the num values. In the sample, count 1 goes with one entry whose num is 1.
     */
    public static class CouponsInfoBean {
        /**
         * count : 1
         * coupon_data : [{"name":"满7000元减700元","amount":"700.00","num":1}]
         */

        private int count;
        /**
         * Null when the key is missing. Otherwise it holds one entry per coupon kind.
         */
        private List<CouponDataBean> coupon_data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<CouponDataBean> getCoupon_data() {
            return coupon_data;
        }

        public void setCoupon_data(List<CouponDataBean> coupon_data) {
            this.coupon_data = coupon_data;
        }

        public static class CouponDataBean {
            /**
             * name : 满7000元减700元
             * amount : 700.00
             * num : 1
             */

            private String name;
            /**
             * The discount is text with two decimals, for example "700.00" for the sample coupon.
             * Parse it before subtracting it from a total.
             */
            private String amount;
            /**
             * How many of this coupon apply. It is 1 in the sample.
             */
            private int num;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }


    //百望开票的信息
    public static class BaiwangInvoiceBean {

        private String invoice_url;
        /**
         * Null until an invoice has been issued through this route. Check it before reading
         * invoice fields.
         */
        private OpenResponseBean open_response;

        public String getInvoice_url() {
            return invoice_url;
        }

        public void setInvoice_url(String invoice_url) {
            this.invoice_url = invoice_url;
        }

        public OpenResponseBean getOpen_response() {
            return open_response;
        }

        public void setOpen_response(OpenResponseBean open_response) {
            this.open_response = open_response;
        }

        /**
         * Keys in this nested response are camelCase, unlike the snake_case of the rest of the
         * bean. Field names follow those keys, so keep the casing.
         */
        public static class OpenResponseBean {

            private String invoiceNo;
            private String invoiceTypeCode;
            private String invoiceDate;
            private String mulPurchaserMark;
            private String sellerTaxNo;
            private String buyerEmail;
            private String buyerPhone;
            /**
             * These totals are doubles, so values like 21.84 or 1.15 are binary approximations.
             * Round to two places before display or equality checks.
             */
            private double invoiceTotalTax;
            private double invoiceTotalPrice;
            private double invoiceTotalPriceTax;
            private String invoiceQrCode;
            private String serialNo;
            /**
             * Two lists whose elements have the same shape, held under two similar keys. Each list
             * is filled only from its own key, so code reading one list never sees entries of the
             * other.
             */
            private List<InvoiceDetailListBean> invoiceDetailList;
            private List<InvoiceDetailsListBean> invoiceDetailsList;

            public String getInvoiceNo() {
                return invoiceNo;
            }

            public void setInvoiceNo(String invoiceNo) {
                this.invoiceNo = invoiceNo;
            }

            public String getInvoiceTypeCode() {
                return invoiceTypeCode;
            }

            public void setInvoiceTypeCode(String invoiceTypeCode) {
                this.invoiceTypeCode = invoiceTypeCode;
            }

            public String getInvoiceDate() {
                return invoiceDate;
            }

            public void setInvoiceDate(String invoiceDate) {
                this.invoiceDate = invoiceDate;
            }

            public String getMulPurchaserMark() {
                return mulPurchaserMark;
            }

            public void setMulPurchaserMark(String mulPurchaserMark) {
                this.mulPurchaserMark = mulPurchaserMark;
            }

            public String getSellerTaxNo() {
                return sellerTaxNo;
            }

            public void setSellerTaxNo(String sellerTaxNo) {
                this.sellerTaxNo = sellerTaxNo;
            }

            public String getBuyerEmail() {
                return buyerEmail;
            }

            public void setBuyerEmail(String buyerEmail) {
                this.buyerEmail = buyerEmail;
            }

            public String getBuyerPhone() {
                return buyerPhone;
            }

            public void setBuyerPhone(String buyerPhone) {
                this.buyerPhone = buyerPhone;
            }

            public double getInvoiceTotalTax() {
                return invoiceTotalTax;
            }

            public void setInvoiceTotalTax(double invoiceTotalTax) {
                this.invoiceTotalTax = invoiceTotalTax;
            }

            public double getInvoiceTotalPrice() {
                return invoiceTotalPrice;
            }

            public void setInvoiceTotalPrice(double invoiceTotalPrice) {
                this.invoiceTotalPrice = invoiceTotalPrice;
            }

            public double getInvoiceTotalPriceTax() {
                return invoiceTotalPriceTax;
            }

            public void setInvoiceTotalPriceTax(double invoiceTotalPriceTax) {
                this.invoiceTotalPriceTax = invoiceTotalPriceTax;
            }

            public String getInvoiceQrCode() {
                return invoiceQrCode;
            }

            public void setInvoiceQrCode(String invoiceQrCode) {
                this.invoiceQrCode = invoiceQrCode;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }

            public List<InvoiceDetailListBean> getInvoiceDetailList() {
                return invoiceDetailList;
            }

            public void setInvoiceDetailList(List<InvoiceDetailListBean> invoiceDetailList) {
                this.invoiceDetailList = invoiceDetailList;
            }

            public List<InvoiceDetailsListBean> getInvoiceDetailsList() {
                return invoiceDetailsList;
            }

            public void setInvoiceDetailsList(List<InvoiceDetailsListBean> invoiceDetailsList) {
                this.invoiceDetailsList = invoiceDetailsList;
            }

            /**
             * One line of the issued invoice. The sample line has quantity 1, goodsPrice 23.0,
             * goodsTotalPrice 21.84, goodsTaxRate 0.17 and goodsTotalTax 1.15.
             */
            public static class InvoiceDetailListBean {
                /**
                 * goodsLineNo : 1
                 * goodsCode : 040202
                 * invoiceLineNature : 0
                 * goodsName : 修理修配劳务
                 * goodsQuantity : 1
                 * goodsPrice : 23.0
                 * goodsTotalPrice : 21.84
                 * goodsTaxRate : 0.17
                 * goodsTotalTax : 1.15
                 * ext : []
                 */

                private int goodsLineNo;
                /**
                 * A code kept as text, so leading zeros such as those in the sample "040202"
                 * survive.
                 */
                private String goodsCode;
                /**
                 * Also text, although the sample value "0" looks numeric. Compare it as a string.
                 */
                private String invoiceLineNature;
                private String goodsName;
                private int goodsQuantity;
                private double goodsPrice;
                private double goodsTotalPrice;
                /**
                 * Stored as a fraction (0.17 in the sample), not a percentage.
                 */
                private double goodsTaxRate;
                private double goodsTotalTax;
                /**
                 * The element type is left open, and the sample only shows an empty list. Readers
                 * must cast items themselves.
                 */
                private List<?> ext;

                public int getGoodsLineNo() {
                    return goodsLineNo;
                }

                public void setGoodsLineNo(int goodsLineNo) {
                    this.goodsLineNo = goodsLineNo;
                }

                public String getGoodsCode() {
                    return goodsCode;
                }

                public void setGoodsCode(String goodsCode) {
                    this.goodsCode = goodsCode;
                }

                public String getInvoiceLineNature() {
                    return invoiceLineNature;
                }

                public void setInvoiceLineNature(String invoiceLineNature) {
                    this.invoiceLineNature = invoiceLineNature;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public int getGoodsQuantity() {
                    return goodsQuantity;
                }

                public void setGoodsQuantity(int goodsQuantity) {
                    this.goodsQuantity = goodsQuantity;
                }

                public double getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(double goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public double getGoodsTotalPrice() {
                    return goodsTotalPrice;
                }

                public void setGoodsTotalPrice(double goodsTotalPrice) {
                    this.goodsTotalPrice = goodsTotalPrice;
                }

                public double getGoodsTaxRate() {
                    return goodsTaxRate;
                }

                public void setGoodsTaxRate(double goodsTaxRate) {
                    this.goodsTaxRate = goodsTaxRate;
                }

                public double getGoodsTotalTax() {
                    return goodsTotalTax;
                }

                public void setGoodsTotalTax(double goodsTotalTax) {
                    this.goodsTotalTax = goodsTotalTax;
                }

                public List<?> getExt() {
                    return ext;
                }

                public void setExt(List<?> ext) {
                    this.ext = ext;
                }
            }

            /**
             * A separate copy of InvoiceDetailListBean with identical fields. An item-shape change
             * has to be repeated in both classes.
             */
            public static class InvoiceDetailsListBean {
                /**
                 * goodsLineNo : 1
                 * goodsCode : 040202
                 * invoiceLineNature : 0
                 * goodsName : 修理修配劳务
                 * goodsQuantity : 1
                 * goodsPrice : 23.0
                 * goodsTotalPrice : 21.84
                 * goodsTaxRate : 0.17
                 * goodsTotalTax : 1.15
                 * ext : []
                 */

                private int goodsLineNo;
                /**
                 * Text for the same reason as in InvoiceDetailListBean: the sample code has a
                 * leading zero.
                 */
                private String goodsCode;
                private String invoiceLineNature;
                private String goodsName;
                private int goodsQuantity;
                private double goodsPrice;
                private double goodsTotalPrice;
                private double goodsTaxRate;
                private double goodsTotalTax;
                /**
                 * Untyped like the ext field in the sibling class. Only an empty list appears in
                 * the sample.
                 */
                private List<?> ext;

                public int getGoodsLineNo() {
                    return goodsLineNo;
                }

                public void setGoodsLineNo(int goodsLineNo) {
                    this.goodsLineNo = goodsLineNo;
                }

                public String getGoodsCode() {
                    return goodsCode;
                }

                public void setGoodsCode(String goodsCode) {
                    this.goodsCode = goodsCode;
                }

                public String getInvoiceLineNature() {
                    return invoiceLineNature;
                }

                public void setInvoiceLineNature(String invoiceLineNature) {
                    this.invoiceLineNature = invoiceLineNature;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public int getGoodsQuantity() {
                    return goodsQuantity;
                }

                public void setGoodsQuantity(int goodsQuantity) {
                    this.goodsQuantity = goodsQuantity;
                }

                public double getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(double goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public double getGoodsTotalPrice() {
                    return goodsTotalPrice;
                }

                public void setGoodsTotalPrice(double goodsTotalPrice) {
                    this.goodsTotalPrice = goodsTotalPrice;
                }

                public double getGoodsTaxRate() {
                    return goodsTaxRate;
                }

                public void setGoodsTaxRate(double goodsTaxRate) {
                    this.goodsTaxRate = goodsTaxRate;
                }

                public double getGoodsTotalTax() {
                    return goodsTotalTax;
                }

                public void setGoodsTotalTax(double goodsTotalTax) {
                    this.goodsTotalTax = goodsTotalTax;
                }

                public List<?> getExt() {
                    return ext;
                }

                public void setExt(List<?> ext) {
                    this.ext = ext;
                }
            }
        }
    }

    //邮寄的发票信息
    public static class PassportInvoiceBean {

        /**
         * The int ids read as 0 when the key is missing, so 0 does not identify a record.
         */
        private int passport_id;
        private String invoice_num;
        /**
         * status and open_method are server codes whose values are not defined in this class.
         */
        private int status;
        private int open_method;
        private int baiwang_invoice_id;
        /**
         * One string per image. It is null when the key is missing and may be empty.
         */
        private List<String> invoice_image;

        public int getPassport_id() {
            return passport_id;
        }

        public void setPassport_id(int passport_id) {
            this.passport_id = passport_id;
        }

        public String getInvoice_num() {
            return invoice_num;
        }

        public void setInvoice_num(String invoice_num) {
            this.invoice_num = invoice_num;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getOpen_method() {
            return open_method;
        }

        public void setOpen_method(int open_method) {
            this.open_method = open_method;
        }

        public int getBaiwang_invoice_id() {
            return baiwang_invoice_id;
        }

        public void setBaiwang_invoice_id(int baiwang_invoice_id) {
            this.baiwang_invoice_id = baiwang_invoice_id;
        }

        public List<String> getInvoice_image() {
            return invoice_image;
        }

        public void setInvoice_image(List<String> invoice_image) {
            this.invoice_image = invoice_image;
        }
    }

    //开票请求的信息
    public static     class PreInvoiceBean {

        /**
         * Every field here is text, id included. Compare ids with equals, not ==.
         */
        private String endingDate;
        /**
         * endingDate and endingDateFormat are stored separately, and nothing here converts one
         * into the other.
         */
        private String endingDateFormat;
        private String id;
        private String jzrq;
        private String randomCode;
        private String url;

        public String getEndingDate() {
            return endingDate;
        }

        public void setEndingDate(String endingDate) {
            this.endingDate = endingDate;
        }

        public String getEndingDateFormat() {
            return endingDateFormat;
        }

        public void setEndingDateFormat(String endingDateFormat) {
            this.endingDateFormat = endingDateFormat;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJzrq() {
            return jzrq;
        }

        public void setJzrq(String jzrq) {
            this.jzrq = jzrq;
        }

        public String getRandomCode() {
            return randomCode;
        }

        public void setRandomCode(String randomCode) {
            this.randomCode = randomCode;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


    public PreInvoiceBean getPre_invoice() {
        return pre_invoice;
    }

    public void setPre_invoice(PreInvoiceBean pre_invoice) {
        this.pre_invoice = pre_invoice;
    }



}
