/*
 * Describes the same nested response as MyDetailModel: an envelope of code, msg, sign, error and
 * retData around one detail record. That record carries a brand list, and each brand carries a
 * channel rate list. Values flow only through setters into fields and back out through getters.
 * Nothing is copied, checked or derived. The nested types are inner, non-static classes, so
 * creating any of them by hand needs an instance of the enclosing type. Unset Strings and Doubles
 * read as null, and unset int ids read as 0.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * Same shape as MyDetailModel, but taxPoint and gradeRate are read as Double.
 */
public class MyDetailModel1 {

    private String msg;
    private String code;
    /**
     * Null until setData is called. Guard it before walking down to getBrandList() and
     * getRateList().
     */
    private DataEntity data;
    private String sign;
    /**
     * Typed String, matching MyDetailModel and differing from the Object retData in
     * MonthDataModel.
     */
    private String retData;
    private String error;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setRetData(String retData) {
        this.retData = retData;
    }

    public void setError(String error) {
        this.error = error;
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

    public String getSign() {
        return sign;
    }

    public String getRetData() {
        return retData;
    }

    public String getError() {
        return error;
    }

    /**
     * Non-static inner class. Manual construction is written model.new DataEntity(), where model
     * is a MyDetailModel1.
     */
    public class DataEntity {

        private String id;
        private String merCode;
        private String agentCode;
        private String parentAgentCode;
        private String agentMobile;
        private String agentPass;
        private String agentImg;
        private String showName;
        /**
         * operatorId, provinceId, cityId and areaId are primitive ints. A missing value and an
         * explicit 0 both read back as 0.
         */
        private int operatorId;
        private String operatorName;
        private int provinceId;
        private int cityId;
        private int areaId;
        private String appId;
        private String agentStatus;
        private String appStatus;
        private String servicePhone;
        private String address;
        private String realName;
        private String idNumber;
        private String bankName;
        private String settleCard;
        /**
         * rebateScale and withdrawFee stay as text here too, unlike taxPoint. Arithmetic on them
         * needs a parse, which fails on null or on "".
         */
        private String rebateScale;
        private String remark;
        private String dataSource;
        /**
         * gmtCreate, gmtModified and realNameTime are unparsed Strings. Sorting them as text is
         * only meaningful when every value has one fixed-width layout.
         */
        private String gmtCreate;
        private String withdrawFee;
        private String realNameTime;
        /**
         * A String flag. Test it with equals on the exact received text, never with ==.
         */
        private String isRealName;
        private String agentLevel;
        private String gmtModified;
        private String parentId;
        private String parentHeadUrl;
        private String parentShowName;
        private String parentMobile;
        private String mobileid;
        private String agentWxQr;
        /**
         * The first nesting level. It is null when unset, and an empty list leaves any loop over
         * it with no iterations.
         */
        private List<BrandListEntity> brandList;
        private String parentWxQr;
        /**
         * A boxed Double, so it can be null. Unboxing it directly, as in getTaxPoint() * amount,
         * throws NullPointerException when nothing was set.
         */
        private Double taxPoint;
        private String activeCode;

        public String getAgentWxQr() {
            return agentWxQr;
        }

        public void setAgentWxQr(String agentWxQr) {
            this.agentWxQr = agentWxQr;
        }

        public String getParentWxQr() {
            return parentWxQr;
        }

        public void setParentWxQr(String parentWxQr) {
            this.parentWxQr = parentWxQr;
        }

        public String getActiveCode() {
            return activeCode;
        }

        public void setActiveCode(String activeCode) {
            this.activeCode = activeCode;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMerCode(String merCode) {
            this.merCode = merCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public void setParentAgentCode(String parentAgentCode) {
            this.parentAgentCode = parentAgentCode;
        }

        public void setAgentMobile(String agentMobile) {
            this.agentMobile = agentMobile;
        }

        public void setAgentPass(String agentPass) {
            this.agentPass = agentPass;
        }

        public void setAgentImg(String agentImg) {
            this.agentImg = agentImg;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAgentStatus(String agentStatus) {
            this.agentStatus = agentStatus;
        }

        public void setAppStatus(String appStatus) {
            this.appStatus = appStatus;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setSettleCard(String settleCard) {
            this.settleCard = settleCard;
        }

        public void setRebateScale(String rebateScale) {
            this.rebateScale = rebateScale;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setDataSource(String dataSource) {
            this.dataSource = dataSource;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setWithdrawFee(String withdrawFee) {
            this.withdrawFee = withdrawFee;
        }

        public void setRealNameTime(String realNameTime) {
            this.realNameTime = realNameTime;
        }

        public void setIsRealName(String isRealName) {
            this.isRealName = isRealName;
        }

        public void setAgentLevel(String agentLevel) {
            this.agentLevel = agentLevel;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setParentHeadUrl(String parentHeadUrl) {
            this.parentHeadUrl = parentHeadUrl;
        }

        public void setParentShowName(String parentShowName) {
            this.parentShowName = parentShowName;
        }

        public void setParentMobile(String parentMobile) {
            this.parentMobile = parentMobile;
        }

        public void setMobileid(String mobileid) {
            this.mobileid = mobileid;
        }

        /**
         * Keeps the caller's list reference. Edits through either reference show up in the other.
         */
        public void setBrandList(List<BrandListEntity> brandList) {
            this.brandList = brandList;
        }

        /**
         * Accepts null, which leaves taxPoint absent rather than zero.
         */
        public void setTaxPoint(Double taxPoint) {
            this.taxPoint = taxPoint;
        }

        public String getId() {
            return id;
        }

        public String getMerCode() {
            return merCode;
        }

        public String getAgentCode() {
            return agentCode;
        }

        public String getParentAgentCode() {
            return parentAgentCode;
        }

        public String getAgentMobile() {
            return agentMobile;
        }

        public String getAgentPass() {
            return agentPass;
        }

        public String getAgentImg() {
            return agentImg;
        }

        public String getShowName() {
            return showName;
        }

        /**
         * Gives 0 for an operatorId that was never set, since that is the int default.
         */
        public int getOperatorId() {
            return operatorId;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public int getCityId() {
            return cityId;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getAppId() {
            return appId;
        }

        public String getAgentStatus() {
            return agentStatus;
        }

        public String getAppStatus() {
            return appStatus;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public String getAddress() {
            return address;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public String getSettleCard() {
            return settleCard;
        }

        public String getRebateScale() {
            return rebateScale;
        }

        public String getRemark() {
            return remark;
        }

        public String getDataSource() {
            return dataSource;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getWithdrawFee() {
            return withdrawFee;
        }

        public String getRealNameTime() {
            return realNameTime;
        }

        public String getIsRealName() {
            return isRealName;
        }

        public String getAgentLevel() {
            return agentLevel;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public String getParentId() {
            return parentId;
        }

        public String getParentHeadUrl() {
            return parentHeadUrl;
        }

        public String getParentShowName() {
            return parentShowName;
        }

        public String getParentMobile() {
            return parentMobile;
        }

        public String getMobileid() {
            return mobileid;
        }

        /**
         * Returns the live list, not a copy. Removing an entry from it removes that entry from
         * this record.
         */
        public List<BrandListEntity> getBrandList() {
            return brandList;
        }

        /**
         * Returns the stored Double, or null. Compare values with equals or doubleValue rather
         * than ==, which compares object identity.
         */
        public Double getTaxPoint() {
            return taxPoint;
        }

        /**
         * Inner class of DataEntity. An instance is created as dataEntity.new BrandListEntity().
         */
        public class BrandListEntity {

            /**
             * gradeId and brandId are ints that read as 0 when never set.
             */
            private int gradeId;
            private int brandId;
            private String brandName;
            private String gradeName;
            /**
             * The second nesting level: rates for this brand entry alone. It may be null or empty.
             */
            private List<RateListEntity> rateList;

            public void setGradeId(int gradeId) {
                this.gradeId = gradeId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            /**
             * Stores the given list without copying, so the caller and this entry share it.
             */
            public void setRateList(List<RateListEntity> rateList) {
                this.rateList = rateList;
            }

            public int getGradeId() {
                return gradeId;
            }

            public int getBrandId() {
                return brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getGradeName() {
                return gradeName;
            }

            public List<RateListEntity> getRateList() {
                return rateList;
            }

            /**
             * Inner class of BrandListEntity. Building one takes brandEntry.new RateListEntity().
             */
            public class RateListEntity {

                private int channelId;
                private String channelName;
                /**
                 * Double keeps about fifteen significant decimal digits, against about seven for
                 * the Float used by MyDetailModel. The value may still be null, and unboxing it
                 * then throws NullPointerException.
                 */
                private Double gradeRate;
                /**
                 * Text kept beside the numeric gradeRate. No code keeps the two in agreement.
                 */
                private String gradeAccountRate;

                public void setChannelId(int channelId) {
                    this.channelId = channelId;
                }

                public void setChannelName(String channelName) {
                    this.channelName = channelName;
                }

                /**
                 * Passing null marks the rate as absent.
                 */
                public void setGradeRate(Double gradeRate) {
                    this.gradeRate = gradeRate;
                }

                public void setGradeAccountRate(String gradeAccountRate) {
                    this.gradeAccountRate = gradeAccountRate;
                }

                public int getChannelId() {
                    return channelId;
                }

                public String getChannelName() {
                    return channelName;
                }

                /**
                 * Returns the stored Double object, or null when unset. A caller must check for
                 * null before using doubleValue().
                 */
                public Double getGradeRate() {
                    return gradeRate;
                }

                /**
                 * Returns the stored text unchanged.
                 */
                public String getGradeAccountRate() {
                    return gradeAccountRate;
                }
            }
        }
    }
}
