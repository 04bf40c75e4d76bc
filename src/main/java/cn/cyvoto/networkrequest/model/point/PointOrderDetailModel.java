/*
 * Holds the detail of one point order: a code and msg pair plus a DataBean with eighteen String
 * fields. These cover the agent name and mobile, the receiver address, the order id and status,
 * the commodity, several counts and point values, the express fields, and gmtCreate, sendTime and
 * successTime. The class only stores values. No field is derived from another, so nothing here
 * keeps the counts or points consistent with each other.
 */
package cn.cyvoto.networkrequest.model.point;

public class PointOrderDetailModel {

    private String code;
    /**
     * Null until setData runs. Every order field is read through getData(), so a reader must
     * handle the null case first.
     */
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String agentName;
        private String agentMobile;
        private String receiverAddress;
        private String orderId;
        /**
         * Stored as raw text, and no fixed set of values is checked here. Compare it with equals
         * rather than ==, because two equal strings need not be the same object.
         */
        private String status;
        private String images;
        private String commodityName;
        private String modelName;
        /**
         * commodityCount, buyCount and allCount are three separate strings. Nothing here computes
         * one from another, so any relation between them comes only from the values that are set.
         */
        private String commodityCount;
        private String buyCount;
        private String allCount;
        /**
         * costPoint is held as text like the counts and must be parsed before any arithmetic. For
         * example, Integer.parseInt("120") gives 120, while null, blank or decimal text such as
         * "1.5" throws NumberFormatException.
         */
        private String costPoint;
        private String expressCompany;
        private String expressOrder;
        /**
         * gmtCreate, sendTime and successTime are kept as unparsed strings, and no format is
         * enforced here. Sorting them as text matches time order only if every value uses the same
         * fixed-width layout.
         */
        private String gmtCreate;
        private String sendTime;
        private String successTime;
        private String commodityPoint;

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentMobile() {
            return agentMobile;
        }

        public void setAgentMobile(String agentMobile) {
            this.agentMobile = agentMobile;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getCommodityCount() {
            return commodityCount;
        }

        public void setCommodityCount(String commodityCount) {
            this.commodityCount = commodityCount;
        }

        public String getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(String buyCount) {
            this.buyCount = buyCount;
        }

        public String getAllCount() {
            return allCount;
        }

        public void setAllCount(String allCount) {
            this.allCount = allCount;
        }

        public String getCostPoint() {
            return costPoint;
        }

        public void setCostPoint(String costPoint) {
            this.costPoint = costPoint;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public String getExpressOrder() {
            return expressOrder;
        }

        public void setExpressOrder(String expressOrder) {
            this.expressOrder = expressOrder;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getSuccessTime() {
            return successTime;
        }

        public void setSuccessTime(String successTime) {
            this.successTime = successTime;
        }

        public String getCommodityPoint() {
            return commodityPoint;
        }

        public void setCommodityPoint(String commodityPoint) {
            this.commodityPoint = commodityPoint;
        }
    }
}
