package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * Reply that lists bank cards: DataBean.content holds entries with a default flag, bank name, bank
 * code, card text and a numeric id.
 */
public class BankModel {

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
         * Null until set; callers should check before iterating.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * isDefault is a String, not a boolean, so callers decide which value marks the
             * default card.
             */
            private String isDefault;
            private String bankName;
            private String bankCode;
            private String settleCard;
            /**
             * A primitive int, so an entry whose id was never set reads 0.
             */
            private int id;

            public String getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(String isDefault) {
                this.isDefault = isDefault;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public String getSettleCard() {
                return settleCard;
            }

            public void setSettleCard(String settleCard) {
                this.settleCard = settleCard;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
