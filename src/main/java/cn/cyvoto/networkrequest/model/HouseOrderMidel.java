/*
 * Holds a code string, a message string and a DataBean wrapping a list of ContentBean records,
 * each describing one entry with brand, model, address, agent details, creation time, brand id,
 * goods number and two int fields. Reaching a record goes getData().getContent().get(i), and both
 * data and content can be null if never set. Values are stored and returned as given; none is
 * parsed or validated.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class HouseOrderMidel {

    private String code;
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

        /**
         * The getter returns this list object itself, not a copy, so edits through it change this
         * model.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Mixes types: brandId and goodsNum are Strings while id and implementNum are ints, so a
         * goodsNum of "5" needs parsing before it can be compared with an implementNum of 5.
         */
        public static class ContentBean {

            private String brandOtherName;
            private String modelName;
            private String receivAdress;
            private String agentName;
            private String agentMobile;
            /**
             * Kept as an unparsed String; ordering or formatting by time needs the caller to parse
             * it.
             */
            private String gmtCreate;
            private String brandId;
            private String goodsNum;
            private int id;
            /**
             * Defaults to 0 when unset, as does id, so 0 cannot be told apart from a missing
             * value.
             */
            private int implementNum;

            public String getBrandOtherName() {
                return brandOtherName;
            }

            public void setBrandOtherName(String brandOtherName) {
                this.brandOtherName = brandOtherName;
            }

            public String getModelName() {
                return modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public String getReceivAdress() {
                return receivAdress;
            }

            public void setReceivAdress(String receivAdress) {
                this.receivAdress = receivAdress;
            }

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

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public String getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(String goodsNum) {
                this.goodsNum = goodsNum;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getImplementNum() {
                return implementNum;
            }

            public void setImplementNum(int implementNum) {
                this.implementNum = implementNum;
            }
        }
    }
}
