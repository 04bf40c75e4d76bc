/*
 * Holds one goods-order detail reply as a mutable bean: a top-level msg and code plus a single
 * DataEntity whose fields describe the order, its goods, its delivery and its payment. Every
 * setter stores its argument unchanged and every getter returns the stored value, so nothing is
 * validated, trimmed or converted here, and any field never set stays null. All order values,
 * including amounts, counts and times, are kept as String, so callers parse them. DataEntity is a
 * non-static inner class, so each instance is tied to an enclosing GoodsDetailsModel.
 */
package cn.cyvoto.networkrequest.model.goodsOrders;

public class GoodsDetailsModel {

    /**
     * Text that comes with the reply, kept as given and possibly null.
     */
    private String msg;
    /**
     * Status code kept as a String, so checks against it must be string comparisons, not numeric
     * ones.
     */
    private String code;
    /**
     * The order payload; null until setData is called.
     */
    private DataEntity data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }



    /**
     * As an inner class rather than a static one, a DataEntity can only be created through an
     * existing GoodsDetailsModel instance, e.g. outer.new DataEntity().
     */
    public class DataEntity {

        /**
         * Delivery and contact fields are stored as raw text with no format checks.
         */
        private String address;
        private String agentMobile;
        private String agentShowName;
        /**
         * Time fields such as endTime, gmtCreate, payTime and remainTime are plain strings; no
         * parsing or time zone handling happens in this class.
         */
        private String endTime;
        private String expressCompany;
        private String expressOrder;
        private String gmtCreate;
        /**
         * Amount and count fields are strings too, so arithmetic needs an explicit parse, and a
         * null or non-numeric value fails at that parse, not here.
         */
        private String goodsAmt;
        private String goodsImg;
        private String goodsName;
        private String goodsNum;
        private String goodsStat;
        private String implementNum;
        private String modelName;
        private String orderId;
        private String orderStat;
        private String payAmt;
        private String payTime;
        private String remainTime;
        private String sendTime;
        private String startTime;
        private String sucTime;
        /**
         * useBalance, payBalance and payCash are three separate strings; this class does not tie
         * them to payAmt or to each other.
         */
        private String useBalance;
        private String payBalance;
        private String payCash;


        public String getUseBalance() {
            return useBalance;
        }



        public void setUseBalance(String useBalance) {
            this.useBalance = useBalance;
        }

        public String getPayBalance() {
            return payBalance;
        }



        public void setPayBalance(String payBalance) {
            this.payBalance = payBalance;
        }

        public String getPayCash() {
            return payCash;
        }



        public void setPayCash(String payCash) {
            this.payCash = payCash;
        }

        /**
         * Each setter simply overwrites, so calling one twice keeps only the last value.
         */
        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setSucTime(String sucTime) {
            this.sucTime = sucTime;
        }

        public void setAgentShowName(String agentShowName) {
            this.agentShowName = agentShowName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setOrderStat(String orderStat) {
            this.orderStat = orderStat;
        }

        public void setExpressOrder(String expressOrder) {
            this.expressOrder = expressOrder;
        }

        public void setRemainTime(String remainTime) {
            this.remainTime = remainTime;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setPayAmt(String payAmt) {
            this.payAmt = payAmt;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }


        public void setAgentMobile(String agentMobile) {
            this.agentMobile = agentMobile;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setGoodsStat(String goodsStat) {
            this.goodsStat = goodsStat;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setImplementNum(String implementNum) {
            this.implementNum = implementNum;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setGoodsAmt(String goodsAmt) {
            this.goodsAmt = goodsAmt;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getSucTime() {
            return sucTime;
        }

        public String getAgentShowName() {
            return agentShowName;
        }

        public String getAddress() {
            return address;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getOrderStat() {
            return orderStat;
        }

        public String getExpressOrder() {
            return expressOrder;
        }

        public String getRemainTime() {
            return remainTime;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getAgentMobile() {
            return agentMobile;
        }

        public String getModelName() {
            return modelName;
        }

        public String getGoodsStat() {
            return goodsStat;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getImplementNum() {
            return implementNum;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getGoodsAmt() {
            return goodsAmt;
        }
    }
}
