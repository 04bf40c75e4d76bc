/*
 * Holds a reply with a string code, a message and a data object of three strings: userId, nickName
 * and avatar. Values are stored and returned unchanged, and an unset field is null.
 */
package cn.cyvoto.networkrequest.model.point;

public class AliPayInfoModel {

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

    /**
     * data is a single object here, not a list, so getData returns one DataBean or null.
     */
    public static class DataBean {

        /**
         * userId is a String, so it is kept and compared as text.
         */
        private String userId;
        private String nickName;
        private String avatar;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
